/*
 * A favorite video as Realm stores it: the video id, its title, description and thumbnail url, and
 * an ordering number.
 */
package com.talletra.gaming.realm.table;

import io.realm.RealmObject;

/**
 * A favorite video; id comes from RealmController.getNextKey.
 */
public class RealmFavorite extends RealmObject {

    /**
     * Not a primary key, so nothing here stops two records sharing an id; RealmControllerTest
     * shows favorites are listed highest id first.
     */
    private int id;
    private String videoId;
    private String title;
    private String description;
    private String thumbnail;

    /**
     * Realm builds records it reads back through a public no-argument constructor.
     */
    public RealmFavorite() {
    }

    /**
     * The video id comes first and the key second, unlike the field order, so two swapped
     * arguments would not be caught by the types alone.
     */
    public RealmFavorite(String videoId, int id, String title, String description, String thumbnail) {
        this.videoId = videoId;
        this.id = id;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
