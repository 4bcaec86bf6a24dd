// Stand-in for the ads SDK's UnifiedNativeAd (play-services-ads): a loaded native ad. The
// stand-in AdLoader never loads one.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
