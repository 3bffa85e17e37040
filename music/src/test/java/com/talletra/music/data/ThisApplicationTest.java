/*
 * Checks the channel load the app begins when Robolectric creates it. The load stores the channel
 * in Realm and reports it to the listener. When the server replies with empty data, the app tries
 * MAX_RETRY_INFO times before onFailed and can load again when asked.
 */
package com.talletra.music.data;

import com.talletra.music.StandIn;
import com.talletra.music.realm.RealmController;
import com.talletra.music.realm.table.RealmInfo;
import com.talletra.music.utils.OnLoadInfoFinished;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ThisApplicationTest extends StandIn {

    private final ThisApplication app = ThisApplication.getInstance();
    private RealmInfo completed;
    private boolean failed;

    @Before
    public void listen() {
        // Set before each test on the shared application, so the listener writes into this test's
        // own fields.
        app.setOnLoadInfoFinished(new OnLoadInfoFinished() {
            @Override
            public void onComplete(RealmInfo info) {
                completed = info;
            }

            @Override
            public void onFailed() {
                failed = true;
            }
        });
    }

    @Test
    public void startLoadsAndStoresTheChannelInfo() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), app);
        // Still true here because nothing has idled the main looper since the app began the load.
        assertTrue(app.isOnRequestInfo());
        idleUntil(() -> !app.isOnRequestInfo());

        assertEquals("Talletra Music", completed.getTitle());
        RealmInfo stored = new RealmController(app).getInfo();
        assertEquals("Talletra Music", stored.getTitle());
        assertEquals(42, stored.getVideoCount());
    }

    @Test
    public void emptyRepliesAreRetriedUntilMaxRetryInfoThenRetryLoadsAgain() throws Exception {
        idleUntil(() -> !app.isOnRequestInfo());
        completed = null;
        byte[] sample = Files.readAllBytes(data);
        try {
            // An empty JSON object makes every reply empty, and the test shows the app does not
            // take that as a success.
            Files.write(data, "{}".getBytes());
            app.retryLoadChannelInfo();
            for (int attempt = 1; attempt <= Constant.MAX_RETRY_INFO; attempt++) {
                idleUntil(() -> !app.isOnRequestInfo());
                assertFalse(failed);
                // Advances the paused main looper clock by 500 ms, so a retry the app scheduled on
                // that looper comes due.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            assertTrue(failed);
        } finally {
            // Restored in finally, so later tests in the sandbox get the sample data even if an
            // assertion above fails.
            Files.write(data, sample);
        }
        app.retryLoadChannelInfo();
        idleUntil(() -> completed != null);
        assertEquals("Talletra Music", completed.getTitle());
    }
}
