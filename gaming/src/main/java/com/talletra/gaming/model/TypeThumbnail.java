package com.talletra.gaming.model;

import java.io.Serializable;

/**
 * One thumbnail's URL and pixel dimensions.
 */
public class TypeThumbnail implements Serializable {
    public String url;
    public int width;
    public int height;
}
