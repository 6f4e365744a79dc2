/*
 * Lists twenty-one English alternatives for one adjective, each numbered and paired with an
 * Indonesian meaning, under a title header, with speech on click and two ads. onCreate sets the
 * layout and calls setupHeader to decrypt the interstitial unit id and load it. It then builds the
 * WordEntry array and hands it to the click listener and PhraseListAdapter, and adds a banner
 * whose unit id is decrypted the same way from a different ciphertext. onDestroy stops and shuts
 * down tts.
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

import app.ads.AdRequestFactory;

import app.listeners.Frasa26TtsInitListener;
import app.listeners.Frasa26SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa26Activity extends AppCompatActivity {
    
	
	public InterstitialAd helper;
	/**
	 * Public, so code handed this activity, such as the init and click listeners built in
	 * onCreate, can reach the engine.
	 */
	public TextToSpeech tts;
	public ListView listView;
    

	public void setupHeader() {
		
		helper = new InterstitialAd(this);
        
        try {
        	
        	// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
        	String keyString = getString(R.string.banner_id);
            
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = keyString.getBytes("UTF-8");
            sha.update(key, 0, key.length);
            // The digest replaces the raw bytes: 32 bytes out, giving AES-256 no matter how long
            // banner_id is.
            key = sha.digest();

            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",Base64.DEFAULT);
            byte[] decryptedData = cipher.doFinal(cipherData);
            
            helper.setAdUnitId(new String(decryptedData));
        	
        	
        	loadAd();
        	
        	
		} catch (Exception e) {
			// Only logged: a missing algorithm, bad key or bad ciphertext leaves the screen
			// working without the interstitial.
			e.printStackTrace();
		}
		
	}

	public void loadAd() {
		// Uses AdRequestFactory, whereas the banner in onCreate builds a plain request with
		// AdRequest.Builder.
		AdRequest adRequest = AdRequestFactory.create();
        helper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// stop ends any phrase still being spoken, then shutdown releases the engine; tts is null
		// only if onCreate never reached its construction.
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
        
        setupHeader();
		
        listView = (ListView) findViewById(R.id.listView1);   
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

       
        // Twenty-one slots for indices 0 to 20, one per entry below; repeated translations are
        // allowed, since each entry is its own object.
        WordEntry[] list = new WordEntry [21];
        
		list[0] = new WordEntry("\t1\t","\tAstonishing\t","\tMengherankan\t");
		list[1] = new WordEntry("\t2\t","\tbeautiful\t","\tCantik\t");
		list[2] = new WordEntry("\t3\t","\tBreathtaking\t","\tMenarik hati\t");
		list[3] = new WordEntry("\t4\t","\tBrilliant\t","\tCerdas\t");
		list[4] = new WordEntry("\t5\t","\tClever\t","\tPintar\t");
		list[5] = new WordEntry("\t6\t","\tCool\t","\tBagus\t");
		list[6] = new WordEntry("\t7\t","\tDazzling\t","\tMempesona\t");
		list[7] = new WordEntry("\t8\t","\texcellent\t","\tLuar biasa\t");
		list[8] = new WordEntry("\t9\t","\tExceptional\t","\tLain dari yang lain\t");
		list[9] = new WordEntry("\t10\t","\tFabulous\t","\tMenakjubkan\t");
		list[10] = new WordEntry("\t11\t","\tFantastic\t","\tFantastik\t");
		list[11] = new WordEntry("\t12\t","\tImpressive\t","\tMengesankan\t");
		list[12] = new WordEntry("\t13\t","\tIncredible\t","\tLuar biasa\t");
		list[13] = new WordEntry("\t14\t","\tIngenious\t","\tMenarik\t");
		list[14] = new WordEntry("\t15\t","\tMagnificent\t","\tIndah\t");
		list[15] = new WordEntry("\t16\t","\tMarvelous\t","\tMenakjubkan\t");
		list[16] = new WordEntry("\t17\t","\tOutstanding\t","\tSangat baik\t");
		list[17] = new WordEntry("\t18\t","\tOverwhelming\t","\tLuar biasa\t");
		list[18] = new WordEntry("\t19\t","\tRemarkable\t","\tLuar biasa\t");
		list[19] = new WordEntry("\t20\t","\tSpectacular\t","\tSpektakuler\t");
		list[20] = new WordEntry("\t21\t","\tSuperb\t","\tLuar biasa\t");
		
		
		tts = new TextToSpeech(getApplicationContext(), new Frasa26TtsInitListener(this));
		// The listener and the adapter receive the same array, so the spoken and the shown entry
		// line up. Click positions include the header as 0, one ahead of the array index.
		listView.setOnItemClickListener(new Frasa26SpeakClickListener(this, list));
		
		
		PhraseListAdapter adapter = new PhraseListAdapter(this,R.layout.list_item_row, list);
		
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText("Cara lain untuk mengatakan \"Awesome (Mengagumkan)\"");
        listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		
        
        try {

        	// If the adView view is not a LinearLayout, the cast throws and the catch drops the
        	// banner while the list stays usable.
        	LinearLayout container = (LinearLayout) findViewById(R.id.adView);
        	AdView mAdView = new AdView(this);
        	mAdView.setAdSize(AdSize.SMART_BANNER);
        	
        	
        	// Same derivation as setupHeader; only the ciphertext differs, giving the banner its
        	// own unit id.
        	String keyString = getString(R.string.banner_id);
            
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = keyString.getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();

            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",Base64.DEFAULT);
            byte[] decryptedData = cipher.doFinal(cipherData);
        	
        	mAdView.setAdUnitId(new String(decryptedData));
        	
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	mAdView.loadAd(adRequest);
        	container.addView(mAdView, adParams);
        	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
    }
    

}
