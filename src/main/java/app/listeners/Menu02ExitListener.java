/*
 * When the ad is closed, asks the activity to load another ad and then finishes the activity; the
 * loaded event does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan02Activity;

public class Menu02ExitListener extends AdListener {
  public final MenuHafalan02Activity activity;

  public Menu02ExitListener(MenuHafalan02Activity activity) {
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
