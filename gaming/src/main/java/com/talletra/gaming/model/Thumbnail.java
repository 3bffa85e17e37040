package com.talletra.gaming.model;

import java.io.Serializable;

/**
 * Thumbnail sizes; any of them may be absent from a response.
 */
public class Thumbnail implements Serializable {
    public TypeThumbnail maxres;
    public TypeThumbnail standard;
    public TypeThumbnail high;
    public TypeThumbnail medium;
}
