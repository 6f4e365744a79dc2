/*
 * When the ad is closed, asks the activity to load another ad and then finishes the activity; the
 * loaded event does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan01Activity;

public class Menu01ExitListener extends AdListener {
  public final MenuHafalan01Activity activity;

  public Menu01ExitListener(MenuHafalan01Activity activity) {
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
