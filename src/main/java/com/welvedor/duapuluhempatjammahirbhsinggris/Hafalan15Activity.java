/*
 * Presents ten basic English greetings and replies with Indonesian meanings in a list, speaks a
 * tapped one with text-to-speech, and shows ads around it. onCreate first starts the interstitial
 * through setupAdHelper, then builds one WordEntry array that both the click listener and the
 * adapter share. The TextToSpeech engine is a field owned by the activity: created in onCreate,
 * stopped and shut down in onDestroy. Ad unit ids are decrypted at runtime with an AES key hashed
 * from the banner_id resource, and errors there are printed and swallowed.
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
import app.listeners.Hafalan15SpeakClickListener;
import app.listeners.Hafalan15TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan15Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Assigned in onCreate; the null check in onDestroy covers the activity being destroyed before
	 * that.
	 */
	public TextToSpeech textToSpeech;
	/**
	 * Created by setupAdHelper; loadAd reads it directly and would throw if called first.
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
			// The digest is 32 bytes, giving an AES-256 key tied to the exact banner_id text.
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			// Skipped when decryption throws, leaving the interstitial with no ad unit id and no
			// request.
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
		// ExitHelper.onExit runs before finish, replacing the default back handling.
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onDestroy() {
		if (textToSpeech != null) {
			// Interrupts speech in progress and discards the queue, then shutdown releases the
			// engine.
			textToSpeech.stop();
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Called before the list is built; a failure inside it is caught there, so the list still
		// appears.
		setupAdHelper();
		RelativeLayout layout_utama = (RelativeLayout) findViewById(R.id.layout_utama);

		listView = (ListView) findViewById(R.id.listView1);
		// Keeps a single checked row, moving the check on each new tap.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// Every field ends in a tab, so entry seven stores "7.\t", "Yes\t" and "Ya\t", and any
		// reader gets the tab with it.
		String rangka = "\t", kosa_kata = "\t", arti_kata = "\t";

		// Ten entries at indices 0 to 9, each filled below, so the adapter and listener see no
		// null slot.
		WordEntry[] hapalan_hari_ini = new WordEntry[10];
		hapalan_hari_ini[0x0] = new WordEntry(("1." + rangka), ("Hello" + kosa_kata), ("Halo" + arti_kata));
		hapalan_hari_ini[0x1] = new WordEntry(("2." + rangka), ("How are you?" + kosa_kata), ("Apak kabar ?" + arti_kata));
		hapalan_hari_ini[0x2] = new WordEntry(("3." + rangka), ("Let it go" + kosa_kata), ("Biarkan saja" + arti_kata));
		hapalan_hari_ini[0x3] = new WordEntry(("4." + rangka), ("What is your name?" + kosa_kata), ("siapa namamu?" + arti_kata));
		hapalan_hari_ini[0x4] = new WordEntry(("5." + rangka), ("Where do you come from?" + kosa_kata), ("dari mana kamu berasal?" + arti_kata));
		hapalan_hari_ini[0x5] = new WordEntry(("6." + rangka), ("excuse me" + kosa_kata), ("Permisi" + arti_kata));
		hapalan_hari_ini[0x6] = new WordEntry(("7." + rangka), ("Yes" + kosa_kata), ("Ya" + arti_kata));
		hapalan_hari_ini[0x7] = new WordEntry(("8." + rangka), ("No" + kosa_kata), ("Tidak" + arti_kata));
		hapalan_hari_ini[0x8] = new WordEntry(("9." + rangka), ("I’m John" + kosa_kata), ("Saya bernama John." + arti_kata));
		hapalan_hari_ini[0x9] = new WordEntry(("10." + rangka), ("Fine, thanks" + kosa_kata), ("Baik-baik saja." + arti_kata));

		textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan15TtsInitListener(this));
		// Shares the adapter's array, so clicks and displayed rows use the same entries.
		listView.setOnItemClickListener(new Hafalan15SpeakClickListener(this, hapalan_hari_ini));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, hapalan_hari_ini);
		ViewGroup listHeaderContainer = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) listHeaderContainer.findViewById(R.id.judul)).setText("Hafalan 5 (10 Frasa Harian)");
		// The header becomes position 0, so phrases are at positions 1 to 10 in click callbacks;
		// it goes in before setAdapter for older ListView versions.
		listView.addHeaderView(listHeaderContainer);

		listView.setAdapter(adapter);

		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// Full-width banner whose height the ads library chooses for the device.
			adView.setAdSize(AdSize.SMART_BANNER);

			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerBytes, 0, bannerBytes.length);
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// Same key, different blob from the interstitial, so the banner gets a separate ad
			// unit id.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			String id = new String(decrypted);
			adView.setAdUnitId(id);

			AdRequest req = new AdRequest.Builder().build();
			// Uses a plain builder rather than AdRequestFactory.
			adView.loadAd(req);

			android.widget.LinearLayout.LayoutParams params;
			params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

			// Attached only if every step above succeeded; otherwise the catch leaves the ad
			// container empty.
			layout.addView(adView, params);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
