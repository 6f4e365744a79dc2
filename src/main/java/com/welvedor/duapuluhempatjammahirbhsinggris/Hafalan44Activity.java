/*
 * Builds a lesson screen of ten English phrases with Indonesian translations that are spoken when
 * a row is tapped, with a banner ad beneath. The same phrase array goes to the row adapter and the
 * click listener. The tts field holds the engine that is created in onCreate and stopped and shut
 * down in onDestroy. The ad unit id is decrypted at runtime with AES, using a key hashed from the
 * banner_id string resource.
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
import app.listeners.Hafalan44SpeechListener;
import app.listeners.Hafalan44ClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan44Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	
	@Override
	public void onBackPressed() {
		// finish() closes the activity straight after the helper call.
		ExitHelper.handleBack();
		finish();
	}
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first, since the listView1 and adView lookups search this layout.
		setContentView(R.layout.activity_hafalan);
		

        // Ten rows of number, English phrase and Indonesian meaning, each string padded with tab
        // characters.
        WordEntry[] words = new WordEntry[]{
        		new WordEntry("1	" , "	Bye, Dad!!	","	Sampai jumpa, Ayah !!	"),
        		new WordEntry("2	" , "	One for you	" ,"	Satu untuk mu	"),
        		new WordEntry("3	" , "	Okay!! That's enough!!	","	Oke!! Cukup!!	"),
        		new WordEntry("4	" , "	Your way isn't safe	","	Jalanmu tidak aman	"),
        		new WordEntry("5	" , "	They can handle it	" ,"	Mereka bisa mengatasinya	"),
        		new WordEntry("6	" , "	We can do it	", "	Kita bisa melakukannya	"),
        		new WordEntry("7	" , "	I'm still in charge	" ,"	Saya masih bertanggung jawab	"),
        		new WordEntry("8	" , "	for you two	" ,"	Kalian berdua	"),
        		new WordEntry("9	" , "	Just tell me what to do	" ,"	Katakan saja apa yang harus saya lakukan	"),
        		new WordEntry("10	" , "	What do I do?	" ,"	Apa yang saya lakukan?	")
                };
                       
        
        listView = (ListView) this.findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        
        //Initialize TTS
        tts = new TextToSpeech(getApplicationContext(),new Hafalan44SpeechListener(this));
        // With the header in place, ListView hands the listener position 1 for words[0].
        listView.setOnItemClickListener(new Hafalan44ClickListener(this, words));
        
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);

        
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Hafalan 4 (10 Frasa Menarik)");
		// The header must be added before setAdapter on older ListView versions.
		listView.addHeaderView(header);
		
        listView.setAdapter(adapter);

        // Checked exceptions from encoding, hashing and decryption, plus any ad failure, are
        // caught here and only logged, so the list still works.
        try {
        	LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			
			AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);

	        String value = this.getString(R.string.banner_id);
	        
	        MessageDigest digester = MessageDigest.getInstance("SHA-256");
	        byte[] bytes = value.getBytes("UTF-8");
	        digester.update(bytes, 0, bytes.length);
	        // The 32-byte SHA-256 digest is used as a 256-bit AES key.
	        byte[] key = digester.digest();
	        
	        SecretKeySpec spec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, spec);
	        
	        byte[] decryptedKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	                
	        // Decrypted bytes, read in the platform charset, are the ad unit id, set before
	        // loadAd.
	        adView.setAdUnitId(new String(decryptedKey));

	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.loadAd(adRequest);

	        layout.addView(adView, new LinearLayout.LayoutParams(
	        		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	        
        } catch (Exception e) {
        	e.printStackTrace();
        }

	}

	@Override
	protected void onDestroy() {
		// tts may still be null if onCreate stopped before creating it; stop() then shutdown()
		// release the engine before super.onDestroy().
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
	
}
