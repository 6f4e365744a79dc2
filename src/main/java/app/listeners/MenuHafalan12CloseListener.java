package app.listeners;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan12Activity;

import lib.ads.base.event.callback.AdEventCallback;

public class MenuHafalan12CloseListener extends AdEventCallback {
   public final MenuHafalan12Activity activity;
   public MenuHafalan12CloseListener(MenuHafalan12Activity activity) { this.activity = activity; }
   @Override public void onAdOpened() { }
   /**
    * The banner is reloaded before finish(), so the activity closes only once the ad has been
    * dismissed.
    */
   @Override public void onAdClosed() { this.activity.loadBannerAd(); this.activity.finish(); }
}
