/*
 * Lists English nationality words with their Indonesian forms, speaks a tapped entry through
 * text-to-speech, and adds a banner ad under the list and an interstitial ad loaded in the
 * background. onCreate drives everything: layout, interstitial setup, the word array, the speech
 * engine, the click listener, the adapter with its header row, and finally the banner. The word
 * array is the single data source for both the rows and the listener. Ad unit ids are
 * AES-decrypted at run time with a key hashed from a string resource. Unlike some sibling screens,
 * onDestroy here shuts the engine down without calling stop first.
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
import app.listeners.Kosakata05ClickListener;
import app.listeners.Kosakata05InitListener;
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

public class Kosakata05Activity extends AppCompatActivity {

	/**
	 * Built in onCreate after the interstitial setup; shut down in onDestroy.
	 */
	public TextToSpeech tts;
	public ListView listView;
	public InterstitialAd interstitialAd;

	@Override
	protected void onDestroy() {
		// Only shutdown is called, without a prior stop; the null check covers an onCreate that
		// threw before the engine was created.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);
		// Runs before any list work; its try-catch keeps an ad failure from aborting the rest of
		// onCreate.
		setUpInterstitialAd();
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Fifty-two entries, each a number, an English word and an Indonesian form wrapped in
		// tabs; the array index is one less than the number shown, and the header shifts list
		// positions by one more.
		final WordEntry[] words = new WordEntry[] {
				new WordEntry("\t1\t", "\tAfghan\t", "\tOrang Afghanistan\t"),
				new WordEntry("\t2\t", "\tArgentine\t", "\tOrang Argentina\t"),
				new WordEntry("\t3\t", "\tAustralian\t", "\tOrang Australia\t"),
				new WordEntry("\t4\t", "\tBolivian\t", "\tOrang Bolivia\t"),
				new WordEntry("\t5\t", "\tBrazilian\t", "\tOrang Brazil\t"),
				new WordEntry("\t6\t", "\tCambodian\t", "\tOrang Kamboja\t"),
				new WordEntry("\t7\t", "\tCanadian\t", "\tOrang Kanada\t"),
				new WordEntry("\t8\t", "\tChilean\t", "\tOrang Chili\t"),
				new WordEntry("\t9\t", "\tChinese\t", "\tOrang Cina\t"),
				new WordEntry("\t10\t", "\tColombian\t", "\tOrang Kolumbia\t"),
				new WordEntry("\t11\t", "\tCosta Rican\t", "\tOrang Kosta Rika\t"),
				new WordEntry("\t12\t", "\tCuban\t", "\tOrang Kuba\t"),
				new WordEntry("\t13\t", "\tEcuadorian\t", "\tOrang Ekuador\t"),
				new WordEntry("\t14\t", "\tEgyptian\t", "\tOrang Mesir\t"),
				new WordEntry("\t15\t", "\tSalvadorian\t", "\tOrang Salvadorian\t"),
				new WordEntry("\t16\t", "\tEnglish\t", "\tOrang Inggris\t"),
				new WordEntry("\t17\t", "\tEstonian\t", "\tOrang Estonia\t"),
				new WordEntry("\t18\t", "\tEthiopian\t", "\tOrang Etiopia\t"),
				new WordEntry("\t19\t", "\tFrench\t", "\tOrang Perancis\t"),
				new WordEntry("\t20\t", "\tGerman\t", "\tOrang Jerman\t"),
				new WordEntry("\t21\t", "\tGreek\t", "\tOrang Yunani\t"),
				new WordEntry("\t22\t", "\tHaitian\t", "\tOrang Haiti\t"),
				new WordEntry("\t23\t", "\tHonduran\t", "\tOrang Honduras\t"),
				new WordEntry("\t24\t", "\tIndonesian\t", "\tOrang Indonesia\t"),
				new WordEntry("\t25\t", "\tIsraeli\t", "\tOrang Israel\t"),
				new WordEntry("\t26\t", "\tItalian\t", "\tOrang Italia\t"),
				new WordEntry("\t27\t", "\tJapanese\t", "\tOrang Jepang\t"),
				new WordEntry("\t28\t", "\tJordanian\t", "\tOrang Yordania\t"),
				new WordEntry("\t29\t", "\tKorean\t", "\tOrang Korea\t"),
				new WordEntry("\t30\t", "\tLaotion\t", "\tOrang Laotion\t"),
				new WordEntry("\t31\t", "\tLatvian\t", "\tOrang Latvia\t"),
				new WordEntry("\t32\t", "\tLithiania\t", "\tOrang Lithiania\t"),
				new WordEntry("\t33\t", "\tMalaysian\t", "\tOrang Malaysia\t"),
				new WordEntry("\t34\t", "\tMexican\t", "\tOrang Orang meksiko\t"),
				new WordEntry("\t35\t", "\tNew Zealander\t", "\tOrang New Zeland\t"),
				new WordEntry("\t36\t", "\tNicaraguan\t", "\tOrang Nikaragua\t"),
				new WordEntry("\t37\t", "\tPanamanian\t", "\tOrang Panama\t"),
				new WordEntry("\t38\t", "\tPeruvian\t", "\tOrang Peru\t"),
				new WordEntry("\t39\t", "\tFilipino\t", "\tOrang Filipina\t"),
				new WordEntry("\t40\t", "\tPolish\t", "\tOrang Polandia\t"),
				new WordEntry("\t41\t", "\tPortugese\t", "\tOrang portugis\t"),
				new WordEntry("\t42\t", "\tPuerto Rican\t", "\torang Puerto Rico\t"),
				new WordEntry("\t43\t", "\tRumanian\t", "\tOrang Rumania\t"),
				new WordEntry("\t44\t", "\tRussian\t", "\tOrang Rusia\t"),
				new WordEntry("\t45\t", "\tSaudi\t", "\tOrang Saudi\t"),
				new WordEntry("\t46\t", "\tSpansih\t", "\tOrang Spansih\t"),
				new WordEntry("\t47\t", "\tTaiwanese\t", "\tOrang Taiwan\t"),
				new WordEntry("\t48\t", "\tThai\t", "\tOrang Thailand\t"),
				new WordEntry("\t49\t", "\tTurkish\t", "\tOrang Turki\t"),
				new WordEntry("\t50\t", "\tUkrainian\t", "\tOrang Ukraina\t"),
				new WordEntry("\t51\t", "\tAmerican\t", "\tOrang Amerika\t"),
				new WordEntry("\t52\t", "\tVenezuela\t", "\tOrang Venezuela\t") };

		// The init listener receives the activity, not the engine; the engine itself uses the
		// application context.
		tts = new TextToSpeech(getApplicationContext(),
				new Kosakata05InitListener(this));
		// Gets the same array as the adapter, so row order and spoken entries stay in step.
		listView.setOnItemClickListener(new Kosakata05ClickListener(this,
				words));

		final PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, words);

		final ViewGroup headerLayout = (ViewGroup) getLayoutInflater()
				.inflate(R.layout.listview_header_hafalan, listView, false);

		final TextView header = (TextView) headerLayout
				.findViewById(R.id.judul);
		header.setText(getString(R.string.kosakata_05));

		// Header first, adapter second: older platform versions reject addHeaderView after
		// setAdapter.
		listView.addHeaderView(headerLayout);
		listView.setAdapter(adapter);

		// Decryption
		try {
			final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			
			final AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String bannerBaru2 = getString(R.string.banner_id);
			// The 32-byte SHA-256 digest of the banner_id resource's UTF-8 bytes serves directly
			// as an AES-256 key; any change to that resource breaks decryption of the fixed text
			// below.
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
			// doFinal throws when the key or padding does not match, and the catch below then
			// skips the banner entirely.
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
			
			// Fills the width and wraps its height; added only after loading started, so an
			// earlier exception means no banner view is added at all.
			adContainer.addView(adView, params);
		} catch (Exception e) {
			// Decryption, lookup and ad errors all end here with a printed trace; the screen keeps
			// working without a banner.
			e.printStackTrace();
		}
		
	}

	/**
	 * Creates the interstitial before any step that can throw, so the field is never null
	 * afterwards; decrypts its own ad unit id with the same resource-derived key and then requests
	 * an ad.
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
	 * Uses the shared AdRequestFactory instead of building a request inline, and relies on the ad
	 * unit id having been set beforehand.
	 */
	public void loadInterstitialRequest() {
        final AdRequest adRequest = AdRequestFactory.create();
        interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// Overrides the default back behaviour: calls ExitHelper.onExit, then finish ends this
		// activity.
		ExitHelper.onExit();
		finish();
	}

}
