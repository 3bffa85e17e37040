package com.talletra.gaming.connection;

import com.talletra.gaming.Start;
import com.talletra.gaming.connection.callback.CallbackSearchVideo;
import com.talletra.gaming.connection.callback.CallbackVideo;
import com.talletra.gaming.connection.responses.ResponseSearchVideo;
import com.talletra.gaming.connection.responses.ResponseVideos;
import com.talletra.gaming.data.Constant;
import com.talletra.gaming.model.Video;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    private static final Object FAILED = new Object();

    private final Request request = new Request();
    private Object reply;

    private final CallbackVideo videos = new CallbackVideo() {
        @Override
        public void onComplete(ResponseVideos response) {
            reply = response;
        }

        @Override
        public void onFailed() {
            reply = FAILED;
        }
    };

    private final CallbackSearchVideo searchResults = new CallbackSearchVideo() {
        @Override
        public void onComplete(ResponseSearchVideo response) {
            reply = response;
        }

        @Override
        public void onFailed() {
            reply = FAILED;
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        Start.startServer();
    }

    private Object awaitReply() throws InterruptedException {
        Start.idleUntil(() -> reply != null);
        Object received = reply;
        reply = null;
        return received;
    }

    @Test
    public void playlistsOfTheChannelComeInPages() throws Exception {
        request.getPlaylist(null, videos);
        ResponseVideos first = (ResponseVideos) awaitReply();
        assertEquals(Constant.PAGE_SIZE, first.items.size());
        assertEquals("PLgaming1", first.items.get(0).id);
        assertEquals(3, first.items.get(0).contentDetails.itemCount);

        request.getPlaylist(first.nextPageToken, videos);
        ResponseVideos second = (ResponseVideos) awaitReply();
        assertEquals(1, second.items.size());
        assertEquals("PLgaming6", second.items.get(0).id);
        assertEquals(6, second.items.get(0).contentDetails.itemCount);
        assertNull(second.nextPageToken);
    }

    @Test
    public void videosOfAPlaylistCarryTheirVideoIds() throws Exception {
        request.getVideos("PLgaming1", null, videos);
        List<String> videoIds = new ArrayList<>();
        for (Video video : ((ResponseVideos) awaitReply()).items) {
            videoIds.add(video.contentDetails.videoId);
        }
        assertEquals(Arrays.asList("gam0000001a", "gam0000002b", "gam0000003c"), videoIds);
    }

    @Test
    public void searchFindsTheKeywordInTitleOrDescription() throws Exception {
        request.searchVideo("speedrun", null, searchResults);
        ResponseSearchVideo found = (ResponseSearchVideo) awaitReply();
        assertEquals(2, found.items.size());
        assertEquals("gam0000001a", found.items.get(0).id.videoId);
        assertEquals("gam0000002b", found.items.get(1).id.videoId);

        request.searchVideo("harpsichord", null, searchResults);
        assertEquals(0, ((ResponseSearchVideo) awaitReply()).items.size());
    }

    @Test
    public void anErrorStatusIsReportedAsFailed() throws Exception {
        request.getPlaylist("no-such-page", videos);
        assertEquals(FAILED, awaitReply());
    }
}
