/*
 * Reacts to ad events for the menu activity: a loaded ad is ignored, and closing an ad asks the
 * activity to load another and then finishes it.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan09Activity;

public class MenuHafalan09Handler extends AdListener {
	public final MenuHafalan09Activity activity;

	public MenuHafalan09Handler(MenuHafalan09Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdClosed() {
		// loadAd is called first, while the activity has not yet been finished.
		activity.loadAd();
		activity.finish();
	}

}
