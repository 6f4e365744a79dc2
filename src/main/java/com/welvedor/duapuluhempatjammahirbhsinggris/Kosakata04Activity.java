/*
 * Presents a numbered list of English country names beside their Indonesian names, reads a tapped
 * entry aloud through text-to-speech, and shows a banner ad beneath the list while an interstitial
 * ad loads. Screen setup, speech setup and both ad setups all run from onCreate, in that order
 * after the interstitial starts. The same word array feeds the adapter and the click listener, so
 * changing one list changes both. Ad unit ids are AES-decrypted at run time with a key derived by
 * hashing a string resource, and the speech engine is released when the activity is destroyed.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdRequestFactory;
import app.listeners.Kosakata04InitListener;
import app.listeners.Kosakata04SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata04Activity extends AppCompatActivity {

	public TextToSpeech tts;
	public ListView listView;
	public InterstitialAd interstitialAd;

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);
		// Starts the interstitial first; its exceptions stay inside setUpInterstitialAd, so the
		// list below is built even if the ad setup fails.
		setUpInterstitialAd();

		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Entries 1 to 25 in display order; entries 1 and 2 break their arguments over two lines,
		// but each entry still has three tab-padded parts.
		final WordEntry[] words = new WordEntry[] {
				new WordEntry("\t1\t", "\tThe United States (of America)\t",
						"\tAmerika Serikat\t"),
				new WordEntry("\t2\t", "\tSouth Africa\t",
						"\tAfrika Selatan\t"),
				new WordEntry("\t3\t", "\tNetherlands\t", "\tBelanda\t"),
				new WordEntry("\t4\t", "\tBelgium\t", "\tBelgia\t"),
				new WordEntry("\t5\t", "\tFinland\t", "\tFinlandia\t"),
				new WordEntry("\t6\t", "\tEngland\t", "\tInggris\t"),
				new WordEntry("\t7\t", "\tIreland\t", "\tIrlandia\t"),
				new WordEntry("\t8\t", "\tIceland\t", "\tIslandia\t"),
				new WordEntry("\t9\t", "\tItaly\t", "\tItalia\t"),
				new WordEntry("\t10\t", "\tJapan\t", "\tJepang\t"),
				new WordEntry("\t11\t", "\tGermany\t", "\tJerman\t"),
				new WordEntry("\t12\t", "\tCanada\t", "\tKanada\t"),
				new WordEntry("\t13\t", "\tSouth Korea\t", "\tKorea Selatan\t"),
				new WordEntry("\t14\t", "\tMorocco\t", "\tMaroko\t"),
				new WordEntry("\t15\t", "\tMexico\t", "\tMeksiko\t"),
				new WordEntry("\t16\t", "\tEgypt\t", "\tMesir\t"),
				new WordEntry("\t17\t", "\tNorway\t", "\tNorwegia\t"),
				new WordEntry("\t18\t", "\tFrance\t", "\tPerancis\t"),
				new WordEntry("\t19\t", "\tRussia\t", "\tRusia\t"),
				new WordEntry("\t20\t", "\tNew Zealand\t", "\tSelandia Baru\t"),
				new WordEntry("\t21\t", "\tSingapore\t", "\tSingapura\t"),
				new WordEntry("\t22\t", "\tSweden\t", "\tSwedia\t"),
				new WordEntry("\t23\t", "\tSwitzerland\t", "\tSwiss\t"),
				new WordEntry("\t24\t", "\tRepublic of China\t", "\tTiongkok\t"),
				new WordEntry("\t25\t", "\tTurkey\t", "\tTurki\t") };

		// The application context keeps the engine from holding this screen, while the init
		// listener is given the activity itself.
		tts = new TextToSpeech(getApplicationContext(),
				new Kosakata04InitListener(this));
		// The listener shares the words array with the adapter; positions it receives include the
		// header added further down at position 0.
		listView.setOnItemClickListener(new Kosakata04SpeakClickListener(this,
				words));

		final PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, words);
		final ViewGroup headerLayout = (ViewGroup) getLayoutInflater()
				.inflate(R.layout.listview_header_hafalan, listView, false);

		final TextView header = (TextView) headerLayout
				.findViewById(R.id.judul);
		header.setText(getString(R.string.kosakata_04));

		// Added before setAdapter, which older platform versions require for header views.
		listView.addHeaderView(headerLayout);
		listView.setAdapter(adapter);

		// Decryption
		try {
			final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			
			final AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String bannerBaru2 = getString(R.string.banner_id);
			// A SHA-256 hash of the banner_id text is 32 bytes, which gives an AES-256 key for the
			// plain AES cipher below.
			MessageDigest sha2 = MessageDigest.getInstance("SHA-256");
			byte[] key2 = bannerBaru2.getBytes("UTF-8");
			sha2.update(key2, 0, key2.length);
			byte[] digest2 = sha2.digest();
			SecretKeySpec banner2 = new SecretKeySpec(digest2, "AES");
			Cipher decipher2 = Cipher.getInstance("AES");
			decipher2.init(Cipher.DECRYPT_MODE, banner2);
			byte[] encrypted2 = Base64
					.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
							Base64.DEFAULT);
			byte[] original2 = decipher2.doFinal(encrypted2);
			// Built with the platform default charset and set unchecked as the banner's ad unit
			// id.
			String decrypted2 = new String(original2);
			
			adView.setAdUnitId(decrypted2);

			// Create an ad request.
			final AdRequest adRequest = new AdRequest.Builder()
					.build();

			// Start loading the ad.
			adView.loadAd(adRequest);
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			adContainer.addView(adView, params);
		} catch (Exception e) {
			// A failure at any step here only prints a trace; the list above is already in place
			// and the ad container stays empty.
			e.printStackTrace();
		}

	}

	/**
	 * Only the Base64 text differs from the banner path; the interstitial object exists before the
	 * try, so a decryption failure leaves it without an id and never loaded.
	 */
	public void setUpInterstitialAd() {
	    this.interstitialAd = new InterstitialAd(this);
		try {
			String bannerBaru = getString(R.string.banner_id);
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			byte[] key = bannerBaru.getBytes("UTF-8");
			sha.update(key, 0, key.length);
			byte[] digest = sha.digest();
			SecretKeySpec banner = new SecretKeySpec(digest, "AES");
			Cipher decipher = Cipher.getInstance("AES");
			decipher.init(Cipher.DECRYPT_MODE, banner);
			byte[] encrypted = Base64
					.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
							Base64.DEFAULT);
			byte[] original = decipher.doFinal(encrypted);
			String decrypted = new String(original);

			this.interstitialAd.setAdUnitId(decrypted);
			this.loadInterstitialRequest();
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Needs interstitialAd created and given its id first, which setUpInterstitialAd does before
	 * calling this.
	 */
	public void loadInterstitialRequest() {
        final AdRequest adRequest = AdRequestFactory.create();
        interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// tts is null only if onCreate failed before building it; stop ends current speech, then
		// shutdown frees the engine.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

}
