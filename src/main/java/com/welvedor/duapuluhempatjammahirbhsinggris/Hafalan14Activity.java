/*
 * Lists ten everyday English phrases beside their Indonesian meanings and reads a tapped phrase
 * aloud with text-to-speech, while showing a banner and loading an interstitial ad. onCreate sets
 * up the interstitial, fills a ten-entry WordEntry array, and passes that one array to the click
 * listener and to the adapter. The activity owns the TextToSpeech engine; it is created with the
 * application context in onCreate, and onDestroy stops and shuts it down. Each ad unit id is
 * decrypted with an AES key taken from the SHA-256 hash of the banner_id resource, and any failure
 * there is caught and printed, not thrown.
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
import app.listeners.Hafalan14SpeakClickListener;
import app.listeners.Hafalan14VoiceInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan14Activity extends AppCompatActivity {

	
	/*
	 * 
	 * 1. Bagaimana kabarmu? - How's it going?
	 * 
	 * 2. Tentu saja! - Definitely!
	 * 
	 * 3. Pastinya! - Of course!
	 * 
	 * 4. Anda harus mempercayainya - You better believe it
	 * 
	 * 5. Saya pikir begitu - I guess so
	 * 
	 * 6. Tidak ada cara lain untuk mengetahuinya - There's no way to know
	 * 
	 * 7. Saya tidak dapat memastikannya - I can't say for sure
	 * 
	 * 8. Terlalu baik untuk jadi kenyataan - This is too good to be true
	 * 
	 * 9. Sudah! Cukup bercandanya! - No way! (stop joking!)
	 * 
	 * 10. Saya paham - I got it
	 * 
	 * 
	 */
	
	public ListView listView;
	/**
	 * Null until onCreate runs; onDestroy guards on that before stopping and shutting it down.
	 */
	public TextToSpeech textToSpeech;
	/**
	 * Must be assigned by setupAdHelper before loadAd is called, because loadAd uses it without a
	 * null check.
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
			// A 32-byte SHA-256 digest makes an AES-256 key; changing the banner_id string changes
			// the key and the stored ciphertext no longer decrypts to the same id.
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			// Only runs after the ad unit id was set; an exception earlier jumps to the catch and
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
		// Back first runs ExitHelper.onExit, then calls finish itself instead of the default back
		// behaviour.
		ExitHelper.onExit();
		finish();
	}
	
	@Override
	public void onDestroy() {
		if (textToSpeech != null) {
			// Stopping first interrupts the current utterance and drops queued ones before the
			// engine is released.
			textToSpeech.stop();
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// The interstitial load starts before the list exists; its errors are handled inside
		// setupAdHelper and do not abort onCreate.
		setupAdHelper();
		RelativeLayout layout_utama = (RelativeLayout) findViewById(R.id.layout_utama);
		
		
		listView = (ListView) findViewById(R.id.listView1);
		// Only one row can be checked at a time; a new tap moves the check to that row.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		
		// Each field gets a tab appended, so entry two stores "2.\t", "Definitely!\t" and "Tentu
		// saja!\t", and readers of these fields see the tab.
		String    rangka  = "\t", kosa_kata = "\t", arti_kata = "\t";
		
		// Fixed at ten entries, indices 0 to 9; every slot is filled below, so neither the adapter
		// nor the listener meets a null entry.
		WordEntry[] hapalan_hari_ini = new WordEntry[10];
		hapalan_hari_ini[0x0] = new WordEntry(("1." + rangka), ("How’s it going?" + kosa_kata), ("Bagaimana kabarmu?" + arti_kata));
		hapalan_hari_ini[0x1] = new WordEntry(("2." + rangka), ("Definitely!" + kosa_kata), ("Tentu saja!" + arti_kata));
		hapalan_hari_ini[0x2] = new WordEntry(("3." + rangka), ("Of course!" + kosa_kata), ("Pastinya!" + arti_kata));
		hapalan_hari_ini[0x3] = new WordEntry(("4." + rangka), ("You better believe it" + kosa_kata), ("Anda harus mempercayainya" + arti_kata));
		hapalan_hari_ini[0x4] = new WordEntry(("5." + rangka), ("I guess so" + kosa_kata), ("Saya pikir begitu" + arti_kata));
		hapalan_hari_ini[0x5] = new WordEntry(("6." + rangka), ("There’s no way to know" + kosa_kata), ("Tidak ada cara lain untuk mengetahuinya" + arti_kata));
		hapalan_hari_ini[0x6] = new WordEntry(("7." + rangka), ("I can’t say for sure" + kosa_kata), ("Saya tidak dapat memastikannya" + arti_kata));
		hapalan_hari_ini[0x7] = new WordEntry(("8." + rangka), ("This is too good to be true" + kosa_kata), ("Terlalu baik untuk jadi kenyataan" + arti_kata));
		hapalan_hari_ini[0x8] = new WordEntry(("9." + rangka), ("No way! (stop joking!)" + kosa_kata), ("Sudah! Cukup bercandanya!" + arti_kata));
		hapalan_hari_ini[0x9] = new WordEntry(("10." + rangka), ("I got it" + kosa_kata), ("Saya paham" + arti_kata));
		
		textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan14VoiceInitListener(this));
		// Receives the same array the adapter shows, so a tapped row and the entry it reads come
		// from one source.
		listView.setOnItemClickListener(new Hafalan14SpeakClickListener(this, hapalan_hari_ini));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, hapalan_hari_ini);
		ViewGroup listHeaderContainer = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) listHeaderContainer.findViewById(R.id.judul)).setText("Hafalan 4 (10 Frasa Harian)");
		// As a header it occupies position 0, shifting the phrases to positions 1 to 10 in click
		// callbacks; adding it before setAdapter keeps older ListView versions working.
		listView.addHeaderView(listHeaderContainer);

		listView.setAdapter(adapter);
		
		
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// Smart banner takes the full screen width, and the ads library picks a height per
			// device.
			adView.setAdSize(AdSize.SMART_BANNER);
			
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerBytes, 0, bannerBytes.length);
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// Shares the key with setupAdHelper but decrypts a different blob, giving the banner
			// its own ad unit id.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			String id = new String(decrypted);
			adView.setAdUnitId(id);
			
			AdRequest req = new AdRequest.Builder().build();
			// Built with a plain builder, not the AdRequestFactory used for the interstitial.
			adView.loadAd(req);
			
			android.widget.LinearLayout.LayoutParams params;
			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// Last step, so an exception anywhere above means the banner is never attached; a null
			// container from findViewById also ends in the catch.
			layout.addView(adView, params);
			
		}catch(Exception e){
			e.printStackTrace();
		} 

		
	}
}
