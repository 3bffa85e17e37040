/*
 * The nested id reuses this type, so a result's video id sits at id.videoId.
 */
package com.talletra.sports.model;

import java.io.Serializable;

public class SearchItemModel implements Serializable{
    public String videoId;
    public SearchItemModel id;
    public Snippet snippet;
}
