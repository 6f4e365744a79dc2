/*
 * Handles interstitial ad events for the menu: closing an ad requests the next interstitial and
 * then finishes the menu activity, while a finished load needs no action.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.welvedor.duapuluhempatjammahirbhsinggris.Menu2Activity;

public class Menu2ExitListener extends AdListener {
    public final Menu2Activity activity;

    public Menu2ExitListener(Menu2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
        this.activity.finish();
    }
}
