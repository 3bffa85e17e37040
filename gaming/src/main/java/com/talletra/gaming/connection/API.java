package com.talletra.gaming.connection;

import com.talletra.gaming.connection.responses.ResponseInfo;
import com.talletra.gaming.connection.responses.ResponseSearchVideo;
import com.talletra.gaming.connection.responses.ResponseVideos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit declares four GET endpoints against a base URL set elsewhere: channel info, a channel's
 * playlists, the items of one playlist, and a keyword search. Each method returns an unexecuted
 * Call, which the caller runs or enqueues. The API key travels as a query parameter on every
 * request.
 */
public interface API {

/*------------------- Load Info ---------------------*/
    @GET("channels?part=snippet%2CbrandingSettings%2Cstatistics")
    Call<ResponseInfo> getInfo(
            @Query("id") String channelId,
            @Query("key") String apiKey
    );

/*------------------- Load Play Lists ---------------------*/
    @GET("playlists?part=snippet%2CcontentDetails&order=date")
    Call<ResponseVideos> getPlaylist(
            @Query("channelId") String channelId,
            @Query("maxResults") int maxResults,
            @Query("pageToken") String pageToken,
            @Query("key") String apiKey
    );

/*------------------- Load Videos ---------------------*/
    // should pass nextPageToken to have next set of videos
    @GET("playlistItems?part=snippet%2CcontentDetails")
    Call<ResponseVideos> getVideos(
            @Query("maxResults") int maxResults,
            @Query("pageToken") String pageToken,
            @Query("playlistId") String playlistId,
            @Query("key") String apiKey
    );

/*------------------- Search Videos ---------------------*/
    // should pass nextPageToken to have next set of videos
    @GET("search?part=snippet&type=video&order=relevance")
    Call<ResponseSearchVideo> searchVideo(
            @Query("topicId") String mainTopicId,
            @Query("q") String searchKeyword,
            @Query("pageToken") String pageToken,
            @Query("maxResults") int maxResults,
            @Query("key") String apiKey
    );
}
