package com.talletra.gaming.model;

import java.io.Serializable;

/**
 * Playlist or playlist item, with its snippet and content details.
 */
public class Video implements Serializable {
    public String id;
    public Snippet snippet;
    public ContentDetails contentDetails;
}
