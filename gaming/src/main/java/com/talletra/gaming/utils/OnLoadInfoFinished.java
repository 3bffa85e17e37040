/*
 * Callback reporting a loaded RealmInfo on success, or failure with no data.
 */
package com.talletra.gaming.utils;

import com.talletra.gaming.realm.table.RealmInfo;

public interface OnLoadInfoFinished {

    void onComplete(RealmInfo rInfo);
    void onFailed();
}
