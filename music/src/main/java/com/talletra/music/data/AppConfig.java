package com.talletra.music.data;

/**
 * Compile-time constants, so changing any flag needs a rebuild; ADS_ENABLE is described as
 * covering all ads.
 */
public class AppConfig {

    // ENABLE OR DISABLE ALL ADS
    public static final boolean ADS_ENABLE = true;

    // configuration of main page ads in drawer layout
    public static final boolean ADS_MAIN_BANNER = true; // main bottom ads
    public static final boolean ADS_DRAWER_OPEN_INTERSTITIAL = true; // interstitial ads

    // configuration of ads in search page
    public static final boolean ADS_SEARCH_PAGE_BANNER = true;  // search bottom ads
    public static final boolean ADS_SEARCH_PAGE_INTERSTITIAL = true; // interstitial ads

}
