/*
 * Displays the fourth set of ten English phrases and their Indonesian translations in a list with
 * a header, and hands row taps and text-to-speech setup to listeners built with this activity. It
 * also shows a banner and loads an interstitial ad. onCreate starts the interstitial, fills the
 * list from one array shared by listener and adapter, and then adds the banner. Both ad unit IDs
 * are decrypted at runtime, and a failure only drops that ad. Speech is stopped and the engine
 * shut down in onDestroy.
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

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.Hafalan54SpeakListener;
import app.listeners.Hafalan54TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan54Activity extends AppCompatActivity {
	public ListView listView;
	/**
	 * Stays null until onCreate assigns it; onDestroy checks for that.
	 */
	public TextToSpeech tts;
	/**
	 * Created in setupHelper ahead of decryption, so it is non-null after onCreate.
	 */
	public InterstitialAd helper;

	/**
	 * finish() closes the activity after ExitHelper.handleBack(); super is not called.
	 */
	@Override
	public void onBackPressed(){
		ExitHelper.handleBack();
		finish();
	}

	/**
	 * Halts any current utterance before shutdown releases the engine.
	 */
	@Override
	protected void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Starts the interstitial load before the list is set up.
		setupHelper();			
		listView = (ListView)findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // One array serves the click listener and the adapter alike, so a click maps to the row's
        // own entry; ten entries match the title.
        WordEntry[] daftarWords = new WordEntry[] {
        		new WordEntry("1	", "Don’t forget me	","Jangan lupakan saya	"), 
        		new WordEntry("2	","Just kidding	","Cuma becanda	"), 
        		new WordEntry("3	","Wherever you go	","Kemanapun kamu pergi	"), 
        		new WordEntry("4	","What day is today?	","Sekarang hari apa sih?	"), 
        		new WordEntry("5	","Do you still remember?	","Apa kamu masih ingat?	"), 
        		new WordEntry("6	","Tell me the truth	","Jujurlah padaku / katakan yg sebenarnya	"), 
        		new WordEntry("7	","Be careful!	","Hati hati ya!	"), 
        		new WordEntry("8	","Move a bit please!	","Tolong geser sedikit	"), 
        		new WordEntry("9	","Life is a gift	","Hidup adalah anugrah	"), 
        		new WordEntry("10	","Anybody home?	","Ada orang dirumah?	")     
        		};  
        // Uses the application context; readiness arrives asynchronously through the init
        // listener.
        tts = new TextToSpeech(getApplicationContext(), 
				new Hafalan54TtsInitListener(this)); 
        listView.setOnItemClickListener(
				new Hafalan54SpeakListener(this, daftarWords)); 
        PhraseListAdapter listResourceAdapter = 
        		new PhraseListAdapter(this, 
	    			R.layout.list_item_row, 
	    			daftarWords);
        // The list acts only as layout-params parent here; attaching happens in addHeaderView.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView)header.findViewById(R.id.judul);
        judul.setText("Hafalan 4 (10 Frasa Umum)");
        
        // Kept ahead of setAdapter for older Android versions. The header is position 0, so entry
        // "5" arrives as position 5 and index 4.
        listView.addHeaderView(header);
        listView.setAdapter(listResourceAdapter);
        
        // Exceptions, such as a failed decryption, are printed, and the banner is then not added.
        try{
        	final LinearLayout adLayout=(LinearLayout)findViewById(R.id.adView);	        
	        AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
	        String secret = getString(R.string.banner_id);
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        byte[] secretBytes = secret.getBytes("UTF-8");
	        digest.update(secretBytes, 0, secretBytes.length);
	        // A 32-byte SHA-256 digest makes this an AES-256 key.
	        SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
	        // "AES" alone picks the provider default mode and padding; the payload must have been
	        // made the same way.
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // The plaintext bytes are turned into a String with the platform default charset.
	        String adUnitId1 = new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT)));
	        adView.setAdUnitId(adUnitId1);
	        adView.loadAd(new AdRequest.Builder().build());
	        adLayout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * If decryption fails, helper stays without a unit ID and no load is started.
	 */
	public void setupHelper(){
        helper = new InterstitialAd(this);
        try{
        	// the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
        	String secret = getString(R.string.banner_id);
        	MessageDigest digest = MessageDigest.getInstance("SHA-256");
        	byte[] secretBytes = secret.getBytes("UTF-8");
        	digest.update(secretBytes, 0, secretBytes.length);
        	SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
        	Cipher cipher = Cipher.getInstance("AES");
        	cipher.init(Cipher.DECRYPT_MODE, keySpec);
        	// The banner's key derivation is reused here with a different Base64 payload.
        	byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
        	helper.setAdUnitId(new String(decrypted));
        	requestAd();
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * Takes its request from AdRequestFactory rather than the builder; the unit ID must already be
	 * set before loadAd.
	 */
	public void requestAd(){
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}
}
