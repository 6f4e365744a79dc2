/*
 * Stand-in for the mobile ads SDK's AdListener: the callbacks an interstitial makes.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
