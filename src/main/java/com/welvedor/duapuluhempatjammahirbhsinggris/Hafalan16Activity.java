/*
 * Displays ten English idioms and expressions with Indonesian meanings, speaks a tapped row with
 * text-to-speech, and loads a banner and an interstitial ad. onCreate starts the interstitial via
 * setupAdHelper, then builds a single WordEntry array and gives it to both the click listener and
 * the adapter. The activity holds the TextToSpeech engine, created with the application context in
 * onCreate and shut down in onDestroy. Both ad unit ids come from decrypting Base64 blobs with an
 * AES key derived by SHA-256 from the banner_id resource, inside try blocks that only print
 * failures.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.listeners.Hafalan16ClickListener;
import app.listeners.Hafalan16InitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan16Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Remains null until onCreate assigns it, hence the null check in onDestroy.
	 */
	public TextToSpeech textToSpeech;
	/**
	 * setupAdHelper assigns it; loadAd uses it unchecked, so setupAdHelper must run first.
	 */
	public InterstitialAd adHelper;

	public void setupAdHelper() {
		adHelper = new InterstitialAd(this);

		try {
			// The ad unit id is stored AES-encrypted, keyed with the SHA-256 of the banner_id resource
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerBytes, 0, bannerBytes.length);
			// SHA-256 yields 32 bytes, an AES-256 key that depends on the exact banner_id string.
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			// Runs only after the id is set; any earlier exception sends control to the catch and
			// no request is made.
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		// Overrides back: ExitHelper.onExit runs, then the activity finishes.
		finish();
	}

	@Override
	public void onDestroy() {
		if (textToSpeech != null) {
			// Releases the engine created in onCreate.
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Starts before the list is built; its errors are caught inside it, so onCreate continues.
		setupAdHelper();
		RelativeLayout layout_utama = (RelativeLayout) findViewById(R.id.layout_utama);

		listView = (ListView) findViewById(R.id.listView1);
		// At most one row is checked; a new tap moves the check.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// Each field gets a trailing tab, so entry six stores "6.\t", "Hit it off\t" and
		// "Supel\t", and readers see the tab.
		String rangka = "\t", kosa_kata = "\t", arti_kata = "\t";

		// Ten slots, indices 0 to 9, all filled below, so no null entry reaches the adapter or
		// listener.
		WordEntry[] hapalan_hari_ini = new WordEntry[10];
		hapalan_hari_ini[0x0] = new WordEntry(("1." + rangka), ("Make some noise" + kosa_kata), ("Membuat kegaduhan" + arti_kata));
		hapalan_hari_ini[0x1] = new WordEntry(("2." + rangka), ("Congratulations!" + kosa_kata), ("Selamat!" + arti_kata));
		hapalan_hari_ini[0x2] = new WordEntry(("3." + rangka), ("Calm down!" + kosa_kata), ("Tenanglah!" + arti_kata));
		hapalan_hari_ini[0x3] = new WordEntry(("4." + rangka), ("Go for it!" + kosa_kata), ("Lanjutkanlah!" + arti_kata));
		hapalan_hari_ini[0x4] = new WordEntry(("5." + rangka), ("Always the same." + kosa_kata), ("Selalu begitu/sama saja" + arti_kata));
		hapalan_hari_ini[0x5] = new WordEntry(("6." + rangka), ("Hit it off" + kosa_kata), ("Supel" + arti_kata));
		hapalan_hari_ini[0x6] = new WordEntry(("7." + rangka), ("Hit or miss" + kosa_kata), ("Sekarang atau kehilangan kesempatan" + arti_kata));
		hapalan_hari_ini[0x7] = new WordEntry(("8." + rangka), ("Add fuel to the fire" + kosa_kata), ("Semakin membuat parah keadaan" + arti_kata));
		hapalan_hari_ini[0x8] = new WordEntry(("9." + rangka), ("Strike it lucky" + kosa_kata), ("Membuat keberuntungan" + arti_kata));
		hapalan_hari_ini[0x9] = new WordEntry(("10." + rangka), ("Don’t mention it!" + kosa_kata), ("Bukan apa-apa" + arti_kata));

		textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan16InitListener(this));
		// Given the same array as the adapter, so clicks and displayed rows match.
		listView.setOnItemClickListener(new Hafalan16ClickListener(this, hapalan_hari_ini));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, hapalan_hari_ini);
		ViewGroup listHeaderContainer = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) listHeaderContainer.findViewById(R.id.judul)).setText("Hafalan 6 (10 Frasa Harian)");
		// The header is position 0, putting phrases at positions 1 to 10 in click callbacks; it is
		// added before setAdapter for older ListView versions.
		listView.addHeaderView(listHeaderContainer);

		listView.setAdapter(adapter);

		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// Banner width follows the screen; the ads library sets the height.
			adView.setAdSize(AdSize.SMART_BANNER);

			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerBytes, 0, bannerBytes.length);
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// Same key as the interstitial, another blob, so the banner has its own ad unit id.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			String id = new String(decrypted);
			adView.setAdUnitId(id);

			AdRequest req = new AdRequest.Builder().build();
			// Built with a plain builder, not AdRequestFactory.
			adView.loadAd(req);

			android.widget.LinearLayout.LayoutParams params;
			params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

			// Final step; any exception above, including a null container from findViewById, skips
			// it and no banner is attached.
			layout.addView(adView, params);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
