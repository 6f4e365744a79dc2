/*
 * Ad listener for MenuHafalan06Activity that does nothing when an ad loads.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan06Activity;

public class MenuHafalan06ExitCallback
        extends AdListener
{
    public final MenuHafalan06Activity activity;

    public MenuHafalan06ExitCallback(MenuHafalan06Activity activity) { this.activity = activity; }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        // Calls the activity's loadAd before finishing it, so closing the ad also closes the
        // screen.
        activity.loadAd();
        activity.finish();
    }
}
