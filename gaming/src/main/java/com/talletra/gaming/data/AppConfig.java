package com.talletra.gaming.data;

/**
 * Compile-time ad switches; because each is final, changing one requires rebuilding the app.
 */
public class AppConfig {
    // All ADS Switches
    public static final boolean ADS_ENABLE = true;
    public static final boolean ADS_MAIN_BANNER = true;
    public static final boolean ADS_SEARCH_PAGE_BANNER = true;
    public static final boolean ADS_SEARCH_PAGE_INTERSTITIAL = true;
    public static final boolean ADS_DRAWER_OPEN_INTERSTITIAL = true;
}
