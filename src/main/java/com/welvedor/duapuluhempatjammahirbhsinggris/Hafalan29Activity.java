/*
 * Shows a titled list of ten everyday English phrases with Indonesian meanings and speaks the
 * tapped phrase with text-to-speech. onCreate sets the layout, calls initAds, which decrypts the
 * interstitial unit id and then calls requestAd, builds the list from one WordEntry array, and
 * finally decrypts a second id for a bottom banner. Both decryptions use an AES key made by
 * hashing the banner_id string resource with SHA-256. The speech field holds the engine from
 * onCreate until onDestroy shuts it down.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.TtsInitHafalan29;
import app.listeners.SpeakOnItemClickHafalan29;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan29Activity extends AppCompatActivity {

	public InterstitialAd adManager;
	public ListView listView;
	public TextToSpeech speech ;
	
	/**
	 * If hashing, decoding or decryption throws, the exception is printed and requestAd is
	 * skipped, so the interstitial never loads.
	 */
	public void initAds(){
		adManager = new InterstitialAd(this);
		try {
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// The 32-byte digest makes this an AES-256 key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// The default mode and padding of the provider apply; a mismatch with how the
			// ciphertext was made makes doFinal throw.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			adManager.setAdUnitId(new String(decrypted));
			requestAd();
		} catch (Exception e){
			e.printStackTrace();
		}

	}
	
	/**
	 * Loads into adManager, so the unit id must be set first; initAds calls this only after
	 * setAdUnitId.
	 */
	public void requestAd(){
		AdRequest req = AdRequestFactory.create();
		adManager.loadAd(req);
	}
	
	@Override
	public void onBackPressed() {
		// Calls finish rather than super.onBackPressed, so the activity ends right after
		// ExitHelper.beforeExit.
		ExitHelper.beforeExit();
		super.finish();
	}

	
	@Override
	protected void onDestroy() {
		if (speech != null) {
			// Releases the engine created in onCreate; the field is left as it is.
			speech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before findViewById, which looks up views in this layout.
		setContentView(R.layout.activity_hafalan);
		initAds();
		
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// The same array goes to both the listener and the adapter; each entry carries a number,
		// an English phrase and its meaning, padded with tabs.
		WordEntry[] words = new WordEntry[] {
				new WordEntry("1.\t","\tLeave us alone!\t","\tTinggalkan kami sendiri!\t"),
				new WordEntry("2.\t","\tThat's all you got?\t","\tHanya itu yang kamu punya?\t"),
				new WordEntry("3.\t","\tYou were incredible!\t","\tKamu luar biasa!\t"),
				new WordEntry("4.\t","\tAre you OK?\t","\tApa kau baik-baik saja?\t"),
				new WordEntry("5.\t","\tDon't give up.\t","\tJangan menyerah.\t"),
				new WordEntry("6.\t","\tI don't think so.\t","\tSaya kira tidak.\t"),
				new WordEntry("7.\t","\tJust a minute\t","\tTunggu sebentar!\t"),
				new WordEntry("8.\t","\tthat was fate\t","\titu adalah takdir\t"),
				new WordEntry("9.\t","\tAre you as hungry as I am?\t","\tApakah Anda sama laparnya dengan saya?\t"),
				new WordEntry("10.\t","\tWhat do you mean?\t","\tMaksud kamu apa?\t")
				};
		
		// Initialisation completes asynchronously and is reported to the listener, so the engine
		// may not be ready for the first taps.
		speech = new TextToSpeech(getApplicationContext(), 
				new TtsInitHafalan29(this));
		// The header added below takes position 0, shifting each phrase one place down in click
		// positions.
		listView.setOnItemClickListener(new SpeakOnItemClickHafalan29(this, words));
		PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		
		// The false argument inflates with the list's layout params but leaves attaching to
		// addHeaderView.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText("Hafalan 9 (10 Frasa Penting)");
		listView.addHeaderView(header);
		
		listView.setAdapter(phraseListAdapter);

		// A failure anywhere in banner setup, a missing container included, is caught and printed
		// without affecting the list.
		try {
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			// Decrypted with the same key as the interstitial, from a different ciphertext.
			adView.setAdUnitId(new String(decrypted));
					
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// Added full width at the ad's own height.
			adContainer.addView(adView,
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e){
			e.printStackTrace();
		}

	}

}
