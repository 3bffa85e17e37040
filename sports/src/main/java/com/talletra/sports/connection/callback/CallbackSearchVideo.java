/*
 * Result callback for a video search: response data or failure.
 */
package com.talletra.sports.connection.callback;

import com.talletra.sports.connection.responses.ResponseSearchVideo;

public interface CallbackSearchVideo {
    void onComplete(ResponseSearchVideo data);
    void onFailed();
}
