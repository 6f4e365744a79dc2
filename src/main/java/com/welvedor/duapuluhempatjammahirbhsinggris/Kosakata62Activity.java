/*
 * Shows a numbered list of twenty English words with Indonesian translations, reads an entry aloud
 * when it is tapped, and places an interstitial ad and a banner ad around the list. onCreate
 * drives the setup. It starts the interstitial, builds one WordEntry array and gives that same
 * array to the click listener and to the list adapter, so the tapped row and the spoken entry come
 * from the same data. Both ad unit ids are recovered at runtime by AES-decrypting Base64 text with
 * a key hashed from the banner_id string resource.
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

import app.listeners.Kosakata62SpeakListener;
import app.listeners.Kosakata62TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata62Activity extends AppCompatActivity {
    /**
     * Stays null until initAdHelper runs, and loadAd dereferences it without a check.
     */
    public InterstitialAd adHelper;

    @SuppressLint("GetInstance")
	public void initAdHelper() {
        adHelper = new InterstitialAd(this);
        try {
            // Decrypt the ad unit id with a key derived from banner_id
            String unitId = getString(R.string.banner_id);
            // SHA-256 always yields 32 bytes, so the SecretKeySpec below is a 256-bit AES key
            // however long banner_id is.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] unitIdBytes = unitId.getBytes("UTF-8");
            md.update(unitIdBytes, 0, unitIdBytes.length);
            byte[] key = md.digest();
            SecretKeySpec secKey = new SecretKeySpec(key, "AES");
            // The plain "AES" transformation leaves mode and padding to the provider's default,
            // and decryption succeeds only if that matches how the Base64 text was produced.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secKey);
            // 64 Base64 characters decode to 48 bytes, three 16-byte AES blocks. A wrong key or
            // bad padding throws here and skips the next two lines.
            byte[] plainKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            adHelper.setAdUnitId(new String(plainKey));
            // This is reached only after setAdUnitId, so the interstitial request is never sent
            // without a unit id.
            loadAd();
        } catch (Exception e) {
            // On failure adHelper exists but has no unit id and no request has been made.
            e.printStackTrace();
        }
    }

    public void loadAd() {
        // Requires initAdHelper to have run first, because adHelper is used without a null check.
        AdRequest request = app.ads.AdRequestFactory.create();
        adHelper.loadAd(request);
    }
	
	
	public ListView listView1;
	public TextToSpeech tts;

	@Override
	public void onBackPressed(){
		// Finishes the activity directly after ExitHelper.exit() instead of calling
		// super.onBackPressed().
		ExitHelper.exit();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// tts is null only if onCreate stopped before creating it. shutdown releases the speech
		// engine, which is bound to the application context.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_hafalan);

        initAdHelper();
		
        listView1 = (ListView)findViewById(R.id.listView1);
		listView1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		WordEntry[] words = new WordEntry[]{
				new WordEntry("\t1.\t", "\tCareless\t", "\tCeroboh\t"),
				new WordEntry("\t2.\t", "\tColorless\t", "\tTanpa warna\t"),
				new WordEntry("\t3.\t", "\tDoubtless\t", "\tPasti\t"),
				new WordEntry("\t4.\t", "\tEndless\t", "\tTak berujung\t"), 
				new WordEntry("\t5.\t", "\tFearless\t", "\tTak kenal takut\t"),
				new WordEntry("\t6.\t", "\tHelpless\t", "\tTak berdaya\t"), 
				new WordEntry("\t7.\t", "\tHomeless\t", "\tTuna wisma\t"),
				new WordEntry("\t8.\t", "\tHopeless\t", "\tPutus asa\t"),
				new WordEntry("\t9.\t", "\tLifeless\t", "\tTak bernyawa\t"),
				new WordEntry("\t10.\t", "\tNevertheless\t", "\tMeskipun demikian\t"),
				new WordEntry("\t11.\t", "\tRestless\t", "\tGelisah\t"),
				new WordEntry("\t12.\t", "\tSenseless\t", "\tBodoh\t"),
				new WordEntry("\t13.\t", "\tSightless\t", "\tTuna netra\t"),
				new WordEntry("\t14.\t", "\tTasteless\t", "\tHambar\t"),
				new WordEntry("\t15.\t", "\tUseless\t", "\tTak berguna\t"),
				new WordEntry("\t16.\t", "\tCountless\t", "\tTak terhitung\t"),
				new WordEntry("\t17.\t", "\tAgeless\t", "\tAwet muda\t"),
				new WordEntry("\t18.\t", "\tClueless\t", "\tTak mengerti\t"),
				new WordEntry("\t19.\t", "\tFriendless\t", "\tTak punya teman\t"),
				new WordEntry("\t20.\t", "\tLimitless\t", "\tTak terbatas\t"),
		};
		
		tts = new TextToSpeech(this.getApplicationContext(), new Kosakata62TtsInitListener(this));
		// The adapter below uses the same words array. The header view takes list position 0, so
		// click positions run one ahead of array indexes.
		listView1.setOnItemClickListener(new Kosakata62SpeakListener(this, words));
    	
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);

		ViewGroup listViewHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView1, false);
		TextView labelJudul = (TextView)listViewHeader.findViewById(R.id.judul);
		labelJudul.setText(getString(R.string.kosakata_62));
		// The header is added before setAdapter, which older ListView versions require for header
		// views.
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
            // This uses the same derived key as the interstitial but a different ciphertext, so
            // the banner gets its own unit id.
            byte[] plainKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            String adUnitId = new String(plainKey);
	        
	    adView.setAdUnitId(adUnitId);
	    
	    // Initiate a generic request to load it with an ad
	    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();  
	    
	    adView.loadAd(adRequestBuilder.build());  
	    
	    // Add the adView to it
	    adContainer.addView(adView, new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));			
	        // END ads
	        
		} catch (Exception e) {
			// A failure anywhere in the banner block, including a missing container, loses only
			// the banner, because the list is already set up above.
			e.printStackTrace();
		}                
    }
}
