/*
 * Lists 20 university faculties and departments, English name beside Indonesian name, and speaks
 * an entry when its row is tapped. onCreate starts the interstitial, builds the entry array,
 * starts the speech engine, then wires the shared array into the click listener and the row
 * adapter before adding a titled header. Both ad unit ids are AES-decrypted with a key hashed from
 * the banner_id resource, and failures there are printed and ignored. onDestroy releases the
 * speech engine.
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
import app.listeners.Kosakata15ItemClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.Kosakata15TtsInitListener;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata15Activity extends AppCompatActivity {
	
	/**
	 * Public, so classes handed this activity can reach the engine; null until onCreate assigns
	 * it.
	 */
	public TextToSpeech textToSpeech;
	public ListView listView;
	/**
	 * Interstitial ad, given its unit id in initSpeechHelper; it stays without one if decryption
	 * fails.
	 */
	public InterstitialAd speechHelper;

	@Override
	protected void onDestroy() {
		// Needed when onCreate ended before the engine was created.
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);
		
		// Runs ahead of list setup; its own catch keeps ad errors from aborting onCreate.
		initSpeechHelper();
		
		listView = (ListView) findViewById(R.id.listView1);
		
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Row number, English name and Indonesian name per entry, padded with tabs; the same array
		// feeds the adapter and the click listener, keeping display and lookup order in step.
		final WordEntry[] entries = { 
				new WordEntry("\t1\t", "\tFaculty Of Economy\t", "\tEkonomi\t"),
				new WordEntry("\t2\t", "\tFaculty Of Medicine\t", "\tKedokteran\t"),
				new WordEntry("\t3\t", "\tEnglish Education Department\t", "\tPendidikan Bahasa Inggris\t"),
				new WordEntry("\t4\t", "\tEnglish Literature Department\t", "\tSastra Bahasa Inggris\t"),
				new WordEntry("\t5\t", "\tFaculty Of Accountancy\t", "\tAkuntansi\t"),
				new WordEntry("\t6\t", "\tFaculty Of Electro Engineering\t", "\tTeknik Elektro\t"),
				new WordEntry("\t7\t", "\tFaculty Of Engineering\t", "\tTeknik Mesin\t"),
				new WordEntry("\t8\t", "\tFaculty Of Law\t", "\tHukum\t"),
				new WordEntry("\t9\t", "\tMusic Department\t", "\tMusik\t"),
				new WordEntry("\t10\t", "\tPhilosophy Department\t", "\tIlmu Filsafat\t"),
				new WordEntry("\t11\t", "\tFaculty Of Communication\t", "\tIlmu Komunikasi\t"),
				new WordEntry("\t12\t", "\tPharmaceutical Department\t", "\tFarmasi\t"),
				new WordEntry("\t13\t", "\tPharmacist Department\t", "\tProfesi Apoteker\t"),
				new WordEntry("\t14\t", "\tFaculty Of Informatics Engineering\t", "\tTeknik Informatika\t"),
				new WordEntry("\t15\t", "\tNutritional Science Department\t", "\tIlmu Gizi\t"),
				new WordEntry("\t16\t", "\tFaculty Of Psychology\t", "\tPsikologi\t"),
				new WordEntry("\t17\t", "\tFaculty Of Business Management\t", "\tManajemen Bisnis\t"),
				new WordEntry("\t18\t", "\tInternational Relation Department\t", "\tHubungan Internasional\t"),
				new WordEntry("\t19\t", "\tPublic Health Department\t", "\tKesehatan Masyarakat\t"),
				new WordEntry("\t20\t", "\tTaxation Department\t", "\tPerpajakan\t")
		};
		
		// The application context keeps the engine from holding this activity, and onDestroy shuts
		// it down; the init listener receives this activity to reach textToSpeech later.
		textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata15TtsInitListener(this));
		
		// The header sits at position 0, so the first entry reaches this listener as position 1.
		listView.setOnItemClickListener(new Kosakata15ItemClickListener(this,entries));
		
		PhraseListAdapter ad = new PhraseListAdapter(this,	R.layout.list_item_row, entries);
		// Parent given for layout params only; attachToRoot false leaves attaching to
		// addHeaderView.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView,	false);
		TextView title= (TextView)header.findViewById(R.id.judul);
		title.setText(getString(R.string.kosakata_15));
		// Must come before setAdapter on older platform versions.
		listView.addHeaderView(header);
		listView.setAdapter(ad);
		
		// A failure anywhere in this block only removes the banner; the list is already set up
		// above.
		try { AdView adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
	    // The ad unit id is stored encrypted; the key is the SHA-256 of the banner_id resource
	    Cipher cipher = Cipher.getInstance("AES");
	    // SHA-256 yields 32 bytes, a valid AES-256 key; editing banner_id breaks decryption and
	    // the banner is skipped.
	    MessageDigest sha = MessageDigest.getInstance("SHA-256");
	    byte[] key = getString(R.string.banner_id).getBytes("UTF-8");
	    sha.update(key, 0, key.length);
	    key = sha.digest();
	    SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
	    cipher.init(Cipher.DECRYPT_MODE, secretKey);
	    byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
	    byte[] srcBuff = cipher.doFinal(cipherData);
        
		// Converted with the platform's default charset.
		adView.setAdUnitId(new String(srcBuff));
	    
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

	    // A missing container makes addView throw, caught below.
	    LinearLayout ll = (LinearLayout) findViewById(R.id.adView);

	    LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(

	    		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


	    ll.addView(adView, rParams); } catch (Exception e) {e.printStackTrace();}
		
	}
	
	/**
	 * Makes the interstitial, decrypts its own cipher text with the banner's key to set its unit
	 * id, and starts loading; exceptions are printed and leave it without an ad.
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
	 * Public, so it can reload the interstitial; needs speechHelper set and builds the request
	 * with AdRequestFactory.
	 */
	public void loadAdRequest() {
		AdRequest adRequest = AdRequestFactory.create();
		// Hands the request to the interstitial's internal loader
		speechHelper.loadAd(adRequest);
	}
	
	/**
	 * Back calls ExitHelper.exit() and then finishes this activity instead of running the default
	 * handling.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		this.finish();
	}

}
