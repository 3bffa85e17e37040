package com.talletra.gaming.model;

import java.io.Serializable;

/**
 * Holds the channel fields requested by getInfo. Statistics uses long counters, and branding
 * settings supply the mobile banner URL.
 */
public class Info implements Serializable {
    public String kind;
    public Snippet snippet;
    public Statistics statistics;
    public BrandingSettings brandingSettings;

    /**
     * These are non-static inner classes, so each instance belongs to an enclosing Info.
     */
    public class Snippet {
        public String title;
        public String description;
        public Thumbnail thumbnails;
    }

    public class Statistics {
        public long viewCount;
        public long subscriberCount;
        public long videoCount;
    }

    public class BrandingSettings {
        public Channel channel;
        public Image image;
    }

    public class Channel {
        public String profileColor;
    }

    public class Image {
        public String bannerMobileImageUrl;
    }
}
