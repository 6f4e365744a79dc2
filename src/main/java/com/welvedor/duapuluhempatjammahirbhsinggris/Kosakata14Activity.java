/*
 * Shows 32 arithmetic terms, each an English word beside its Indonesian meaning, under a titled
 * header, and speaks a word when its row is tapped. onCreate starts the interstitial first, then
 * builds the entry array, starts the speech engine and gives the same array to the click listener
 * and the row adapter. The banner and interstitial unit ids are decrypted with an AES key hashed
 * from the banner_id resource; errors there are printed and skipped. onDestroy shuts the speech
 * engine down.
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
import app.listeners.Kosakata14SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.Kosakata14TtsInitListener;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata14Activity extends AppCompatActivity {
	
	/**
	 * Public, so the init and click listeners handed this activity can reach it; stays null until
	 * onCreate sets it.
	 */
	public TextToSpeech textToSpeech;
	public ListView listView;
	/**
	 * Interstitial ad created in initSpeechHelper; it has no unit id if decryption throws.
	 */
	public InterstitialAd speechHelper;

	@Override
	protected void onDestroy() {
		// Guards against an onCreate that stopped before the engine existed.
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);
		
		// Called before the list is set up; its try/catch keeps ad errors out of the rest of
		// onCreate.
		initSpeechHelper();
		
		listView = (ListView) findViewById(R.id.listView1);
		
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Fields are row number, English term and Indonesian meaning, each wrapped in tabs. The
		// one array backs both the adapter and the click listener, so reordering it changes
		// display and lookup together.
		final WordEntry[] entries = { 
				new WordEntry("\t1\t", "\tAddition\t", "\tPenambahan\t"),
				new WordEntry("\t2\t", "\tCompare\t", "\tPerbandingan\t"),
				new WordEntry("\t3\t", "\tCompute\t", "\tMenghitung\t"),
				new WordEntry("\t4\t", "\tDecimal\t", "\tDesimal\t"),
				new WordEntry("\t5\t", "\tDiagram\t", "\tDiagram\t"),
				new WordEntry("\t6\t", "\tDifference\t", "\tPerbedaan\t"),
				new WordEntry("\t7\t", "\tDivide\t", "\tMembagi\t"),
				new WordEntry("\t8\t", "\tDivisor\t", "\tPembagi\t"),
				new WordEntry("\t9\t", "\tEquals\t", "\tSama Dengan\t"),
				new WordEntry("\t10\t", "\tEquivalence\t", "\tSetara Dengan\t"),
				new WordEntry("\t11\t", "\tEstimate\t", "\tPerkiraan\t"),
				new WordEntry("\t12\t", "\tFractional\t", "\tFraksional\t"),
				new WordEntry("\t13\t", "\tGreater\t", "\tLebih Besar\t"),
				new WordEntry("\t14\t", "\tHalf\t", "\tSetengah\t"),
				new WordEntry("\t15\t", "\tLength\t", "\tPanjang\t"),
				new WordEntry("\t16\t", "\tMultiple\t", "\tKelipatan\t"),
				new WordEntry("\t17\t", "\tMultiply\t", "\tPerkalian\t"),
				new WordEntry("\t18\t", "\tNumber\t", "\tBilangan\t"),
				new WordEntry("\t19\t", "\tNumerator\t", "\tPembilang\t"),
				new WordEntry("\t20\t", "\tOperation\t", "\tOperasi\t"),
				new WordEntry("\t21\t", "\tPartition\t", "\tPembagian\t"),
				new WordEntry("\t22\t", "\tQuantity\t", "\tKuantitas\t"),
				new WordEntry("\t23\t", "\tQuarter\t", "\tPerempat\t"),
				new WordEntry("\t24\t", "\tRectangle\t", "\tEmpat Persegi\t"),
				new WordEntry("\t25\t", "\tRectangular\t", "\tPersegi Panjang\t"),
				new WordEntry("\t26\t", "\tScale\t", "\tSkala\t"),
				new WordEntry("\t27\t", "\tSequence\t", "\tUrutan\t"),
				new WordEntry("\t28\t", "\tSubtract\t", "\tMengurangi\t"),
				new WordEntry("\t29\t", "\tSolve\t", "\tMemecahkan\t"),
				new WordEntry("\t30\t", "\tSum\t", "\tJumlah\t"),
				new WordEntry("\t31\t", "\tWeight\t", "\tBerat\t"),
				new WordEntry("\t32\t", "\tWhole Number\t", "\tSeluruh Nomor\t")
		};
		
		// The engine is bound to the application context and shut down in onDestroy; the init
		// listener is given this activity so it can reach textToSpeech once the engine is ready.
		textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata14TtsInitListener(this));
		
		// Header clicks arrive too; the header is position 0, so "Addition" at entries[0] comes in
		// as position 1.
		listView.setOnItemClickListener(new Kosakata14SpeakClickListener(this,entries));
		
		PhraseListAdapter ad = new PhraseListAdapter(this,	R.layout.list_item_row, entries);
		// attachToRoot is false so the header gets ListView layout params but is only attached by
		// addHeaderView.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView,	false);
		TextView title= (TextView)header.findViewById(R.id.judul);
		title.setText(getString(R.string.kosakata_14));
		// Added before setAdapter, as older platform versions demand.
		listView.addHeaderView(header);
		listView.setAdapter(ad);
		
		// One try covers the whole banner, so a bad key or a missing container only drops the
		// banner; the list is already working.
		try { AdView adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
	    // The ad unit id is stored encrypted; the key is the SHA-256 of the banner_id resource
	    Cipher cipher = Cipher.getInstance("AES");
	    // The 32-byte SHA-256 digest serves as an AES-256 key; any change to the banner_id text
	    // makes doFinal throw and the banner is skipped.
	    MessageDigest sha = MessageDigest.getInstance("SHA-256");
	    byte[] key = getString(R.string.banner_id).getBytes("UTF-8");
	    sha.update(key, 0, key.length);
	    key = sha.digest();
	    SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
	    cipher.init(Cipher.DECRYPT_MODE, secretKey);
	    byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
	    byte[] srcBuff = cipher.doFinal(cipherData);
        
		// Bytes become text in the platform's default charset.
		adView.setAdUnitId(new String(srcBuff));
	    
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

	    // If this container is missing, addView throws and the catch swallows it.
	    LinearLayout ll = (LinearLayout) findViewById(R.id.adView);

	    LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(

	    		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


	    ll.addView(adView, rParams); } catch (Exception e) {e.printStackTrace();}
		
	}
	
	/**
	 * Builds the interstitial, sets its unit id from a separate cipher text under the same key as
	 * the banner, and requests the first ad; exceptions are printed and leave it unloaded.
	 */
	public void initSpeechHelper() {
		speechHelper = new InterstitialAd(this);
		
		try {
		        // The ad unit id is stored encrypted; the key is the SHA-256 of the banner_id resource
		        Cipher cipher = Cipher.getInstance("AES");
		        MessageDigest sha = MessageDigest.getInstance("SHA-256");
		        byte[] key = getString(R.string.banner_id).getBytes("UTF-8");
		        sha.update(key, 0, key.length);
		        key = sha.digest();
		        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
		        cipher.init(Cipher.DECRYPT_MODE, secretKey);
		        byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
		        byte[] srcBuff = cipher.doFinal(cipherData);
		        
			speechHelper.setAdUnitId(new String(srcBuff));
			loadAdRequest();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Public for later reloads; it must run after speechHelper exists and uses AdRequestFactory
	 * rather than the builder used for the banner.
	 */
	public void loadAdRequest() {
		AdRequest adRequest = AdRequestFactory.create();
		// Hands the request to the interstitial's internal loader
		speechHelper.loadAd(adRequest);
	}
	
	/**
	 * Overrides back: calls ExitHelper.exit(), then finishes this activity.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		this.finish();
	}

}
