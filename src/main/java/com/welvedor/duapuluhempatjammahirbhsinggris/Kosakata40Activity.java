/*
 * Lists English nature and weather words with their Indonesian meanings, numbered, in a ListView
 * under a titled header; a banner ad and an interstitial are shown around it. onCreate runs the
 * whole setup: layout, interstitial, banner, word array, TextToSpeech engine with its init
 * listener, row click listener, adapter, header. This activity is handed to both listeners, and
 * its public fields are open to them. Ad unit ids are recovered by AES decryption of Base64 text,
 * and onDestroy shuts the engine down.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.Kosakata40SpeakClickListener;
import app.listeners.Kosakata40TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata40Activity extends AppCompatActivity {

	public TextToSpeech tts;
	public ListView wordList;
	/**
	 * Built before decryption starts, so it is non-null even when setting its unit id fails.
	 */
	public InterstitialAd interstitialAd;

	// Creates the interstitial ad; its unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
	public void setupInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		try {
			String keySource = getString(R.string.banner_id);
			// A 32-byte SHA-256 digest of the banner_id text becomes an AES-256 key; a different
			// resource value produces a different key, and both ad ids then fail to decrypt.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keySourceBytes = keySource.getBytes("UTF-8");
			digest.update(keySourceBytes, 0, keySourceBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			// Provider default mode and padding apply here, since the transformation names only
			// the algorithm.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			interstitialAd.setAdUnitId(new String(decrypted));
			// Skipped whenever decryption throws, because the catch jumps past it.
			loadInterstitialAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Depends on interstitialAd from setupInterstitialAd; called too early it throws
	 * NullPointerException.
	 */
	public void loadInterstitialAd() {
		AdRequest adRequest = app.ads.AdRequestFactory.create();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * The superclass back handling is not called; ExitHelper.onExit runs, then finish ends the
	 * activity.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Null if the engine was never created; here the engine is shut down without a separate
		// stop call.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Ad setup comes before the list is built, and its failures are caught and logged rather
		// than ending onCreate.
		setupInterstitialAd();

		//MENAMPILKAN IKLAN

					// GUNA IKLAN BANNER ADMOB
        try {
            // A missing or non-LinearLayout container throws here, and the catch leaves the screen
            // with no banner.
            LinearLayout adView = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keySourceBytes = keySource.getBytes("UTF-8");
            digest.update(keySourceBytes, 0, keySourceBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            // Uses the same derived key as the interstitial but its own Base64 text.
            mAdView.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            adView.addView(mAdView,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

		wordList = findViewById(R.id.listView1);

		// MENAMPILKAN DAFTAR KOSAKATA

		wordList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// 36 entries, each a number label, an English word and an Indonesian meaning, all padded
		// with tab characters that stay in the strings; "rainbow" appears twice, as entries 19 and
		// 35.
		final WordEntry[] dictionary = { new WordEntry("	1	"	,"	sea	"	,"	laut	"	), new WordEntry("	2	"	,"	sky	"	,"	langit	"	), new WordEntry("	3	"	,"	river	"	,"	sungai	"	), new WordEntry("	4	"	,"	Mountain	"	,"	gunung	"	), new WordEntry("	5	"	,"	sun	"	,"	matahari	"	), new WordEntry("	6	"	,"	month	"	,"	bulan	"	), new WordEntry("	7	"	,"	star	"	,"	bintang	"	), new WordEntry("	8	"	,"	earth	"	,"	bumi	"	), new WordEntry("	9	"	,"	planets	"	,"	planet	"	), new WordEntry("	10	"	,"	soil	"	,"	tanah	"	), new WordEntry("	11	"	,"	water	"	,"	air	"	), new WordEntry("	12	"	,"	air	"	,"	udara	"	), new WordEntry("	13	"	,"	rock	"	,"	batu	"	), new WordEntry("	14	"	,"	tree	"	,"	pohon	"	), new WordEntry("	15	"	,"	sand	"	,"	pasir	"	), new WordEntry("	16	"	,"	beach	"	,"	pantai	"	), new WordEntry("	17	"	,"	Lake	"	,"	danau	"	), new WordEntry("	18	"	,"	wind	"	,"	angin	"	), new WordEntry("	19	"	,"	rainbow	"	,"	pelangi	"	), new WordEntry("	20	"	,"	Forest	"	,"	hutan 	"	), new WordEntry("	21	"	,"	Summer	"	,"	musim panas	"	), new WordEntry("	22	"	,"	Spring	"	,"	Musim semi	"	), new WordEntry("	23	"	,"	Autumn	"	,"	Musim gugur	"	), new WordEntry("	24	"	,"	Winter	"	,"	Musim dingin	"	), new WordEntry("	25	"	,"	Sunny	"	,"	Cerah	"	), new WordEntry("	26	"	,"	Rainy	"	,"	Hujan	"	), new WordEntry("	27	"	,"	Snowy	"	,"	Bersalju	"	), new WordEntry("	28	"	,"	Cloudy 	"	,"	Berawan	"	), new WordEntry("	29	"	,"	Rainy and snowy 	"	,"	Hujan dan Bersalju	"	), new WordEntry("	30	"	,"	Thunder 	"	,"	Guntur	"	), new WordEntry("	31	"	,"	Thunder storm	"	,"	Hujan Badai	"	), new WordEntry("	32	"	,"	Overcast 	"	,"	Mendung	"	), new WordEntry("	33	"	,"	Windy 	"	,"	Berangin	"	), new WordEntry("	34	"	,"	Stormy	"	,"	Badai	"	), new WordEntry("	35	"	,"	Rainbow 	"	,"	Pelangi	"	), new WordEntry("	36	"	,"	Foggy 	"	,"	Berkabut	"	) };

		// Text-To-Speech initialization

		tts = new TextToSpeech(getApplicationContext(), new Kosakata40TtsInitListener(this));

		// Create a on-click listener for the rows

		wordList.setOnItemClickListener(new Kosakata40SpeakClickListener(this, dictionary));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, dictionary);

		// instantiate the header view
		ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, wordList, false);

		TextView judul = headerView.findViewById(R.id.judul);
		judul.setText(getString(R.string.kosakata_40));

		// The header takes position 0, so clicked positions are one above the dictionary index; it
		// must be added before setAdapter on older Android versions.
		wordList.addHeaderView(headerView);
		wordList.setAdapter(adapter);		
	}

}
