package com.talletra.sports.realm;

import com.google.gson.Gson;
import com.talletra.sports.StandIn;
import com.talletra.sports.data.ThisApplication;
import com.talletra.sports.model.Info;
import com.talletra.sports.model.Video;
import com.talletra.sports.realm.table.RealmFavorite;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class RealmControllerTest extends StandIn {

    private final RealmController realm = new RealmController(ThisApplication.getInstance());

    /**
     * Gson's fromJson reads leniently, so unquoted names and values and single quotes are
     * accepted; thumbnails is spliced into the snippet, either empty or starting with a comma.
     */
    private static Video video(String videoId, String thumbnails) {
        return new Gson().fromJson("{snippet: {title: 'Title " + videoId + "'" + thumbnails + "},"
                + " contentDetails: {videoId: " + videoId + "}}", Video.class);
    }

    private List<Object> favorites(Function<RealmFavorite, Object> column) {
        List<Object> values = new ArrayList<>();
        for (RealmFavorite favorite : realm.showAllFav()) {
            values.add(column.apply(favorite));
        }
        return values;
    }

    @Test
    public void favoritesAreListedHighestIdFirst() {
        List<Integer> keysAfterCommit = new ArrayList<>();
        // Each callback runs after its commit, so getNextKey already counts the new row: 1 after a
        // (id 0), 2 after b (id 1).
        realm.addFavorite(video("a", ", thumbnails: {high: {url: 'a.jpg'}}"), () -> keysAfterCommit.add(realm.getNextKey()));
        realm.addFavorite(video("b", ""), () -> keysAfterCommit.add(realm.getNextKey()));
        // The string form takes title, description, videoId and thumbnail in that order, as c's
        // stored row shows.
        realm.addFavorite("Title c", "About c", "c", "c.jpg", null);
        realm.addFavorite(video("d", ", thumbnails: {medium: {url: 'd.jpg'}}"), null);

        assertEquals(asList(1, 2), keysAfterCommit);
        // Listed by id, highest first, so the favorite added last comes first.
        assertEquals(asList("d", "c", "b", "a"), favorites(RealmFavorite::getVideoId));
        assertEquals(asList(3, 2, 1, 0), favorites(RealmFavorite::getId));
        // From a Video only a high thumbnail is kept: a gets a.jpg, while b with none and d with
        // only a medium one both get an empty string.
        assertEquals(asList("", "c.jpg", "", "a.jpg"), favorites(RealmFavorite::getThumbnail));
    }

    @Test
    public void deleteRemovesOnlyThatVideosFavorite() {
        for (String videoId : asList("a", "b", "c")) {
            realm.addFavorite("Title " + videoId, "", videoId, "", null);
        }
        List<Object> afterDelete = new ArrayList<>();
        // The callback runs after the delete, so it already sees b gone and the rest highest id
        // first.
        realm.deleteData("b", () -> afterDelete.addAll(favorites(RealmFavorite::getVideoId)));

        assertEquals(asList("c", "a"), afterDelete);

        // A videoId with no favorite still runs the callback and leaves the rows as they were.
        realm.deleteData("none", () -> afterDelete.add("none"));
        assertEquals(asList("c", "a", "none"), afterDelete);
        assertEquals(asList("c", "a"), favorites(RealmFavorite::getVideoId));
    }

    @Test
    public void storingInfoAgainReplacesTheRecord() {
        // %s takes the title and %d the video count; the thumbnail and banner stay the same in
        // both stores.
        String info = "{snippet: {title: %s, thumbnails: {medium: {url: t.jpg}}},"
                + " brandingSettings: {image: {bannerMobileImageUrl: b.jpg}}, statistics: {videoCount: %d}}";
        realm.addInfo(new Gson().fromJson(String.format(info, "Old", 1), Info.class));
        realm.addInfo(new Gson().fromJson(String.format(info, "New", 7), Info.class));

        assertEquals("New", realm.getInfo().getTitle());
        assertEquals(7, realm.getInfo().getVideoCount());
    }
}
