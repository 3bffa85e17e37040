/*
 * Result callback for a channel info request: response data or failure.
 */
package com.talletra.sports.connection.callback;

import com.talletra.sports.connection.responses.ResponseInfo;

public interface CallbackInfo {
    void onComplete(ResponseInfo data);
    void onFailed();
}
