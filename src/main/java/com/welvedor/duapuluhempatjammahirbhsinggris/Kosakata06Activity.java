/*
 * Displays a short numbered list of English body-size words with Indonesian meanings, speaks a
 * tapped entry through text-to-speech, and shows a banner ad beneath the list with an interstitial
 * ad loading in the background. onCreate sets up the interstitial, then the list, speech engine,
 * click listener, adapter and header, and last the banner. One word array feeds both the adapter
 * and the listener. Ad unit ids are AES-decrypted at run time with a key hashed from a string
 * resource.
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
import app.listeners.Kosakata06SpeakClickListener;
import app.listeners.Kosakata06TtsListener;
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

public class Kosakata06Activity extends AppCompatActivity {

	public TextToSpeech tts;
	public ListView listView;
	public InterstitialAd interstitialAd;

	@Override
	protected void onDestroy() {
		// Shuts the engine down without calling stop first; tts stays null if onCreate threw
		// before creating it.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.activity_hafalan);
		// Any exception in the interstitial setup is caught there, so the list is still built.
		setUpInterstitialAd();
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Ten entries in display order; the English parts keep a trailing space inside the tab
		// padding.
		final WordEntry[] words = new WordEntry[] {
				new WordEntry("\t1\t", "\tTall \t", "\tTinggi\t"),
				new WordEntry("\t2\t", "\tShort \t", "\tPendek\t"),
				new WordEntry("\t3\t", "\tMedium height \t", "\tTinggi sedang\t"),
				new WordEntry("\t4\t", "\tSkinny/Thin \t", "\tKurus (negatif)\t"),
				new WordEntry("\t5\t", "\tUnderweight \t", "\tKurang berat bedan (negatif)\t"),
				new WordEntry("\t6\t", "\tSlim/Slender \t", "\tLangsing (positif)\t"),
				new WordEntry("\t7\t", "\tFat \t", "\tGendut (negatif)\t"),
				new WordEntry("\t8\t", "\tOverweight \t", "\tKelebihan berat badan (negatif)\t"),
				new WordEntry("\t9\t", "\tPlump/Stocky \t", "\tGemuk (netral)\t"),
				new WordEntry("\t10\t", "\tBonny \t", "\tBerisi (positif)\t") };

		tts = new TextToSpeech(getApplicationContext(),
				new Kosakata06TtsListener(this));
		// Shares the array with the adapter; because of the header added below, tapped positions
		// run one higher than array indexes.
		listView.setOnItemClickListener(new Kosakata06SpeakClickListener(this,
				words));

		final PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, words);

		final ViewGroup headerLayout = (ViewGroup) getLayoutInflater()
				.inflate(R.layout.listview_header_hafalan, listView, false);

		final TextView header = (TextView) headerLayout
				.findViewById(R.id.judul);
		header.setText(getString(R.string.kosakata_06));

		// Must come before setAdapter on older platform versions, where adding a header afterwards
		// throws.
		listView.addHeaderView(headerLayout);
		listView.setAdapter(adapter);

		// Decryption
		try {
			final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			
			final AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String bannerBaru2 = getString(R.string.banner_id);
			// SHA-256 of the banner_id resource yields a 32-byte AES-256 key; changing that
			// resource makes this fixed text undecryptable.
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
			String decrypted2 = new String(original2);
			
			adView.setAdUnitId(decrypted2);

			// Create an ad request.
			final AdRequest adRequest = new AdRequest.Builder()
					.build();

			// Start loading the ad.
			adView.loadAd(adRequest);
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// Last step, so any earlier failure leaves the ad container empty while the list still
			// works.
			adContainer.addView(adView, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Builds the interstitial before the try so the field is always set, then decrypts its id with
	 * the banner's key and starts a load.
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
	 * Requires an existing interstitial with its ad unit id set; the request comes from
	 * AdRequestFactory.
	 */
	public void loadInterstitialRequest() {
        final AdRequest adRequest = AdRequestFactory.create();
        interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// ExitHelper.onExit runs before finish closes this screen, in place of the default back
		// handling.
		ExitHelper.onExit();
		finish();
	}

}
