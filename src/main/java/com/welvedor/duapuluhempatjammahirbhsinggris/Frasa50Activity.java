/*
 * Displays eight numbered English requests and questions for buying medicine, each with an
 * Indonesian translation, as a list under a titled header. The screen also has a text-to-speech
 * engine, a row click listener, an interstitial and a banner ad. onCreate sets the layout, starts
 * the interstitial, fills the list and adds the banner last; onDestroy, declared before it, shuts
 * down the engine onCreate created. Ad unit ids are AES-decrypted from Base64 text with a key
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

import app.listeners.Frasa50InitListener;
import app.listeners.Frasa50ClickListener;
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

public class Frasa50Activity extends AppCompatActivity {
	public ListView phraseList;
	public TextToSpeech tts;
	public InterstitialAd interstitialAd;

	/**
	 * On any exception the stack trace is printed and the ad keeps no unit id; nothing is retried.
	 */
	public void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
	    try
		{
			// The ad unit id is stored AES-encrypted with a key derived from banner_id
			String key = getString(R.string.banner_id);
			// banner_id serves only as a key source here: its SHA-256 hash gives 32 bytes, an
			// AES-256 key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			// Cipher "AES" with no mode or padding uses the provider's default transformation.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// Setting the unit id must come before loadAd, which the ads SDK requires.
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
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.handleBackPressed();
		this.finish();
	}

	@Override
	public void onDestroy() {
		// Releases the engine created in onCreate before the superclass teardown; tts must already
		// be assigned when this runs.
		tts.shutdown();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		loadInterstitialAd();
		phraseList = (ListView) findViewById(R.id.listView1);
		phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Parenthesised parts such as (sickness name) are literal placeholder text inside the
		// stored phrases.
		final WordEntry[] entries = { 
				new WordEntry("	1	",
						"	Can you fill this prescription for me.	",
						"	Bisakah Anda memberikan resep obat ini?	"),
				new WordEntry("	2	", "	Do you have a medicine for (sickness name)?	",
						"	Apakah ada obat untuk (nama penyakit)?	"),
				new WordEntry("	3	", "	Can you give me a medicine for an (sickness name)?	",
						"	Bisakah Anda memberikan obat untuk (nama penyakit)?	"),
				new WordEntry("	4	", "	May I buy some (medicine name), please.	",
						"	Tolong, bolehkah saya beli (nama obat)	"),
				new WordEntry("	5	", "	Is there any side effects from this medicine?	",
						"	Apakah obat ini memiliki efek samping?	"),
				new WordEntry("	6	", 
						"	Should I take the medicine with a glass of water?	" ,
						"	Apakah saya sebaiknya minum obatnya dengan air putih?	"),
				new WordEntry("	7	", 
						"	Will this medicine make me feel sleepy or drowsy?	" ,
						"	Apakah obat ini dapat menyebabkan kantuk?	"),
				new WordEntry("	8	", 
						"	Can I take this medicine with alcohol?	" ,	
						"	Bolehkah saya minum obat dengan alkohol?	"),
				};

		// The init listener gets this activity and reports engine readiness asynchronously; the
		// application context keeps the engine off the activity context.
		tts = new TextToSpeech(getApplicationContext(), new Frasa50InitListener(
				this));
		// The listener gets the same entries array the adapter shows; with the header added, its
		// position is one above the array index.
		phraseList.setOnItemClickListener(new Frasa50ClickListener(this,
				entries));
		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, entries);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, phraseList, false);
		TextView title = (TextView) header.findViewById(R.id.judul);
		title.setText("Ungkapan yang digunakan ketika membeli Obat");
		phraseList.addHeaderView(header);
		phraseList.setAdapter(adapter);
		// Failures here are printed and leave only the banner out; the list above is already in
		// place.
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
		// A second Base64 text under the same key yields the banner's own unit id.
		adView.setAdUnitId(new String(decrypted));
		adView.loadAd(new AdRequest.Builder().build());
		layout.addView (adView, new LinearLayout.LayoutParams (LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

}
