/*
 * Wraps one Realm instance to store favorites and the cached channel info. Each write runs in its
 * own begin/commit transaction on that instance. Favorites get sequential integer ids from
 * getNextKey. They are listed as detached RealmFavorite copies, newest id first. Channel info is
 * written with copyToRealmOrUpdate and read back as the first RealmInfo row.
 */
package com.talletra.gaming.realm;

import android.content.Context;

import com.talletra.gaming.model.Info;
import com.talletra.gaming.model.Video;
import com.talletra.gaming.realm.table.RealmFavorite;
import com.talletra.gaming.realm.table.RealmInfo;
import com.talletra.gaming.utils.OnSaveListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RealmController {

    private Realm realm;
    /**
     * Holds the query result from the most recent showAllFav call.
     */
    private RealmResults<RealmFavorite> realmResult;
    public Context context;

    public RealmController(Context context) {
        realm = Realm.getInstance(context);
        this.context = context;
    }

    /**
     * Returns the highest stored favorite id plus one, or 0 when none exist. For example, stored
     * ids 0, 1 and 4 give 5. The id is read outside any transaction, before the write begins.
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
     * Saves one favorite under the next id, then calls the listener if one was given. Adding the
     * same videoId twice creates two rows.
     */
    public void addFavorite(String title, String description,String videoId, String thumbnail, OnSaveListener listener) {
        RealmFavorite fav = new RealmFavorite();
        fav.setId(getNextKey());
        fav.setVideoId(videoId);
        fav.setTitle(title);
        fav.setDescription(description);
        fav.setThumbnail(thumbnail);

        realm.beginTransaction();
        realm.copyToRealm(fav);
        realm.commitTransaction();
        if (listener != null) {
            listener.action();
        }
    }

    /**
     * Reads the video id from contentDetails, which playlist items carry. The high thumbnail URL
     * is used, or an empty string when it is missing.
     */
    public void addFavorite(Video video, OnSaveListener listener) {
        String thumbnail = video.snippet.thumbnails != null && video.snippet.thumbnails.high != null ? video.snippet.thumbnails.high.url : "";
        addFavorite(video.snippet.title,video.snippet.description,video.contentDetails.videoId,thumbnail, listener);
    }

    /**
     * Copies the title, description, medium thumbnail, mobile banner and video count. Any of the
     * nested objects being null throws NullPointerException.
     */
    public RealmInfo addInfo(Info info){
        RealmInfo rInfo = new RealmInfo();
        rInfo.setTitle(info.snippet.title);
        rInfo.setDescription(info.snippet.description);
        rInfo.setThumbUrl(info.snippet.thumbnails.medium.url);
        rInfo.setBannerUrl(info.brandingSettings.image.bannerMobileImageUrl);
        rInfo.setVideoCount(info.statistics.videoCount);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(rInfo);
        realm.commitTransaction();
        // Returns the unmanaged object built here, not the managed copy that Realm stored.
        return rInfo;
    }


    /**
     * Builds a plain list by copying the fields of each stored favorite, so callers hold objects
     * detached from Realm.
     */
    public List<RealmFavorite> showAllFav() {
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

                data.add(new RealmFavorite(videoId, id, title, description, thumbnail));
            }
        }
        return data;
    }

    /**
     * Returns null when no channel info has been saved yet.
     */
    public RealmInfo getInfo(){
        return realm.where(RealmInfo.class).findFirst();
    }

    /**
     * Deletes the favorites matching videoId inside one transaction. The listener is called
     * unconditionally, so it must not be null.
     */
    public void deleteData(String videoId,OnSaveListener listener) {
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
