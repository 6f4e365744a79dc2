/*
 * Shows ten English phrases with their Indonesian meanings in a list, speaks a tapped phrase
 * through a text-to-speech engine, and hosts an interstitial and a banner ad. onCreate calls
 * setupAdHelper first, then builds one WordEntry array and hands that same array to both the click
 * listener and the adapter, so both read the same ten entries. The TextToSpeech field is created
 * in onCreate and released in onDestroy, and the listeners are given the activity itself. Both ad
 * unit ids are recovered at runtime by hashing the banner_id string resource into an AES key and
 * decrypting a Base64 blob.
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
import app.listeners.Hafalan13SpeakClickListener;
import app.listeners.Hafalan13VoiceInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan13Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Stays null until onCreate assigns it, which is why onDestroy checks for null before shutting
	 * it down.
	 */
	public TextToSpeech textToSpeech;
	/**
	 * Assigned only in setupAdHelper; loadAd dereferences it, so loadAd must not run before
	 * setupAdHelper.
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
			// SHA-256 always gives 32 bytes, so this is a 256-bit AES key; a different banner_id
			// string gives a different key and will not recover the same id.
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			// Reached only when decryption succeeded; any exception above skips the load and
			// leaves the interstitial without an ad unit id.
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
		// Replaces the default back handling: ExitHelper.onExit runs first, then the activity
		// finishes explicitly.
		ExitHelper.onExit();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Runs before any view lookup; setupAdHelper catches its own failures, so a decryption
		// error does not stop the list from being built.
		setupAdHelper();
		RelativeLayout layout_utama = (RelativeLayout) findViewById(R.id.layout_utama);
		
		
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice keeps at most one row checked, so tapping another phrase moves the
		// highlight.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		
		// All three suffixes are a tab, so every stored field ends in one: entry one holds "1.\t",
		// "Whatever\t" and "Terserah\t", and any code reading these fields receives the tab too.
		String    rangka  = "\t", kosa_kata = "\t", arti_kata = "\t";
		
		// Ten slots, indices 0 to 9, all filled below; a slot left unfilled would reach the
		// adapter and listener as null.
		WordEntry[] hapalan_hari_ini = new WordEntry[10];
		hapalan_hari_ini[0x0] = new WordEntry(("1." + rangka), ("Whatever" + kosa_kata), ("Terserah" + arti_kata));
		hapalan_hari_ini[0x1] = new WordEntry(("2." + rangka), ("I dunno" + kosa_kata), ("Saya tidak tahu" + arti_kata));
		hapalan_hari_ini[0x2] = new WordEntry(("3." + rangka), ("Wish me luck" + kosa_kata), ("Doakan aku berhasil" + arti_kata));
		hapalan_hari_ini[0x3] = new WordEntry(("4." + rangka), ("Alright!" + kosa_kata), ("Baiklah!" + arti_kata));
		hapalan_hari_ini[0x4] = new WordEntry(("5." + rangka), ("What's going on?" + kosa_kata), ("Apa yang terjadi" + arti_kata));
		hapalan_hari_ini[0x5] = new WordEntry(("6." + rangka), ("Of course" + kosa_kata), ("Tentu saja" + arti_kata));
		hapalan_hari_ini[0x6] = new WordEntry(("7." + rangka), ("As soon as possible (ASAP)" + kosa_kata), ("Secepat mungkin" + arti_kata));
		hapalan_hari_ini[0x7] = new WordEntry(("8." + rangka), ("Long time no see" + kosa_kata), ("Lama tak bertemu" + arti_kata));
		hapalan_hari_ini[0x8] = new WordEntry(("9." + rangka), ("Just kidding" + kosa_kata), ("Cuma bercanda" + arti_kata));
		hapalan_hari_ini[0x9] = new WordEntry(("10." + rangka), ("Hurry up!" + kosa_kata), ("Cepat!" + arti_kata));
		
		// Built on the application context, while the init listener is handed this activity.
		textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan13VoiceInitListener(this));
		listView.setOnItemClickListener(new Hafalan13SpeakClickListener(this, hapalan_hari_ini));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, hapalan_hari_ini);
		
		ViewGroup listHeaderContainer = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) listHeaderContainer.findViewById(R.id.judul)).setText("Hafalan 3 (10 Frasa Harian)");
		// The header takes list position 0, so the ten entries arrive at positions 1 to 10 in item
		// click callbacks; it is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(listHeaderContainer);

		listView.setAdapter(adapter);
		
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// Smart banner matches the screen width and lets the ads library choose the height.
			adView.setAdSize(AdSize.SMART_BANNER);
			
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerBytes, 0, bannerBytes.length);
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// Same key as the interstitial but a different blob, so the banner gets its own ad
			// unit id.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			String id = new String(decrypted);
			adView.setAdUnitId(id);
			
			AdRequest req = new AdRequest.Builder().build();
			adView.loadAd(req);
			
			android.widget.LinearLayout.LayoutParams params;
			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// Added last, so if any earlier step throws, the catch skips this and no banner
			// appears; a missing adView container makes layout null and addView throws into the
			// same catch.
			layout.addView(adView, params);
			
		}catch(Exception e){
			e.printStackTrace();
		} 

		
	}


}
