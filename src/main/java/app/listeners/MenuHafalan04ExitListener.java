/*
 * When the watched ad is closed, this calls the activity's loadAd and then finishes the activity,
 * so closing the ad also leaves the screen.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan04Activity;

public class MenuHafalan04ExitListener extends AdListener {
  public final MenuHafalan04Activity activity;

  public MenuHafalan04ExitListener(MenuHafalan04Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    activity.loadAd();
    activity.finish();
  }

  @Override
  public void onAdLoaded() {
  }
}
