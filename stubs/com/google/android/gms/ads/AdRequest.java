/*
 * Stand-in for the mobile ads SDK's AdRequest: an empty request. Ads are not rebuilt here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
