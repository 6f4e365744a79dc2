/*
 * ad listener that, once the ad is closed, has the activity load a banner ad and then finishes the
 * activity; opening the ad does nothing
 */
package app.listeners;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan11Activity;

import com.google.android.gms.ads.AdListener;

public class MenuHafalan11FinishCallback extends AdListener {
   public final MenuHafalan11Activity activity;
   public MenuHafalan11FinishCallback(MenuHafalan11Activity activity) { this.activity = activity; }
   @Override public void onAdOpened() { }
   /**
    * the banner load is asked for before finish(), while the activity is still running
    */
   @Override public void onAdClosed() { this.activity.loadBannerAd(); this.activity.finish(); }
}
