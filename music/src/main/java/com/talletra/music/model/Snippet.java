/*
 * Shared title, description and thumbnail set for videos and search hits.
 */
package com.talletra.music.model;

import java.io.Serializable;

public class Snippet implements Serializable {
    public String description;
    public String title;
    public Thumbnail thumbnails;
}
