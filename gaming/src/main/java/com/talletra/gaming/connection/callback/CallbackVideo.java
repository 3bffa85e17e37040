/*
 * Receives a playlist or video list outcome, or failure.
 */
package com.talletra.gaming.connection.callback;

import com.talletra.gaming.connection.responses.ResponseVideos;

public interface CallbackVideo {
    void onComplete(ResponseVideos data);
    void onFailed();
}
