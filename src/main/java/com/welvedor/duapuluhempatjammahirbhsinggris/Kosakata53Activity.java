/*
 * Shows a header-topped list of 28 English place prepositions with Indonesian meanings, speaks
 * entries via text-to-speech, and shows a banner ad and an interstitial ad. onCreate sets the
 * layout, runs setupAds, and builds one word array that both the click listener and the adapter
 * use. The speech engine is kept in tts and shut down in onDestroy. Each ad unit ID is
 * AES-decrypted from Base64 text with a key hashed from the banner_id string resource.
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
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Kosakata53SpeechListener;
import app.listeners.Kosakata53ClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata53Activity extends AppCompatActivity {
	/**
	 * Public, so the listener objects that receive this activity can reach it.
	 */
	public ListView listView;
	/**
	 * Set in setupAds, which must run before loadAd.
	 */
	public InterstitialAd adHelper;
	/**
	 * Remains null until onCreate creates the engine.
	 */
	public TextToSpeech tts;

	/**
	 * Creates the interstitial and then attempts decryption, ID assignment and loading. An
	 * exception at any step is printed, and no request is made.
	 */
	public void setupAds() {
		adHelper = new InterstitialAd(this);

		try {
			// ID unit iklan didekripsi dengan kunci AES dari hash SHA-256 banner_id
			String keySource = getString(R.string.banner_id);
			// SHA-256 output is 32 bytes, which gives a 256-bit AES key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			// Relies on the provider's default AES mode and padding, which must match how the
			// ciphertext was produced.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			// Loading starts only after the unit ID has been set.
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAd() {
		// Uses the factory request, unlike the banner's plain builder.
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		// finish closes the activity, and super.onBackPressed is not called.
		finish();
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			// Only shutdown is called here, with no stop first. The null check covers an onCreate
			// that never created the engine.
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Its exceptions are caught inside, so list setup continues after an ad failure.
		setupAds();

		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// The array order is the order shown. The click listener and the adapter both receive this
		// array.
		WordEntry[] phraseArray = {
				new WordEntry("	1	", "	Aboard	", "	Di atas kapal	"),
				new WordEntry("	2	", "	Above / over	",
						"	Di atas / lebih	"),
				new WordEntry("	3	", "	Against	", "	Melawan	"),
				new WordEntry("	4	", "	Along	", "	Sepanjang	"),
				new WordEntry("	5	", "	Alongside	", "	Di samping	"),
				new WordEntry("	6	", "	Amid	", "	Di tengah-tengah	"),
				new WordEntry("	7	", "	Among	", "	Antara	"),
				new WordEntry("	8	", "	Around	", "	Sekitar	"),
				new WordEntry("	9	", "	At	", "	Di	"),
				new WordEntry("	10	", "	Away from	", "	Jauh dari	"),
				new WordEntry("	11	", "	Behind	", "	Dibelakang	"),
				new WordEntry("	12	", "	Beside	", "	Di samping	"),
				new WordEntry("	13	", "	Below	", "	Di bawah	"),
				new WordEntry("	14	", "	Beneath	", "	Di bawah	"),
				new WordEntry("	15	", "	Between	", "	Antara	"),
				new WordEntry("	16	", "	By	", "	Oleh	"),
				new WordEntry("	17	", "	In	", "	Di	"),
				new WordEntry("	18	", "	Inside	", "	Dalam	"),
				new WordEntry("	19	", "	In front of	", "	Di depan	"),
				new WordEntry("	20	", "	In the middle of	",
						"	Di tengah-tengah	"),
				new WordEntry("	21	", "	Near	", "	Dekat	"),
				new WordEntry("	22	", "	Next to	", "	Di samping	"),
				new WordEntry("	23	", "	On	", "	Di	"),
				new WordEntry("	24	", "	Outside	", "	Di luar	"),
				new WordEntry("	25	", "	Over	", "	Lebih	"),
				new WordEntry("	26	", "	Round	", "	Bulat	"),
				new WordEntry("	27	", "	Under	", "	Dibawah	"),
				new WordEntry("	28	", "	Underneath	", "	Di bawah	") };

		// Pengucapan Teks
		tts = new TextToSpeech(getApplicationContext(), new Kosakata53SpeechListener(this));
		// Teks Adapter
		listView.setOnItemClickListener(new Kosakata53ClickListener(this, phraseArray));;

		PhraseListAdapter phraseAdapter = new PhraseListAdapter(this,R.layout.list_item_row, phraseArray);

		// Judul
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul))
				.setText(getString(R.string.kosakata_53));
		// The header sits at list position 0, so the ListView reports a word at its array index
		// plus one. It is added before setAdapter, as older platform versions require.
		listView.addHeaderView(header);

		// Set Adapter
		listView.setAdapter(phraseAdapter);

		// The banner gets its own ciphertext, decrypted with the same banner_id key. A failure
		// prints and skips the remaining steps, including addView.
		try {
			LinearLayout lnAd = (LinearLayout) findViewById(R.id.adView);
			AdView bannerAd = new AdView(this);
			bannerAd.setAdSize(AdSize.SMART_BANNER);
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			bannerAd.setAdUnitId(new String(decrypted));
			AdRequest adRequest = new AdRequest.Builder().build();
			bannerAd.loadAd(adRequest);
			// This step comes last, so the view is inserted only after decryption and the load
			// call succeed. A missing adView container throws here.
			lnAd.addView(bannerAd, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
