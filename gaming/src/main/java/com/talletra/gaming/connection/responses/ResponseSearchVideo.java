package com.talletra.gaming.connection.responses;

import com.talletra.gaming.model.SearchItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * One page of search results, plus the token that requests the following page.
 */
public class ResponseSearchVideo implements Serializable {

    public String nextPageToken;
    public List<SearchItemModel> items;
}
