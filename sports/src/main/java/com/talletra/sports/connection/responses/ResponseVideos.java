/*
 * Serializable page of Video items; nextPageToken requests the following page.
 */
package com.talletra.sports.connection.responses;

import com.talletra.sports.model.Video;

import java.io.Serializable;
import java.util.List;

public class ResponseVideos implements Serializable {
    public String nextPageToken;
    public List<Video> items;
}
