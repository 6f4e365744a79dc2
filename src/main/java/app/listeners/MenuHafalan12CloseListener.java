/*
 * When the watched ad is closed, this calls MenuHafalan12Activity's loadBannerAd and then finishes
 * that activity. Opening the ad does nothing.
 */
package app.listeners;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan12Activity;

import com.google.android.gms.ads.AdListener;

public class MenuHafalan12CloseListener extends AdListener {
   public final MenuHafalan12Activity activity;
   public MenuHafalan12CloseListener(MenuHafalan12Activity activity) { this.activity = activity; }
   @Override public void onAdOpened() { }
   @Override public void onAdClosed() { this.activity.loadBannerAd(); this.activity.finish(); }
}
