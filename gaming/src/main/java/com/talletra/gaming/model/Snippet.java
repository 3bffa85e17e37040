package com.talletra.gaming.model;

import java.io.Serializable;

/**
 * Title, description and thumbnails shared by videos and playlists.
 */
public class Snippet implements Serializable {
    public String title;
    public String description;
    public Thumbnail thumbnails;
}
