/*
 * Serializable details block; RealmController reads videoId from it when saving favorites.
 */
package com.talletra.sports.model;

import java.io.Serializable;

public class ContentDetails implements Serializable {
    public int itemCount;
    public String videoId;
}
