/*
 * Four sizes of one image; RealmController null-checks high but reads medium directly.
 */
package com.talletra.sports.model;

import java.io.Serializable;

public class Thumbnail implements Serializable {
    public TypeThumbnail standard;
    public TypeThumbnail medium;
    public TypeThumbnail high;
    public TypeThumbnail maxres;
}
