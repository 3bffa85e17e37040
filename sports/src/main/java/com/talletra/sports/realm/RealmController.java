/*
 * Wraps one Realm instance to store favorite videos and the channel info. Each favorite gets the
 * next integer id from getNextKey and is written in its own transaction before the OnSaveListener
 * runs. showAllFav copies the stored favorites out, ordered by descending id. Realm instances are
 * bound to the thread that opened them, so calls must come from the thread that built this object.
 */
package com.talletra.sports.realm;

import android.content.Context;

import com.talletra.sports.model.Info;
import com.talletra.sports.model.Video;
import com.talletra.sports.realm.table.RealmFavorite;
import com.talletra.sports.realm.table.RealmInfo;
import com.talletra.sports.utils.OnSaveListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RealmController {
    private Realm realm;
    public Context context;
    private RealmResults<RealmFavorite> realmResult;

    public RealmController(Context context) {
        // Kept open for this object's lifetime; no method here closes it.
        realm = Realm.getInstance(context);
        this.context = context;
    }

    /**
     * Example: stored ids 0, 1 and 4 give 5; an empty table gives 0.
     */
    public int getNextKey() {
        int nextKey = 0;
        try {
            Number maxId = realm.where(RealmFavorite.class).max("id");
            if (maxId != null) {
                nextKey = maxId.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException e) {}
        return nextKey;
    }

    public void addFavorite(String title, String description, String videoId, String thumbnail, final OnSaveListener listener) {
        RealmFavorite fav = new RealmFavorite();
        fav.setId(getNextKey());
        fav.setVideoId(videoId);
        fav.setTitle(title);
        fav.setDescription(description);
        fav.setThumbnail(thumbnail);

        realm.beginTransaction();
        realm.copyToRealm(fav);
        realm.commitTransaction();
        // The listener is optional here, unlike in deleteData.
        if(listener!=null)
            listener.action();
    }

    public void addFavorite(Video video, final OnSaveListener listener) {
        String thumbnail = "";
        // Uses the high thumbnail, or an empty string when there is none.
        if(video.snippet.thumbnails!=null && video.snippet.thumbnails.high!=null){
            thumbnail = video.snippet.thumbnails.high.url;
        }
        // The video id comes from contentDetails, not from Video.id.
        addFavorite(video.snippet.title, video.snippet.description, video.contentDetails.videoId, thumbnail, listener);
    }

    /**
     * Expects snippet.thumbnails.medium, brandingSettings.image and statistics all non-null; a
     * missing one throws before the write.
     */
    public RealmInfo addInfo(Info info) {
        RealmInfo rInfo = new RealmInfo();
        rInfo.setTitle(info.snippet.title);
        rInfo.setDescription(info.snippet.description);
        rInfo.setThumbUrl(info.snippet.thumbnails.medium.url);
        rInfo.setBannerUrl(info.brandingSettings.image.bannerMobileImageUrl);
        rInfo.setVideoCount(info.statistics.videoCount);

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(rInfo);
        realm.commitTransaction();

        // Returns the unmanaged object built here, not the stored managed copy.
        return rInfo;
    }
    /**
     * Builds new RealmFavorite objects from each row's fields, so the returned list stays usable
     * without this Realm. Ids grow with each save, so descending id order lists later favorites
     * first.
     */
    public List<RealmFavorite> showAllFav(){
        List<RealmFavorite> data = new ArrayList<>();
        realmResult = realm.where(RealmFavorite.class).findAll();
        realmResult.sort("id", Sort.DESCENDING);
        if(realmResult.size() > 0){
            for (int i = 0; i < realmResult.size(); i++){
                int id = realmResult.get(i).getId();
                String title = realmResult.get(i).getTitle();
                String description = realmResult.get(i).getDescription();
                String videoId = realmResult.get(i).getVideoId();
                String thumbnail = realmResult.get(i).getThumbnail();
                data.add(new RealmFavorite(videoId, id, title, description, thumbnail));
            }
        }
        return data;
    }

    public RealmInfo getInfo(){
        // Returns null when no info has been stored yet.
        return realm.where(RealmInfo.class).findFirst();
    }

    // removes the favorites stored for the given video id
    public void deleteData(String videoId, OnSaveListener listener){
        RealmResults<RealmFavorite>dataResults = realm.where(RealmFavorite.class).equalTo("videoId", videoId).findAll();
        realm.beginTransaction();
        if(dataResults.size() > 0)
            dataResults.remove(0);
        dataResults.removeLast();
        dataResults.clear();
        realm.commitTransaction();

        // The listener is called without a null check, so callers must pass one.
        listener.action();
    }
}
