/*
 * Shows the second set of ten English–Indonesian phrases in a list with a titled header, passes
 * row taps and text-to-speech setup to listeners built with this activity, and adds a banner and
 * an interstitial ad. onCreate first starts the interstitial via setupHelper, then fills the list
 * from one shared array and finally attaches the banner. Both ad unit IDs are decrypted at runtime
 * with a key derived from the banner_id resource, and failures only skip the ad.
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
import app.listeners.Hafalan52SpeakListener;
import app.listeners.Hafalan52TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan52Activity extends AppCompatActivity {
	/**
	 * Null until onCreate assigns it; onDestroy relies on that null check.
	 */
	public TextToSpeech tts; 
	public ListView listView; 
	/**
	 * Assigned in setupHelper before any decryption, so it is never null after onCreate.
	 */
	public InterstitialAd helper;

	/**
	 * finish() ends the activity right after ExitHelper.handleBack(); super is not called.
	 */
	@Override
	public void onBackPressed(){
		ExitHelper.handleBack();
		finish();
	}

	/**
	 * Shuts the speech engine down to release it; super runs last.
	 */
	@Override
	protected void onDestroy() {
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Starts the interstitial load before the list and banner are set up.
		setupHelper();			
		listView = (ListView)findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // One array instance feeds both the click listener and the adapter, keeping clicks and
        // rows in step; the title below promises ten entries.
        WordEntry[] daftarWords = new WordEntry[] {
        		new WordEntry("1	", "	Haven't seen him.	", "	Belum pernah melihatnya.	"), 
        		new WordEntry("2	", "	I know. It's bad.	", "	Aku tahu. Itu buruk.	"), 
        		new WordEntry("3	", "	We're here!!	", "	kami di sini!!	"), 
        		new WordEntry("4	", "	They kept us alive!!	", "	Mereka membuat kita tetap hidup !!	"), 
        		new WordEntry("5	", "	Keep talking.	", "	Terus berbicara.	"), 
        		new WordEntry("6	", "	Don't hide.	", "	Jangan bersembunyi.	"), 
        		new WordEntry("7	", "	I've got it.	", "	Aku memahaminya.	"), 
        		new WordEntry("8	", "	He's not coming over.	", "	Dia tidak akan datang.	"), 
        		new WordEntry("9	", "	Hold on!!	", "	Tahan!!	"), 
        		new WordEntry("10	", "	Come on!! We're going to make it!!	", "	Ayolah!! Kita akan berhasil !!	")   
        		};  
        // Application context keeps the engine off the activity context; it becomes ready
        // asynchronously via the init listener.
        tts = new TextToSpeech(getApplicationContext(), 
				new Hafalan52TtsInitListener(this)); 
        listView.setOnItemClickListener(
				new Hafalan52SpeakListener(this, daftarWords)); 
        PhraseListAdapter listResourceAdapter = 
        		new PhraseListAdapter(this, 
	    			R.layout.list_item_row, 
	    			daftarWords);
        // The list is passed as parent only for layout params; false leaves attaching to
        // addHeaderView.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView)header.findViewById(R.id.judul);
        judul.setText("Hafalan 2 (10 Frasa Umum)");
        
        // Must come before setAdapter on older Android versions. With this header at position 0,
        // tapping entry "10" yields position 10 and index 9.
        listView.addHeaderView(header);
        listView.setAdapter(listResourceAdapter);
        
        // Any exception in banner setup is printed, and the banner is left out without affecting
        // the list.
        try{
        	final LinearLayout adLayout=(LinearLayout)findViewById(R.id.adView);	        
	        AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
	        String secret = getString(R.string.banner_id);
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        byte[] secretBytes = secret.getBytes("UTF-8");
	        digest.update(secretBytes, 0, secretBytes.length);
	        // The 32-byte SHA-256 digest makes this an AES-256 key.
	        SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
	        // Without a mode or padding, the provider default transformation is used, and the
	        // ciphertext must match it.
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // The decrypted bytes become a String in the platform default charset.
	        String adUnitId1 = new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT)));
	        adView.setAdUnitId(adUnitId1);
	        adView.loadAd(new AdRequest.Builder().build());
	        adLayout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * If anything in the try throws, helper remains without a unit ID and no load is requested.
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
        	// The banner's key derivation is reused with a different Base64 payload.
        	byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
        	helper.setAdUnitId(new String(decrypted));
        	requestAd();
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * The request comes from AdRequestFactory, unlike the banner's; the legacy interstitial needs
	 * its unit ID set before loadAd.
	 */
	public void requestAd(){
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}
}
