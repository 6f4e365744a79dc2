/*
 * Shows fifteen English time expressions with Indonesian meanings, spoken through a TextToSpeech
 * engine, with a banner ad and a separately prepared interstitial ad. onCreate calls initAds
 * first, which builds the interstitial, decrypts its unit id and loads it through loadAdRequest.
 * The list, speech engine, click listener and header follow, and the banner is set up last. The
 * two ads derive one key from banner_id but decrypt different ciphertexts, so each gets its own
 * unit id. The public tts and listView fields are reachable by the listener objects built with
 * this activity.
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
import app.ads.AdRequestFactory;
import app.listeners.Frasa40VoiceInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.Frasa40SpeakClickListener;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa40Activity extends AppCompatActivity {
	public TextToSpeech tts;
	public ListView listView;
	/**
	 * Set by initAds; loadAdRequest dereferences it, so loadAdRequest must run only after initAds.
	 */
	public InterstitialAd adLoader;

	public void initAds() {
		// The interstitial is created outside the try, so it exists even when decrypting its unit
		// id fails.
		this.adLoader = new InterstitialAd(this);
		try {
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of banner_id.
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerIdBytes, 0, bannerIdBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] adUnitIdBytes = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// The unit id has to be set before loadAdRequest below issues the first request.
			this.adLoader.setAdUnitId(new String(adUnitIdBytes));
			loadAdRequest();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAdRequest() {
		// The request comes from AdRequestFactory, unlike the banner, which builds a plain
		// AdRequest.
		AdRequest adRequest = AdRequestFactory.create();
		this.adLoader.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		if (this.tts != null) {
			// shutdown() releases the engine; the null check covers an onCreate that ended before
			// tts was set.
			this.tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);

		// initAds catches its own exceptions, so a failed interstitial setup does not stop the
		// list from being built.
		initAds();

		this.listView = (ListView) findViewById(R.id.listView1);
		this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		WordEntry[] entries = { new WordEntry("	1	",
				"	Afterward	", "	setelah itu	"), new WordEntry("	2	",
				"	At the same time	", "	di waktu yang sama	"),
				new WordEntry("	3	", "	Currently	",
						"	Sekarang ini/sedang berlangsung	"),
				new WordEntry("	4	", "	Earlier	", "	Tadi/sebelumnya	"),
				new WordEntry("	5	", "	Immediately	",
						"	Langsung/secepatnya	"), new WordEntry("	6	",
						"	In the meantime	", "	Sementara itu	"),
				new WordEntry("	7	", "	In the past	",
						"	di masa lalu/dulu	"), new WordEntry("	8	",
						"	in the future	", "	di masa depan/nanti	"),
				new WordEntry("	9	", "	at the moment	", "	saat ini	"),
				new WordEntry("	10	", "	meanwhile	", "	sementara itu	"),
				new WordEntry("	11	", "	previously	", "	sebelumnya	"),
				new WordEntry("	12	", "	simultaneously	", "	bersamaan	"),
				new WordEntry("	13	", "	then	", "	kemudian	"),
				new WordEntry("	14	", "	until now	", "	sampai sekarang	"),
				new WordEntry("	15	", "	at the present	", "	saat ini	") };
		this.tts = new TextToSpeech(getApplicationContext(),
				new Frasa40VoiceInitListener(this));

		// Row positions count the header as 0, so the entry at array index i arrives as position i
		// + 1.
		this.listView.setOnItemClickListener(new Frasa40SpeakClickListener(
				this, entries));

		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, entries);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, this.listView, false);

		((TextView) header.findViewById(R.id.judul))
				.setText("15 keterangan waktu penting");

		this.listView.addHeaderView(header);
		this.listView.setAdapter(adapter);

		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// Same key derivation as in initAds; only the ciphertext differs, which yields the
			// banner's unit id.
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerIdBytes, 0, bannerIdBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] adUnitIdBytes = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(adUnitIdBytes));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			layout.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

		} catch (Exception e) {
			// Failures skip just the banner; the interstitial and the list were set up earlier.
			e.printStackTrace();
		}

	}
}
