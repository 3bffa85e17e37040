/*
 * Holds four thumbnail sizes; RealmController reads high for favourites and medium for channel
 * info.
 */
package com.talletra.music.model;

import java.io.Serializable;

public class Thumbnail implements Serializable{

    public TypeThumbnail maxres;
    public TypeThumbnail standard;
    public TypeThumbnail high;
    public TypeThumbnail medium;
}
