/*
 * Lists ten English phrases with Indonesian translations under a title header and speaks a phrase
 * when its row is tapped. A banner ad sits below. onCreate builds the phrase array and gives that
 * same array to the adapter and the item click listener. The tts field keeps the speech engine
 * until onDestroy stops it and shuts it down. The ad unit id is recovered at runtime by decrypting
 * a Base64 constant with AES, keyed by the SHA-256 hash of a string resource.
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
import app.listeners.Hafalan41VoiceInitListener;
import app.listeners.Hafalan41ItemClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan41Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	
	@Override
	public void onBackPressed() {
		// Runs the helper, then finish() closes the screen itself.
		ExitHelper.handleBack();
		finish();
	}

	@Override
	protected void onDestroy() {
		// The null check covers tts not yet being assigned; stop() ends current speech before
		// shutdown() releases the engine.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the layout before anything looks up listView1 or the adView container in it.
		setContentView(R.layout.activity_hafalan);
		

    	// Built before the ListView lookup; it only has to exist before the listener and adapter
    	// receive it. Each entry holds a number, an English phrase and an Indonesian translation.
    	WordEntry[] wordz = new WordEntry[]{
    		new WordEntry("1	" , "	I don't have time	","	Saya tidak punya waktu	"),
    		new WordEntry("2	" , "	This works good	","	Ini bekerja dengan baik	"),
    		new WordEntry("3	" , "	I see him!!	","	Saya melihat dia!!	"),
    		new WordEntry("4	" , "	They're in trouble.	","	Mereka dalam masalah.	"),
    		new WordEntry("5	" , "	Wow. You sound just like him.	","	Wow. Anda terdengar seperti dia.	"),
    		new WordEntry("6	" , "	Get out of the way!!	","	Minggir!!	"),
    		new WordEntry("7	" , "	Let's do it again	","	Ayo lakukan lagi	"),
    		new WordEntry("8	" , "	That's it!	","	Itu dia!	"),
    		new WordEntry("9	" , "	I like you!	","	Aku suka kamu!	"),
    		new WordEntry("10	" , "	just to let you know	" ,"	hanya agar kamu tahu	")
            };
            
		listView = (ListView) this.findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        //Initialize TTS
        tts = new TextToSpeech(getApplicationContext(),new Hafalan41VoiceInitListener(this));
        // The header added below is position 0 in ListView terms, so wordz[0] is delivered as
        // position 1.
        listView.setOnItemClickListener(new Hafalan41ItemClickListener(this, wordz));
        
        
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordz);

		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Hafalan 1 (10 Frasa Menarik)");
		// Header goes in before setAdapter, an order older ListView versions enforce.
		listView.addHeaderView(header);
		
        listView.setAdapter(adapter);

        // One catch covers the whole banner setup: the encoding lookup, the digest, the cipher and
        // the ad view. A failure is only logged.
        try {
        	LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			
			AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);

	        String value = this.getString(R.string.banner_id);
	        
	        MessageDigest digester = MessageDigest.getInstance("SHA-256");
	        byte[] bytes = value.getBytes("UTF-8");
	        digester.update(bytes, 0, bytes.length);
	        // A SHA-256 digest is 32 bytes long, giving a 256-bit AES key for the spec below.
	        byte[] key = digester.digest();
	        
	        SecretKeySpec spec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, spec);
	        
	        byte[] decryptedKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	                
	        // The plaintext bytes, decoded with the default charset, form the ad unit id, set
	        // before loadAd.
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
