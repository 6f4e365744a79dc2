/*
 * Lists English phrases with Indonesian translations under a header titled for this set, with a
 * TextToSpeech engine and a click listener sharing the phrase array with the adapter. initAds
 * prepares an interstitial and requests it; onCreate afterwards builds the list and a smart banner
 * whose unit id is decrypted with the same SHA-256-derived key. onDestroy shuts the engine down
 * before the superclass teardown.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.Hafalan60TtsInitListener;
import app.listeners.Hafalan60ItemClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan60Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	/**
	 * Public interstitial; created in initAds and reloaded with a fresh request whenever requestAd
	 * runs.
	 */
	public InterstitialAd adHelper;
	
	public void initAds(){
	    adHelper = new InterstitialAd(this);
        try {
        	// The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of the banner_id resource.
        	String bannerId = getString(R.string.banner_id);
        	// Key derivation: the UTF-8 bytes of banner_id are hashed to 32 bytes and used whole
        	// as an AES-256 key.
        	MessageDigest digest = MessageDigest.getInstance("SHA-256");
        	byte[] bytes = bannerId.getBytes("UTF-8");
        	digest.update(bytes, 0, bytes.length);
        	SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
        	Cipher cipher = Cipher.getInstance("AES");
        	cipher.init(Cipher.DECRYPT_MODE, keySpec);
        	adHelper.setAdUnitId(
        			new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT)))
        			);
			// Placed after setAdUnitId inside the try, so a decryption failure skips the load
			// entirely.
			requestAd();
		} catch (Exception ex) {
		    ex.printStackTrace();
		}    
	}
	
	
	/**
	 * Needs initAds to have assigned adHelper first, or this call has no ad object to load into.
	 */
	public void requestAd() {
	    AdRequest adRequest = AdRequestFactory.create();
	    adHelper.loadAd(adRequest);
	}
	
	
	@Override
	protected void onDestroy() {
		// Releases the engine connection created in onCreate before the activity is torn down.
		tts.shutdown();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
	    // Handles exit through ExitHelper, then finish closes this activity in place of the
	    // default back behavior.
	    ExitHelper.handleExit();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		initAds();
		
        listView = (ListView) findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Each WordEntry holds a number label, the English text and the Indonesian text, with tabs
        // stored around them; the same array goes to the adapter and the click listener.
        WordEntry[] words = new WordEntry[]{
                new WordEntry("1\t" , "\tI don't need your input\t" , "\tsaya tidak butuh masukan anda\t"),
                new WordEntry("2\t" , "\tI already know that\t" , "\tsaya sudah tahu itu\t"),
                new WordEntry("4\t" , "\tI can't \t" , "\tsaya tidak bisa\t"),
                new WordEntry("5\t" , "\tWe've got to be careful.\t" , "\tKita harus berhati-hati.\t"),
                new WordEntry("6\t" , "\tJust hold on!\t" , "\tTahan dulu!\t"),
                new WordEntry("7\t" , "\tFollow me!\t" , "\tIkuti aku!\t"),
                new WordEntry("8\t" , "\tOh, you poor thing.\t" , "\tOh, kau yang malang.\t"),
                new WordEntry("9\t" , "\tA bit strange though.\t" , "\tAgak aneh sih.\t"),
                new WordEntry("10\t" , "\tIndeed we did.\t" , "\tMemang kami melakukannya.\t"),
                new WordEntry("11\t" , "\tI've been searching\t" , "\tSaya sudah mencari\t"),
                new WordEntry("12\t" , "\tYou're not alone\t" , "\tKamu tidak sendiri\t"),
                new WordEntry("13\t" , "\tThat's crazy\t" , "\tItu gila\t"),
                new WordEntry("14\t" , "\tI made it all up.\t" , "\tSaya mengada-ada.\t"),
        };
        
        // Created after the phrase array but before the listener is attached; init finishes
        // asynchronously and reports to the listener given this activity.
        tts = new TextToSpeech(getApplicationContext(), new Hafalan60TtsInitListener(this));
        // Positions delivered here count the header added below, so the first adapter row arrives
        // as position 1.
        listView.setOnItemClickListener(new Hafalan60ItemClickListener(this, words));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		LayoutInflater mInflater = this.getLayoutInflater();
		ViewGroup header = (ViewGroup) mInflater
				.inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText("Hafalan 10 (14 Frasa Umum)");
		// Added before setAdapter because older Android releases reject headers once an adapter is
		// set.
		listView.addHeaderView(header);
        listView.setAdapter(adapter);
        
        
		// Every step from the resource lookup to addView sits in this try, so one failure just
		// prints the trace and leaves no banner.
		try {
			LinearLayout layout_frame = (LinearLayout) findViewById(R.id.adView);
		    AdView adView = new AdView(this);
		    // SMART_BANNER fits the screen width with a height chosen for the device.
		    adView.setAdSize(AdSize.SMART_BANNER);
		    // The banner ad unit id is decrypted the same way as in initAds().
		    String bannerId = getString(R.string.banner_id);
		    MessageDigest digest = MessageDigest.getInstance("SHA-256");
		    byte[] bytes = bannerId.getBytes("UTF-8");
		    digest.update(bytes, 0, bytes.length);
		    SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
		    Cipher cipher = Cipher.getInstance("AES");
		    cipher.init(Cipher.DECRYPT_MODE, keySpec);
		    adView.setAdUnitId(
	    			new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT)))
	    			);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    layout_frame.addView(adView, new LayoutParams(   
		    		LayoutParams.FILL_PARENT,   
		    		LayoutParams.WRAP_CONTENT));    
		} catch (Exception ex) {
		    ex.printStackTrace();
		}    		

	}

}
