/*
 * Playlist item; its video id is read from contentDetails, not id.
 */
package com.talletra.music.model;

import java.io.Serializable;

public class Video implements Serializable{
    public String id;
    public Snippet snippet;
    public ContentDetails contentDetails;
}
