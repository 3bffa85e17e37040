/*
 * Serializable video entry: id, snippet text and thumbnails, and content details.
 */
package com.talletra.sports.model;

import java.io.Serializable;

public class Video implements Serializable {
    public String id;
    public Snippet snippet;
    public ContentDetails contentDetails;
}
