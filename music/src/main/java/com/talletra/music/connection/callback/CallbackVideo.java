/*
 * Receives a page of videos, or a failure with no data.
 */
package com.talletra.music.connection.callback;

import com.talletra.music.connection.responses.ResponseVideos;

public interface CallbackVideo {

    void onComplete(ResponseVideos response);
    void onFailed();
}
