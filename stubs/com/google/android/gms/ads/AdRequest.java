/*
 * Stand-in for the mobile ads SDK's AdRequest: an empty request, whose a is the request that a
 * load is given. Ads are not rebuilt here.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public final AdRequest a = this;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }

        public AdRequest a() {
            return build();
        }
    }
}
