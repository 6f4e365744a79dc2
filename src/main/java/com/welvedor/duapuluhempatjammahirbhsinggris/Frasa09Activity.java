/*
 * Shows 19 numbered English greetings with Indonesian translations in a headed list, sets up
 * TextToSpeech, and loads both an interstitial ad and a banner. onCreate calls loadAds first;
 * loadAds creates the InterstitialAd and, if the ad unit id decrypts, requests an ad through
 * requestAd. onCreate then builds the WordEntry array that PhraseListAdapter and
 * Frasa09ItemClickListener share. Both ad unit ids come from different Base64 strings decrypted
 * with the same key, the SHA-256 of the banner_id resource.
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

import app.listeners.Frasa09ItemClickListener;
import app.listeners.Frasa09TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa09Activity extends AppCompatActivity {

	public ListView listView;

	public InterstitialAd interstitialAd;

	public void loadAds() {

		// The interstitial is created before the try, so the field is non-null after loadAds even
		// when decryption fails.
		interstitialAd = new InterstitialAd(this);

		// A failure anywhere in this try skips setAdUnitId and requestAd, so the interstitial gets
		// neither an id nor a request; the exception is only printed.
		try {

			String keySource = getString(R.string.banner_id);

			// The ad unit id is stored encrypted, keyed by the SHA-256 of banner_id
			final MessageDigest ms = MessageDigest.getInstance("SHA-256");
			byte[] md = ms.digest(keySource.getBytes("UTF-8"));

			SecretKeySpec skeySpec = new SecretKeySpec(md, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);

			// Same key as the banner in onCreate but a different ciphertext, so the interstitial
			// gets its own ad unit id.
			byte[] decryptedBytes = cipher
					.doFinal(Base64
							.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
									0));

			String adUnitId = new String(decryptedBytes);

			interstitialAd.setAdUnitId(adUnitId);

			requestAd();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public void requestAd() {
		// AdRequestFactory builds the request, which is loaded into interstitialAd; this must run
		// after loadAds has created that field.
		final AdRequest adRequest = AdRequestFactory.create();

		interstitialAd.loadAd(adRequest);

	}

	@Override
	protected void onDestroy() {
		// tts is assigned only later in onCreate, after loadAds and the list setup, so the null
		// check covers a destroy before that point.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		ExitHelper.handleExit();
		finish();
	}

	/**
	 * Declared after the methods that use it but assigned in onCreate; the listeners built there
	 * are handed this activity.
	 */
	public TextToSpeech tts;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);

		// Ad loading starts before the list is built; loadAds catches its own exceptions, so the
		// list setup below still runs.
		loadAds();

		// Find the list view
		listView = (ListView) findViewById(R.id.listView1);

		// Enabling single item choice mode
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Phrases shown in the ListView
		WordEntry[] values = new WordEntry[] {

				new WordEntry("1.\t", "Hello\t", "Halo\t"),
				new WordEntry("2.\t", "Hi\t", "Hai\t"),
				new WordEntry("3.\t", "Good morning\t", "Selamat Pagi\t"),
				new WordEntry("4.\t", "Good afternoon\t", "Selamat Siang\t"),
				new WordEntry("5.\t", "Good evening\t", "Selamat Malam\t"),
				new WordEntry("6.\t", "Good night\t", "Selamat malam (Lebih larut)\t"),
				new WordEntry("7.\t", "How are you?\t", "apa kabarmu?\t"),
				new WordEntry("8.\t", "How Are you Doing?\t", "apa kabarmu?\t"),
				new WordEntry("9.\t", "What’s up?\t", "Apa kabar?\t"),
				new WordEntry("10.\t", "How do you do?\t", "apa kabarmu?\t"),
				new WordEntry("11.\t", "How is it going?\t", "Bagaimana kabarmu?\t"),
				new WordEntry("12.\t", "What’s good?\t", "Apa kabar?\t"),
				new WordEntry("13.\t", "What’s happening?\t", "Apa yang terjadi?\t"),
				new WordEntry("14.\t", "It has been a long time.\t", "Sudah lama sekali tidak bertemu\t"),
				new WordEntry("15.\t", "How long has it been?\t", "Sudah berapa lama kita tidak bertemu\t"),
				new WordEntry("16.\t", "It’s been too long\t", "Sudah sangat lama tidak bertemu\t"),
				new WordEntry("17.\t", "It’s always pleasure to see you\t", "Selalu menyenangkan dapat bertemu denganmu\t"),
				new WordEntry("18.\t", "Long time no see.\t", "Sudah lama tidak berjumpa\t"),
				new WordEntry("19.\t", "Where have you been hiding?\t", "Dimana kamu bersembunyi selama ini?\t")

		};

		// Frasa09TtsInitListener receives this activity and is called back once the engine
		// finishes initializing.
		tts = new TextToSpeech(getApplicationContext(), new Frasa09TtsInitListener(this));

		// ListView Item Click Listener
		listView.setOnItemClickListener(new Frasa09ItemClickListener(this, values));

		// Custom adapter showing each entry with list_item_row
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, values);

		// Getting the layout inflater reference
		ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) headerView.findViewById(R.id.judul)).setText("Ungkapan yang digunakan untuk memberi salam");
		// add the header to the list view
		listView.addHeaderView(headerView);

		// Set after addHeaderView, which older Android releases require for headers.
		listView.setAdapter(adapter);

		// As in loadAds, failures here only print and leave the list without a banner.
		try {
			LinearLayout ll = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);

			String keySource = getString(R.string.banner_id);

			final MessageDigest ms = MessageDigest.getInstance("SHA-256");
			byte[] md = ms.digest(keySource.getBytes("UTF-8"));

			SecretKeySpec skeySpec = new SecretKeySpec(md, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);

			byte[] decryptedBytes = cipher
					.doFinal(Base64
							.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
									0));

			String adUnitId = new String(decryptedBytes);
			adView.setAdUnitId(adUnitId);

			AdRequest adRequest;
			adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);

			ll.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
