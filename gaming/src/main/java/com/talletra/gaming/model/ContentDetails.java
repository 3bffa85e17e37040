package com.talletra.gaming.model;

import java.io.Serializable;

/**
 * Holds a playlist's item count and a playlist item's video id.
 */
public class ContentDetails implements Serializable {
    public int itemCount;
    public String videoId;
}
