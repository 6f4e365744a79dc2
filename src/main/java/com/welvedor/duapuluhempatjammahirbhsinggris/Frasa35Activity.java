/*
 * Displays a titled list of eleven numbered English phrases with Indonesian translations, and
 * starts a text-to-speech engine for it between an interstitial and a banner ad. onCreate first
 * prepares the interstitial, then passes one WordEntry array to both the item listener and the
 * adapter, adds the header, sets the adapter, and builds the banner last. textToSpeech lives from
 * onCreate until onDestroy shuts it down.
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

import app.listeners.Frasa35ItemSpeaker;
import app.listeners.Frasa35TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa35Activity extends AppCompatActivity {

	public TextToSpeech textToSpeech;

	public ListView listView;

	@Override
	protected void onDestroy() {
		// Null if onCreate never reached the TextToSpeech constructor; shutdown frees the engine
		// so it does not outlive the activity.
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede every findViewById in onCreate, or those lookups return null.
		setContentView(R.layout.activity_hafalan);
		// Called right after setContentView, so the interstitial load starts before the list is
		// populated.
		initHelper();
		listView = (ListView) findViewById(R.id.listView1);
		// With single choice mode, checking one row unchecks any previously checked row.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


		// The header title below starts with the count 11; keep it equal to this array's length.
		// Every string keeps its surrounding tab characters.
		WordEntry[] entries = new WordEntry[]{

				new WordEntry("	1	","	If it feels wrong, don't do it	","	Kalau terasa salah, jangan lakukan	"),
				new WordEntry("	2	","	Say exactly what you mean	","	Katakan sebenarnya apa yang Anda maksud	"),
				new WordEntry("	3	","	Don't be people pleaser	","	Jangan lupa bersenang-senang untuk diri sendiri	"),
				new WordEntry("	4	","	Trust your instinct	","	Percayalah pada insting Anda	"),
				new WordEntry("	5	","	Never speak bad about yourself	","	Jangan pernah merendahkan diri Anda	"),
				new WordEntry("	6	","	Never give up on your dreams	","	Jangan pernah menyerah dengan mimpi Anda	"),
				new WordEntry("	7	","	Don't be afraid to say No	","	Jangan pernah takut untuk berkata tidak	"),
				new WordEntry("	8	","	Don't be afraid to say Yes	","	Jangan pernah takut berkata ya	"),
				new WordEntry("	9	","	Be kind to yourself	","	Baiklah kepada diri sendiri	"),
				new WordEntry("	10	","	Let go of what you can't control	","	Lepaskan apa yang tidak bisa Anda kontrol	"),
				new WordEntry("	11	","	Stay away from drama and negativity	","	Jauh-jauh dari drama dan hal-hal negatif	")

		};

		textToSpeech = new TextToSpeech(getApplicationContext(),
				new Frasa35TtsInitListener(this));

		// Receives the same array as the adapter; since the header sits at position 0, list
		// positions run one ahead of array indexes.
		listView.setOnItemClickListener(new Frasa35ItemSpeaker(this, entries));

		// create adapter using #entries and using a custom list_item_layout
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);


		// setList header
		LayoutInflater inflater = getLayoutInflater();
		// Passing listView as parent with attachToRoot false yields list layout params without
		// attaching the view; addHeaderView attaches it.
		ViewGroup header = (ViewGroup)inflater.inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("11 Cara Menjaga Diri");
		listView.addHeaderView(header);



		// Set after addHeaderView, the order older ListView versions require.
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
			// The 32-byte SHA-256 digest becomes a 256-bit AES key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// Decrypts a different ciphertext from the interstitial id, under the same key; a
			// wrong key or padding makes doFinal throw.
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(unitId));

			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
			// Skipped if any earlier step threw, leaving the container empty.
			adContainer.addView(adView, new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));

		} catch (Exception e) {
			// Errors are only printed, so the screen still works without a banner.
			e.printStackTrace();
		}

	}


	public InterstitialAd helper;

	public void initHelper(){
		// Created before the try, so helper exists even when the unit id cannot be decrypted;
		// loadAd is then skipped.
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
			loadAd();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public void loadAd(){
		// The interstitial request comes from a shared factory, whereas the banner builds a
		// default request itself.
		AdRequest adRequest = app.ads.AdRequestFactory.create();
		helper.loadAd(adRequest);
	}



	@Override
	public void onBackPressed() {
		ExitHelper.handleExit();
		// finish() ends the activity without calling super.onBackPressed().
		finish();
	}

}
