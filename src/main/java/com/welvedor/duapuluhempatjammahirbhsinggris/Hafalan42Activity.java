/*
 * Presents a ten-phrase English and Indonesian memorization list with a title header and a banner
 * ad. Tapping a row reaches a click listener that shares the phrase array with the row adapter and
 * gets this activity, while a TextToSpeech engine set up through its own init listener is kept in
 * tts. onDestroy stops the engine and shuts it down. The ad unit id is recovered at runtime by
 * AES-decrypting a Base64 constant with a key from the SHA-256 of a string resource.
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
import app.listeners.Hafalan42InitListener;
import app.listeners.Hafalan42SpeakClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan42Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;

	@Override
	public void onBackPressed() {
		// finish() closes this activity right after the helper runs.
		ExitHelper.handleBack();
		finish();
	}

	@Override
	protected void onDestroy() {
		// tts is assigned partway through onCreate, so it may be null here; stop() silences any
		// ongoing phrase before shutdown() frees the engine.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede findViewById, because listView1 and the adView container are defined in
		// activity_hafalan.
		setContentView(R.layout.activity_hafalan);
		

        // Ten entries of number, English phrase and Indonesian translation; the second English
        // string has only a leading tab, unlike the rest.
        WordEntry[] words = new WordEntry[]{
        		new WordEntry("1	" , "	Run for your life!	","	Lanjutkan hidupmu! 	"),
        		new WordEntry("2	" , "	You too" ,"	Kau juga!	"),
        		new WordEntry("3	" , "	I don't want to lose you	","	Saya tidak ingin kehilanganmu	"),
        		new WordEntry("4	" , "	See?	","	Lihat?	"),
        		new WordEntry("5	" , "	Is she still out there?	" ,"	Apakah dia masih di luar sana?	"),
        		new WordEntry("6	" , "	Please come back tomorrow	", "	Tolong kembali besok	"),
        		new WordEntry("7	" , "	It's so cozy	" ,"	ini sangat nyaman	"),
        		new WordEntry("8	" , "	That was too close	" ,"	Itu terlalu dekat	"),
        		new WordEntry("9	" , "	What were you doing up there?	" ,"	Apa yang kamu lakukan di sana?	"),
        		new WordEntry("10	" , "	What were you looking for?	" ,"	Apa yang kamu cari?	")
                };
                
        listView = (ListView) this.findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        
        //Initialize TTS
        tts = new TextToSpeech(getApplicationContext(),new Hafalan42InitListener(this));
        // Array index i appears as ListView position i + 1, because the header added below takes
        // position 0.
        listView.setOnItemClickListener(new Hafalan42SpeakClickListener(this, words));
        
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Hafalan 2 (20 Frasa Menarik)");
		// Added before setAdapter, since older ListView versions throw if a header comes after an
		// adapter.
		listView.addHeaderView(header);
		
        listView.setAdapter(adapter);

        // The banner setup is wrapped so that checked exceptions from getBytes, MessageDigest and
        // Cipher, or a bad decryption, are printed and the list stays usable.
        try {
        	LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			
			AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);

	        String value = this.getString(R.string.banner_id);
	        
	        MessageDigest digester = MessageDigest.getInstance("SHA-256");
	        byte[] bytes = value.getBytes("UTF-8");
	        digester.update(bytes, 0, bytes.length);
	        // The 32-byte SHA-256 digest serves as an AES-256 key.
	        byte[] key = digester.digest();
	        
	        SecretKeySpec spec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, spec);
	        
	        byte[] decryptedKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	                
	        // The decrypted bytes, read in the platform charset, become the ad unit id; it and the
	        // size must be set before loadAd.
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
