/*
 * Compile-time ad switches: one master flag plus one flag per ad placement.
 */
package com.talletra.sports.data;

public class AppConfig {

    public final static boolean ADS_ENABLE = true;

    public final static boolean ADS_MAIN_BANNER = true;
    public final static boolean ADS_SEARCH_PAGE_BANNER = true;
    public final static boolean ADS_SEARCH_PAGE_INTERSTITIAL = true;
    public final static boolean ADS_DRAWER_OPEN_INTERSTITIAL = true;
}
