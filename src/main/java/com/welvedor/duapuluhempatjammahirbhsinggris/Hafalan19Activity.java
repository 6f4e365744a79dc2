/*
 * Lists ten English exclamations with Indonesian translations, speaks a phrase through
 * TextToSpeech, and loads AdMob ads. onCreate sets the layout, calls setupAds for the
 * interstitial, fills a WordEntry array and hands it to both Hafalan19ItemClick and
 * PhraseListAdapter. A list header is added, and then a banner is built. The ad unit ids of both
 * ads are decrypted at runtime from Base64 AES ciphertext, using a key derived from the banner_id
 * string resource. The engine made in onCreate is stopped and shut down in onDestroy.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.ads.AdRequestFactory;

import app.listeners.Hafalan19TtsInit;
import app.listeners.Hafalan19ItemClick;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;


public class Hafalan19Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Set in onCreate; the null check in onDestroy covers an onCreate that failed before this
	 * assignment.
	 */
	public TextToSpeech tts;
    /**
     * Assigned before the try in setupAds, so it exists even if the id cannot be decrypted.
     */
    public InterstitialAd adManager;

    @Override
	public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_hafalan);

        // Initialize Ads.
        setupAds();
			
			RelativeLayout lMain = (RelativeLayout)findViewById(R.id.layout_utama);		
			
			listView = (ListView) findViewById(R.id.listView1);
			// Keeps at most one row in the checked state at a time.
			listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	
	        // The array size fixes the row count at ten; the adapter and the click listener share
	        // this one array.
	        WordEntry[] details = new WordEntry[10];

        // Label, English text and Indonesian text each end with a tab character.
        details[0] = new WordEntry("1.\t", "What a pity!\t", "Sayangnya!\t");
        details[1] = new WordEntry("2.\t", "Mark my words!\t", "Ingat kata-kata saya!\t");
        details[2] = new WordEntry("3.\t", "What a relief!\t", "Sangat melegakan!\t");
        details[3] = new WordEntry("4.\t", "Enjoy your meal\t", "Nikmatilah makanan anda\t");
        details[4] = new WordEntry("5.\t", "It serves you right!\t", "Melayani anda dengan tepat!\t");
        details[5] = new WordEntry("6.\t", "The more, the merrier!\t", "Semakin banyak semakin meriah!\t");
        details[6] = new WordEntry("7.\t", "Boys will be boys!\t", "Anak laki-laki akan selalu jadi anak laki-laki\t");
        details[7] = new WordEntry("8.\t", "Good job!/well done!\t", "Bagus sekali\t");
        details[8] = new WordEntry("9.\t", "Just for fun!\t", "Hanya untuk senang-senang\t");
        details[9] = new WordEntry("10.\t", "Try your best!\t", "Cobalah yang terbaik\t");

	        // Start-up of the engine is asynchronous; Hafalan19TtsInit gets this activity and is
	        // called back once the engine is ready or has failed.
	        tts = new TextToSpeech(getApplicationContext(), new Hafalan19TtsInit(this));
	
	        listView.setOnItemClickListener(new Hafalan19ItemClick(this, details));
	
	        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, details);
	
	        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
	
	        TextView judul = (TextView) header.findViewById(R.id.judul);
            judul.setText("Hafalan 9 (10 Frasa Harian)");

	        // Adding a header shifts click positions by one: the header is position 0 and
	        // details[0] is position 1.
	        listView.addHeaderView(header);
	        listView.setAdapter(adapter);


        // Iklan Goolge Admob.
        try{
            // Any exception between here and addView skips the rest of this block, so the screen
            // simply has no banner.
            LinearLayout adContainer = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            final String keySource = getString(R.string.banner_id);
            final String encryptedId = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";

            // The SHA-256 digest of banner_id's UTF-8 bytes is 32 bytes long and serves as an
            // AES-256 key as is.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = keySource.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            final byte[] key = digest.digest();

            final SecretKeySpec skc = new SecretKeySpec(key, "AES");
            // Decrypt the ad unit id with an AES key hashed from the banner_id resource.
            final Cipher c = Cipher.getInstance("AES");
            // "AES" alone resolves to ECB mode with PKCS5 padding, so decryption needs no IV.
            c.init(Cipher.DECRYPT_MODE, skc);

            final byte[] decoded = Base64.decode(encryptedId, Base64.DEFAULT);
            // A key that does not match makes doFinal throw, which the catch below logs.
            final byte[] clear = c.doFinal(decoded);
            // Without a charset argument the bytes are read as UTF-8, the platform default on
            // Android.
            final String adUnitId = new String(clear);


            mAdView.setAdUnitId(adUnitId);
            mAdView.loadAd(new AdRequest.Builder().build());
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            adContainer.addView(mAdView, params);

        }catch(Exception ex){
            ex.printStackTrace();
        }
        // Akhir Iklan Goolge Admob.
		}
    /**
     * Decrypts the interstitial's ad unit id the same way as the banner and requests an ad only
     * after setAdUnitId has succeeded.
     */
    public void setupAds(){
        adManager = new InterstitialAd(this);
        try{
            final String keySource = getString(R.string.banner_id);
            final String encryptedId = "8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144";

            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = keySource.getBytes("UTF-8");

            digest.update(bytes, 0, bytes.length);
            final byte[] key = digest.digest();

            final SecretKeySpec skc = new SecretKeySpec(key, "AES");
            // Decrypt the ad unit id with an AES key hashed from the banner_id resource.
            final Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, skc);

            final byte[] decoded = Base64.decode(encryptedId, Base64.DEFAULT);
            final byte[] clear = c.doFinal(decoded);
            final String adUnitId = new String(clear);

            adManager.setAdUnitId(adUnitId);

            loadAd();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }//end of setup ads

    /**
     * Builds the request through AdRequestFactory and depends on setupAds having created adManager
     * first.
     */
    public void loadAd(){
        AdRequest adRequest = AdRequestFactory.create();
        adManager.loadAd(adRequest);
    }//end of load ad

		
		   @Override
		    protected void onDestroy() {
		    	// stop halts speech in progress and shutdown frees the engine; the instance is
		    	// unusable after that.
		    	if (tts != null) {
		    		tts.stop();
		    		tts.shutdown();
		    	}
		    	super.onDestroy();
		    }

		   @Override
		    public void onBackPressed() {
		    	// Calls ExitHelper.onExit, then finishes this activity without the default back
		    	// handling.
		    	ExitHelper.onExit();
		    	finish();
		    }	
	
	}
