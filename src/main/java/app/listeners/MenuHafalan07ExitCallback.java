/*
 * Ad listener for MenuHafalan07Activity that does nothing when an ad loads.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan07Activity;

public class MenuHafalan07ExitCallback
        extends AdListener
{
    public final MenuHafalan07Activity activity;

    public MenuHafalan07ExitCallback(MenuHafalan07Activity activity) { this.activity = activity; }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        // Calls the activity's loadAd and then finishes it, so closing the ad also closes the
        // screen.
        activity.loadAd();
        activity.finish();
    }
}
