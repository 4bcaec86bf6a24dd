// Stand-in for the ads SDK's AdRequest (play-services-ads): a request that carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
