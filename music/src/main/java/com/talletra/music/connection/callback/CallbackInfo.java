/*
 * Receives the channel info response, or a failure with no data.
 */
package com.talletra.music.connection.callback;

import com.talletra.music.connection.responses.ResponseInfo;

public interface CallbackInfo {
    void onComplete(ResponseInfo data);
    void onFailed();
}
