// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
