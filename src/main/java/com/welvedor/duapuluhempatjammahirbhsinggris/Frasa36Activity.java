/*
 * Presents twelve numbered English tips with Indonesian translations under a title header, with a
 * text-to-speech engine, an interstitial and a banner ad. onCreate sets the layout, starts the
 * interstitial, and builds the WordEntry array that the item listener and the adapter both use. It
 * then attaches the header and adapter and finally tries to load the banner. Each ad unit id is
 * recovered at runtime by AES-decrypting Base64 text with a SHA-256 hash of banner_id.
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

import app.listeners.Frasa36ItemSpeaker;
import app.listeners.Frasa36LocaleInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa36Activity extends AppCompatActivity {

	/**
	 * Public field; this activity is handed to Frasa36LocaleInit and Frasa36ItemSpeaker, so the
	 * engine is reachable through it.
	 */
	public TextToSpeech textToSpeech;

	public ListView listView;

	@Override
	protected void onDestroy() {
		// Guards teardown when onCreate stopped before the engine was built; shutdown releases its
		// service connection.
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Interstitial setup runs first and catches its own decryption and request exceptions.
		initHelper();
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


		// Each entry holds a number, an English phrase and an Indonesian translation, all
		// tab-padded; the header title states no count, so entries can be added without editing
		// it.
		WordEntry[] entries = new WordEntry[]{

				new WordEntry("	1	","	Dress up, touch up	","	Berdandan, berikan sedikit sentuhan (make up)	"),
				new WordEntry("	2	","	Arrive on time but not too early	","	Tiba tepat waktu tetapi tidak terlalu dini	"),
				new WordEntry("	3	","	Enter a room confidently	","	Masuki ruangan dengan percaya diri	"),
				new WordEntry("	4	","	Offer a firm handshake	","	Tawarkan jabat tangan yang kuat	"),
				new WordEntry("	5	","	Be kind to everyone	","	Bersikap baik kepada semua orang	"),
				new WordEntry("	6	","	Act interested	","	Bertindak tertarik	"),
				new WordEntry("	7	","	Don’t open a conversation with careless remarks	","	Jangan membuka percakapan dengan komentar ceroboh	"),
				new WordEntry("	8	","	Be prepared to talk about the company and yourself	","	Bersiaplah untuk berbicara tentang perusahaan dan diri Anda sendiri	"),
				new WordEntry("	9	","	Turn off your cellphone	","	Matikan ponsel Anda	"),
				new WordEntry("	10	","	Check your smile	","	Periksa senyummu	"),
				new WordEntry("	11	","	Carry a portfolio	","	Bawa portofolio	"),
				new WordEntry("	12	","	Know the answer “why you are here”	","	Ketahui jawabannya mengapa Anda ada di sini	")


		};

		// Initialization is asynchronous; Frasa36LocaleInit receives this activity and is called
		// once the engine finishes starting.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new Frasa36LocaleInit(this));

		// Shares entries with the adapter; the header at position 0 shifts list positions one
		// above array indexes.
		listView.setOnItemClickListener(new Frasa36ItemSpeaker(this, entries));

		// create adapter using #entries and using a custom list_item_layout
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);


		// setList header
		LayoutInflater inflater = getLayoutInflater();
		// attachToRoot is false, so the header gets list layout params here and is attached only
		// by addHeaderView.
		ViewGroup header = (ViewGroup)inflater.inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Cara Membuat Kesan Yang Menarik Dalam Interview Kerja");
		listView.addHeaderView(header);



		// Comes after addHeaderView, which older ListView versions require.
		listView.setAdapter(adapter);

		// iklan
		try {
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// Smart banner sizing plus the MATCH_PARENT width below lets the ad span the
			// container.
			adView.setAdSize(AdSize.SMART_BANNER);

			// the ad unit id is stored encrypted with a key derived from banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// Any banner_id length hashes to 32 bytes, giving an AES-256 key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// Mode and padding fall to the provider default and must match the stored ciphertext,
			// or doFinal throws.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(unitId));

			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
			// Reached only when decryption and loadAd succeeded.
			adContainer.addView(adView, new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));

		} catch (Exception e) {
			// Printing is the only handling; the list remains usable with no banner.
			e.printStackTrace();
		}
	}


	public InterstitialAd helper;

	public void initHelper(){
		// Outside the try so helper is set even if the id cannot be decrypted.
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
			// Runs only after setAdUnitId, so this request has an id.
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
		// finish() closes the screen instead of super.onBackPressed(), right after
		// ExitHelper.handleExit().
		finish();
	}

}
