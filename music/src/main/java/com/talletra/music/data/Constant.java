/*
 * Holds the fixed values that Request puts into every call, and the limit on attempts to load the
 * channel info.
 */
package com.talletra.music.data;

/**
 * The channel and the YouTube Data API v3 settings. The base url is the API's own unless the
 * system property youtube.api.url names another, as tests and the start do for the stand-in server.
 */
public class Constant {

    /**
     * Read once, when the class is first loaded, so the property has to be set before any code
     * touches Constant; the value has to end with "/" to serve as a Retrofit base url.
     */
    public static final String BASE_URL = System.getProperty("youtube.api.url", "https://www.googleapis.com/youtube/v3/");

    // A placeholder: put the app's YouTube Data API key here.
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";

    public static final String CHANNEL_ID = "UCtalletraMusicSample";

    // the Freebase topic that searches are kept to
    public static final String TOPIC_ID = "/m/04rlf";

    // items asked for in one page of playlists, videos or search results
    public static final int PAGE_SIZE = 5;

    // attempts to load the channel info before onFailed
    public static final int MAX_RETRY_INFO = 3;
}
