/*
 * Two-outcome callback: success delivers a RealmInfo, while failure carries no details.
 */
package com.talletra.sports.utils;

import com.talletra.sports.realm.table.RealmInfo;

public interface OnLoadInfoFinished {
    void onComplete(RealmInfo realmInfo);
    void onFailed();
}
