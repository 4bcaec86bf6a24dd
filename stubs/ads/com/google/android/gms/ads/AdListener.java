// Stand-in for the ads SDK's AdListener (play-services-ads): told when a request brings no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
