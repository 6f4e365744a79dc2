/*
 * Lists ten English body-gesture phrases with Indonesian translations, speaks a phrase when its
 * row is tapped, and adds an interstitial ad plus a banner ad. onCreate runs everything in order:
 * content view, interstitial setup, list setup with one shared WordEntry array, a header title,
 * then the banner. Each ad unit id comes from Base64 ciphertext decrypted with an AES key hashed
 * from the banner_id string. The tts field lives from onCreate to onDestroy.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.annotation.SuppressLint;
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

import app.listeners.Kosakata63SpeakListener;
import app.listeners.Kosakata63TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata63Activity extends AppCompatActivity {
    /**
     * Assigned in initAdHelper, and loadAd relies on it being non-null.
     */
    public InterstitialAd adHelper;

    @SuppressLint("GetInstance")
	public void initAdHelper() {
        adHelper = new InterstitialAd(this);
        try {
            // Decrypt the ad unit id with a key derived from banner_id
            String unitId = getString(R.string.banner_id);
            // Hashing gives a fixed 32-byte digest, which becomes an AES-256 key for the
            // SecretKeySpec.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] unitIdBytes = unitId.getBytes("UTF-8");
            md.update(unitIdBytes, 0, unitIdBytes.length);
            byte[] key = md.digest();
            SecretKeySpec secKey = new SecretKeySpec(key, "AES");
            // The bare "AES" name makes the cipher use the provider's default mode and padding.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secKey);
            // Any decryption failure, such as a key mismatch or bad padding, goes straight to the
            // catch, and the unit id stays unset.
            byte[] plainKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            adHelper.setAdUnitId(new String(plainKey));
            // The request starts only once the unit id is in place.
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAd() {
        // Call this only after initAdHelper, since adHelper is not null-checked here.
        AdRequest request = app.ads.AdRequestFactory.create();
        adHelper.loadAd(request);
    }
	
	
	public ListView listView1;
	public TextToSpeech tts;

	@Override
	public void onBackPressed(){
		// After ExitHelper.exit(), this calls finish() rather than the superclass back handling.
		ExitHelper.exit();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// The guard covers the case where onCreate never reached the TextToSpeech constructor.
		// shutdown frees the engine.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_hafalan);

        // Runs before the list is built, so the interstitial starts loading early in onCreate.
        initAdHelper();
		
        listView1 = (ListView)findViewById(R.id.listView1);
		listView1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		WordEntry[] words = new WordEntry[]{
				new WordEntry("\t1\t", "\tNod your head\t", "\tAnggukan kepala anda\t"),
				new WordEntry("\t2\t", "\tShake your head\t", "\tGelenggkan kepala anda\t"),
				new WordEntry("\t3\t", "\tRoll your eyes\t", "\tPutarkan mata anda\t"),
				new WordEntry("\t4\t", "\tBlink your eyes\t", "\tKedipkan mata anda\t"), 
				new WordEntry("\t5\t", "\tCross your arms\t", "\tSilangkan lengan anda\t"),
				new WordEntry("\t6\t", "\tStick out your tongue\t", "\tJulurkan lidah anda\t"), 
				new WordEntry("\t7\t", "\tShrug your shoulders\t", "\tAngkat bahu anda\t"),
				new WordEntry("\t8\t", "\tRaise your eyebrows\t", "\tNaikan alis anda\t"),
				new WordEntry("\t9\t", "\tTurn your head\t", "\tPutar kepala anda\t"),
				new WordEntry("\t10\t", "\tGive the thumbs up/down\t", "\tBerikan jempol ke atas/ke bawah\t"),
		};
		
		// Built on the application context, with an init listener that receives this activity.
		tts = new TextToSpeech(this.getApplicationContext(), new Kosakata63TtsInitListener(this));
		// Both the listener and the adapter get this words array. Position 0 is the header, so row
		// positions are one more than array indexes.
		listView1.setOnItemClickListener(new Kosakata63SpeakListener(this, words));
    	
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);

		ViewGroup listViewHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView1, false);
		TextView labelJudul = (TextView)listViewHeader.findViewById(R.id.judul);
		labelJudul.setText(getString(R.string.kosakata_63));
		// The header must be added before setAdapter on older ListView versions.
		listView1.addHeaderView(listViewHeader);
		
        listView1.setAdapter(adapter);
		
        try {
	        // START ads
	        LinearLayout adContainer = (LinearLayout)findViewById(R.id.adView);
	    AdView adView = new AdView(this);  
	    
	    adView.setAdSize(AdSize.SMART_BANNER);
		
	        
	        // Deklarasi variable adUnitId
            String unitId = getString(R.string.banner_id);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] unitIdBytes = unitId.getBytes("UTF-8");
            md.update(unitIdBytes,0,unitIdBytes.length);
            byte[] key = md.digest();
            SecretKeySpec secKey = new SecretKeySpec(key,"AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE,secKey);
            // The same derived key decrypts a second ciphertext, which becomes the banner's unit
            // id.
            byte[] plainKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            String adUnitId = new String(plainKey);
	        
	    adView.setAdUnitId(adUnitId);
	    
	    // Initiate a generic request to load it with an ad
	    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();  
	    
	    // The banner request is sent before the view is attached to the container.
	    adView.loadAd(adRequestBuilder.build());  
	    
	    // Add the adView to it
	    adContainer.addView(adView, new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));			
	        // END ads
	        
		} catch (Exception e) {
			// If any step of the banner setup throws, only the banner is lost, because the list
			// was completed earlier.
			e.printStackTrace();
		}                
    }
}
