/*
 * Lists seven numbered English exclamations with Indonesian translations under a title header,
 * with speech on click and two ads. onCreate sets the layout and calls setupHeader, which decrypts
 * the interstitial unit id from banner_id and loads it. It then fills the WordEntry array shared
 * by the click listener and PhraseListAdapter, and decrypts a second unit id for the banner. The
 * tts engine is stopped and shut down in onDestroy.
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

import app.listeners.Frasa27TtsInitListener;
import app.listeners.Frasa27SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa27Activity extends AppCompatActivity {
    
	
	/**
	 * Holds the interstitial from setupHeader; it lacks both unit id and request whenever
	 * decryption there fails.
	 */
	public InterstitialAd helper;
	public TextToSpeech tts;
	public ListView listView;
    

	public void setupHeader() {
		
		helper = new InterstitialAd(this);
        
        try {
        	
        	// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
        	String keyString = getString(R.string.banner_id);
            
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = keyString.getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();

            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES");
            // DECRYPT_MODE with the derived key; the same key serves both ciphertexts in this
            // file.
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",Base64.DEFAULT);
            byte[] decryptedData = cipher.doFinal(cipherData);
            
            // Set before loadAd runs, since an interstitial can't be loaded without its unit id.
            helper.setAdUnitId(new String(decryptedData));
        	
        	
        	loadAd();
        	
        	
		} catch (Exception e) {
			// Catches every exception type, so the activity keeps going without the interstitial.
			e.printStackTrace();
		}
		
	}

	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
        helper.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The default back handling is replaced: super is not called, and finish follows
		// ExitHelper.onExit.
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    

	    setContentView(R.layout.activity_hafalan);
        
        setupHeader();
		
        listView = (ListView) findViewById(R.id.listView1);   
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

       
        // Seven slots, indices 0 to 6. These entries use a "1." style number and only trailing
        // tabs, unlike the tab-wrapped numbers used elsewhere.
        WordEntry[] list = new WordEntry [7];

        list[0] = new WordEntry("1.\t","Damn it!\t","sial\t");
        list[1] = new WordEntry("2.\t","Goddamn !\t","Sialan\t");
        list[2] = new WordEntry("3.\t","Keep your nose out of my business !\t","Jauhkan batang hidungmu\t");
        list[3] = new WordEntry("4.\t","Go away! I want to be left alone !\t","Pergi jauh ! tinggalkan aku sendirian\t");
        list[4] = new WordEntry("5.\t","Keep your mouth out of my business !\t","Jaga mulutmu\t");
        list[5] = new WordEntry("6.\t","Do you Wanna die? (wanna die?)\t","Kamu mau mati? (mau mati?)\t");
        list[6] = new WordEntry("7.\t","Shut up! , and go away!\t","Diam! Dan pergi!\t");
        
        
		tts = new TextToSpeech(getApplicationContext(), new Frasa27TtsInitListener(this));
		// The listener gets the array directly; its positions count the header added below as 0,
		// so list[0] is at position 1.
		listView.setOnItemClickListener(new Frasa27SpeakClickListener(this, list));
		
		
		PhraseListAdapter adapter = new PhraseListAdapter(this,R.layout.list_item_row, list);
		
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText("Ungkapan yang sering dilontarkan seseorang ketika marah");
        listView.addHeaderView(header);
		
		// Set after addHeaderView, the order older ListView versions need.
		listView.setAdapter(adapter);
		
        
        try {

        	LinearLayout container = (LinearLayout) findViewById(R.id.adView);
        	AdView mAdView = new AdView(this);
        	mAdView.setAdSize(AdSize.SMART_BANNER);
        	
        	
        	String keyString = getString(R.string.banner_id);
            
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = keyString.getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();

            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",Base64.DEFAULT);
            byte[] decryptedData = cipher.doFinal(cipherData);
        	
        	mAdView.setAdUnitId(new String(decryptedData));
        	
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	// The banner request is sent before the view is added to the container; both steps are
        	// skipped if decryption throws.
        	mAdView.loadAd(adRequest);
        	container.addView(mAdView, adParams);
        	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
	

}
