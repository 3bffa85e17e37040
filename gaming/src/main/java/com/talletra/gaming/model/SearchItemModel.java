package com.talletra.gaming.model;

import java.io.Serializable;

/**
 * Search results nest the video id inside the id object, so id reuses this type.
 */
public class SearchItemModel implements Serializable {
    public String videoId;
    public SearchItemModel id;
    public Snippet snippet;
}
