/*
 * Shows ten English phrases with Indonesian translations in a tappable list with a title header,
 * speaks them through a TextToSpeech engine, and adds a banner ad under the list. One array of
 * WordEntry rows feeds both the adapter that draws the rows and the click listener. The tts field
 * lives from onCreate to onDestroy. The ad unit id comes from decrypting a Base64 constant with a
 * key hashed from a string resource.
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
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Hafalan40VoiceInitListener;
import app.listeners.Hafalan40SpeakClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan40Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	
	@Override
	public void onBackPressed() {
		// After the helper call, finish() ends this activity without calling the default back
		// behaviour.
		ExitHelper.handleBack();
		finish();
	}

	@Override
	protected void onDestroy() {
		// tts is null until onCreate reaches its construction; shutdown() releases the engine
		// before the activity is torn down.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view has to be set first or both findViewById lookups below return null.
		setContentView(R.layout.activity_hafalan);
		
		listView = (ListView) this.findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        
		// Ten rows, each made of a number, an English phrase and the Indonesian meaning, padded
		// with tabs inside the strings.
		WordEntry[] okes = new WordEntry[]{
        		new WordEntry("1.	", "	that was good	" , "	itu bagus	"),
        		new WordEntry("2.	", "	This is serious!	" , "	Ini serius!	"),
        		new WordEntry("3.	", "	I'm doing fine	" , "	saya baik-baik saja	"),
        		new WordEntry("4.	", "	It's gonna be great!	", "	Ini akan menjadi luar biasa!	"),
        		new WordEntry("5.	", "	I'll do it!	" , "	Aku akan melakukannya!	"),
        		new WordEntry("6.	", "	Get away from me	", "	Menjauh dari saya	"),
        		new WordEntry("7.	", "	Please let me in	", "	Tolong biarkan saya masuk	"),
        		new WordEntry("8.	", "	Does it really work?	" , "	Apakah ini benar-benar berfungsi?	"),
        		new WordEntry("9.	", "	There's a storm coming	" , "	Akan ada badai	"),
        		new WordEntry("10.	", "	That's nice, kid	" , "	Itu bagus, nak	")
        };


        //Initialize TTS
        tts = new TextToSpeech(getApplicationContext(),new Hafalan40VoiceInitListener(this));
        // The listener gets the same array the adapter shows; with the header in place, tapping
        // the first phrase reports position 1, not 0.
        listView.setOnItemClickListener(new Hafalan40SpeakClickListener(this, okes));
        
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, okes);
  
        
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Hafalan 10 (10 Frasa Umum)");
		// The header is inflated against listView without attaching, so it gets list layout
		// params, and it is added before setAdapter as older ListView versions require.
		listView.addHeaderView(header);
		
        listView.setAdapter(adapter);
        
        // Any exception in the ad setup, checked ones from getBytes and the cipher included, is
        // printed and swallowed so the lesson still loads.
        try {
        	LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			
			AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);

	        String value = this.getString(R.string.banner_id);
	        
	        MessageDigest digester = MessageDigest.getInstance("SHA-256");
	        byte[] bytes = value.getBytes("UTF-8");
	        digester.update(bytes, 0, bytes.length);
	        // The 32-byte digest of banner_id is used directly as an AES-256 key.
	        byte[] key = digester.digest();
	        
	        SecretKeySpec spec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, spec);
	        
	        byte[] decryptedKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	                
	        // Size and ad unit id are both set before loadAd, which needs them.
	        adView.setAdUnitId(new String(decryptedKey));

	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.loadAd(adRequest);

	        layout.addView(adView, new LinearLayout.LayoutParams(
	        		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	        
        } catch (Exception e) {
        	e.printStackTrace();
        }
        
    }
	
}
