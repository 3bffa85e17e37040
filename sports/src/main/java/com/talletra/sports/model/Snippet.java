/*
 * Serializable title, description and thumbnails block shared by the video models.
 */
package com.talletra.sports.model;

import java.io.Serializable;

public class Snippet implements Serializable {
    public String title;
    public String description;
    public Thumbnail thumbnails;
}
