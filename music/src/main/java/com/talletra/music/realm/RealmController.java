/*
 * Keeps one Realm instance, opened from the given context, and writes and reads favourites and
 * channel info through it. Each write runs in its own begin and commit transaction, and any
 * listener runs after the commit. Favourite ids come from the current maximum id plus one. Reads
 * copy stored favourites into new RealmFavorite objects.
 */
package com.talletra.music.realm;

import android.content.Context;

import com.talletra.music.model.Info;
import com.talletra.music.model.Video;
import com.talletra.music.realm.table.RealmFavorite;
import com.talletra.music.realm.table.RealmInfo;
import com.talletra.music.utils.OnSaveListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RealmController {

    public Context context;
    private Realm realm;
    /**
     * Keeps the query result from the most recent showAllFav call.
     */
    private RealmResults<RealmFavorite> realmResult;


    public RealmController(Context context) {
        realm = Realm.getInstance(context);
        this.context = context;
    }

    /**
     * Returns the largest stored favourite id plus one, or 0 when there are none. For example, ids
     * 0, 1 and 4 give 5. An ArrayIndexOutOfBoundsException also leaves the result at 0.
     */
    public int getNextKey() {
        int nextKey = 0;
        try {
            Number maxId = realm.where(RealmFavorite.class).max("id");
            if (maxId != null) {
                nextKey = maxId.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return nextKey;
    }


    /**
     * If the newest favourite is deleted, the next favourite added reuses its id, because the key
     * depends only on the current maximum.
     */
    public void addFavorite(String title, String description, String videoId, String thumbnail, OnSaveListener listener) {
        RealmFavorite fav = new RealmFavorite();
        fav.setId(getNextKey());
        fav.setVideoId(videoId);
        fav.setTitle(title);
        fav.setDescription(description);
        fav.setThumbnail(thumbnail);

        realm.beginTransaction();
        realm.copyToRealm(fav);
        realm.commitTransaction();

        if(listener != null){
            listener.action();
        }
    }

    /**
     * The favourite's key is contentDetails.videoId; the high thumbnail is used when present.
     */
    public void addFavorite(Video video, OnSaveListener listener){

        // Uses the high thumbnail URL when there is one, otherwise an empty string.
        String thumbnail = video.snippet.thumbnails != null && video.snippet.thumbnails.high != null ? video.snippet.thumbnails.high.url : "";

        addFavorite(
                video.snippet.title,
                video.snippet.description,
                video.contentDetails.videoId,
                thumbnail,
                listener
        );
    }

    /**
     * Stores only the title, description, medium thumbnail, mobile banner and video count.
     * copyToRealmOrUpdate replaces any row with the same primary key instead of adding one, and
     * the method returns the standalone object it built, not the managed copy.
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

        return rInfo;
    }

    /**
     * Builds new RealmFavorite objects field by field, so callers get a plain list instead of live
     * Realm results.
     */
    public List<RealmFavorite>  showAllFav(){
        List<RealmFavorite> data = new ArrayList<>();

        realmResult = realm.where(RealmFavorite.class).findAll();
        realmResult.sort("id", Sort.DESCENDING);

        if (realmResult.size() > 0) {
            for (int i = 0; i < realmResult.size(); i++) {
                int id = realmResult.get(i).getId();
                String title = realmResult.get(i).getTitle();
                String description = realmResult.get(i).getDescription();
                String videoId = realmResult.get(i).getVideoId();
                String thumbnail = realmResult.get(i).getThumbnail();

                data.add(new RealmFavorite(videoId,id, title, description, thumbnail));
            }
        }

        return data;
    }

    /**
     * Gives the first stored RealmInfo; findFirst yields null when none exists.
     */
    public RealmInfo getInfo(){
        return realm.where(RealmInfo.class).findFirst();
    }


    /**
     * Clears every favourite whose videoId matches, inside one transaction. Unlike addFavorite,
     * this calls the listener without a null check, so listener must not be null.
     */
    public void deleteData(String videoId, OnSaveListener listener){

        RealmResults<RealmFavorite> dataResults = realm.where(RealmFavorite.class).equalTo("videoId", videoId).findAll();
        realm.beginTransaction();
        if (dataResults.size() > 0) {
            dataResults.remove(0);
        }
        dataResults.removeLast();
        dataResults.clear();
        realm.commitTransaction();

        listener.action();
    }
}
