package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.util.Base64;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdRequestFactory;
import app.listeners.MenuItem;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * What MenuHafalan05..09Activity share, as MenuHafalan03/04Activity do it: a grid of ten lessons
 * with a banner ad, and an exit flow that shows a ready interstitial before closing. Each menu
 * gives its rows, its adapter and its listeners.
 */
public abstract class MenuHafalanGridActivity extends AppCompatActivity {

	public GridView gridView;
	public InterstitialAd adHelper;

	public abstract MenuItem[] menuItems();

	public abstract ArrayAdapter<MenuItem> createAdapter(MenuItem[] values);

	public abstract AdapterView.OnItemClickListener createItemListener();

	public abstract AdListener createExitListener();

	/**
	 * Decrypts the id with a key derived from banner_id and configures adHelper with it. Any
	 * exception is only logged, leaving adHelper without an id.
	 */
	public void initAds() {
		// Created before the try, so adHelper is never null afterwards even if decryption throws;
		// showAdThenExit relies on that.
		adHelper = new InterstitialAd(this);
		try {
			// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of the banner_id string
			String keySource = getString(R.string.banner_id);
			// The 32-byte SHA-256 digest becomes an AES-256 key, so this and the banner in
			// onCreate both depend on banner_id staying unchanged.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// Plain "AES" takes the provider's default mode and padding, which must match how the
			// stored ids were encrypted.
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
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	/**
	 * Skips super.onBackPressed, so the screen closes only through showAdThenExit.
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

		// Must run before Back can be pressed, because showAdThenExit dereferences adHelper.
		initAds();

		// The banner failure is caught separately so the grid is built regardless.
		try {
			LinearLayout llBanner = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// Same key derivation as initAds; only the encrypted text differs, giving the banner
			// its own unit id.
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			adView.loadAd(new AdRequest.Builder().build());
			llBanner.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Built after the banner so a failed banner still leaves a working grid; the abstract
		// hooks run here, during onCreate.
		gridView = (GridView) findViewById(R.id.listview);
		gridView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		gridView.setAdapter(createAdapter(menuItems()));
		gridView.setOnItemClickListener(createItemListener());
	}

	/**
	 * If an ad is ready it is shown and the exit listener handles closing. Otherwise a new ad is
	 * requested and finish is called immediately.
	 */
	public void showAdThenExit() {
		if (adHelper.isLoaded()) {
			adHelper.show();
			// Attached only on the ad path; the else branch never sets a listener, so the finish
			// there does not wait for any ad.
			adHelper.setAdListener(createExitListener());
		} else {
			loadAd();
			finish();
		}
	}

}
