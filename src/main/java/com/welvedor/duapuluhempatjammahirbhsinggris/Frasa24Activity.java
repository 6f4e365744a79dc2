/*
 * Shows a numbered list of seven English weather phrases with Indonesian translations under a
 * title header, with a text-to-speech engine and two ads. onCreate drives it all. It sets the
 * layout, then calls setupHeader to decrypt an interstitial unit id and request that ad. Next it
 * builds the WordEntry array, which goes to both the click listener and PhraseListAdapter. Last,
 * it decrypts a second unit id for a banner placed in the adView container. The public helper, tts
 * and listView fields are the shared state, and onDestroy releases tts.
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

import app.listeners.Frasa24ClickListener;
import app.listeners.Frasa24TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa24Activity extends AppCompatActivity {
    
	
	public InterstitialAd helper;
	public TextToSpeech tts;
	public ListView listView;
    

	public void setupHeader() {
		
		helper = new InterstitialAd(this);
        
        try {
        	
        	// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
        	String keyString = getString(R.string.banner_id);
            
            // SHA-256 turns banner_id of any length into a 32-byte digest, which SecretKeySpec
            // takes as a 256-bit AES key; editing banner_id changes the key, so the stored
            // ciphertext no longer decrypts.
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = keyString.getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();

            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",Base64.DEFAULT);
            // Throws on a wrong key or bad padding; the catch below then skips both setAdUnitId
            // and loadAd, leaving helper without a unit id.
            byte[] decryptedData = cipher.doFinal(cipherData);
            
            helper.setAdUnitId(new String(decryptedData));
        	
        	
        	// Must follow setAdUnitId, because the ads library rejects a load on an ad whose unit
        	// id is not yet set.
        	loadAd();
        	
        	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
        helper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onDestroy() {
		// tts is still null if the activity is destroyed before onCreate reached its construction;
		// stop halts any current utterance before shutdown frees the engine.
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

       
        // The size has to match the entries filled in below (7, indices 0 to 6); a larger size
        // would leave null slots that the adapter and listener both receive.
        WordEntry[] list = new WordEntry [7];
        
        
		list[0] = new WordEntry("\t1\t","\tIt's sunny\t","\tHari ini cerah sekali\t");
		list[1] = new WordEntry("\t2\t","\tIt's hot\t","\tHari ini udara panas\t");
		list[2] = new WordEntry("\t3\t","\tIt's windy\t","\tHari ini berangin\t");
		list[3] = new WordEntry("\t4\t","\tIt's raining\t","\tHari ini sedang hujan\t");
		list[4] = new WordEntry("\t5\t","\tIt's cloudy\t","\tHari ini berawan\t");
		list[5] = new WordEntry("\t6\t","\tIt's snowing\t","\tHari ini salju turun\t");
		list[6] = new WordEntry("\t7\t","\tIt's cold\t","\tHari ini dingin\t");
		
		
		tts = new TextToSpeech(getApplicationContext(), new Frasa24TtsInitListener(this));
		// ListView counts the header added below as position 0, so a click on the row for list[0]
		// reaches this listener as position 1.
		listView.setOnItemClickListener(new Frasa24ClickListener(this, list));
		
		
		PhraseListAdapter adapter = new PhraseListAdapter(this,R.layout.list_item_row, list);
		

        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText("Cara mendiskripsikan cuaca");
        // Added before setAdapter, which older Android versions require for header views.
        listView.addHeaderView(header);
		
		
		listView.setAdapter(adapter);

		
        try {

        	LinearLayout container = (LinearLayout) findViewById(R.id.adView);
        	AdView mAdView = new AdView(this);
        	mAdView.setAdSize(AdSize.SMART_BANNER);
        	
        	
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
