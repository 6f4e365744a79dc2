/*
 * Shows a numbered English–Indonesian list of food and meal words in a ListView under a titled
 * header, and carries a banner ad and an interstitial. onCreate builds the screen step by step:
 * layout, interstitial, banner, the word array, a TextToSpeech engine, the row click listener, the
 * adapter and the header. Both listeners get this activity, whose public fields hold the engine,
 * the list and the interstitial. Each ad unit id comes from decrypting Base64 text with a key
 * hashed from a string resource. onDestroy stops and shuts down the engine.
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

import app.listeners.PhraseListAdapter;
import app.listeners.SpeakOnItemClickKosakata39;
import app.listeners.TtsInitKosakata39;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata39Activity extends AppCompatActivity {

	public TextToSpeech tts;
	public ListView wordList;
	/**
	 * Assigned before the decryption try block, so it exists even if its unit id never gets set.
	 */
	public InterstitialAd interstitialAd;

	// Creates the interstitial ad; its unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
	public void setupInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		try {
			String keySource = getString(R.string.banner_id);
			// Hashing the UTF-8 bytes of banner_id gives a fixed 32-byte value used directly as an
			// AES-256 key; editing that resource breaks decryption of both ad ids.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keySourceBytes = keySource.getBytes("UTF-8");
			digest.update(keySourceBytes, 0, keySourceBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			// No mode or padding is named, so the provider defaults apply and must match how the
			// Base64 text was produced.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// new String decodes the plain bytes with the platform default charset.
			interstitialAd.setAdUnitId(new String(decrypted));
			loadInterstitialAd();
		} catch (Exception e) {
			// Any failure, such as a bad key, bad padding or bad Base64, is only printed, and the
			// interstitial stays unloaded.
			e.printStackTrace();
		}
	}

	/**
	 * Public and may be called again to request a new interstitial, but only after
	 * setupInterstitialAd has created interstitialAd.
	 */
	public void loadInterstitialAd() {
		AdRequest adRequest = app.ads.AdRequestFactory.create();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * ExitHelper.onExit is called before finish, and the default back handling is not run.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Runs before the list is built, so a failing ad setup is caught and logged without
		// stopping the rest of onCreate.
		setupInterstitialAd();

		//MENAMPILKAN IKLAN

					// GUNA IKLAN BANNER ADMOB
        try {
            // A missing or wrongly typed container throws here, and the catch then skips the
            // banner entirely.
            LinearLayout adView = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keySourceBytes = keySource.getBytes("UTF-8");
            digest.update(keySourceBytes, 0, keySourceBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            // Decrypted with the same key as the interstitial but from different text, giving a
            // separate banner unit id.
            mAdView.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The banner is added only after its load request starts; it spans the container width
            // and wraps its height.
            adView.addView(mAdView,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

		wordList = findViewById(R.id.listView1);

		// MENAMPILKAN DAFTAR KOSAKATA

		wordList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// 45 entries; number labels here have no trailing dot, and some words and meanings carry
		// extra leading spaces inside the tab padding. The same array feeds the click listener and
		// the adapter.
		final WordEntry[] dictionary = { new WordEntry("	1	"	,"	 fruits	"	,"	buah-buahan	"	), new WordEntry("	2	"	,"	 Meal	"	,"	makanan, hidangan	"	), new WordEntry("	3	"	,"	 milk	"	,"	susu	"	), new WordEntry("	4	"	,"	 Sausages	"	,"	sosis	"	), new WordEntry("	5	"	,"	 Slices	"	,"	potongan, irisan	"	), new WordEntry("	6	"	,"	Beef	"	,"	Daging sapi	"	), new WordEntry("	7	"	,"	Biscuits	"	,"	biskuit	"	), new WordEntry("	8	"	,"	Bread	"	,"	roti	"	), new WordEntry("	9	"	,"	Breakfast	"	,"	sarapan pagi	"	), new WordEntry("	10	"	,"	cake	"	,"	kue	"	), new WordEntry("	11	"	,"	Cereal	"	,"	sereal	"	), new WordEntry("	12	"	,"	Cheese	"	,"	keju	"	), new WordEntry("	13	"	,"	Chicken	"	,"	ayam	"	), new WordEntry("	14	"	,"	Chocolate	"	,"	coklat	"	), new WordEntry("	15	"	,"	cookies	"	,"	kue kering	"	), new WordEntry("	16	"	,"	Corn	"	,"	jagung	"	), new WordEntry("	17	"	,"	Dinner	"	,"	makan malam	"	), new WordEntry("	18	"	,"	Dish	"	,"	hidangan	"	), new WordEntry("	19	"	,"	Doughnuts	"	,"	donat	"	), new WordEntry("	20	"	,"	Egg	"	,"	telur	"	), new WordEntry("	21	"	,"	Fish	"	,"	ikan	"	), new WordEntry("	22	"	,"	Food	"	,"	makanan	"	), new WordEntry("	23	"	,"	green tea	"	,"	 teh hijau	"	), new WordEntry("	24	"	,"	ice cream	"	,"	es krim	"	), new WordEntry("	25	"	,"	juice	"	,"	jus	"	), new WordEntry("	26	"	,"	Ketchup	"	,"	Kecap	"	), new WordEntry("	27	"	,"	Lunch	"	,"	 makan siang	"	), new WordEntry("	28	"	,"	Mayonnaise	"	,"	mayones	"	), new WordEntry("	29	"	,"	Noodles	"	,"	mi	"	), new WordEntry("	30	"	,"	Oat	"	,"	sejenis gandum, gandum oat	"	), new WordEntry("	31	"	,"	Pastry	"	,"	kue kering	"	), new WordEntry("	32	"	,"	potato chips	"	,"	keripik kentang	"	), new WordEntry("	33	"	,"	Restaurant 	"	,"	restauran	"	), new WordEntry("	34	"	,"	Rice	"	,"	nasi	"	), new WordEntry("	35	"	,"	Roast 	"	,"	daging panggang	"	), new WordEntry("	36	"	,"	Roll	"	,"	kue gulung	"	), new WordEntry("	37	"	,"	Salt	"	,"	garam	"	), new WordEntry("	38	"	,"	Sandwich	"	,"	 roti isi	"	), new WordEntry("	39	"	,"	Sauce	"	,"	saus	"	), new WordEntry("	40	"	,"	Soup	"	,"	sup	"	), new WordEntry("	41	"	,"	Tea	"	,"	teh	"	), new WordEntry("	42	"	,"	Toast	"	,"	Roti panggang	"	), new WordEntry("	43	"	,"	Vegetables	"	,"	sayuran	"	), new WordEntry("	44	"	,"	Water	"	,"	air putih	"	), new WordEntry("	45	"	,"	Wheat	"	,"	gandum	"	) };

		// Text-To-Speech initialization

		tts = new TextToSpeech(getApplicationContext(), new TtsInitKosakata39(this));

		// Create a on-click listener for the rows

		wordList.setOnItemClickListener(new SpeakOnItemClickKosakata39(this, dictionary));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, dictionary);

		// instantiate the header view
		ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, wordList, false);

		TextView judul = headerView.findViewById(R.id.judul);
		judul.setText(getString(R.string.kosakata_39));

		// The header sits at list position 0, shifting every clicked row's position one above its
		// dictionary index; it is added before setAdapter as older Android versions require.
		wordList.addHeaderView(headerView);
		wordList.setAdapter(adapter);		
	}

	@Override
	public void onDestroy() {
		// Null when onCreate failed before the engine was created; otherwise speech is stopped,
		// then the engine is shut down before the superclass tears the activity down.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

}
