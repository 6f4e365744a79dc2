/*
 * Displays ten English phrases and their Indonesian meanings, reads one aloud when its row is
 * tapped, and shows banner and interstitial ads. In onCreate, the interstitial load starts before
 * the list is built. A single WordEntry array then feeds both PhraseListAdapter and
 * Hafalan69ClickListener, so rows and spoken phrases stay aligned, and a "Hafalan 9" header sits
 * above them. The speech engine is kept in the public tts field with Hafalan69InitListener
 * watching its start-up, and onDestroy shuts it down. Back press calls ExitHelper.onExit and then
 * finishes.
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
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.Hafalan69ClickListener;
import app.listeners.Hafalan69InitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan69Activity extends AppCompatActivity {
	
	/**
	 * Holds the interstitial created by loadInterstitial; requestAd assumes it is already set.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * Public so the listeners holding this activity can reach the engine; created in onCreate and
	 * shut down in onDestroy.
	 */
	public TextToSpeech tts;
	public ListView listView;
	
	/**
	 * Any exception during key derivation or decryption is caught and printed, so the interstitial
	 * stays unloaded and the activity keeps running.
	 */
	public void loadInterstitial() {
		interstitialAd = new InterstitialAd(Hafalan69Activity.this);
		try {
			// the ad unit id is decrypted with a key derived from banner_id
			String bannerId = getString(R.string.banner_id);
			// The SHA-256 digest of banner_id's UTF-8 bytes gives the 32-byte AES key; the same
			// resource string always produces the same key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerId.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// 64 Base64 characters with no padding decode to 48 bytes, a multiple of the 16-byte
			// AES block; the output is turned into the unit id with the default charset.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			interstitialAd.setAdUnitId(new String(decrypted));	
			requestAd();
		} catch (Exception ex) {
	    	ex.printStackTrace();
	    }    
	}
	
	/**
	 * Requests an interstitial load with AdRequestFactory's request; loadInterstitial must have
	 * created the ad first.
	 */
	public void requestAd() {	
		AdRequest adRequest = app.ads.AdRequestFactory.create();
		interstitialAd.loadAd(adRequest);
	}
	
	@Override
	public void onBackPressed() {
		// ExitHelper.onExit comes first, then finish closes the screen in place of the default
		// back behaviour.
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onDestroy() {
		// Skips shutdown when onCreate ended before the engine was created.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// All later view lookups depend on this layout being set first.
		setContentView(R.layout.activity_hafalan);
		
		loadInterstitial();
		
		listView = (ListView)findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// 10 buah phrase disetting disini
		WordEntry[] mBasicPhrases = { 
			  new WordEntry("1.\t","Nothing\t","Tidak ada\t"),
			  new WordEntry("2.\t","No matter\t","Tidak masalah\t"),
			  new WordEntry("3.\t","No choice\t","Tidak ada pilihan\t"),
			  new WordEntry("4.\t","No way out\t","Tidak ada jalan keluar\t"),
			  new WordEntry("5.\t","No more, no less\t","Tidak lebih, tidak kurang\t"),
			  new WordEntry("6.\t","No kidding\t","Tidak bercanda/serius\t"),
			  new WordEntry("7.\t","No problem\t","Tidak masalah\t"),
			  new WordEntry("8.\t","No end\t","Tidak ada akhir\t"),
			  new WordEntry("9.\t","No longer\t","Tidak lagi\t"),
			  new WordEntry("10.\t","On no condition\t","Tanpa syarat\t")
			  };
		
        // The engine initializes asynchronously and reports to Hafalan69InitListener, so speaking
        // may not be possible right after this returns.
        tts = new TextToSpeech(
      		  getApplicationContext(), 
      		  new Hafalan69InitListener(Hafalan69Activity.this) // TextToSpeech.OnInitListener
      	);
        
        // The header view is position 0 in click callbacks, so the tenth phrase arrives as
        // position 10.
        listView.setOnItemClickListener(new Hafalan69ClickListener(this, mBasicPhrases));
        
    	PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, mBasicPhrases);
    	
    	// Inflated against listView for its layout params but not attached; addHeaderView places
    	// it in the list.
    	final ViewGroup list_view_component = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
    	TextView tv = (TextView)list_view_component.findViewById(R.id.judul);
    	tv.setText("Hafalan 9 (10 Frasa Menarik)");
		// Added before setAdapter because platforms before API 19 throw if a header comes after
		// the adapter.
		listView.addHeaderView(list_view_component);
    	
		listView.setAdapter(adapter);
		
        try {      		
        	// The banner id is decrypted with the same SHA-256 key from banner_id but a different
        	// ciphertext from the interstitial's; if any step throws, no banner is added and the
        	// list still works.
        	LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
	        AdView mAdView = new AdView(Hafalan69Activity.this);
	        // SMART_BANNER uses the full screen width and a height the SDK selects per device.
	        mAdView.setAdSize(AdSize.SMART_BANNER);
	        String bannerId = getString(R.string.banner_id);
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        byte[] keyBytes = bannerId.getBytes("UTF-8");
	        digest.update(keyBytes, 0, keyBytes.length);
	        SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	        mAdView.setAdUnitId(new String(decrypted));
	        AdRequest adRequest = new AdRequest.Builder().build();
	        // Start loading the ad in the background.
	        mAdView.loadAd(adRequest);
	        // Banner width matches the container, and height wraps the ad.
	        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        layout.addView(mAdView, params);
		 } catch (Exception ex) {
		      ex.printStackTrace();
		 }
	    
		
	}
}
