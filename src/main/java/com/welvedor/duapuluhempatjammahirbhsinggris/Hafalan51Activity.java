/*
 * Lists ten English phrases with Indonesian translations under a titled header, passes row taps
 * and text-to-speech setup to listeners that receive this activity, and shows a banner plus an
 * interstitial ad. onCreate starts the interstitial through setupHelper, builds the phrase array,
 * gives that one array to both the click listener and the adapter, and then adds the banner. Each
 * ad unit ID is decrypted at runtime, and a failure there only skips that ad.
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
import app.listeners.Hafalan51SpeakClickListener;
import app.listeners.Hafalan51TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan51Activity extends AppCompatActivity {	
	
	/**
	 * Stays null until onCreate assigns it, which is why onDestroy checks it before shutting down.
	 */
	public TextToSpeech tts; 
	public ListView listView;
	/**
	 * Created in setupHelper and non-null after onCreate, even when its unit ID could not be
	 * decrypted.
	 */
	public InterstitialAd helper;

	/**
	 * Does not call super; finish() closes the activity once ExitHelper.handleBack() returns.
	 */
	@Override
	public void onBackPressed(){
		ExitHelper.handleBack();
		finish();
	}

	/**
	 * Releases the text-to-speech engine before the activity is torn down.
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
		// Runs before the list is built, so the interstitial starts loading first.
		setupHelper();			
		listView = (ListView)findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The click listener and the adapter get this same array, so a row and its click see the
        // same entry; keep ten entries to match the header title.
        WordEntry[] daftarWords = new WordEntry[] {
        		new WordEntry("1	","	You were right	","	Kamu benar	"), 
        		new WordEntry("2	","	I don't understand.	","	Saya tidak mengerti.	"), 
        		new WordEntry("3	","	hold my hand.	","	pegang tanganku.	"), 
        		new WordEntry("4	","	listen to me	","	dengarkan aku	"), 
        		new WordEntry("5	","	I can't change	","	Saya tidak bisa berubah	"), 
        		new WordEntry("6	","	that's all you need.	","	itu yang kamu butuhkan.	"), 
        		new WordEntry("7	","	Maybe nothing!!	","	Mungkin tidak ada !!	"), 
        		new WordEntry("8	","	That's a joke, right?	","	Itu hanya lelucon, bukan?	"), 
        		new WordEntry("9	","	You surprised me today	","	Anda mengejutkan saya hari ini	"), 
        		new WordEntry("10	","	I need to fix everything	","	Saya perlu memperbaiki semuanya	")  
        		};  
        // Built with the application context; initialisation finishes asynchronously through the
        // init listener.
        tts = new TextToSpeech(getApplicationContext(), 
				new Hafalan51TtsInitListener(this)); 
        listView.setOnItemClickListener(
				new Hafalan51SpeakClickListener(this, daftarWords)); 
        PhraseListAdapter listResourceAdapter = 
        		new PhraseListAdapter(this, 
	    			R.layout.list_item_row, 
	    			daftarWords);        
        // Inflating against the list without attaching gives the header list layout params, and
        // addHeaderView attaches it.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView)header.findViewById(R.id.judul);
        judul.setText("Hafalan 1 (10 Frasa Umum)");
        
        // Added before setAdapter, as older Android versions require. The header takes position 0,
        // so entry "1" arrives as position 1, which is index 0.
        listView.addHeaderView(header);
        listView.setAdapter(listResourceAdapter); 
        
        // Any exception here, including a failed decryption, is printed and the banner is simply
        // not added.
        try{
        	final LinearLayout adLayout=(LinearLayout)findViewById(R.id.adView);	        
	        AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
	        String secret = getString(R.string.banner_id);
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        byte[] secretBytes = secret.getBytes("UTF-8");
	        digest.update(secretBytes, 0, secretBytes.length);
	        // SHA-256 yields 32 bytes, so this is an AES-256 key.
	        SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
	        // Plain "AES" uses the provider's default mode and padding, which must match how the
	        // payload was encrypted.
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // new String decodes the plaintext bytes with the platform default charset.
	        String adUnitId1 = new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT)));
	        adView.setAdUnitId(adUnitId1);
	        adView.loadAd(new AdRequest.Builder().build());
	        adLayout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * helper is created before the try, so if decryption throws it keeps no unit ID and requestAd
	 * is never reached.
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
        	// The key is derived as for the banner, but the Base64 payload is different.
        	byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
        	helper.setAdUnitId(new String(decrypted));
        	requestAd();
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * Uses AdRequestFactory, not the builder used for the banner; the interstitial must have its
	 * unit ID set before loadAd.
	 */
	public void requestAd(){
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}
}
