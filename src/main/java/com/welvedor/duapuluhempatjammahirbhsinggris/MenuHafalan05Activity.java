/*
 * Fills the four hooks of MenuHafalanGridActivity. In onCreate the base class passes menuItems()
 * to createAdapter and sets that adapter and createItemListener() on the grid.
 * createExitListener() is called only on back press, and only when an interstitial is already
 * loaded.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.android.gms.ads.AdListener;

import app.listeners.Menu05Adapter;
import app.listeners.MenuHafalan05ItemClickListener;
import app.listeners.MenuHafalan05ExitCallback;
import app.listeners.MenuItem;

import com.noftastudio.tujuh.bisabahasainggris.R;

/**
 * Grid of the ten lessons Hafalan41..50, with a banner ad and an exit flow that can show an ad before
 * closing.
 */
public class MenuHafalan05Activity extends MenuHafalanGridActivity {

	@Override
	public MenuItem[] menuItems() {
		// The array order is the grid order, so inserting or moving an entry changes the position
		// the item listener receives for that row and every later one.
		return new MenuItem[] {
				new MenuItem("Hafalan 1", "10 Frasa Menarik"),
				new MenuItem("Hafalan 2", "10 Frasa Menarik"),
				new MenuItem("Hafalan 3", "10 Frasa Menarik"),
				new MenuItem("Hafalan 4", "10 Frasa Menarik"),
				new MenuItem("Hafalan 5", "10 Frasa Menarik"),
				new MenuItem("Hafalan 6", "10 Frasa Menarik"),
				new MenuItem("Hafalan 7", "10 Frasa Menarik"),
				new MenuItem("Hafalan 8", "10 Frasa Menarik"),
				new MenuItem("Hafalan 9", "10 Frasa Menarik"),
				new MenuItem("Hafalan 10", "10 Frasa Menarik") };
	}

	@Override
	public ArrayAdapter<MenuItem> createAdapter(MenuItem[] values) {
		return new Menu05Adapter(this, R.layout.list_main_row_menu_grid, values);
	}

	@Override
	public AdapterView.OnItemClickListener createItemListener() {
		return new MenuHafalan05ItemClickListener(this);
	}

	@Override
	public AdListener createExitListener() {
		// A new listener is built on each such exit and is attached just after the ad is shown.
		return new MenuHafalan05ExitCallback(this);
	}

}
