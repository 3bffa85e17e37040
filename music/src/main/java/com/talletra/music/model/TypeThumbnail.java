/*
 * A single thumbnail's URL together with its pixel width and height.
 */
package com.talletra.music.model;

import java.io.Serializable;

public class TypeThumbnail implements Serializable{

    public String url;
    public int width;
    public int height;

}
