/*
 * Retrofit interface declaring four GET requests, each returning a Call that the caller must
 * execute or enqueue. Every method sends the key as a query parameter, and the paged ones also
 * take pageToken and maxResults.
 */
package com.talletra.sports.connection;

import com.talletra.sports.connection.responses.ResponseInfo;
import com.talletra.sports.connection.responses.ResponseSearchVideo;
import com.talletra.sports.connection.responses.ResponseVideos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface API {
    /**
     * Lists a channel's playlists, ordered by date.
     */
    @GET("playlists?part=snippet%2CcontentDetails&order=date")
    Call<ResponseVideos> getPlaylist(@Query("channelId") String channelId, @Query("maxResults") int maxResult, @Query("pageToken") String pageToken, @Query("key") String apiKey);

    /**
     * Fetches the items of one playlist; pass a previous nextPageToken to get the following page.
     */
    @GET("playlistItems?part=snippet%2CcontentDetails")
    Call<ResponseVideos> getVideos(@Query("maxResults") int maxResult, @Query("pageToken") String pageToken, @Query("playlistId") String playlistId, @Query("key") String apiKey);

    @GET("channels?part=snippet%2CbrandingSettings%2Cstatistics")
    Call<ResponseInfo> getInfo(@Query("id") String channelId, @Query("key") String apiKey);

    @GET("search?part=snippet&type=video&order=relevance")
    Call<ResponseSearchVideo> searchVideo(@Query("topicId") String topicId, @Query("q") String q, @Query("pageToken") String pageToken, @Query("maxResults") int maxResult, @Query("key") String apiKey);
}
