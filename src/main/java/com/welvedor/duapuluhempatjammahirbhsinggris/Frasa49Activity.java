/*
 * Lists nine numbered English expressions for making appointments, each with an Indonesian
 * translation, under a titled header, with text-to-speech, a row click listener and two ads. The
 * interstitial request starts at the top of onCreate and the list is built next. The banner is
 * added last inside its own try, so its failure leaves the list intact. Ad unit ids are
 * AES-decrypted from Base64 text using a SHA-256 hash of banner_id as the key; onDestroy stops and
 * releases the engine.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.Frasa49ClickListener;
import app.listeners.Frasa49TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa49Activity extends AppCompatActivity {
	public ListView phraseList;
	public TextToSpeech tts;
	/**
	 * Assigned before the try in loadInterstitialAd, so it is non-null even when decryption fails,
	 * but then has no unit id.
	 */
	public InterstitialAd interstitialAd;

	public void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
	    try
		{
			// The ad unit id is stored AES-encrypted with a key derived from banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			// The digest covers every UTF-8 byte of banner_id; changing that resource changes the
			// key and makes both decryptions fail.
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// Decoding and decryption both happen in this call chain; a throw from either skips
			// setAdUnitId and loadAd.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			interstitialAd.setAdUnitId(new String(decrypted));
			loadAd();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}

	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
		// Sends the request to the interstitialAd field; calling this before loadInterstitialAd
		// would dereference null.
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.handleBackPressed();
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		loadInterstitialAd();
		phraseList = (ListView) findViewById(R.id.listView1);
		phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		final WordEntry[] entries = { new WordEntry("	1	",
				"	Are you available tonight?	",
				"	Apakah kamu bisa malam ini?	"),
				new WordEntry("	2	", "	Are you free next Tuesday?	",
						"	Apakah kamu luang Selasa besok?	"),
				new WordEntry("	3	",
						"	How does the fifth sound to you?	",
						"	Bagaimana menurutmu di tanggal lima?	"),
				new WordEntry("	4	", "	Can we meet on Wednesday?	",
						"	Bisakah kita bertemu hari Rabu?	"),
				new WordEntry("	5	", "	Would next Thursday be okay?	",
						"	Apakah Kamis besok oke?	"),
				new WordEntry("	6	", "	Tomorrow would be fine	",
						"	Besok bisa	"),
				new WordEntry("	7	", "	Thursday would be perfect	",
						"	Baik, hari Kamis saja	"),
				new WordEntry("	8	",
						"	Please confirm if this date and time is convenient for you	",
						"	Tolong konfirmasi bila tanggal dan waktunya tepat untuk Anda	"),
				new WordEntry("	9	", "	I’m afraid/I’m sorry I can’t make it tonight.	",
						"	Maaf saya tidak bisa datang malam ini	"),
				};

		// The engine is created after the list data exists but before the click listener is
		// attached; startup completes asynchronously through the init listener.
		tts = new TextToSpeech(getApplicationContext(), new Frasa49TtsInitListener(
				this));
		phraseList.setOnItemClickListener(new Frasa49ClickListener(this,
				entries));
		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, entries);
		// Inflated with the list as parent but not attached, so the header gets list layout params
		// and enters the list only through addHeaderView.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, phraseList, false);
		TextView title = (TextView) header.findViewById(R.id.judul);
		title.setText("Ungkapan dalam bahasa Inggris yang berhubungan dengan membuat janji");
		phraseList.addHeaderView(header);
		phraseList.setAdapter(adapter);
		try
		{
		// Banner advertising
		LinearLayout layout = (LinearLayout) findViewById (R.id.adView);
		final AdView adView = new AdView(this);
		adView.setAdSize (AdSize.SMART_BANNER);
		String key = getString(R.string.banner_id);
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		byte[] keyBytes = key.getBytes("UTF-8");
		digest.update(keyBytes, 0, keyBytes.length);
		byte[] keyHash = digest.digest();
		SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, keySpec);
		byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
				Base64.DEFAULT));
		adView.setAdUnitId(new String(decrypted));
		// The banner builds its request inline instead of going through AdRequestFactory.
		adView.loadAd(new AdRequest.Builder().build());
		// FILL_PARENT is the older name for MATCH_PARENT, so the banner spans the container's
		// width.
		layout.addView (adView, new LinearLayout.LayoutParams (LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			// stop halts any queued speech before shutdown releases the engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

}
