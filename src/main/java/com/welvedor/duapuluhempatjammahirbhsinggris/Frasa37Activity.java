/*
 * Lists twenty-three numbered English phrases with Indonesian translations under a title header,
 * with a text-to-speech engine plus interstitial and banner ads. onCreate calls initHelper first,
 * which decrypts the interstitial id and calls loadAd. It then builds the WordEntry array shared
 * by the item listener and the adapter, attaches header and adapter, and tries the banner last,
 * with failures only logged. onDestroy stops and shuts down the engine that onCreate created.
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

import app.listeners.Frasa37ItemSpeaker;
import app.listeners.Frasa37LocaleInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa37Activity extends AppCompatActivity {

	/**
	 * Public, and the activity itself goes to Frasa37LocaleInit and Frasa37ItemSpeaker, so those
	 * can reach it.
	 */
	public TextToSpeech textToSpeech;

	/**
	 * Assigned in onCreate after setContentView and kept for the activity's lifetime.
	 */
	public ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Runs before the list is built; exceptions from decryption are caught inside.
		initHelper();
		//init views and attach adapter and click listener
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


		// Fields are number, English phrase and Indonesian translation, each wrapped in tabs; the
		// header title states no count, so this array can grow freely.
		WordEntry[] entries = new WordEntry[]{

				new WordEntry("	1	","	I'd like a taxi, please	","	Saya mau pesan taksi	"),
				new WordEntry("	2	","	Sorry, there are none available at the moment	","	Maaf, untuk saat ini tidak tersedia taksi untuk menjemput Anda	"),
				new WordEntry("	3	","	Where are you?	","	Dimana Anda?	"),
				new WordEntry("	4	","	What's the address? 	","	Alamatnya dimana?	"),
				new WordEntry("	5	","	How long will I have to wait?	","	Berapa lama saya harus menunggu?	"),
				new WordEntry("	6	","	How long will it be?	","	Berapa lama perjalanannya?	"),
				new WordEntry("	7	","	It's on its way	","	Sedang di jalan.	"),
				new WordEntry("	8	","	Where would you like to go?	","	Kemana kita akan pergi?	"),
				new WordEntry("	9	","	I'd like to go to …	","	Saya ingin pergi ke...	"),
				new WordEntry("	10	","	Could you take me to …?	","	Bisakah Anda membawa saya ke…?	"),
				new WordEntry("	11	","	How much would it cost to …?	","	Berapa biayanya untuk ke....?	"),
				new WordEntry("	12	","	Could we stop at a cashpoint?	","	Bisakah kita berhenti di ATM?	"),
				new WordEntry("	13	","	Is the meter switched on?	","	Apakah argonya sudah jalan?	"),
				new WordEntry("	14	","	Please switch the meter on	","	Tolong nyalakan argonya	"),
				new WordEntry("	15	","	How long will the journey take?	","	Berapa lama untuk pergi ke sana?	"),
				new WordEntry("	16	","	Do you mind if I open the window?	","	Bolehkah saya membuka jendela?	"),
				new WordEntry("	17	","	Are we almost there?	","	Apakah kita sudah hampir sampai?	"),
				new WordEntry("	18	","	Have you got anything smaller?	","	Adakah uang yang lebih kecil?	"),
				new WordEntry("	19	","	That's fine, keep the change	","	Tidak apa-apa, ambil saja kembaliannya. 	"),
				new WordEntry("	20	","	Would you like a receipt?	","	Apakah Anda butuh struknya?	"),
				new WordEntry("	21	","	Could I have a receipt, please?	","	Boleh saya minta struknya?	"),
				new WordEntry("	22	","	Could you pick me up here at …?	","	Bisakah Anda menjemput saya di...	"),
				new WordEntry("	23	","	Could you wait for me here?	","	Bisakah Anda menunggu saya di sini?	")


		};

		// Engine start-up is asynchronous and completes in Frasa37LocaleInit, which is given this
		// activity.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new Frasa37LocaleInit(this));

		// Shares entries with the adapter; because the header occupies position 0, reported
		// positions are one higher than array indexes.
		listView.setOnItemClickListener(new Frasa37ItemSpeaker(this, entries));

		// create adapter using #entries and using a custom list_item_layout
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);


		// setList header
		LayoutInflater inflater = getLayoutInflater();
		// With attachToRoot false the header only takes list layout params; addHeaderView attaches
		// it.
		ViewGroup header = (ViewGroup)inflater.inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Bepergian Dengan Menggunakan Taksi");
		listView.addHeaderView(header);



		// Set after the header is added, the order older ListView versions demand.
		listView.setAdapter(adapter);

		// iklan
		try {
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// Smart banner height adapts to the screen; the width comes from MATCH_PARENT when the
			// banner is added.
			adView.setAdSize(AdSize.SMART_BANNER);

			// the ad unit id is stored encrypted with a key derived from banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// A 32-byte SHA-256 digest of banner_id becomes the AES-256 key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// "AES" alone uses the provider's default mode and padding; a mismatch with the stored
			// text makes doFinal throw and skips the banner.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			// Bytes become the id through the platform default charset.
			adView.setAdUnitId(new String(unitId));

			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
			// tampilkan iklan banner
			adContainer.addView(adView, new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));

		} catch (Exception e) {
			// Only printed, so a missing container or bad ciphertext leaves the screen without a
			// banner but running.
			e.printStackTrace();
		}


	}


	public InterstitialAd helper;

	public void initHelper(){
		// Created before the try, so helper is non-null even if decryption fails.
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
			// Reached only once the interstitial id is set.
			loadAd();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	public void loadAd(){
		// The interstitial request comes from a shared factory, unlike the banner's plain builder
		// request.
		AdRequest adRequest = app.ads.AdRequestFactory.create();
		helper.loadAd(adRequest);
	}



	@Override
	public void onBackPressed() {
		ExitHelper.handleExit();
		// finish() is used instead of super.onBackPressed(), after ExitHelper.handleExit().
		finish();
	}

	@Override
	protected void onDestroy() {
		// Null if onCreate ended before the engine was created.
		if (textToSpeech != null) {
			// stop interrupts any utterance in progress and drops queued ones before shutdown
			// releases the engine.
			textToSpeech.stop();
			textToSpeech.shutdown();
		}
		// Called last, after the engine has been released.
		super.onDestroy();
	}

}
