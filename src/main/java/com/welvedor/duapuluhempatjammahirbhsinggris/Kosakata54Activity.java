/*
 * Shows a header-topped list of 6 English prepositions of manner with Indonesian meanings, speaks
 * them via text-to-speech, and shows a banner ad and an interstitial ad. onCreate runs setupAds
 * and then builds one word array shared by the click listener and the adapter. The speech engine
 * in tts is released in onDestroy. Ad unit IDs are AES-decrypted from Base64 text with a key
 * hashed from banner_id.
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
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Kosakata54SpeechListener;
import app.listeners.KosakataItemClickListener54;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata54Activity extends AppCompatActivity {
	/**
	 * Public, so the listener objects given this activity can reach it.
	 */
	public ListView listView;
	/**
	 * setupAds assigns it; loadAd assumes it is non-null.
	 */
	public InterstitialAd adHelper;
	public TextToSpeech tts;

	public void setupAds() {
		// Any exception in the decrypt steps is printed, and the interstitial then gets no ID and
		// no request.
		adHelper = new InterstitialAd(this);

		try {
			// ID unit iklan didekripsi dengan kunci AES dari hash SHA-256 banner_id
			String keySource = getString(R.string.banner_id);
			// The 32-byte digest gives a 256-bit AES key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			// Uses the default AES mode and padding, which must match the ciphertext, or doFinal
			// throws.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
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

	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		// Closes the activity without calling super.onBackPressed.
		finish();
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			// Shuts the engine down without stopping it first; skipped if tts was never created.
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		setupAds();

		listView = (ListView) findViewById(R.id.listView1);
		// Keeps at most one row checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		WordEntry[] phraseArray = {
				new WordEntry("	1	", "	by	", "	dengan/menggunakan	"),
				new WordEntry("	2	", "	in	", "	dalam/dengan	"),
				new WordEntry("	3	", "	like	", "	seperti	"),
				new WordEntry("	4	", "	with	", "	dengan	"),
				new WordEntry("	5	", "	without	", "	tanpa	"),
				new WordEntry("	6	", "	as	", "	seperti	") };

		// Pengucapan Teks
		tts = new TextToSpeech(getApplicationContext(), new Kosakata54SpeechListener(this));
		// Teks Adapter
		listView.setOnItemClickListener(new KosakataItemClickListener54(this, phraseArray));;

		PhraseListAdapter phraseAdapter = new PhraseListAdapter(this,R.layout.list_item_row, phraseArray);

		// Judul
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul))
				.setText(getString(R.string.kosakata_54));
		// The header is position 0, so "as" at index 5 arrives as position 6. It is added before
		// setAdapter, as older platform versions require.
		listView.addHeaderView(header);

		// Set Adapter
		listView.setAdapter(phraseAdapter);

		// The banner's ciphertext differs from the interstitial's, but the banner_id key is the
		// same. Any failure prints and leaves the container empty.
		try {
			LinearLayout lnAd = (LinearLayout) findViewById(R.id.adView);
			AdView bannerAd = new AdView(this);
			bannerAd.setAdSize(AdSize.SMART_BANNER);
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			bannerAd.setAdUnitId(new String(decrypted));
			AdRequest adRequest = new AdRequest.Builder().build();
			bannerAd.loadAd(adRequest);
			// Inserted only after every step above succeeds; a missing adView container throws
			// here.
			lnAd.addView(bannerAd, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
