/*
 * Presents ten English phrases for everyday situations with Indonesian translations, reads them
 * aloud through TextToSpeech, and shows AdMob ads. In onCreate the layout is set, setupAds
 * prepares an interstitial, and a WordEntry array is shared by Hafalan20SpeakListener and
 * PhraseListAdapter. A header titled for this lesson is added, and a banner is placed at the end.
 * Both ad unit ids are stored encrypted and are decrypted with an AES key hashed from the
 * banner_id resource. onDestroy shuts the speech engine down.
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

import app.listeners.Hafalan20TtsInit;
import app.listeners.Hafalan20SpeakListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;


public class Hafalan20Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Created in onCreate; null only if onCreate failed before its assignment, hence the check in
	 * onDestroy.
	 */
	public TextToSpeech tts;
    /**
     * Exists from the first line of setupAds onward, whether or not decryption of its id succeeds.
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
		// Single choice mode allows one checked row at most.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Ten slots, each filled below; the click listener and the adapter read this same array.
        WordEntry[] details = new WordEntry[10];

        // The number label, English phrase and Indonesian translation each carry a trailing tab
        // character.
        details[0] = new WordEntry("1.\t", "Don\u2019t go yet\t", "Jangan pergi dulu\t");
        details[1] = new WordEntry("2.\t", "Please go first. After you.\t", "Pergilah dahulu, saya menyusul.\t");
        details[2] = new WordEntry("3.\t", "Thanks for letting me go first.\t", "Terimakasih telah mengijinkan saya pergi dulu.\t");
        details[3] = new WordEntry("4.\t", "What a relief.\t", "Sangat melegakan.\t");
        details[4] = new WordEntry("5.\t", "Bad luck!\t", "Sial!\t");
        details[5] = new WordEntry("6.\t", "You\u2019re a life saver.\t", "Anda adalah penyelamat hidup\t");
        details[6] = new WordEntry("7.\t", "I know I can count on you\t", "Saya tahu saya bisa mengandalkan anda\t");
        details[7] = new WordEntry("8.\t", "Anything else?\t", "Ada lagi?\t");
        details[8] = new WordEntry("9.\t", "That\u2019s a lie!\t", "Bohong!\t");
        details[9] = new WordEntry("10.\t", "Do as I say.\t", "Lakukan seperti apa yang saya katakan.\t");

        // The engine starts asynchronously, and Hafalan20TtsInit, holding this activity, is called
        // back when start-up finishes.
        tts = new TextToSpeech(getApplicationContext(), new Hafalan20TtsInit(this));

        listView.setOnItemClickListener(new Hafalan20SpeakListener(this, details));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, details);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);

        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText("Hafalan 10 (10 Frasa Harian)");
        
        // With a header present, item click positions include it as position 0, so the first
        // phrase arrives as position 1.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);


        // Iklan Goolge Admob.
        try{
            // A failure anywhere up to addView is only logged, leaving the container without a
            // banner.
            LinearLayout adContainer = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            final String keySource = getString(R.string.banner_id);
            final String encryptedId = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";

            // Hashing banner_id's UTF-8 bytes with SHA-256 yields 32 bytes, which become the
            // AES-256 key unchanged.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = keySource.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            final byte[] key = digest.digest();

            final SecretKeySpec skc = new SecretKeySpec(key, "AES");
            // Decrypt the ad unit id with an AES key hashed from the banner_id resource.
            final Cipher c = Cipher.getInstance("AES");
            // Plain "AES" means ECB with PKCS5 padding by default, so no IV is given.
            c.init(Cipher.DECRYPT_MODE, skc);

            final byte[] decoded = Base64.decode(encryptedId, Base64.DEFAULT);
            // A wrong key makes doFinal throw, and execution jumps to the catch.
            final byte[] clear = c.doFinal(decoded);
            // The default charset, UTF-8 on Android, decodes the clear bytes.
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
     * Runs the same decryption on the interstitial's ciphertext; loadAd is called only after the
     * id has been set, and errors are logged without stopping onCreate.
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

    @Override
    protected void onDestroy() {
        if (tts != null) {
            // Only shutdown is called, which releases the engine created in onCreate; the instance
            // cannot speak afterward.
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Requests an interstitial with a request from AdRequestFactory; adManager must already exist,
     * which setupAds ensures.
     */
    public void loadAd(){
        AdRequest adRequest = AdRequestFactory.create();
        adManager.loadAd(adRequest);
    }//end of load ad

	
	   @Override
	    public void onBackPressed() {
	    	// ExitHelper.onExit runs, then finish closes the screen in place of
	    	// super.onBackPressed.
	    	ExitHelper.onExit();
	    	finish();
	    }	

}
