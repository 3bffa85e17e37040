/*
 * Serializable image URL with its pixel width and height.
 */
package com.talletra.sports.model;

import java.io.Serializable;

public class TypeThumbnail implements Serializable {
    public String url;
    public int width;
    public int height;
}
