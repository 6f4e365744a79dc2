/*
 * Shows a lesson of ten English phrases with Indonesian translations, speaks a phrase when its row
 * is tapped, and puts a banner ad below the list. onCreate passes one phrase array to both the row
 * adapter and the click listener. The public tts field holds the speech engine from onCreate until
 * onDestroy stops and releases it. The ad unit id is worked out at runtime by AES decryption.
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
import app.listeners.Hafalan39VoiceInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.Hafalan39SpeakClickListener;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan39Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	
	@Override
	public void onBackPressed() {
		// The helper runs first, then finish() closes this screen directly instead of using the
		// default back handling.
		ExitHelper.handleBack();
		finish();
	}

	@Override
	protected void onDestroy() {
		// tts is only assigned partway through onCreate, hence the null check; stop() cuts off any
		// phrase still being spoken before shutdown() frees the engine.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById, since listView1 and the adView container both live in
		// activity_hafalan.
		setContentView(R.layout.activity_hafalan);
		
		listView = (ListView) this.findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        
		// Each entry holds a number, an English phrase and its Indonesian translation, with tab
		// characters padding the strings.
		WordEntry[] okes = new WordEntry[]{
		        new WordEntry("1.	", "	A new beginning	" , "	Awal yang baru	"),
        		new WordEntry("2.	", "	I don't know	" , "	Saya tidak tahu	"),
        		new WordEntry("3.	", "	A hope that things will be better	" , "	Harapan agar hari ini lebih baik	"),
        		new WordEntry("4.	", "	But not for me	", "	Tapi tidak buatku	"),
        		new WordEntry("5.	", "	This is my family	" , "	ini keluargaku	"),
        		new WordEntry("6.	", "	in the dark	", "	dalam kegelapan	"),
        		new WordEntry("7.	", "	Night after night	", "	Malam berganti malam	"),
        		new WordEntry("8.	", "	day after day	" , "	Hari berganti hari	"),
        		new WordEntry("9.	", "	home sweet home	" , "	Rumah tercinta	"),
        		new WordEntry("10.	", "	And I struggled to survive my family	", "	dan aku berjuang menyelamatkan keluargaku	")
        };
      

        //Initialize TTS
        tts = new TextToSpeech(getApplicationContext(),new Hafalan39VoiceInitListener(this));
        // The header added below counts as ListView position 0, so array entry 0 reaches this
        // listener as position 1.
        listView.setOnItemClickListener(new Hafalan39SpeakClickListener(this, okes));
        
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, okes);

		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Hafalan 9 (10 Frasa Umum)");
		// Added before setAdapter, because older ListView versions refuse a header once an adapter
		// is set.
		listView.addHeaderView(header);
		
        listView.setAdapter(adapter);

        // The whole ad setup shares one catch, so a checked encoding or crypto exception, a failed
        // decryption or a missing container is only logged and the phrase list keeps working.
        try {
        	LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			
			AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);

	        String value = this.getString(R.string.banner_id);
	        
	        MessageDigest digester = MessageDigest.getInstance("SHA-256");
	        byte[] bytes = value.getBytes("UTF-8");
	        digester.update(bytes, 0, bytes.length);
	        // SHA-256 of the resource string gives 32 bytes, so the spec below is a 256-bit AES
	        // key.
	        byte[] key = digester.digest();
	        
	        SecretKeySpec spec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, spec);
	        
	        byte[] decryptedKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	                
	        // The decrypted bytes, read in the platform charset, become the ad unit id, which must
	        // be set before loadAd.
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
