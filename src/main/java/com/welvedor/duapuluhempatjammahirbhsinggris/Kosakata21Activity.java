/*
 * Builds a screen of 60 numbered English verbs, each paired with an Indonesian meaning, plus a
 * banner ad and an interstitial ad. onCreate is the single entry point: it sets the layout, starts
 * the interstitial, builds the list with a titled header, and wires item taps to a listener that
 * holds the same entry array as the adapter. Both ad unit ids are stored as Base64 AES ciphertext
 * and decrypted with a key hashed from the banner_id string resource. The speech engine created
 * during setup is shut down when the activity is destroyed.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdRequestFactory;
import app.listeners.Kosakata21SpeechInitListener;
import app.listeners.Kosakata21WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata21Activity extends AppCompatActivity {

	public ListView listView;
	public InterstitialAd interstitial;
	/**
	 * Assigned in onCreate. It can still be null at teardown if setup threw first, so onDestroy
	 * checks it.
	 */
	public TextToSpeech textToSpeech;

	/**
	 * Always assigns interstitial before the try block, so later calls to requestAd do not meet a
	 * null. A decryption failure only prints a stack trace and skips the load.
	 */
	public void loadInterstitial() {
		interstitial = new InterstitialAd(Kosakata21Activity.this);
		try {
			// The ad unit id is stored AES-encrypted; the key is the SHA-256 of the banner_id resource
			String bannerId = getString(R.string.banner_id);
			// SHA-256 always yields 32 bytes, giving an AES-256 key whatever the length of the
			// resource string.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerId.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// "AES" with no mode or padding uses the provider defaults, and the ciphertext must
			// match them.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// 64 Base64 characters become 48 bytes, three AES blocks. doFinal throws on a wrong
			// key or invalid padding, and the catch below handles it.
			byte[] unitId = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// Decoded with the platform default charset.
			interstitial.setAdUnitId(new String(unitId));
			// Requested only once the unit id is in place.
			requestAd();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the request through AdRequestFactory and loads it. This needs interstitial to be set,
	 * which only loadInterstitial does.
	 */
	public void requestAd() {
		AdRequest ad = AdRequestFactory.create();
		interstitial.loadAd(ad);
	}

	@Override
	public void onBackPressed() {
		// Calls ExitHelper.onExit and then closes this screen without the default back behaviour.
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any view lookup below.
		setContentView(R.layout.activity_hafalan);

		// Started before the list is filled, so the ad loads while the rest of the screen is
		// built.
		loadInterstitial();

		listView = (ListView) findViewById(R.id.listView1);
		// Lets a single row be shown as checked.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// Each entry is an index label, an English verb and an Indonesian meaning, all padded with
		// tabs. The array order is the row order.
		WordEntry indoEnglishColorNumV[] = new WordEntry[] {

				new WordEntry("	1.	", "	accept	", "	menerima	"),
				new WordEntry("	2.	", "	add	", "	menambahkan	"),
				new WordEntry("	3.	", "	agree	", "	menyetujui	"),
				new WordEntry("	4.	", "	allow	", "	mengizinkan	"),
				new WordEntry("	5.	", "	announce	", "	mengumumkan	"),
				new WordEntry("	6.	", "	annoy	", "	mengganggu	"),
				new WordEntry("	7.	", "	answer	", "	manjawab	"),
				new WordEntry("	8.	", "	apologize	", "	minta maaf	"),
				new WordEntry("	9.	", "	arrive	", "	tiba	"),
				new WordEntry("	10.	", "	ask	", "	meminta, bertanya	"),
				new WordEntry("	11.	", "	attach	", "	melampirkan	"),
				new WordEntry("	12.	", "	attend	", "	menghadiri	"),
				new WordEntry("	13.	", "	buy	", "	membeli	"),
				new WordEntry("	14.	", "	call	", "	memanggil, menelpon	"),
				new WordEntry("	15.	", "	cry	", "	menangis	"),
				new WordEntry("	16.	", "	dance	", "	menari	"),
				new WordEntry("	17.	", "	do	", "	melakukan	"),
				new WordEntry("	18.	", "	draw	", "	menggambar	"),
				new WordEntry("	19.	", "	dream	", "	bermimpi	"),
				new WordEntry("	20.	", "	drink	", "	minum	"),
				new WordEntry("	21.	", "	drive	", "	mengendarai	"),
				new WordEntry("	22.	", "	eat	", "	makan	"),
				new WordEntry("	23.	", "	forget	", "	lupa	"),
				new WordEntry("	24.	", "	forgive	", "	memaafkan	"),
				new WordEntry("	25.	", "	go	", "	pergi	"),
				new WordEntry("	26.	", "	invite	", "	mengundang	"),
				new WordEntry("	27.	", "	kill	", "	membunuh	"),
				new WordEntry("	28.	", "	kiss	", "	mencium	"),
				new WordEntry("	29.	", "	laugh	", "	tertawa	"),
				new WordEntry("	30.	", "	learn	", "	belajar	"),
				new WordEntry("	31.	", "	listen	", "	mendengar	"),
				new WordEntry("	32.	", "	look	", "	melihat	"),
				new WordEntry("	33.	", "	make	", "	membuat	"),
				new WordEntry("	34.	", "	miss	", "	kangen	"),
				new WordEntry("	35.	", "	mistake	", "	salah mengira	"),
				new WordEntry("	36.	", "	open	", "	membuka	"),
				new WordEntry("	37.	", "	ride	", "	naik, menunggang	"),
				new WordEntry("	38.	", "	save	", "	menyimpan	"),
				new WordEntry("	39.	", "	saw	", "	menggergaji	"),
				new WordEntry("	40.	", "	say	", "	mengatakan	"),
				new WordEntry("	41.	", "	search	", "	mencari	"),
				new WordEntry("	42.	", "	see	", "	melihat	"),
				new WordEntry("	43.	", "	seek	", "	mencari	"),
				new WordEntry("	44.	", "	serve	", "	melayani	"),
				new WordEntry("	45.	", "	swim	", "	berenang	"),
				new WordEntry("	46	", "	take	", "	mengambil	"),
				new WordEntry("	47.	", "	talk	", "	berbicara	"),
				new WordEntry("	48.	", "	think	", "	berpikir	"),
				new WordEntry("	49	", "	use	", "	menggunakan	"),
				new WordEntry("	50.	", "	visit	", "	mengunjungi	"),
				new WordEntry("	51.	", "	wait	", "	menunggu	"),
				new WordEntry("	52.	", "	wake	", "	bangun	"),
				new WordEntry("	53.	", "	walk	", "	berjalan	"),
				new WordEntry("	54.	", "	want	", "	ingin	"),
				new WordEntry("	55.	", "	wash	", "	mencuci	"),
				new WordEntry("	56.	", "	watch	", "	menonton	"),
				new WordEntry("	57.	", "	write	", "	menulis	"),
				new WordEntry("	58.	", "	approve	", "	menyetujui	"),
				new WordEntry("	59.	", "	borrow	", "	meminjam	"),
				new WordEntry("	60.	", "	choose	", "	memilih	"),

		};

		// Built with the application context. The listener receives this activity so it can act
		// once the engine reports that it is ready.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new Kosakata21SpeechInitListener(this));
		// Shares the adapter's array. Click positions include the header row, so the entry at
		// index 9 is reported as position 10.
		listView.setOnItemClickListener(new Kosakata21WordClickListener(this,
				indoEnglishColorNumV));

		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, indoEnglishColorNumV);

		// The list is passed as parent only to resolve layout params. Attaching happens through
		// addHeaderView.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, listView, false);

		((TextView) header.findViewById(R.id.judul))
				.setText(getString(R.string.kosakata_21));
		// Added before setAdapter, an order that older platform versions require.
		listView.addHeaderView(header);

		listView.setAdapter(adapter);

		// Banner setup is wrapped so that a missing container or a decryption error cannot crash
		// the screen. In that case no banner is added.
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER fits the ad to the screen width.
			adView.setAdSize(AdSize.SMART_BANNER);
			// The banner unit id is decrypted the same way as the interstitial one
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerId.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] unitId = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(unitId));
			// A plain builder request, separate from the factory one used for the interstitial.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// The banner fills the container's width and wraps its height.
			layout.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// The null check covers a setup that failed before the engine was created.
		if (textToSpeech != null) {
			// Releases the speech engine's resources before the framework teardown.
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

}
