package com.talletra.gaming.connection.callback;

import com.talletra.gaming.connection.responses.ResponseInfo;

/**
 * Receives a channel info request's outcome: the parsed response, or failure.
 */
public interface CallbackInfo {
    void onComplete(ResponseInfo data);
    void onFailed();
}
