/*
 * Stand-in for the mobile ads SDK's InterstitialAd. It loads nothing: it is never ready unless a
 * test's own call to setLoaded makes it so. Shown while ready, it counts as open, and closing it
 * then calls its listener's onAdClosed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;
    public boolean showing;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
    }


    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Never calls onAdOpened, unlike the SDK when an ad opens.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            showing = true;
        }
    }

    public void close() {
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
