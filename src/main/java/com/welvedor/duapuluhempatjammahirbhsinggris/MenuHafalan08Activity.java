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

import app.listeners.HafalanAdapter;
import app.listeners.MenuHafalan08ItemClickListener;
import app.listeners.MenuHafalan08Handler;
import app.listeners.MenuItem;

import com.noftastudio.tujuh.bisabahasainggris.R;

/**
 * Grid of the ten lessons Frasa09..18, with a banner ad and an exit flow that can show an ad before
 * closing.
 */
public class MenuHafalan08Activity extends MenuHafalanGridActivity {

	@Override
	public MenuItem[] menuItems() {
		// The array order is the grid order, so inserting or moving an entry changes the position
		// the item listener receives for that row and every later one.
		return new MenuItem[] {
				new MenuItem("Hafalan 1", "Memberi salam"),
				new MenuItem("Hafalan 2", "Memberikan pujian"),
				new MenuItem("Hafalan 3", "Meminta maaf"),
				new MenuItem("Hafalan 4", "Meminta orang menunggu"),
				new MenuItem("Hafalan 5", "Tetap tenang"),
				new MenuItem("Hafalan 6", "Mendukung seseorang"),
				new MenuItem("Hafalan 7", "Mengatakan hebat / bagus"),
				new MenuItem("Hafalan 8", "Mengatakan 'Saya mengerti'"),
				new MenuItem("Hafalan 9", "Mengatakan 'yes'"),
				new MenuItem("Hafalan 10", "Mengatakan 'sampai jumpa'") };
	}

	@Override
	public ArrayAdapter<MenuItem> createAdapter(MenuItem[] values) {
		return new HafalanAdapter(this, R.layout.list_main_row_menu_grid, values);
	}

	@Override
	public AdapterView.OnItemClickListener createItemListener() {
		return new MenuHafalan08ItemClickListener(this);
	}

	@Override
	public AdListener createExitListener() {
		// A new handler is built on each such exit and is set as the interstitial's AdListener
		// just after the ad is shown.
		return new MenuHafalan08Handler(this);
	}

}
