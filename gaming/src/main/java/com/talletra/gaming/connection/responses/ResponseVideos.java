package com.talletra.gaming.connection.responses;

import com.talletra.gaming.model.Video;

import java.io.Serializable;
import java.util.List;

/**
 * One page of playlists or playlist items, with the next page's token.
 */
public class ResponseVideos implements Serializable{
    public String nextPageToken;
    public List<Video> items;
}
