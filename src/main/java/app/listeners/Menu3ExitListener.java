/*
 * Ends the Menu3Activity screen when its ad is closed; a finished ad load does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.welvedor.duapuluhempatjammahirbhsinggris.Menu3Activity;

public class Menu3ExitListener extends AdListener {
    public final Menu3Activity activity;

    public Menu3ExitListener(Menu3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Calls the activity's loadAd first, while the activity has not yet been finished.
        activity.loadAd();
        activity.finish();
    }
}
