/*
 * Sends real requests through Request to the local server and checks paging, playlist items,
 * search results and the failure path. The test is its own callback, so every reply lands in one
 * field that awaitReply waits on and then clears.
 */
package com.talletra.gaming.connection;

import com.talletra.gaming.StandIn;
import com.talletra.gaming.connection.callback.CallbackSearchVideo;
import com.talletra.gaming.connection.callback.CallbackVideo;
import com.talletra.gaming.connection.responses.ResponseSearchVideo;
import com.talletra.gaming.connection.responses.ResponseVideos;
import com.talletra.gaming.data.Constant;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class RequestTest extends StandIn implements CallbackVideo, CallbackSearchVideo {

    private final Request request = new Request();
    /**
     * Holds the response object, the string "failed" from onFailed, or null while a reply is
     * awaited.
     */
    private Object reply;

    @Override
    public void onComplete(ResponseVideos response) {
        reply = response;
    }

    @Override
    public void onComplete(ResponseSearchVideo response) {
        reply = response;
    }

    @Override
    public void onFailed() {
        reply = "failed";
    }

    @SuppressWarnings("unchecked")
    private <T> T awaitReply() throws InterruptedException {
        idleUntil(() -> reply != null);
        Object received = reply;
        // Clearing before returning makes the next awaitReply wait for a new reply instead of
        // returning this one again.
        reply = null;
        // Unchecked: if the reply is "failed" or another type, the ClassCastException shows up
        // where the caller assigns it.
        return (T) received;
    }

    @Test
    public void playlistsOfTheChannelComeInPages() throws Exception {
        request.getPlaylist(null, this);
        ResponseVideos first = awaitReply();
        // The sample has six playlists, so with PAGE_SIZE 5 the first page is full and the second
        // holds the sixth alone, with no further token.
        assertEquals(Constant.PAGE_SIZE, first.items.size());
        assertEquals("PLgaming1", first.items.get(0).id);
        assertEquals(3, first.items.get(0).contentDetails.itemCount);

        request.getPlaylist(first.nextPageToken, this);
        ResponseVideos second = awaitReply();
        assertEquals(1, second.items.size());
        assertEquals("PLgaming6", second.items.get(0).id);
        assertNull(second.nextPageToken);
    }

    @Test
    public void videosOfAPlaylistCarryTheirVideoIds() throws Exception {
        request.getVideos("PLgaming1", null, this);
        ResponseVideos videos = awaitReply();
        assertEquals(3, videos.items.size());
        assertEquals("gam0000001a", videos.items.get(0).contentDetails.videoId);
        assertEquals("gam0000003c", videos.items.get(2).contentDetails.videoId);
    }

    @Test
    public void searchFindsTheKeywordInTitleOrDescription() throws Exception {
        request.searchVideo("Speedrun", null, this);
        ResponseSearchVideo found = awaitReply();
        assertEquals(2, found.items.size());
        assertEquals("gam0000001a", found.items.get(0).id.videoId);
        assertEquals("gam0000002b", found.items.get(1).id.videoId);

        request.searchVideo("harpsichord", null, this);
        // A search with no match still comes through onComplete, with an empty list, not through
        // onFailed.
        assertEquals(0, this.<ResponseSearchVideo>awaitReply().items.size());
    }

    @Test
    public void anErrorStatusIsReportedAsFailed() throws Exception {
        // A token the server does not know draws an error status, which Request sends to onFailed.
        request.getPlaylist("no-such-page", this);
        assertEquals("failed", awaitReply());
    }
}
