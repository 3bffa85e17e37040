package com.talletra.music.realm;

import com.google.gson.Gson;
import com.talletra.music.Start;
import com.talletra.music.data.ThisApplication;
import com.talletra.music.model.Info;
import com.talletra.music.model.Video;
import com.talletra.music.realm.table.RealmFavorite;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    private final RealmController realm = new RealmController(ThisApplication.getInstance());

    @BeforeClass
    public static void startServer() throws Exception {
        Start.startServer();
    }

    private static Video video(String videoId, String thumbnails) {
        return new Gson().fromJson("{'snippet': {'title': 'Title " + videoId + "', 'description': 'About "
                + videoId + "'" + thumbnails + "}, 'contentDetails': {'videoId': '" + videoId + "'}}", Video.class);
    }

    private List<String> storedVideoIds() {
        List<String> videoIds = new ArrayList<>();
        for (RealmFavorite favorite : realm.showAllFav()) {
            videoIds.add(favorite.getVideoId());
        }
        return videoIds;
    }

    @Test
    public void favoritesAreListedHighestIdFirst() {
        List<Integer> nextKeysSeenByListener = new ArrayList<>();
        realm.addFavorite(video("a", ", 'thumbnails': {'high': {'url': 'https://img/a.jpg'}}"), () -> nextKeysSeenByListener.add(realm.getNextKey()));
        realm.addFavorite(video("b", ""), () -> nextKeysSeenByListener.add(realm.getNextKey()));
        realm.addFavorite("Title c", "About c", "c", "https://img/c.jpg", null);

        assertEquals(Arrays.asList(1, 2), nextKeysSeenByListener);
        List<RealmFavorite> favorites = realm.showAllFav();
        assertEquals(Arrays.asList("c", "b", "a"), storedVideoIds());
        assertEquals(2, favorites.get(0).getId());
        assertEquals(0, favorites.get(2).getId());
        assertEquals("https://img/c.jpg", favorites.get(0).getThumbnail());
        assertEquals("", favorites.get(1).getThumbnail());
        assertEquals("https://img/a.jpg", favorites.get(2).getThumbnail());
        assertEquals("Title a", favorites.get(2).getTitle());
    }

    @Test
    public void deleteRemovesOnlyThatVideosFavorite() {
        for (String videoId : Arrays.asList("a", "b", "c")) {
            realm.addFavorite("Title " + videoId, "", videoId, "", null);
        }
        boolean[] deleted = {false};
        realm.deleteData("b", () -> deleted[0] = true);

        assertEquals(true, deleted[0]);
        assertEquals(Arrays.asList("c", "a"), storedVideoIds());
    }

    @Test
    public void storingInfoAgainReplacesTheRecord() {
        String info = "{'snippet': {'title': '%s', 'thumbnails': {'medium': {'url': 'https://img/t.jpg'}}},"
                + " 'brandingSettings': {'image': {'bannerMobileImageUrl': 'https://img/b.jpg'}}, 'statistics': {'videoCount': %d}}";
        realm.addInfo(new Gson().fromJson(String.format(info, "Old", 1), Info.class));
        realm.addInfo(new Gson().fromJson(String.format(info, "New", 7), Info.class));

        assertEquals("New", realm.getInfo().getTitle());
        assertEquals(7, realm.getInfo().getVideoCount());
        assertEquals("https://img/b.jpg", realm.getInfo().getBannerUrl());
    }
}
