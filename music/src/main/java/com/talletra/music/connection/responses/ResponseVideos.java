/*
 * One page of videos, plus the token that requests the following page.
 */
package com.talletra.music.connection.responses;

import com.talletra.music.model.Video;

import java.io.Serializable;
import java.util.List;

public class ResponseVideos implements Serializable {
    public String nextPageToken;
    public List<Video> items;
}
