/*
 * Builds a screen listing numbered English phrases with Indonesian translations, backed by a
 * TextToSpeech engine, and loads an interstitial ad and a banner ad. onCreate drives the flow: it
 * sets the layout, starts the interstitial through initAds, builds the phrase array and gives that
 * one array to both the item click listener and the list adapter, then decrypts and attaches the
 * banner. The engine made there is stopped and shut down in onDestroy.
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
import app.listeners.TtsInitHafalan56;
import app.listeners.SpeakOnItemClickHafalan56;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan56Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Created in onCreate with an init callback that fires later, so the object exists before the
	 * engine is ready; it is null until then, which onDestroy checks for.
	 */
	public TextToSpeech tts;
	public InterstitialAd adHelper;
	
	public void initAds(){
	    adHelper = new InterstitialAd(this);
        try {
        	// The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of the banner_id resource.
        	String bannerId = getString(R.string.banner_id);
        	MessageDigest digest = MessageDigest.getInstance("SHA-256");
        	byte[] bytes = bannerId.getBytes("UTF-8");
        	digest.update(bytes, 0, bytes.length);
        	SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
        	// Plain "AES" leaves mode and padding to the provider default, so the stored
        	// ciphertext only decrypts under the same defaults; a wrong key usually fails the
        	// padding check in doFinal and lands in the catch.
        	Cipher cipher = Cipher.getInstance("AES");
        	cipher.init(Cipher.DECRYPT_MODE, keySpec);
        	adHelper.setAdUnitId(	new String(
        			cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT))
        			));
			// Reached only after the unit id is set, so no load is attempted when any step above
			// threw.
			requestAd();
		} catch (Exception ex) {
		    ex.printStackTrace();
		}    
	}
	
	
	public void requestAd() {
	    AdRequest adRequest = AdRequestFactory.create();
	    adHelper.loadAd(adRequest);
	}
	
	
	@Override
	protected void onDestroy() {
		// stop halts speech in progress and shutdown releases the engine connection before the
		// activity is torn down.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}


	@Override
	public void onBackPressed() {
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

        // Each field ends in a tab; the same array feeds the adapter and the click listener, so an
        // edit here changes both the rows shown and the entries the listener receives.
        WordEntry[] words = new WordEntry[]{
                new WordEntry("1\t", "Will you be my friend?\t", "Kamu mau jadi teman saya gak?\t"),
                new WordEntry("2\t", "I miss my parent at home\t", "Saya kangen orang tua dirumah\t"),
                new WordEntry("3\t", "There is no one here\t", "Gak ada siapa-siapa disini\t"),
                new WordEntry("4\t", "Is it yours?\t", " Apakah ini punya kamu?\t"),
                new WordEntry("5\t", "Don’t be late!\t", "Jangan telat ya!\t"),
                new WordEntry("6\t", "I hate you\t", "Saya benci kamu\t"),
                new WordEntry("7\t", "I’m happy you are here\t", " Saya senang kamu disini\t"),
                new WordEntry("8\t", "God always listen and understand you\t", "Allah SWT selalu mendengar dan mengerti kamu\t"),
                new WordEntry("9\t", "She is like her mother\t", "Dia seperti ibunya\t"),
                new WordEntry("10\t", "What’s wrong with you?\t", "Ada apa denganmu?\t"),
                };
        
        tts = new TextToSpeech(getApplicationContext(), new TtsInitHafalan56(this));
        // ListView counts header views in click positions, so with the single header added below,
        // the first adapter row arrives at position 1, not 0.
        listView.setOnItemClickListener(new SpeakOnItemClickHafalan56(this, words));
        
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		LayoutInflater mInflater = this.getLayoutInflater();
		ViewGroup header = (ViewGroup) mInflater
				.inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText("Hafalan 6 (10 Frasa Umum)");
		// Added before setAdapter because older Android releases reject addHeaderView once an
		// adapter is set.
		listView.addHeaderView(header);
        listView.setAdapter(adapter);
        
        
		try {
			LinearLayout layout_frame = (LinearLayout) findViewById(R.id.adView);
		    AdView adView = new AdView(this);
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
	    			new String(
	    			cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT))
	    			));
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
