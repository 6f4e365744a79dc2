/*
 * Shows a header-topped list of 32 English time phrases built on in, on and at, with Indonesian
 * meanings, speaks them via text-to-speech, and shows a banner ad and an interstitial ad. onCreate
 * sets the layout, starts setupAds, and builds one word array that it passes to both the click
 * listener and the adapter. The TextToSpeech engine kept in tts is created there and released in
 * onDestroy. Each ad unit ID is AES-decrypted from Base64 text with a key derived by hashing the
 * banner_id string resource.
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
import app.listeners.Kosakata52InitListener;
import app.listeners.Kosakata52ClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata52Activity extends AppCompatActivity {
	/**
	 * Public, so the listener objects handed this activity can reach it.
	 */
	public ListView listView;
	/**
	 * Assigned in setupAds; loadAd relies on it being non-null.
	 */
	public InterstitialAd adHelper;
	/**
	 * Null until onCreate creates the engine.
	 */
	public TextToSpeech tts;

	/**
	 * Creates the interstitial and then tries to set its unit ID and load it. Any exception is
	 * printed, leaving the interstitial without an ID or a request.
	 */
	public void setupAds() {
		adHelper = new InterstitialAd(this);

		try {
			// ID unit iklan didekripsi dengan kunci AES dari hash SHA-256 banner_id
			String keySource = getString(R.string.banner_id);
			// The 32-byte SHA-256 digest gives a 256-bit AES key for any banner_id length.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			// The cipher uses the provider's default mode and padding, so it must match how the
			// Base64 text was encrypted, or doFinal throws.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// Decrypted bytes are turned into text with the platform default charset, which is
			// UTF-8 on Android.
			adHelper.setAdUnitId(new String(decrypted));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAd() {
		// The factory builds this request, while the banner uses a plain AdRequest.Builder.
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		// Ends the activity with finish, without calling super.onBackPressed.
		finish();
	}

	@Override
	public void onDestroy() {
		// Stops any speech in progress, then frees the engine. Both steps are skipped when tts was
		// never created.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Ad setup catches its own exceptions, so the list below is built even if decryption
		// fails.
		setupAds();

		listView = (ListView) findViewById(R.id.listView1);
		// At most one row can be checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// The array order is the display order, and the first field is the number shown. Entries
		// 20 and 22 carry extra trailing spaces inside their English text, stored as-is.
		WordEntry[] phraseArray = {
				new WordEntry("	1	", "	in	", "	di	"),
				new WordEntry("	2	", "	in April	", "	pada bulan April	"),
				new WordEntry("	3	", "	in June	", "	pada bulan Juni	"),
				new WordEntry("	4	", "	in July	", "	di Juli	"),
				new WordEntry("	5	", "	in 1991	", "	pada tahun 1991	"),
				new WordEntry("	6	", "	in 2007	", "	pada tahun 2007	"),
				new WordEntry("	7	", "	in spring	", "	di musim semi	"),
				new WordEntry("	8	", "	in summer	", "	di musim panas	"),
				new WordEntry("	9	", "	in the morning	",
						"	di pagi hari	"),
				new WordEntry("	10	", "	in the afternoon	",
						"	saat sore hari	"),
				new WordEntry("	11	", "	in the evening	",
						"	pada malam hari	"),
				new WordEntry("	12	", "	in the last few years	",
						"	beberapa tahun terakhir	"),
				new WordEntry("	13	", "	in the past	", "	di masa lalu	"),
				new WordEntry("	14	", "	in five minutes	",
						"	dalam lima menit	"),
				new WordEntry("	15	", "	in a few days	",
						"	dalam beberapa hari	"),
				new WordEntry("	16	", "	on	", "	di	"),
				new WordEntry("	17	", "	on Monday	", "	pada hari Senin	"),
				new WordEntry("	18	", "	on Sunday	", "	pada hari Minggu	"),
				new WordEntry("	19	", "	on Sunday morning	",
						"	pada Minggu pagi	"),
				new WordEntry("	20	", "	on Tuesday evenings   	",
						"	pada hari Selasa malam	"),
				new WordEntry("	21	", "	on November 22nd	",
						"	pada 22 November	"),
				new WordEntry("	22	", "	on 22 November  	",
						"	pada 22 November	"),
				new WordEntry("	23	", "	on my birthday	",
						"	pada hari ulang tahun saya	"),
				new WordEntry("	24	", "	on New Year’s Day	",
						"	di hari Tahun Baru	"),
				new WordEntry("	25	", "	at	", "	di	"),
				new WordEntry("	26	", "	at 7 o’clock	", "	jam 7 pagi	"),
				new WordEntry("	27	", "	at 6.30 a.m	", "	jam 6.30 pagi	"),
				new WordEntry("	28	", "	at Eid ul-Fitr	", "	di Idul Fitri	"),
				new WordEntry("	29	", "	at night	", "	di malam hari	"),
				new WordEntry("	30	", "	at the weekend	",
						"	di akhir pekan	"),
				new WordEntry("	31	", "	at the end of	", "	pada akhir	"),
				new WordEntry("	32	", "	at the moment	", "	saat ini	") };

		// Pengucapan Teks
		tts = new TextToSpeech(getApplicationContext(), new Kosakata52InitListener(this));
		// Teks Adapter
		listView.setOnItemClickListener(new Kosakata52ClickListener(this, phraseArray));;

		// Shares its array with the click listener, so both see the same 32 entries.
		PhraseListAdapter phraseAdapter = new PhraseListAdapter(this,R.layout.list_item_row, phraseArray);

		// Judul
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul))
				.setText(getString(R.string.kosakata_52));
		// The header takes list position 0, so every word's position is its array index plus one;
		// for example, "at the moment" at index 31 arrives as position 32. It is added before
		// setAdapter, as older platform versions require.
		listView.addHeaderView(header);

		// Set Adapter
		listView.setAdapter(phraseAdapter);

		// Decrypts a different ciphertext for the banner with the same banner_id key. Any failure
		// is printed and skips the steps after it, so no banner view is added.
		try {
			LinearLayout lnAd = (LinearLayout) findViewById(R.id.adView);
			AdView bannerAd = new AdView(this);
			// SMART_BANNER fills the screen width, with a height chosen by the SDK.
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
			// Runs last, so the banner is inserted only if every step above succeeded. A missing
			// adView container throws here after loading has begun.
			lnAd.addView(bannerAd, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
