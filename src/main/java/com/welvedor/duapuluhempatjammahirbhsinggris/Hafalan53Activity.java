/*
 * Presents the third group of ten English phrases with Indonesian translations under a header,
 * routes row taps and text-to-speech setup to listeners holding this activity, and shows a banner
 * and an interstitial ad. onCreate kicks off the interstitial in setupHelper, builds the phrase
 * array shared by listener and adapter, and then attaches the banner. Ad unit IDs are decrypted at
 * runtime, and errors just skip the ad. onDestroy stops any speech and then shuts the engine down.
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
import app.listeners.Hafalan53SpeakListener;
import app.listeners.Hafalan53TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan53Activity extends AppCompatActivity {
	/**
	 * Null until onCreate reaches its assignment, so onDestroy guards against null.
	 */
	public TextToSpeech tts; 
	public ListView listView; 
	/**
	 * Set in setupHelper before the try, so it exists even if its unit ID was never set.
	 */
	public InterstitialAd helper;

	/**
	 * Skips super; the activity closes via finish() after ExitHelper.handleBack().
	 */
	@Override
	public void onBackPressed(){
		ExitHelper.handleBack();
		finish();
	}

	/**
	 * stop() halts any utterance in progress, and shutdown() then releases the engine.
	 */
	@Override
	public void onDestroy(){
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
		// Called first, so the interstitial begins loading before the list appears.
		setupHelper();			
		listView = (ListView)findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Shared by the click listener and the adapter, so each row and its click use the same
        // entry; ten entries match the header title.
        WordEntry[] daftarWords = new WordEntry[] {
        		new WordEntry("1	","She is beautiful	","Dia cantik	"), 
        		new WordEntry("2	","Don’t be lazy!	","Jangan malas!	"), 
        		new WordEntry("3	","Don’t be wasteful!	","Jangan boros!	"), 
        		new WordEntry("4	","Don’t do it again!	","Jangan lakukan itu lagi!	"), 
        		new WordEntry("5	","Please Help me!	","Tolong saya	"), 
        		new WordEntry("6	","Are you sleepy?	","Apakah kamu ngantuk?	"), 
        		new WordEntry("7	","It’s time to go to school	","Waktunya berangkat ke sekolah	"), 
        		new WordEntry("8	","Be patience!	","Yang sabar ya!	"), 
        		new WordEntry("9	","I’m shy	","Saya malu	"), 
        		new WordEntry("10	","Why are you late?	","Kenapa kamu telat?	")     
        		};  
        // Initialises asynchronously with the application context, reporting through the init
        // listener.
        tts = new TextToSpeech(getApplicationContext(), 
				new Hafalan53TtsInitListener(this)); 
        listView.setOnItemClickListener(
				new Hafalan53SpeakListener(this, daftarWords)); 
        PhraseListAdapter listResourceAdapter = 
        		new PhraseListAdapter(this, 
	    			R.layout.list_item_row, 
	    			daftarWords);
        // Inflated with the list as parent but not attached, so it gets list layout params.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView)header.findViewById(R.id.judul);
        judul.setText("Hafalan 3 (10 Frasa Umum)");
        
        // Older Android versions require this before setAdapter. The header sits at position 0, so
        // entry "3" is position 3 and index 2.
        listView.addHeaderView(header);
        listView.setAdapter(listResourceAdapter);
        
        // A failed decryption or any other exception is printed, and the banner is skipped.
        try{
        	final LinearLayout adLayout=(LinearLayout)findViewById(R.id.adView);	        
	        AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
	        String secret = getString(R.string.banner_id);
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        byte[] secretBytes = secret.getBytes("UTF-8");
	        digest.update(secretBytes, 0, secretBytes.length);
	        // SHA-256 produces 32 bytes, giving an AES-256 key.
	        SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
	        // Bare "AES" falls back to the provider default mode and padding, which must match the
	        // payload's encryption.
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // Decrypted bytes are decoded with the platform default charset.
	        String adUnitId1 = new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT)));
	        adView.setAdUnitId(adUnitId1);
	        adView.loadAd(new AdRequest.Builder().build());
	        adLayout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * On any exception in the try, helper keeps no unit ID and requestAd is not called.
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
        	// The same key derivation is used as for the banner, with a different Base64 payload.
        	byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
        	helper.setAdUnitId(new String(decrypted));
        	requestAd();
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * Built with AdRequestFactory, unlike the banner request; loadAd needs the unit ID already
	 * set, which setupHelper does first.
	 */
	public void requestAd(){
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}
}
