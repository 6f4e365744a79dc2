package app.listeners;

import c.b.b.a.a.a_2;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan09Activity;

public class MenuHafalan09Handler extends a_2 {
	public final MenuHafalan09Activity activity;

	public MenuHafalan09Handler(MenuHafalan09Activity activity) {
		this.activity = activity;
	}

	@Override
	public void d() {
	}

	@Override
	public void a() {
		// Calls loadAd before finishing the activity.
		activity.loadAd();
		activity.finish();
	}

}
