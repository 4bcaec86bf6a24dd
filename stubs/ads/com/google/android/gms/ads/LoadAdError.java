// Stand-in for the ads SDK's LoadAdError (play-services-ads): handed over when a request brings
// no ad.
package com.google.android.gms.ads;

public class LoadAdError {
}
