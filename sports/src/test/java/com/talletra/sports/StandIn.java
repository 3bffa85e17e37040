package com.talletra.sports;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import youtube.YouTubeServer;

/**
 * Runs in Robolectric, which creates ThisApplication from the manifest, with the stand-in YouTube
 * server on a copy of the sample data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandIn {

    // the server's data file
    protected static Path data;

    /**
     * Starts the server once a sandbox, before the app starts, and points Constant's base url at it.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        // data stays set once the server is up, so later test classes in the same sandbox reuse
        // that server instead of starting another.
        if (data == null) {
            data = Files.createTempFile("youtube", ".json");
            // Working on a copy lets tests that rewrite the file, as ThisApplicationTest does,
            // leave the sample untouched; the relative path is resolved against the working
            // directory.
            Files.copy(Paths.get("../stubs/youtube-data.json"), data, StandardCopyOption.REPLACE_EXISTING);
            // Port 0 lets the system pick a free port; the property must be set before Constant
            // loads, since BASE_URL reads it only once.
            System.setProperty("youtube.api.url", "http://127.0.0.1:" + new YouTubeServer(0, data).start() + "/");
        }
    }

    /**
     * Runs the main looper, where the replies arrive, until done holds.
     */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of about 10 ms each, roughly ten seconds; the sleep gives the server
        // and Retrofit's threads time to answer between idles.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked again so a condition that became true during the last round still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("no reply in time");
        }
    }
}
