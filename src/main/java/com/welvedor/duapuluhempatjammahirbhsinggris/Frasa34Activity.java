/*
 * Shows a titled list of nine numbered English phrases with Indonesian translations, and starts a
 * text-to-speech engine and two ads around it. onCreate sets the layout and prepares an
 * interstitial through initHelper and loadAd. It then builds one WordEntry array that the click
 * listener and the list adapter share, adds a header, and finally loads a banner. Both ad unit ids
 * are decrypted with a key hashed from the banner_id string resource.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.Frasa34ItemClickListener;
import app.listeners.Frasa34TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa34Activity extends AppCompatActivity {

	/**
	 * Public, and this activity is passed to both listeners, so they can reach the engine through
	 * it.
	 */
	public TextToSpeech textToSpeech;

	public ListView listView;

	@Override
	protected void onDestroy() {
		// The field is assigned only partway through onCreate, so it may still be null; shutdown
		// releases the engine's binding to the speech service.
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Runs before the list is built; its decryption and request errors are caught inside it,
		// so they do not stop the list from showing.
		initHelper();
		//elemen ini digunakan untuk menampilkan daftar kosakata 
		//init views and attach adapter and click listener
		listView = (ListView) findViewById(R.id.listView1);
		// At most one row stays checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


		// Fields are number, English phrase and Indonesian translation, each padded with tabs as
		// written; the title below hard-codes the count of nine, so it must change with this
		// array.
		WordEntry[] entries = new WordEntry[]{

				new WordEntry("	1	","	Complaining	","	Mengeluh	"),
				new WordEntry("	2	","	Limiting beliefs	","	Membatasi kepercayaan 	"),
				new WordEntry("	3	","	Blaming others	","	Menyalahkan orang lain	"),
				new WordEntry("	4	","	Negative self-talk	","	Merenung tentang kenegatifan	"),
				new WordEntry("	5	","	Dwelling on the past	","	Menyesali masa lalu	"),
				new WordEntry("	6	","	Resistance to change	","	Bertahan untuk tidak berubah	"),
				new WordEntry("	7	","	The need to impress others	","	Keinginan untuk berkesan bagi orang lain	"),
				new WordEntry("	8	","	The need to always be right	","	Keinginan untuk selalu benar	"),
				new WordEntry("	9	","	The need for other’s approval	","	Keinginan untuk selalu diterima oleh orang lain	")

		};

		// Initialization finishes asynchronously in the listener, which is given this activity.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new Frasa34TtsInitListener(this));

		listView.setOnItemClickListener(new Frasa34ItemClickListener(this, entries));

		// create adapter using #entries and using a custom list_item_layout
		// item_layout is used for displaying an item in listview 
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);


		// setList header
		LayoutInflater inflater = getLayoutInflater();
		ViewGroup header = (ViewGroup)inflater.inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("9 Hal Yang Harus Berhenti Dilakukan Jika Ingin Bahagia");
		// The header takes position 0, so positions reported to the click listener are one above
		// the matching index in entries; it is added before setAdapter, as older ListView versions
		// require.
		listView.addHeaderView(header);



		listView.setAdapter(adapter);

		// iklan
		try {
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);

			// the ad unit id is stored encrypted with a key derived from banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// SHA-256 always gives 32 bytes, so the key is a 256-bit AES key whatever the length
			// of banner_id.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// Bare "AES" leaves mode and padding to the provider default, which must match how the
			// Base64 text was produced; a mismatch makes doFinal throw, and the banner is skipped.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(unitId));

			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
			adContainer.addView(adView, new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));

		} catch (Exception e) {
			// Only logged; the activity stays usable, just without a banner.
			e.printStackTrace();
		}
	}


	public InterstitialAd helper;
	public void initHelper(){
		// Assigned outside the try, so helper is non-null even when decryption fails.
		helper = new InterstitialAd(this);

		try {
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			helper.setAdUnitId(new String(unitId));
			// Reached only after the unit id is set, so this request always carries one.
			loadAd();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	public void loadAd(){
		AdRequest adRequest = app.ads.AdRequestFactory.create();
		helper.loadAd(adRequest);
	}



	@Override
	public void onBackPressed() {
		ExitHelper.handleExit();
		// Closes the activity with finish() rather than super.onBackPressed(), after
		// ExitHelper.handleExit() returns.
		finish();
	}


}
