/*
 * Shows 38 English phrases with Indonesian translations in a list under a titled header, and gives
 * the same phrase array to a row click listener while a text-to-speech engine is set up beside
 * them. onCreate runs everything in order: initHelper preloads an interstitial through loadAd, the
 * list and header are built, and then a banner is created and attached. Both ad unit ids are
 * rebuilt at run time by Base64-decoding a constant and AES-decrypting it under a key hashed from
 * the banner_id string resource. The speech engine made in onCreate is released in onDestroy.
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

import app.listeners.Hafalan70ClickListener;
import app.listeners.Hafalan70SpeechListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan70Activity extends AppCompatActivity {
	
	public ListView listView;
	public TextToSpeech tts;
	public InterstitialAd adHelper;
	
	/**
	 * The interstitial is created before the try block, so adHelper is not null once this call
	 * returns. Any failure in hashing, decryption or the ad calls is only printed, and loadAd is
	 * then skipped, which leaves the ad with no id and no request.
	 */
	public void initHelper() {
		adHelper = new InterstitialAd(this);
		
		try {
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource
			String keySource = getString(R.string.banner_id);
			// SHA-256 gives 32 bytes, so the key below is a 256-bit AES key. Changing the
			// banner_id resource changes the key, and decrypting the constant would then fail or
			// yield other bytes.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// Bare "AES" leaves the mode and padding to the provider default. If the constant does
			// not match that setting, doFinal throws into the catch.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Needs adHelper from initHelper; called before it, this throws a NullPointerException.
	 */
	public void loadAd() {
        AdRequest adRequest = AdRequestFactory.create();
        // Initiate a jeneric request to load it with an ad.
		adHelper.loadAd(adRequest);
	}

	/**
	 * super.onBackPressed is not called; the activity ends through finish() after
	 * ExitHelper.exit().
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// tts is still null if onCreate stopped before the engine was created. Otherwise shutdown
		// releases the engine.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
        // Preload an ad
		initHelper();
		// Initialize the Listview
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry holds a number label, the English phrase and its translation, padded with
		// tabs. The header title hard-codes 38, so changing the number of entries means changing
		// that text too.
		WordEntry[] phrases = new WordEntry[] {
	            new WordEntry("1.\t","Out of date\t","Kadaluarsa\t"),
	            new WordEntry("2.\t","Out of reach\t","Di luar jangkauan\t"),
	            new WordEntry("3.\t","Out of time\t","Kehabisan waktu\t"),
	            new WordEntry("4.\t","Out of stock\t","Persediaan habis\t"),
	            new WordEntry("5.\t","Out of work\t","Kehilangan pekerjaan\t"),
	            new WordEntry("6.\t","Out of breath\t","Kelelahan sampai kesulitan bernafas\t"),
	            new WordEntry("7.\t","Out of sight\t","Di luar pandangan\t"),
	            new WordEntry("8.\t","Out of mind\t","Lupa\t"),
	            new WordEntry("9.\t","Out of hand\t","Tidak terkendali\t"),
	            new WordEntry("10.\t","Out of control\t","Tidak terkendali\t"),
	            new WordEntry("11.\t","Out of focus\t","Tidak fokus\t"),
	            new WordEntry("12.\t","Out of luck\t","Tidak beruntung\t"),
	            new WordEntry("13.\t","Out of topic\t","Tidak sesuai dengan topic\t"),
	            new WordEntry("14.\t","Out of the ordinary\t","Luar biasa\t"),
	            new WordEntry("15.\t","Out of the money\t","Kehabisan uang\t"),
	            new WordEntry("16.\t","By accident\t","Tidak sengaja\t"),
	            new WordEntry("17.\t","By all means\t","Tentu saja\t"),
	            new WordEntry("18.\t","By no means\t","Dengan tidak bermaksud\t"),
	            new WordEntry("19.\t","By hand\t","Dengan tangan\t"),
	            new WordEntry("20.\t","By degrees\t","Sedikit demi sedikit\t"),
	            new WordEntry("21.\t","By the way\t","Ngomong-ngomong\t"),
	            new WordEntry("22.\t","By the time/by now\t","Pada saat\t"),
	            new WordEntry("23.\t","By oneself\t","Sendiri\t"),
	            new WordEntry("24.\t","By mistake\t","Tidak sengaja\t"),
	            new WordEntry("25.\t","By heart\t","Dihafal\t"),
	            new WordEntry("26.\t","By a mile\t","Jarak jauh\t"),
	            new WordEntry("27.\t","By courtesy\t","Dengan gratis\t"),
	            new WordEntry("28.\t","\tCome up\t","\tMaju\t"),
	            new WordEntry("29.\t","\tCome across\t","\tMenemukan\t"),
	            new WordEntry("30.\t","\tCome apart\t","\tHancur\t"),
	            new WordEntry("31.\t","\tCome back\t","\tKembali\t"),
	            new WordEntry("32.\t","\tCome down\t","\tTurun\t"),
	            new WordEntry("33.\t","\tCome from\t","\tBerasal dari\t"),
	            new WordEntry("34.\t","\tCome rough\t","\tDatang dengan kasar\t"),
	            new WordEntry("35.\t","\tCome out\t","\tKeluar\t"),
	            new WordEntry("36.\t","\tCome into\t","\tMasuk\t"),
	            new WordEntry("37.\t","\tCome in\t","\tMasuk\t"),
	            new WordEntry("38.\t","\tCome by\t","\tMampir\t") };
		
		// Engine setup is asynchronous, and Hafalan70SpeechListener is told when it finishes. The
		// engine may therefore not speak right after this line.
		tts = new TextToSpeech(getApplicationContext(), new Hafalan70SpeechListener(this));
		
		// With a header added, ListView counts the header as position 0 in click callbacks, so
		// phrases[0] arrives as position 1. The listener gets the same array that the adapter
		// shows.
		listView.setOnItemClickListener(new Hafalan70ClickListener(this, phrases));

		// Define a new Adapter
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
		        R.layout.listview_header_hafalan, listView, false);
		
		TextView textView = (TextView) header.findViewById(R.id.judul);
		textView.setText("Hafalan 10 (38 Frasa Menarik)");
		// The header is added before setAdapter because older platform versions throw
		// IllegalStateException when a header is added after the adapter is set.
		listView.addHeaderView(header);
		
		// Assign adapter to ListView
		listView.setAdapter(adapter);
		
		// Any failure here leaves the banner unattached while the list keeps working; the
		// exception is only printed.
		try {
			LinearLayout adLayout = (LinearLayout) findViewById(R.id.adView);
			
			// Setup AdView
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// This uses the same key derivation as initHelper but a different constant, which
			// gives the banner its own unit id. Its request is built directly rather than through
			// AdRequestFactory.
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			
			// Request for Ads
			AdRequest adRequest = new AdRequest.Builder().build();
			
			// Load AdView with the ad request.
			adView.loadAd(adRequest);
			
			// Add adView to LinearLayout
			adLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
