/*
 * Holds an item count, or the video id of a playlist item.
 */
package com.talletra.music.model;

import java.io.Serializable;

public class ContentDetails implements Serializable {

    public int itemCount;

    public String videoId;
}
