/*
 * One page of search results, plus the token that requests the following page.
 */
package com.talletra.music.connection.responses;

import com.talletra.music.model.SearchItemModel;

import java.io.Serializable;
import java.util.List;

public class ResponseSearchVideo implements Serializable {

    public String nextPageToken;
    public List<SearchItemModel> items;

}
