/*
 * Result callback carrying a ResponseVideos page, or a failure signal.
 */
package com.talletra.sports.connection.callback;

import com.talletra.sports.connection.responses.ResponseVideos;

public interface CallbackVideo {
    void onComplete(ResponseVideos data);
    void onFailed();
}
