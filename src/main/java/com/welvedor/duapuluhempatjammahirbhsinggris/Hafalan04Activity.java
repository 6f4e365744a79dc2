/*
 * Lists a fourth set of ten English phrases with Indonesian translations under a header titled for
 * set 4. One phrase array feeds both the list adapter and the click listener, so each row tap maps
 * back to an entry in that array. The TextToSpeech engine is created in onCreate and stopped and
 * shut down in onDestroy. A banner ad is added at the end in a try block whose failures are only
 * logged.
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

import app.listeners.Hafalan04TtsInitListener;
import app.listeners.Hafalan04SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan04Activity extends AppCompatActivity {
	
	/**
	 * Public, so classes in other packages handed this activity can reach the list.
	 */
	public ListView phraseList;
	/**
	 * Assigned in onCreate and released in onDestroy; null in between only if onCreate stopped
	 * early.
	 */
	public TextToSpeech tts;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_utama);
		phraseList = (ListView) findViewById(R.id.listView1);
		// Limits the list to one checked row at a time.
		phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry is number label, English phrase and Indonesian meaning; the comma after the
		// last entry is legal Java and adds no eleventh element.
		final WordEntry[] words = { 
			new WordEntry("1.\t", "Right on!", "Luar Biasa!\t"),
			new WordEntry("2.\t", "I did it! (I made it!)\t", "Saya berhasil melakukannya!\t"),
			new WordEntry("3.\t", "Got a minute?\t", "Anda punya waktu sebentar?\t"),
			new WordEntry("4.\t", "About when?\t", "Sekitar kapan?\t"),
			new WordEntry("5.\t", "I won’t take but a minute.\t", "Saya tidak akan lama hanya sebentar.\t"),
			new WordEntry("6.\t", "Speak up!\t", "Bicaralah!\t"),
			new WordEntry("7.\t", "Never mind!\t", "Tidak masalah!\t"),
			new WordEntry("8.\t", "So we’ve met again?\t", "Jadi kita bertemu lagi kah?\t"),
			new WordEntry("9.\t", "Come here.\t", "Kemarilah\t"),
			new WordEntry("10.\t", "Come over.\t", "Datanglah\t"),
		};
		
		// The engine becomes ready asynchronously and reports through the init listener; the
		// application context avoids tying the engine to this activity.
		tts = new TextToSpeech(getApplicationContext(), new Hafalan04TtsInitListener(this)); 
        // With a header present, ListView reports the header as position 0, so the first phrase is
        // position 1.
        phraseList.setOnItemClickListener(new Hafalan04SpeakClickListener(this, words));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, phraseList, false);
    	TextView teks = (TextView) header.findViewById(R.id.judul);
    	teks.setText("Hafalan 4 (10 Frasa Umum)");
        // The header is added before setAdapter, as required on older ListView versions.
        phraseList.addHeaderView(header);
        phraseList.setAdapter(adapter);
        
        try{
			LinearLayout layoutIklan = (LinearLayout)findViewById( R.id.adView );
			AdView adView = new AdView( this );
			adView.setAdSize( AdSize.SMART_BANNER );
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource
			String s = getString(R.string.banner_id);
	        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
	        // SHA-256 of the UTF-8 bytes is 32 bytes long, so the AES key is 256 bits.
	        byte[] key = sha256.digest(s.getBytes("UTF-8"));
	        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // 64 Base64 characters without padding give 48 bytes, a whole number of 16-byte AES
	        // blocks.
	        byte[] plainText = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	        adView.setAdUnitId(new String(plainText));
	        // The ad unit id is set before loadAd, which needs it.
	        adView.loadAd(new AdRequest.Builder().build());
		    layoutIklan.addView( adView , new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, 
		    LinearLayout.LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			// Errors only print a stack trace, and no banner is shown.
			e.printStackTrace();
		}
	}
	
	@Override
    public void onBackPressed()
    {
		// ExitHelper.onExit runs before finish closes the activity.
		ExitHelper.onExit();
        finish();
    }
	
	@Override
	public void onDestroy() {
		if (tts != null) {
			// stop silences any phrase still being spoken, and shutdown then releases the engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
}
