/*
 * Lets Robolectric start the app, waits for its first channel load to end, and prints the title
 * and video count read back from Realm.
 */
package com.talletra.gaming;

import com.talletra.gaming.data.ThisApplication;
import com.talletra.gaming.realm.RealmController;
import com.talletra.gaming.realm.table.RealmInfo;

import org.junit.Test;

/**
 * The start (the README has the command): the app loads its channel from the stand-in server with
 * the sample data, and this prints what it stored.
 */
public class Start extends StandIn {

    @Test
    public void start() throws InterruptedException {
        ThisApplication app = ThisApplication.getInstance();
        idleUntil(() -> !app.isOnRequestInfo());
        // A new RealmController reads what the load stored, not the copy the callback got.
        RealmInfo info = new RealmController(app).getInfo();
        System.out.println("Stored channel: " + info.getTitle() + ", " + info.getVideoCount() + " videos");
    }
}
