package com.talletra.music.data;

import com.talletra.music.Start;
import com.talletra.music.realm.RealmController;
import com.talletra.music.realm.table.RealmInfo;
import com.talletra.music.utils.OnLoadInfoFinished;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class ThisApplicationTest {

    private RealmInfo completed;
    private boolean failed;

    @BeforeClass
    public static void startServer() throws Exception {
        Start.startServer();
    }

    private ThisApplication listenedApp() {
        ThisApplication app = ThisApplication.getInstance();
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
        return app;
    }

    @Test
    public void startLoadsAndStoresTheChannelInfo() throws Exception {
        ThisApplication app = listenedApp();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertTrue(app.isOnRequestInfo());

        Start.idleUntil(() -> !app.isOnRequestInfo());

        assertEquals("Talletra Music", completed.getTitle());
        RealmInfo stored = new RealmController(app).getInfo();
        assertEquals("Talletra Music", stored.getTitle());
        assertEquals(42, stored.getVideoCount());
    }

    @Test
    public void emptyRepliesAreRetriedUntilMaxRetryInfoThenRetryLoadsAgain() throws Exception {
        ThisApplication app = listenedApp();
        Start.idleUntil(() -> !app.isOnRequestInfo());
        byte[] sample = Files.readAllBytes(Start.data);
        completed = null;
        try {
            Files.write(Start.data, "{}".getBytes());
            app.retryLoadChannelInfo();
            for (int attempt = 1; attempt <= Constant.MAX_RETRY_INFO; attempt++) {
                Start.idleUntil(() -> !app.isOnRequestInfo());
                assertFalse(failed);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            assertTrue(failed);
            assertFalse(app.isOnRequestInfo());
        } finally {
            Files.write(Start.data, sample);
        }

        app.retryLoadChannelInfo();
        Start.idleUntil(() -> completed != null);
        assertEquals("Talletra Music", completed.getTitle());
    }
}
