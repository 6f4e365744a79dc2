/*
 * Lists ten English body-movement instructions, each numbered and paired with an Indonesian
 * translation, under a title header, with speech on click and two ads. onCreate sets the layout,
 * then calls setupHeader to decrypt the interstitial unit id from banner_id and load it. It builds
 * the WordEntry array, shares it with Frasa28SpeakListener and PhraseListAdapter, and adds a
 * banner with its own decrypted unit id. onDestroy stops and shuts down tts.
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

import app.listeners.Frasa28TtsInitListener;
import app.listeners.Frasa28SpeakListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa28Activity extends AppCompatActivity {
    
	
	public InterstitialAd helper;
	public TextToSpeech tts;
	/**
	 * Found in onCreate after setContentView; findViewById before that would return null.
	 */
	public ListView listView;


	/**
	 * Only prepares the interstitial: hash banner_id, decrypt the unit id, set it, then call
	 * loadAd.
	 */
	public void setupHeader() {
		
		helper = new InterstitialAd(this);
        
        try {
        	
        	// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
        	String keyString = getString(R.string.banner_id);
            
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = keyString.getBytes("UTF-8");
            sha.update(key, 0, key.length);
            // A 32-byte SHA-256 digest serves as the AES-256 key; any change to banner_id changes
            // it and makes doFinal throw.
            key = sha.digest();

            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",Base64.DEFAULT);
            // Throws BadPaddingException or a related exception when key and ciphertext don't
            // match, which the catch below absorbs.
            byte[] decryptedData = cipher.doFinal(cipherData);
            
            helper.setAdUnitId(new String(decryptedData));
        	
        	
        	loadAd();
        	
        	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
        helper.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		// Null when the activity is destroyed before the engine was built; otherwise speech is
		// halted, then the engine released.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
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

       
        // Ten slots for indices 0 to 9; each index below must be filled, or the adapter and
        // listener receive a null entry.
        WordEntry[] list = new WordEntry [10];
        
		list[0] = new WordEntry("\t1\t","\tNod your head\t","\tAnggukan kepala anda\t");
		list[1] = new WordEntry("\t2\t","\tShake your head\t","\tGelenggkan kepala anda\t");
		list[2] = new WordEntry("\t3\t","\tRoll your eyes\t","\tPutarkan mata anda\t");
		list[3] = new WordEntry("\t4\t","\tBlink your eyes\t","\tKedipkan mata anda\t");
		list[4] = new WordEntry("\t5\t","\tCross your arms\t","\tSilangkan lengan anda\t");
		list[5] = new WordEntry("\t6\t","\tStick out your tongue\t","\tJulurkan lidah anda\t");
		list[6] = new WordEntry("\t7\t","\tShrug your shoulders\t","\tAngkat bahu anda\t");
		list[7] = new WordEntry("\t8\t","\tRaise your eyebrows\t","\tNaikan alis anda\t");
		list[8] = new WordEntry("\t9\t","\tTurn your head\t","\tPutar kepala anda\t");
		list[9] = new WordEntry("\t10\t","\tGive the thumbs up/down\t","\tBerikan jempol ke atas/ke bawah\t");

		// The engine initializes asynchronously and reports its status to Frasa28TtsInitListener,
		// which is given this activity.
		tts = new TextToSpeech(getApplicationContext(), new Frasa28TtsInitListener(this));
		listView.setOnItemClickListener(new Frasa28SpeakListener(this, list));
		
		
		PhraseListAdapter adapter = new PhraseListAdapter(this,R.layout.list_item_row, list);
		
        // Inflated without attaching so addHeaderView can add it; the judul text is set before it
        // joins the list.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText("Kosakata gerakan-gerakan tubuh dalam bahasa Inggris");
        listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		
        
        try {

        	LinearLayout container = (LinearLayout) findViewById(R.id.adView);
        	AdView mAdView = new AdView(this);
        	// SMART_BANNER makes the ad as wide as the screen, matching the MATCH_PARENT width
        	// given below.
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
        	// Loads with a plain builder request, unlike the AdRequestFactory request used for the
        	// interstitial.
        	mAdView.loadAd(adRequest);
        	container.addView(mAdView, adParams);
        	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
    }
    

}
