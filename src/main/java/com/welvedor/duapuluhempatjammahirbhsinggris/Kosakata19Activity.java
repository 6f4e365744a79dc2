/*
 * Shows a numbered list of 20 English words for entertainment places and people with their
 * Indonesian translations, and taps go to a click listener, beside a banner ad and a preloaded
 * interstitial. onCreate loads the hafalan layout, calls setupBanner to decrypt the interstitial
 * unit id and start its load, then builds the word array that the click listener and the adapter
 * both read. The text-to-speech engine is created with an init listener that receives this
 * activity. A second decrypted unit id drives the banner in the adView container. onDestroy shuts
 * the engine down.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.Kosakata19LocaleInit;
import app.listeners.Kosakata19WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata19Activity extends AppCompatActivity
{
	/**
	 * Public so listeners that receive this activity can reach the engine; created in onCreate and
	 * shut down in onDestroy.
	 */
	public TextToSpeech tts;
	public InterstitialAd adHelper;
	public ListView listView;
	/**
	 * Failures in key derivation or decryption are caught and logged, leaving the interstitial
	 * unloaded while onCreate carries on.
	 */
	public void setupBanner()
	{
		adHelper = new InterstitialAd(this);
		try {
			// AES key is the SHA-256 digest of the banner_id resource
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// SHA-256 of banner_id gives exactly 32 bytes, a 256-bit AES key; changing that
			// resource breaks decryption of both ad ids.
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			// Provider default "AES" means ECB with PKCS5 padding on Android.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(plain));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Needs adHelper created by setupBanner first, or it throws NullPointerException.
	 */
	public void loadAd(){
		AdRequest j = AdRequestFactory.create();
		adHelper.loadAd(j);
	}

	@Override
	public void onBackPressed()
	{
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy()
	{
		// The null check covers an onCreate that failed before creating the engine.
		if (tts != null)
		{
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		
		// Runs before list setup; its own catch keeps ad failures from blocking the word list.
		setupBanner();
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// @formatter:off
		WordEntry[] words = new WordEntry[]{ 
				new WordEntry("\t1\t", "\tCinema\t", "\tBioskop\t"),
				new WordEntry("\t2\t", "\tMuseum\t", "\tMusium\t"),
				new WordEntry("\t3\t", "\tKaraoke\t", "\tKaraoke\t"),
				new WordEntry("\t4\t", "\tPub\t", "\tBar\t"),
				new WordEntry("\t5\t", "\tTheater\t", "\tPanggung Sandiwara\t"),
				new WordEntry("\t6\t", "\tExhibition\t", "\tPameran\t"),
				new WordEntry("\t7\t", "\tArt Gallery\t", "\tBalai Kesenian\t"),
				new WordEntry("\t8\t", "\tNight Club\t", "\tKlub Malam\t"),
				new WordEntry("\t9\t", "\tZoo\t", "\tTaman Safari\t"),
				new WordEntry("\t10\t", "\tCaf\u00e9\t", "\tKafe\t"),
				new WordEntry("\t11\t", "\tConcert\t", "\tKonser\t"),
				new WordEntry("\t12\t", "\tCircus\t", "\tSirkus\t"),
				new WordEntry("\t13\t", "\tRestaurant\t", "\tRestoran\t"),
				new WordEntry("\t14\t", "\tOpera House\t", "\tGedung Opera\t"),
				new WordEntry("\t15\t", "\tActor\t", "\tAktor\t"),
				new WordEntry("\t16\t", "\tActress\t", "\tAktris\t"),
				new WordEntry("\t17\t", "\tMovie\t", "\tFilm\t"),
				new WordEntry("\t18\t", "\tSinger\t", "\tPenyanyi\t"),
				new WordEntry("\t19\t", "\tDancer\t", "\tPenari\t"),
				new WordEntry("\t20\t", "\tPlay Ground\t", "\tTaman Bermain\t")
		};		
		// @formatter:on

		tts = new TextToSpeech(getApplicationContext(), new Kosakata19LocaleInit(this));
		// Positions passed here count the header row, so position 1 is words[0] ("Cinema") and
		// position 20 is words[19] ("Play Ground").
		AdapterView.OnItemClickListener listener = new Kosakata19WordClickListener(this, words);
		listView.setOnItemClickListener(listener);
		ListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView,false);
		((TextView)header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_19));
		// Added before setAdapter, which older Android versions require.
		listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		
		// Any failure, including a layout without adView, drops only the banner.
		try {

			LinearLayout adContainer = (LinearLayout)findViewById(R.id.adView);
			AdView mAdView = new AdView(this);
			mAdView.setAdSize(AdSize.SMART_BANNER);
			// AES key is the SHA-256 digest of the banner_id resource
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// Another ciphertext, decrypted with the same derived key as the interstitial's.
			byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			mAdView.setAdUnitId(new String(plain));

			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			adContainer.addView(mAdView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
