/*
 * Lists the fifth group of ten English phrases with Indonesian translations under a titled header,
 * sends row taps and text-to-speech setup to listeners given this activity, and shows a banner and
 * an interstitial ad. onCreate begins with setupHelper to start the interstitial, builds one
 * phrase array shared by the click listener and the adapter, and then attaches the banner. The ad
 * unit IDs are decrypted at runtime, and errors only skip the ad. onDestroy, at the end, stops
 * speech and then shuts the engine down.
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
import app.listeners.SpeakOnItemClickHafalan55;
import app.listeners.TtsInitHafalan55;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan55Activity extends AppCompatActivity {
	/**
	 * Null until onCreate assigns it; the onDestroy at the end guards against that.
	 */
	public TextToSpeech tts; 
	public ListView listView; 
	/**
	 * Created in setupHelper before the try, so it is non-null even when no unit ID was set.
	 */
	public InterstitialAd helper;

	/**
	 * Does not call super; finish() follows ExitHelper.handleBack().
	 */
	@Override
	public void onBackPressed(){
		ExitHelper.handleBack();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Runs first, so the interstitial starts loading before the list is built.
		setupHelper();			
		listView = (ListView)findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The same array object goes to the listener and the adapter, so rows and clicks agree;
        // the title counts ten entries.
        WordEntry[] daftarWords = new WordEntry[] {
        		new WordEntry("1	","It was my fault	","Ini salah saya	"), 
        		new WordEntry("2	","I want to be a Teacher	","Saya mau jadi seorang guru	"), 
        		new WordEntry("3	","You are not alone	","Kamu tidak sendiri	"), 
        		new WordEntry("4	","Let’s go together!	","Mari kita pergi bareng-bareng	"), 
        		new WordEntry("5	","Let me know it	","Biarkan/izinkan aku mengetahuinya	"), 
        		new WordEntry("6	","I need your help	","Saya membutuhkan bantuanmu	"), 
        		new WordEntry("7	","I’m here	","Saya disini	"), 
        		new WordEntry("8	","Watch out!	","Awas!	"), 
        		new WordEntry("9	","Come back to your room	","Kembalilah ke kamarmu	"), 
        		new WordEntry("10	","Don’t be afraid!	","Jangan takut	")    
        		};  
        // Initialises asynchronously with the application context, reporting to the init listener.
        tts = new TextToSpeech(getApplicationContext(), 
				new TtsInitHafalan55(this)); 
        listView.setOnItemClickListener(
				new SpeakOnItemClickHafalan55(this, daftarWords)); 
        PhraseListAdapter listResourceAdapter = 
        		new PhraseListAdapter(this, 
	    			R.layout.list_item_row, 
	    			daftarWords);
        // Passing the list without attaching gives list layout params; addHeaderView does the
        // attaching.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView)header.findViewById(R.id.judul);
        judul.setText("Hafalan 5 (10 Frasa Umum)");
        
        // Must precede setAdapter on older Android versions. The header fills position 0, so entry
        // "8" comes as position 8 and index 7.
        listView.addHeaderView(header);
        listView.setAdapter(listResourceAdapter);
        
        // Any exception, including a bad decryption, is printed, and the banner is skipped.
        try{
        	final LinearLayout adLayout=(LinearLayout)findViewById(R.id.adView);	        
	        AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
	        String secret = getString(R.string.banner_id);
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        byte[] secretBytes = secret.getBytes("UTF-8");
	        digest.update(secretBytes, 0, secretBytes.length);
	        // The 32-byte SHA-256 digest yields an AES-256 key.
	        SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
	        // Unqualified "AES" means the provider default mode and padding, which the payload
	        // must match.
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // Uses the platform default charset to build the ID string.
	        String adUnitId1 = new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT)));
	        adView.setAdUnitId(adUnitId1);
	        adView.loadAd(new AdRequest.Builder().build());
	        adLayout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * When the try throws, helper keeps no unit ID and requestAd is never reached.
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
        	// The key is derived as for the banner, but the Base64 payload differs.
        	byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
        	helper.setAdUnitId(new String(decrypted));
        	requestAd();
        }catch(Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * Uses AdRequestFactory rather than the banner's builder; loadAd requires the unit ID set
	 * beforehand.
	 */
	public void requestAd(){
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}

	/**
	 * stop() ends any utterance in progress before shutdown() frees the engine; super comes last.
	 */
	@Override
	protected void onDestroy(){
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
}
