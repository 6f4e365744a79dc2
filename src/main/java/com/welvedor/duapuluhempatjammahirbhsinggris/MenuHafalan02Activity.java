/*
 * Shows ten grid entries, "Hafalan 1" through "Hafalan 10", all paired with "10 Frasa Harian",
 * plus a banner ad and an interstitial offered on back press. onCreate sets activity_menu_grid,
 * runs initAds so adHelper exists and starts loading, adds a banner whose id is decrypted with the
 * banner_id-derived key, and then connects MenuAdapter02 and Menu02ItemListener to the grid. On
 * back, ExitHelper.show() runs first; showAdThenExit then either shows a ready interstitial with
 * Menu02ExitListener or asks for another ad and finishes.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.util.Base64;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdRequestFactory;
import app.listeners.Menu02ItemListener;
import app.listeners.Menu02ExitListener;
import app.listeners.MenuItem;
import app.listeners.MenuAdapter02;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MenuHafalan02Activity extends AppCompatActivity {

	public GridView gridView;
	public InterstitialAd adHelper;
	public void initAds() {
		// Assigned outside the try, so later calls on adHelper have an object even when decryption
		// fails.
		adHelper = new InterstitialAd(this);
		try {
			// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of the banner_id string
			String keySource = getString(R.string.banner_id);
			// SHA-256 output is 32 bytes, giving an AES-256 key; a wrong key or ciphertext throws
			// at doFinal and skips setAdUnitId and loadAd.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAd() {
		// Used for the first request from initAds and again for the back press that finds no ad
		// ready.
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	/**
	 * super is not called, so the screen closes here only through finish() in showAdThenExit.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.show();
		showAdThenExit();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_menu_grid);
		
		initAds();

		// Errors while building the banner are logged only; the grid setup after this block still
		// runs.
		try {
			LinearLayout llBanner = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));

			AdRequest.Builder adRequest = new AdRequest.Builder();
			adView.loadAd(adRequest.build());
			llBanner.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Get GridView object from xml
		gridView = (GridView) findViewById(R.id.listview);
		// setChoiceMode comes from AbsListView, so this single-choice constant limits the grid to
		// one checked cell.
		gridView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Defined Array values to show in the grid
		MenuItem[] values = new MenuItem[] { new MenuItem("Hafalan 1",
				"10 Frasa Harian"), new MenuItem("Hafalan 2", "10 Frasa Harian"),
				new MenuItem("Hafalan 3", "10 Frasa Harian"),
				new MenuItem("Hafalan 4", "10 Frasa Harian"),
				new MenuItem("Hafalan 5", "10 Frasa Harian"),
				new MenuItem("Hafalan 6", "10 Frasa Harian"),
				new MenuItem("Hafalan 7", "10 Frasa Harian"),
				new MenuItem("Hafalan 8", "10 Frasa Harian"),
				new MenuItem("Hafalan 9", "10 Frasa Harian"),
				new MenuItem("Hafalan 10", "10 Frasa Harian") };

		// The adapter receives the ten items in this order, together with the row layout.
		MenuAdapter02 adapter = new MenuAdapter02(this, R.layout.list_main_row_menu_grid,
				values);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new Menu02ItemListener(this));

	}

	public void showAdThenExit() {
		// false until the first request completes successfully, so pressing back early finishes
		// without an ad.
		if (adHelper.isLoaded()) {
			adHelper.show();
			// Menu02ExitListener is given this activity; no finish() is called on this path.
			adHelper.setAdListener(new Menu02ExitListener(this));
		} else {
			loadAd();
			finish();
		}
	}

}
