/*
 * Reacts to ad events for the menu activity: a loaded ad is ignored, and closing an ad requests a
 * new one and then finishes the activity.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan08Activity;

public class MenuHafalan08Handler extends AdListener {
	public final MenuHafalan08Activity activity;

	public MenuHafalan08Handler(MenuHafalan08Activity activity) {
		this.activity = activity;
	}

	/**
	 * Left empty, so nothing happens here when an ad finishes loading.
	 */
	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdClosed() {
		activity.loadAd();
		activity.finish();
	}

}
