/*
 * Receives a video search's outcome: one parsed page, or failure.
 */
package com.talletra.gaming.connection.callback;

import com.talletra.gaming.connection.responses.ResponseSearchVideo;

public interface CallbackSearchVideo {
    void onComplete(ResponseSearchVideo data);
    void onFailed();
}
