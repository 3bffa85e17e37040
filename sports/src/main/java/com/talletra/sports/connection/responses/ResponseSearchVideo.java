/*
 * Serializable search page: SearchItemModel items plus nextPageToken for the following page.
 */
package com.talletra.sports.connection.responses;

import com.talletra.sports.model.SearchItemModel;

import java.io.Serializable;
import java.util.List;

public class ResponseSearchVideo implements Serializable {
    public String nextPageToken;
    public List<SearchItemModel> items;
}
