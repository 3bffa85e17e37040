/*
 * Sends each YouTube Data API call through a Retrofit client built once per Request. Every public
 * method fills in the channel, page size, topic and key from Constant and passes the call to
 * enqueue. enqueue sends it in the background, so the method returns at once and the outcome comes
 * later as exactly one of the callback's two methods.
 */
package com.talletra.music.connection;

import com.talletra.music.connection.callback.CallbackInfo;
import com.talletra.music.connection.callback.CallbackSearchVideo;
import com.talletra.music.connection.callback.CallbackVideo;
import com.talletra.music.data.Constant;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Joins the API calls to their callbacks: onComplete gets the body, onFailed a failed call or an
 * error status. A null pageToken asks for the first page.
 */
public class Request {

    private final API api;

    public Request() {
        // Constant.BASE_URL is read here, when this Request is built, and the Gson converter turns
        // each JSON reply into the response class that API declares for the call.
        api = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(API.class);
    }

    public void getInfo(CallbackInfo callback) {
        enqueue(api.getInfo(Constant.CHANNEL_ID, Constant.API_KEY), callback::onComplete, callback::onFailed);
    }

    public void getPlaylist(String pageToken, CallbackVideo callback) {
        enqueue(api.getPlaylist(Constant.CHANNEL_ID, Constant.PAGE_SIZE, pageToken, Constant.API_KEY),
                callback::onComplete, callback::onFailed);
    }

    public void getVideos(String playlistId, String pageToken, CallbackVideo callback) {
        enqueue(api.getVideos(Constant.PAGE_SIZE, pageToken, playlistId, Constant.API_KEY),
                callback::onComplete, callback::onFailed);
    }

    public void searchVideo(String keyword, String pageToken, CallbackSearchVideo callback) {
        enqueue(api.searchVideo(Constant.TOPIC_ID, keyword, pageToken, Constant.PAGE_SIZE, Constant.API_KEY),
                callback::onComplete, callback::onFailed);
    }

    /**
     * Retrofit reports a finished call through one of two methods; this folds both into the
     * caller's pair, so a caller only ever sees onComplete or onFailed.
     */
    private static <T> void enqueue(Call<T> call, final Consumer<T> onComplete, final Runnable onFailed) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful holds only for a 2xx status, so an error status goes to onFailed
                // rather than to onComplete.
                if (response.isSuccessful()) {
                    onComplete.accept(response.body());
                } else {
                    onFailed.run();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Reached when no reply could be had or read; the Throwable is dropped, so the
                // caller cannot tell this case from an error status.
                onFailed.run();
            }
        });
    }
}
