/*
 * Displays ten key English phrases alongside Indonesian translations, speaks them with
 * TextToSpeech, and shows AdMob ads. onCreate sets the layout, lets setupAds prepare the
 * interstitial, and builds a WordEntry array. The same array is read by
 * Hafalan21SpeakClickListener and by PhraseListAdapter. A header is then added, followed by a
 * banner. Each ad unit id is decrypted at runtime from Base64 AES ciphertext using a key derived
 * from the banner_id string resource. onDestroy stops and shuts down the engine and clears the
 * field.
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

import app.listeners.Hafalan21InitListener;
import app.listeners.Hafalan21SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;


public class Hafalan21Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Set in onCreate and reset to null in onDestroy after shutdown.
	 */
	public TextToSpeech tts;
    /**
     * Created before anything in setupAds can throw, so it is non-null even if its id is missing.
     */
    public InterstitialAd adManager;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);

        // Initialize Ads.
        setupAds();
		
		listView = (ListView) findViewById(R.id.listView1);
		// Lets the list hold one checked row at most.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Ten entries shared by the adapter and the click listener; an unfilled slot would remain
        // null.
        WordEntry[] details = new WordEntry[10];

        // Every string here, label, English and Indonesian, ends with a tab character.
        details[0] = new WordEntry("1.\t", "Help yourself!\t", "Bantu diri anda sendiri\t");
        details[1] = new WordEntry("2.\t", "Absolutely!\t", "Tentu saja!\t");
        details[2] = new WordEntry("3.\t", "What have you been doing?\t", "Apa yang telah anda lakukan?\t");
        details[3] = new WordEntry("4.\t", "Nothing much\t", "Bukan apa-apa\t");
        details[4] = new WordEntry("5.\t", "What\u2019s on your mind?\t", "Apa yang anda pikirkan?\t");
        details[5] = new WordEntry("6.\t", "I was just thinking\t", "Saya hanya sedang berpikir\t");
        details[6] = new WordEntry("7.\t", "I was just daydreaming\t", "Saya hanya sedang melamun\t");
        details[7] = new WordEntry("8.\t", "It\u2019s none of your business\t", "Bukan urusan anda\t");
        details[8] = new WordEntry("9.\t", "Is that so?\t", "Hanya itu?\t");
        details[9] = new WordEntry("10.\t", "How come?\t", "Bagaimana bisa?\t");

        // Engine start-up completes asynchronously and is reported to Hafalan21InitListener, which
        // holds this activity.
        tts = new TextToSpeech(getApplicationContext(), new Hafalan21InitListener(this));

        listView.setOnItemClickListener(new Hafalan21SpeakClickListener(this, details));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, details);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);

        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText("Hafalan 1 (10 Frasa Penting)");
        
        // The header takes list position 0, so click positions for phrases start at 1.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);


        // Iklan Goolge Admob.
        try{
            // If anything up to addView throws, the banner is not attached and the error is only
            // printed.
            LinearLayout adContainer = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            final String keySource = getString(R.string.banner_id);
            final String encryptedId = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";

            // SHA-256 turns banner_id's UTF-8 bytes into a 32-byte value that is used directly as
            // an AES-256 key.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = keySource.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            final byte[] key = digest.digest();

            final SecretKeySpec skc = new SecretKeySpec(key, "AES");
            // Decrypt the ad unit id with an AES key hashed from the banner_id resource.
            final Cipher c = Cipher.getInstance("AES");
            // The bare "AES" transformation defaults to ECB with PKCS5 padding, so no IV is
            // needed.
            c.init(Cipher.DECRYPT_MODE, skc);

            final byte[] decoded = Base64.decode(encryptedId, Base64.DEFAULT);
            // doFinal throws on a mismatched key, handing control to the catch.
            final byte[] clear = c.doFinal(decoded);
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
     * Decrypts the interstitial id with the banner's key derivation and calls loadAd only after
     * the id has been set; failures are logged.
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
     * adManager must already exist; setupAds creates it before calling here.
     */
    public void loadAd(){
        AdRequest adRequest = AdRequestFactory.create();
        adManager.loadAd(adRequest);
    }//end of load ad

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            // Clearing the field after shutdown means any later null check sees no engine rather
            // than a released one.
            tts = null;
        }
        super.onDestroy();
    }

	
	   @Override
	    public void onBackPressed() {
	    	// Calls ExitHelper.onExit and then finish, skipping the default back handling.
	    	ExitHelper.onExit();
	    	finish();
	    }	

}
