/*
 * Lists a sixth set of ten English phrases with Indonesian translations under a header for set 6.
 * The phrase array built in onCreate backs both the adapter that draws the rows and the click
 * listener that handles taps. A TextToSpeech engine lives from onCreate until onDestroy stops and
 * releases it. A banner ad is attached last, with all of its errors caught and printed.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.listeners.Hafalan06TtsInitListener;
import app.listeners.Hafalan06ItemClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan06Activity extends AppCompatActivity {

	/**
	 * Public, so code in other packages given this activity can reach the list.
	 */
	public ListView phraseList;
	/**
	 * Set in onCreate; the null check in onDestroy covers the case where that never happened.
	 */
	public TextToSpeech tts;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_utama);
		phraseList = (ListView) findViewById(R.id.listView1);
		// Only one row can be checked at a time.
		phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry is number label, English phrase and Indonesian meaning, each ending in a tab,
		// in display order.
		final WordEntry[] words = { 
			new WordEntry("1.\t", "What happened?\t", "apa yang terjadi\t"),
			new WordEntry("2.\t", "what do you mean?\t", "maksud kamu apa\t"),
			new WordEntry("3.\t", "where are you?\t", "dimana kamu\t"),
			new WordEntry("4.\t", "whatever\t", "terserah\t"),
			new WordEntry("5.\t", "what going on?\t", "apa yang terjadi\t"),
			new WordEntry("6.\t", "it's no use\t", "tidak berguna\t"),
			new WordEntry("7.\t", "I need my space!\t", "saya lagi pengen sendiri! saya gak mau diganggu!\t"),
			new WordEntry("8.\t", "You're freaking me out!\t", "kamu bikin saya takut!\t"),
			new WordEntry("9.\t", "Anything to drink?\t", "mau minum apa?\t"),
			new WordEntry("10.\t", "It's not worth it\t", "gak penting sih\t")
		};
		
		// Initialisation finishes asynchronously through the init listener; the application
		// context keeps the engine from holding this activity.
		tts = new TextToSpeech(getApplicationContext(), new Hafalan06TtsInitListener(this)); 
        // Click positions count the header as 0, so the first phrase arrives as 1.
        phraseList.setOnItemClickListener(new Hafalan06ItemClickListener(this, words));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, phraseList, false);
    	TextView teks = (TextView) header.findViewById(R.id.judul);
    	teks.setText("Hafalan 6 (10 Frasa Umum)");
        // The header is added before setAdapter, which older ListView versions require.
        phraseList.addHeaderView(header);
        phraseList.setAdapter(adapter);
        
        try{
			LinearLayout layoutIklan = (LinearLayout)findViewById( R.id.adView );
			AdView adView = new AdView( this );
			adView.setAdSize( AdSize.SMART_BANNER );
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource
			String s = getString(R.string.banner_id);
	        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
	        // SHA-256 always returns 32 bytes, so the key is 256-bit AES.
	        byte[] key = sha256.digest(s.getBytes("UTF-8"));
	        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // The 64-character Base64 text gives 48 bytes, three 16-byte blocks; decryption errors
	        // jump to the catch.
	        byte[] plainText = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	        adView.setAdUnitId(new String(plainText));
	        // The ad unit id is already set when loadAd runs, as it must be.
	        adView.loadAd(new AdRequest.Builder().build());
		    layoutIklan.addView( adView , new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, 
		    LinearLayout.LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			// Any ad failure prints a stack trace and leaves the list without a banner.
			e.printStackTrace();
		}
	}
	
	@Override
    public void onBackPressed()
    {
		// ExitHelper.onExit is called before finish closes the screen.
		ExitHelper.onExit();
        finish();
    }
	
	@Override
	protected void onDestroy() {
		if (tts != null) {
			// stop halts any phrase mid-speech, so shutdown does not cut it off while queued items
			// remain.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

}
