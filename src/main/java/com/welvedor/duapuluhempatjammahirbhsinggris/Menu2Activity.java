/*
 * Shows a grid of 74 vocabulary topics, with a banner ad and an interstitial that may appear on
 * leaving. Each topic pairs a menu_kosakata_NN label string with a nav_kosakata_NN string.
 * onCreate starts the interstitial load first, then adds the banner, then fills the grid, whose
 * taps go to VocabMenuClickListener. A back press calls ExitHelper.onExit() and then
 * showAdThenFinish, which either shows a loaded interstitial with Menu2ExitListener attached or
 * requests a new one and finishes at once. Both ad unit ids are decrypted at runtime with a key
 * derived from banner_id.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.util.Base64;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.VocabMenuClickListener;
import app.listeners.Menu2ExitListener;
import app.listeners.WordListAdapter;
import app.listeners.MenuItem;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Menu2Activity extends AppCompatActivity {

	/**
	 * The grid is found under the id listview. Like adHelper it is public, so any code holding
	 * this activity can reach it.
	 */
	public GridView gridView;
	/**
	 * Set by initAdHelper during onCreate and read by showAdThenFinish. It is non-null from then
	 * on, even when no unit id could be set on it.
	 */
	public InterstitialAd adHelper;

	/**
	 * The banner_id text is encoded as UTF-8 and hashed, and the 32-byte digest keys AES. The
	 * Base64 text is decoded and decrypted in a single doFinal call. Any exception from hashing,
	 * decoding or decryption lands in the catch, which prints it and skips loadInterstitialAd, so
	 * no load is started.
	 */
	public void initAdHelper() {
		adHelper = new InterstitialAd(this);
		try {
			// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// new String decodes the plaintext with the platform default charset, which is UTF-8
			// on Android.
			adHelper.setAdUnitId(new String(decrypted));
			loadInterstitialAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The request comes from AdRequestFactory, while the banner uses AdRequest.Builder. This is
	 * called from initAdHelper and again from showAdThenFinish when no ad is ready.
	 */
	public void loadInterstitialAd() {
		AdRequest adRequest = app.ads.AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// onExit runs before the ad check, so it is called whether or not an interstitial ends up
		// on screen.
		ExitHelper.onExit();
		showAdThenFinish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_grid);
		// initAdHelper runs right after the layout is set and before the banner and grid are
		// built, so its load request is already under way while the rest of onCreate runs.
		initAdHelper();
		// The banner repeats the interstitial's key derivation but decrypts a different Base64
		// text. If anything throws, including a null adView container, only the banner is lost,
		// and the grid below is still built.
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest adRequest = new AdRequest.Builder().build();
			// loadAd comes before addView, so if attaching fails the banner has been requested but
			// is never shown.
			adView.loadAd(adRequest);
			layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}

		gridView = (GridView) findViewById(R.id.listview);
		gridView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// The 74 entries are in display order: grid position p shows the entry whose resource
		// suffix is p+1, so position 0 is menu_kosakata_01 and position 73 is menu_kosakata_74.
		// Each new topic needs both string resources and an entry here.
		MenuItem[] menuItems = new MenuItem[] {
				new MenuItem(getString(R.string.menu_kosakata_01),getString(R.string.nav_kosakata_01)),
				new MenuItem(getString(R.string.menu_kosakata_02),getString(R.string.nav_kosakata_02)),
				new MenuItem(getString(R.string.menu_kosakata_03),getString(R.string.nav_kosakata_03)),
				new MenuItem(getString(R.string.menu_kosakata_04),getString(R.string.nav_kosakata_04)),
				new MenuItem(getString(R.string.menu_kosakata_05),getString(R.string.nav_kosakata_05)),
				new MenuItem(getString(R.string.menu_kosakata_06),getString(R.string.nav_kosakata_06)),
				new MenuItem(getString(R.string.menu_kosakata_07),getString(R.string.nav_kosakata_07)),
				new MenuItem(getString(R.string.menu_kosakata_08),getString(R.string.nav_kosakata_08)),
				new MenuItem(getString(R.string.menu_kosakata_09),getString(R.string.nav_kosakata_09)),
				new MenuItem(getString(R.string.menu_kosakata_10),getString(R.string.nav_kosakata_10)),
				new MenuItem(getString(R.string.menu_kosakata_11),getString(R.string.nav_kosakata_11)),
				new MenuItem(getString(R.string.menu_kosakata_12),getString(R.string.nav_kosakata_12)),
				new MenuItem(getString(R.string.menu_kosakata_13),getString(R.string.nav_kosakata_13)),
				new MenuItem(getString(R.string.menu_kosakata_14),getString(R.string.nav_kosakata_14)),
				new MenuItem(getString(R.string.menu_kosakata_15),getString(R.string.nav_kosakata_15)),
				new MenuItem(getString(R.string.menu_kosakata_16),getString(R.string.nav_kosakata_16)),
				new MenuItem(getString(R.string.menu_kosakata_17),getString(R.string.nav_kosakata_17)),
				new MenuItem(getString(R.string.menu_kosakata_18),getString(R.string.nav_kosakata_18)),
				new MenuItem(getString(R.string.menu_kosakata_19),getString(R.string.nav_kosakata_19)),
				new MenuItem(getString(R.string.menu_kosakata_20),getString(R.string.nav_kosakata_20)),
				new MenuItem(getString(R.string.menu_kosakata_21),getString(R.string.nav_kosakata_21)),
				new MenuItem(getString(R.string.menu_kosakata_22),getString(R.string.nav_kosakata_22)),
				new MenuItem(getString(R.string.menu_kosakata_23),getString(R.string.nav_kosakata_23)),
				new MenuItem(getString(R.string.menu_kosakata_24),getString(R.string.nav_kosakata_24)),
				new MenuItem(getString(R.string.menu_kosakata_25),getString(R.string.nav_kosakata_25)),
				new MenuItem(getString(R.string.menu_kosakata_26),getString(R.string.nav_kosakata_26)),
				new MenuItem(getString(R.string.menu_kosakata_27),getString(R.string.nav_kosakata_27)),
				new MenuItem(getString(R.string.menu_kosakata_28),getString(R.string.nav_kosakata_28)),
				new MenuItem(getString(R.string.menu_kosakata_29),getString(R. string.nav_kosakata_29)),
				new MenuItem(getString(R.string.menu_kosakata_30),getString(R.string.nav_kosakata_30)),
				new MenuItem(getString(R.string.menu_kosakata_31),getString(R.string.nav_kosakata_31)),
				new MenuItem(getString(R.string.menu_kosakata_32),getString(R.string.nav_kosakata_32)),
				new MenuItem(getString(R.string.menu_kosakata_33),getString(R.string.nav_kosakata_33)),
				new MenuItem(getString(R.string.menu_kosakata_34),getString(R.string.nav_kosakata_34)),
				new MenuItem(getString(R.string.menu_kosakata_35),getString(R.string.nav_kosakata_35)),
				new MenuItem(getString(R.string.menu_kosakata_36),getString(R.string.nav_kosakata_36)),
				new MenuItem(getString(R.string.menu_kosakata_37),getString(R.string.nav_kosakata_37)),
				new MenuItem(getString(R.string.menu_kosakata_38),getString(R.string.nav_kosakata_38)),
				new MenuItem(getString(R.string.menu_kosakata_39),getString(R.string.nav_kosakata_39)),
				new MenuItem(getString(R.string.menu_kosakata_40),getString(R.string.nav_kosakata_40)),
				new MenuItem(getString(R.string.menu_kosakata_41),getString(R.string.nav_kosakata_41)),
				new MenuItem(getString(R.string.menu_kosakata_42),getString(R.string.nav_kosakata_42)),
				new MenuItem(getString(R.string.menu_kosakata_43),getString(R.string.nav_kosakata_43)),
				new MenuItem(getString(R.string.menu_kosakata_44),getString(R.string.nav_kosakata_44)),
				new MenuItem(getString(R.string.menu_kosakata_45),getString(R.string.nav_kosakata_45)),
				new MenuItem(getString(R.string.menu_kosakata_46),getString(R.string.nav_kosakata_46)),
				new MenuItem(getString(R.string.menu_kosakata_47),getString(R.string.nav_kosakata_47)),
				new MenuItem(getString(R.string.menu_kosakata_48),getString(R.string.nav_kosakata_48)),
				new MenuItem(getString(R.string.menu_kosakata_49),getString(R.string.nav_kosakata_49)),
				new MenuItem(getString(R.string.menu_kosakata_50),getString(R.string.nav_kosakata_50)),
				new MenuItem(getString(R.string.menu_kosakata_51),getString(R.string.nav_kosakata_51)),
				new MenuItem(getString(R.string.menu_kosakata_52),getString(R.string.nav_kosakata_52)),
				new MenuItem(getString(R.string.menu_kosakata_53),getString(R.string.nav_kosakata_53)),
				new MenuItem(getString(R.string.menu_kosakata_54),getString(R.string.nav_kosakata_54)),
				new MenuItem(getString(R.string.menu_kosakata_55),getString(R.string.nav_kosakata_55)),
				new MenuItem(getString(R.string.menu_kosakata_56),getString(R.string.nav_kosakata_56)),
				new MenuItem(getString(R.string.menu_kosakata_57),getString(R.string.nav_kosakata_57)),
				new MenuItem(getString(R.string.menu_kosakata_58),getString(R.string.nav_kosakata_58)),
				new MenuItem(getString(R.string.menu_kosakata_59),getString(R.string.nav_kosakata_59)),
				new MenuItem(getString(R.string.menu_kosakata_60),getString(R.string.nav_kosakata_60))
				,
				new MenuItem(getString(R.string.menu_kosakata_61),getString(R.string.nav_kosakata_61)),
				new MenuItem(getString(R.string.menu_kosakata_62),getString(R.string.nav_kosakata_62)),
				new MenuItem(getString(R.string.menu_kosakata_63),getString(R.string.nav_kosakata_63)),
				new MenuItem(getString(R.string.menu_kosakata_64),getString(R.string.nav_kosakata_64)),
				new MenuItem(getString(R.string.menu_kosakata_65),getString(R.string.nav_kosakata_65)),
				new MenuItem(getString(R.string.menu_kosakata_66),getString(R.string.nav_kosakata_66)),
				new MenuItem(getString(R.string.menu_kosakata_67),getString(R.string.nav_kosakata_67)),
				new MenuItem(getString(R.string.menu_kosakata_68),getString(R.string.nav_kosakata_68)),
				new MenuItem(getString(R.string.menu_kosakata_69),getString(R.string.nav_kosakata_69)),
				new MenuItem(getString(R.string.menu_kosakata_70),getString(R.string.nav_kosakata_70)),
				new MenuItem(getString(R.string.menu_kosakata_71),getString(R.string.nav_kosakata_71)),
				new MenuItem(getString(R.string.menu_kosakata_72),getString(R.string.nav_kosakata_72)),
				new MenuItem(getString(R.string.menu_kosakata_73),getString(R.string.nav_kosakata_73)),
				new MenuItem(getString(R.string.menu_kosakata_74),getString(R.string.nav_kosakata_74))
		};
		
		WordListAdapter ktkAdapter = new WordListAdapter(this, R.layout.list_main_row_menu_grid, menuItems);
		gridView.setAdapter(ktkAdapter);
		// The listener is given only the activity, not menuItems, so nothing here passes the
		// labels or nav strings to it.
		gridView.setOnItemClickListener(new VocabMenuClickListener(this));
	}

	/**
	 * There are two outcomes. With an ad loaded, it shows the ad and then attaches
	 * Menu2ExitListener, and finish is not called here. Otherwise it starts a new load and calls
	 * finish right away, without waiting for that load.
	 */
	public void showAdThenFinish() {
		// isLoaded() is also false when initAdHelper never started a load, so that case takes the
		// else branch.
		if (adHelper.isLoaded()) {
			adHelper.show();
			adHelper.setAdListener(new Menu2ExitListener(this));
		} else {
			loadInterstitialAd();
			finish();
		}
	}
}
