/*
 * Shows a screen of 8 numbered English adverbs of certainty with Indonesian meanings and speaks a
 * tapped entry through text-to-speech. onCreate requests an interstitial, then builds the list
 * with a title header. It then adds a banner whose unit id is decrypted from Base64 text using an
 * AES key hashed from a string resource. The engine created here is stopped and shut down in
 * onDestroy.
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

import app.listeners.Kosakata46SpeechInitListener;
import app.listeners.Kosakata46WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import app.ads.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata46Activity extends AppCompatActivity {
	public ListView listView;
	public InterstitialAd adHelper; 
	public TextToSpeech tts; 
	
	/**
	 * Creates the ad object before the try, so adHelper is set even when decryption throws; in
	 * that case no load is requested.
	 */
	public void setupInterstitial(){		
		 // Interstitial ad
		 adHelper = new InterstitialAd(this);
		 try {
		 	// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
		 	String key = getString(R.string.banner_id);
		 	MessageDigest digest = MessageDigest.getInstance("SHA-256");
		 	// Explicit UTF-8 keeps the SHA-256 digest, 32 bytes and so an AES-256 key, the same on
		 	// every device.
		 	byte[] keyBytes = key.getBytes("UTF-8");
		 	digest.update(keyBytes, 0, keyBytes.length);
		 	SecretKeySpec spec = new SecretKeySpec(digest.digest(), "AES");
		 	Cipher cipher = Cipher.getInstance("AES");
		 	cipher.init(Cipher.DECRYPT_MODE, spec);
		 	// A wrong key or damaged text makes doFinal throw, and the catch below prints it.
		 	byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
		 	adHelper.setAdUnitId(new String(unitId));
		 	loadInterstitial();
		 } catch (Exception e) {
		 	e.printStackTrace();
		 }
	}
	
	/**
	 * Needs adHelper assigned by setupInterstitial first.
	 */
	public void loadInterstitial () {
		AdRequest ad = AdRequestFactory.create();
	 	adHelper.loadAd(ad);
	}
	
	@Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish ends the activity after
        // ExitHelper.confirmExit.
        ExitHelper.confirmExit();
        finish();
	}
	
	@Override
	protected void onDestroy() {
		// The check covers a destroy before tts was assigned; stop discards pending speech before
		// shutdown frees the engine.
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
        setupInterstitial();
		listView = (ListView)findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// The number, English and Indonesian fields are tab-padded strings, kept exactly as
		// written.
		WordEntry[] wordLists = new WordEntry[] {

			new WordEntry( "	1	","	certainly 	", "	pasti	"),			
			new WordEntry( "	2	","	definitely	", "	pastinya	"),			
			new WordEntry( "	3	","	probably	", "	mungkin	"),			
			new WordEntry( "	4	","	undoubtedly	", "	niscaya	"),			
			new WordEntry( "	5	","	surely	", "	pasti	"),			
			new WordEntry( "	6	","	clearly	", "	jelas	"),			
			new WordEntry( "	7	","	obviously	", "	jelas	"),			
			new WordEntry( "	8	","	may be	", "	mungkin	"),			
		};
		
		// listener called once the text-to-speech engine has been initialized
		tts = new TextToSpeech(this.getApplicationContext(), new Kosakata46SpeechInitListener(this));
		// The header added below occupies position 0, so reported positions are one past the
		// matching wordLists index.
		listView.setOnItemClickListener(new Kosakata46WordClickListener(this, wordLists)); 
		
		PhraseListAdapter adapter = new PhraseListAdapter(this,
			R.layout.list_item_row,
			wordLists);

		// attachToRoot is false because addHeaderView attaches the header, which must happen
		// before setAdapter on older platform versions.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText(getString(R.string.kosakata_46));
		listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		
		// ------------------ start: display banner --------------------------
		try{
			// Any exception in this block is printed, and the activity continues without a banner.
			LinearLayout layout = (LinearLayout)findViewById(R.id.adView);		
 			AdView adView = new AdView(this);
 			adView.setAdSize(AdSize.SMART_BANNER);
			// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec spec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			// Same key derivation as the interstitial, applied to different ciphertext for the
			// banner unit id.
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(unitId));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layout.addView(adView, lp);
		}catch(Exception e){
			e.printStackTrace();
		}
		// ------------------ end: display banner ----------------------------
    }
}
