/*
 * Serializable channel record parsed from the info response. RealmController.addInfo reads the
 * title, description, medium thumbnail, mobile banner URL and video count from its non-static
 * inner classes.
 */
package com.talletra.sports.model;

import java.io.Serializable;

public class Info implements Serializable {
    public String kind;
    public Snippet snippet;
    public BrandingSettings brandingSettings;
    public Statistics statistics;

    public class Snippet{
        public String title;
        public String description;
        public Thumbnail thumbnails;
    }

    public class BrandingSettings{
        public Image image;
        public Channel channel;
    }

    public class Statistics{
        public long viewCount;
        public long subscriberCount;
        public long videoCount;
    }

    public class Image{
        public String bannerMobileImageUrl;
    }

    public class Channel{
        public String profileColor;
    }
}
