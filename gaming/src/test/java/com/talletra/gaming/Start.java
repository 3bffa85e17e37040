package com.talletra.gaming;

import android.os.Looper;

import com.talletra.gaming.data.ThisApplication;
import com.talletra.gaming.realm.RealmController;
import com.talletra.gaming.realm.table.RealmInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import youtube.YouTubeServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric, the app's Android host here, creates ThisApplication from the manifest;
 * it loads its channel from the stand-in YouTube server with the sample data, and this prints what
 * it stored. The README has the command. The tests start the server the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    // the stand-in server's data file: a copy of the sample data
    public static Path data;

    /**
     * Starts the stand-in server once a sandbox and points Constant's base url at it.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        if (data == null) {
            data = Files.createTempFile("youtube", ".json");
            Files.copy(Paths.get("../stubs/youtube-data.json"), data, StandardCopyOption.REPLACE_EXISTING);
            System.setProperty("youtube.api.url", "http://127.0.0.1:" + new YouTubeServer(0, data).start() + "/");
        }
    }

    /**
     * Runs the main looper, where the replies arrive, until done holds.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply in time", done.getAsBoolean());
    }

    @Test
    public void start() throws InterruptedException {
        ThisApplication app = ThisApplication.getInstance();
        idleUntil(() -> !app.isOnRequestInfo());
        RealmInfo info = new RealmController(app).getInfo();
        System.out.println("Stored channel: " + info.getTitle() + ", " + info.getVideoCount() + " videos");
    }
}
