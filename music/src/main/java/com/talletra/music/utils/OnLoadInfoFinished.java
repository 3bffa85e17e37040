/*
 * Callback that receives a stored RealmInfo on success, or a failure signal.
 */
package com.talletra.music.utils;

import com.talletra.music.realm.table.RealmInfo;

public interface OnLoadInfoFinished {
    void onComplete(RealmInfo info);
    void onFailed();
}
