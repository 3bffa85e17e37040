/*
 * Mirrors a channel resource: title, description and thumbnails, a branding colour and mobile
 * banner URL, and long view, video and subscriber counts. The nested types are non-static inner
 * classes, so each needs an Info instance.
 */
package com.talletra.music.model;

import java.io.Serializable;

public class Info implements Serializable{

    public Snippet snippet;
    public BrandingSettings brandingSettings;
    /**
     * RealmController.addInfo reads only videoCount from these statistics.
     */
    public Statistics statistics;
    public String kind;

    public class BrandingSettings {

        public Channel channel;
        public Image image;
    }

    public class Statistics {
        public long viewCount;
        public long videoCount;
        public long subscriberCount;
    }

    public class Channel {
        public String profileColor;
    }

    public class Image {
        public String bannerMobileImageUrl;
    }

    public class Snippet {

        public String title;
        public String description;
        public Thumbnail thumbnails;
    }
}
