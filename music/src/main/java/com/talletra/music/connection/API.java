/*
 * Declares Retrofit GET calls for paged playlist, playlist item, search and channel queries. Each
 * returns an unexecuted Call whose body is parsed into a response class, and every call takes the
 * API key as a query parameter.
 */
package com.talletra.music.connection;

import com.talletra.music.connection.responses.ResponseInfo;
import com.talletra.music.connection.responses.ResponseSearchVideo;
import com.talletra.music.connection.responses.ResponseVideos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface API {

    /**
     * Fetches a channel's playlists with order=date fixed in the path. pageToken takes a previous
     * nextPageToken to get the next page.
     */
    @GET("playlists?part=snippet%2CcontentDetails&order=date")
    Call<ResponseVideos> getPlaylist(
            @Query("channelId") String channelId,
            @Query("maxResults") int maxResult,
            @Query("pageToken") String pageToken,
            @Query("key") String key
    );


    /**
     * Lists the items of one playlist, paged by pageToken like getPlaylist.
     */
    @GET("playlistItems?part=snippet%2CcontentDetails")
    Call<ResponseVideos> getVideos(
            @Query("maxResults") int maxResult,
            @Query("pageToken") String pageToken,
            @Query("playlistId") String playlistId,
            @Query("key") String key
    );

    /**
     * Searches videos by topic and keyword, ranked by relevance.
     */
    @GET("search?part=snippet&type=video&order=relevance")
    Call<ResponseSearchVideo> searchVideo(
            @Query("topicId") String topicId,
            @Query("q") String keyword,
            @Query("pageToken") String pageToken,
            @Query("maxResults") int maxResult,
            @Query("key") String apiKey
    );

    /**
     * Returns snippet, branding and statistics for the channel whose id is given.
     */
    @GET("channels?part=snippet%2CbrandingSettings%2Cstatistics")
    Call<ResponseInfo> getInfo(
            @Query("id") String channelId,
            @Query("key") String key
    );

}
