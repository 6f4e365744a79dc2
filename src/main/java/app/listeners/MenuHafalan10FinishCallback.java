/*
 * ad listener that, once the ad is closed, has the activity load a banner ad and then finishes the
 * activity; opening the ad does nothing
 */
package app.listeners;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan10Activity;

import com.google.android.gms.ads.AdListener;

public class MenuHafalan10FinishCallback extends AdListener {
    public final MenuHafalan10Activity activity;
    public MenuHafalan10FinishCallback(MenuHafalan10Activity activity) { this.activity = activity; }
    @Override public void onAdOpened() { }
    /**
     * the banner load is asked for before finish(), while the activity is still running
     */
    @Override public void onAdClosed() { this.activity.loadBannerAd(); this.activity.finish(); }
}
