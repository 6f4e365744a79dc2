/*
 * Shows a header-topped list of 40 English connective words with their Indonesian meanings, speaks
 * entries through text-to-speech, and places a banner ad and an interstitial ad. onCreate sets the
 * layout, starts setupAds, and builds the word array. It then hands that one array to both the
 * click listener and the adapter, so rows and clicks refer to the same entries. The TextToSpeech
 * engine made there lives in the tts field until onDestroy releases it. Both ad unit IDs are
 * produced at run time by AES-decrypting Base64 text with a key hashed from the banner_id string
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

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Kosakata51TtsInitListener;
import app.listeners.Kosakata51SpeakClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata51Activity extends AppCompatActivity {
	/**
	 * Public, so the listener objects that receive this activity can reach it; it is assigned in
	 * onCreate.
	 */
	public ListView listView;
	/**
	 * Created in setupAds; loadAd dereferences it, so loadAd must not run before setupAds.
	 */
	public InterstitialAd adHelper;
	/**
	 * Stays null until onCreate builds the engine, which is why onDestroy checks it before
	 * releasing it.
	 */
	public TextToSpeech tts;

	/**
	 * Creates the interstitial, then tries to give it a unit ID and request an ad. Any exception
	 * in the decrypt steps is printed, and the interstitial is then left with no unit ID and no
	 * request.
	 */
	public void setupAds() {
		adHelper = new InterstitialAd(this);

		try {
			// ID unit iklan didekripsi dengan kunci AES dari hash SHA-256 banner_id
			String keySource = getString(R.string.banner_id);
			// SHA-256 always yields 32 bytes, so the AES key built from it is 256 bits whatever
			// the length of banner_id.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			// Uses the provider's default mode and padding for "AES"; the Base64 text must have
			// been encrypted with the same defaults and key, or doFinal throws and the catch below
			// handles it.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// The bytes become text with the platform default charset, which is UTF-8 on Android.
			adHelper.setAdUnitId(new String(decrypted));
			// The request is made only after the unit ID is set, because an ad needs its ID before
			// it can load.
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds its request through AdRequestFactory, while the banner in onCreate uses a plain
	 * builder.
	 */
	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// finish closes the activity directly, and super.onBackPressed is never called.
		ExitHelper.exit();
		finish();
	}

	@Override
	public void onDestroy() {
		// stop cuts off any phrase still being spoken, and shutdown frees the engine. Both are
		// skipped if onCreate never reached the engine's construction.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Runs right after the layout is set, so the interstitial starts loading early; its
		// failures are caught inside and never stop the rest of onCreate.
		setupAds();

		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		WordEntry[] phraseArray = {
				new WordEntry("	1.	", "	Although	", "	meskipun	"),
				new WordEntry("	2.	", "	Even though	", "	meskipun	"),
				new WordEntry("	3.	", "	Despite	", "	meskipun	"),
				new WordEntry("	4.	", "	Meanwhile	", "	sementara itu	"),
				new WordEntry("	5.	", "	Therefore	", "	oleh karena itu	"),
				new WordEntry("	6.	", "	Then	", "	kemudian	"),
				new WordEntry("	7.	", "	However	", "	namun, bagaimanapun	"),
				new WordEntry("	8.	", "	In contrast	", "	sebaliknya	"),
				new WordEntry("	9.	", "	On the other hand	",
						"	sebaliknya	"),
				new WordEntry("	10.	", "	While	",
						"	sementara, sedangkan, sambil	"),
				new WordEntry("	11.	", "	So that	", "	sehingga, maka	"),
				new WordEntry("	12.	", "	In order that	", "	sehingga	"),
				new WordEntry("	13.	", "	In orther to	", "	untuk	"),
				new WordEntry("	14.	", "	In that case	", "	dalam hal itu	"),
				new WordEntry("	15.	", "	In that case	", "	kalau begitu	"),
				new WordEntry("	16.	", "	For	",
						"	karena, untuk, bagi	"),
				new WordEntry("	17.	", "	Because	", "	karena	"),
				new WordEntry("	18.	", "	But	", "	tapi	"),
				new WordEntry("	19.	", "	When	", "	ketika	"),
				new WordEntry("	20.	", "	Since	", "	sejak	"),
				new WordEntry("	21.	", "	And	", "	dan	"),
				new WordEntry("	22.	", "	Until	", "	sampai, sehingga	"),
				new WordEntry("	23.	", "	Till	", "	sampai, sehingga	"),
				new WordEntry("	24.	", "	Up to	", "	Hingga	"),
				new WordEntry("	25.	", "	Unless	",
						"	kecuali kalau, kalau tidak	"),
				new WordEntry("	26.	", "	Whereas	",
						"	sedangkan, padahal	"),
				new WordEntry("	27.	", "	So	", "	Oleh karena itu	"),
				new WordEntry("	28.	", "	Both.. and…	", "	baik.. maupun..	"),
				new WordEntry("	29.	", "	Not only.. but also	",
						"	tdk hanya.. tapi juga..	"),
				new WordEntry("	30.	", "	If only	", "	seandainya	"),
				new WordEntry("	31.	", "	Supposing, suppose that	",
						"	seandainya	"),
				new WordEntry("	32.	", "	Lest	",
						"	jangan sampai, agar tidak	"),
				new WordEntry("	33.	", "	If then	", "	jika kemudian	"),
				new WordEntry("	34.	", "	Than	", "	daripada	"),
				new WordEntry("	35.	", "	Whenever	",
						"	kapanpun, sewaktu-waktu	"),
				new WordEntry("	36.	", "	Whether	", "	apakah	"),
				new WordEntry("	37.	", "	After	", "	setelah, sesudah	"),
				new WordEntry("	38.	", "	Before	", "	sebelum	"),
				new WordEntry("	39.	", "	Nor	", "	maupun	"),
				new WordEntry("	40.	", "	Yet	", "	namun, tapi	") };

		// Pengucapan Teks
		tts = new TextToSpeech(getApplicationContext(), new Kosakata51TtsInitListener(this));
		// Teks Adapter
		listView.setOnItemClickListener(new Kosakata51SpeakClickListener(this, phraseArray));;

		// Gets the same array as the click listener, so the rows shown and the entries clicked
		// stay aligned.
		PhraseListAdapter phraseAdapter = new PhraseListAdapter(this,R.layout.list_item_row, phraseArray);

		// Judul
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul))
				.setText(getString(R.string.kosakata_51));
		// The header becomes list position 0, so the ListView reports a word at its array index
		// plus one; for example, entry "1." arrives as position 1. It is added before setAdapter,
		// which older platform versions require.
		listView.addHeaderView(header);

		// Set Adapter
		listView.setAdapter(phraseAdapter);

		// Builds the banner separately from the interstitial, with its own ciphertext decrypted
		// under the same banner_id key. A failure prints and skips the remaining steps, so no
		// banner is shown.
		try {
			LinearLayout lnAd = (LinearLayout) findViewById(R.id.adView);
			AdView bannerAd = new AdView(this);
			// SMART_BANNER spans the screen width, and the SDK picks its height.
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
			// Runs last, so the banner is inserted only after every earlier step has succeeded. If
			// the layout has no adView container, this call throws after loading has already
			// begun, and the catch below handles it.
			lnAd.addView(bannerAd, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
