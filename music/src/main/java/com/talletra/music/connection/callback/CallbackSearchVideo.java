/*
 * Receives a page of search results, or a failure with no data.
 */
package com.talletra.music.connection.callback;

import com.talletra.music.connection.responses.ResponseSearchVideo;

public interface CallbackSearchVideo {

    void onComplete(ResponseSearchVideo response);
    void onFailed();
}
