package app.listeners;

import c.b.b.a.a.a_2;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan08Activity;

public class MenuHafalan08Handler extends a_2 {
	public final MenuHafalan08Activity activity;

	public MenuHafalan08Handler(MenuHafalan08Activity activity) {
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
