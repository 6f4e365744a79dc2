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

import app.listeners.HafalanIconAdapter;
import app.listeners.MenuHafalan09ItemClickListener;
import app.listeners.MenuHafalan09Handler;
import app.listeners.MenuItem;

import com.noftastudio.tujuh.bisabahasainggris.R;

/**
 * Grid of the ten lessons Frasa19..28, with a banner ad and an exit flow that can show an ad before
 * closing.
 */
public class MenuHafalan09Activity extends MenuHafalanGridActivity {

	@Override
	public MenuItem[] menuItems() {
		// The array order is the grid order, so inserting or moving an entry changes the position
		// the item listener receives for that row and every later one.
		return new MenuItem[] {
				new MenuItem("Hafalan 1", "Memberikan semangat"),
				new MenuItem("Hafalan 2", "15 Karakter penghalang sukses"),
				new MenuItem("Hafalan 3", "Mengatakan 'looking forward to'"),
				new MenuItem("Hafalan 4", "Meminta mengulang"),
				new MenuItem("Hafalan 5", "Aktivitas sehari-hari"),
				new MenuItem("Hafalan 6", "Mendiskripsikan cuaca"),
				new MenuItem("Hafalan 7", "12 Frasa orang gagal"),
				new MenuItem("Hafalan 8", "Mengatakan 'Awesome'"),
				new MenuItem("Hafalan 9", "Ketika marah"),
				new MenuItem("Hafalan 10", "Gerakan tubuh") };
	}

	@Override
	public ArrayAdapter<MenuItem> createAdapter(MenuItem[] values) {
		return new HafalanIconAdapter(this, R.layout.list_main_row_menu_grid, values);
	}

	@Override
	public AdapterView.OnItemClickListener createItemListener() {
		return new MenuHafalan09ItemClickListener(this);
	}

	@Override
	public AdListener createExitListener() {
		// A new handler is built on each such exit and is set as the interstitial's AdListener
		// just after the ad is shown, so it handles the closing.
		return new MenuHafalan09Handler(this);
	}

}
