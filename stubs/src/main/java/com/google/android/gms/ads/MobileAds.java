/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds: the ad service is not rebuilt here, so
 * initialize only lets the apps' start run; no ad is ever served.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
