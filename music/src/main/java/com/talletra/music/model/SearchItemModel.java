/*
 * Search hit whose id field is this same type, so a video id is reached through id.videoId.
 */
package com.talletra.music.model;

import java.io.Serializable;

public class SearchItemModel implements  Serializable{
    public SearchItemModel id;
    public String videoId;
    public Snippet snippet;
}
