/*
 * One row of channel info, written by RealmController.addInfo and read back by getInfo; the test
 * shows that a second store leaves only the second values.
 */
package com.talletra.sports.realm.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The stored channel info; the fixed key keeps one record, which each store replaces.
 */
public class RealmInfo extends RealmObject {

    /**
     * Every instance keeps 0 and there is no setter, so copyToRealmOrUpdate always finds the old
     * row by this key and replaces it.
     */
    @PrimaryKey
    private int id = 0;

    private String title;
    private String description;
    private String thumbUrl;
    private String bannerUrl;
    /**
     * After the app loads the sample data, the tests read 63 here.
     */
    private long videoCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(long videoCount) {
        this.videoCount = videoCount;
    }
}
