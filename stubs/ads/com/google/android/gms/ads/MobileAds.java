// Stand-in for the ads SDK's MobileAds (play-services-ads): no served version has both
// formats.UnifiedNativeAd and LoadAdError. It starts nothing and reports itself ready at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once; the SDK calls back later with a status.
        listener.onInitializationComplete();
    }
}
