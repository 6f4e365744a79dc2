/*
 * Shows ten English everyday phrases with their Indonesian translations in a ListView, speaks them
 * through a TextToSpeech engine, and places AdMob ads. onCreate sets the layout and calls setupAds
 * to prepare an interstitial. It then builds one WordEntry array that both the click listener and
 * PhraseListAdapter read, and finally attaches a banner. Both ad unit ids are kept as Base64 AES
 * ciphertext and decrypted at runtime with a key hashed from the banner_id string resource.
 * onDestroy releases the speech engine created in onCreate.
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

import app.listeners.Hafalan18SpeechListener;
import app.listeners.HafalanItemClickListener18;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;


public class Hafalan18Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Created in onCreate and released in onDestroy; it is null only if onCreate fails before
	 * assigning it, which is the case the null check in onDestroy allows for.
	 */
	public TextToSpeech tts;
    /**
     * Assigned at the start of setupAds before any step that can throw, so it is non-null even
     * when decryption fails, though it then has no ad unit id and no ad is requested.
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
		// Single choice mode lets the list keep at most one row marked as checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The same array goes to the click listener and to the adapter, so an edit here changes
        // both what is shown and what a click receives; any slot of the ten left unassigned stays
        // null.
        WordEntry[] details = new WordEntry[10];

        // Each entry holds a number label, the English phrase and its Indonesian translation, and
        // every one of the three strings ends with a tab character.
        details[0] = new WordEntry("1.\t", "Who are you?\t", "Siapa kamu?\t");
        details[1] = new WordEntry("2.\t", "Of course\t", "tentu saja\t");
        details[2] = new WordEntry("3.\t", "Good\t", "Baik\t");
        details[3] = new WordEntry("4.\t", "Excellent \t", "Luar biasa\t");
        details[4] = new WordEntry("5.\t", "Let\u2019s do it\t", "mari kita lakukan\t");
        details[5] = new WordEntry("6.\t", "Let\u2019s go\t", "Ayo pergi\t");
        details[6] = new WordEntry("7.\t", "Do you speak English?\t", "Apakah Anda berbicara bahasa Inggris?\t");
        details[7] = new WordEntry("8.\t", "see you soon\t", "sampai jumpa lagi\t");
        details[8] = new WordEntry("9.\t", "good bye\t", "Selamat tinggal\t");
        details[9] = new WordEntry("10.\t", "take care\t", "Hati-hati\t");

        // The init listener receives this activity; engine start-up is asynchronous, so the engine
        // can speak only after that listener's onInit callback has run.
        tts = new TextToSpeech(getApplicationContext(), new Hafalan18SpeechListener(this));

        listView.setOnItemClickListener(new HafalanItemClickListener18(this, details));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, details);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);

        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText("Hafalan 8 (10 Frasa Harian)");
        
        // Because the list has a header view, positions passed to the item click listener count
        // the header as position 0, so details[0] arrives as position 1.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);


        // Iklan Goolge Admob.
        try{
            // If any step from here to addView throws, the catch only logs it and no banner is
            // attached.
            LinearLayout adContainer = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            final String keySource = getString(R.string.banner_id);
            final String encryptedId = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";

            // SHA-256 of the UTF-8 bytes of banner_id gives a 32-byte digest, used directly as a
            // 256-bit AES key; changing that resource changes the key.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = keySource.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            final byte[] key = digest.digest();

            final SecretKeySpec skc = new SecretKeySpec(key, "AES");
            // Decrypt the ad unit id with an AES key hashed from the banner_id resource.
            final Cipher c = Cipher.getInstance("AES");
            // Plain "AES" takes the provider default of ECB with PKCS5 padding, so no IV is
            // supplied.
            c.init(Cipher.DECRYPT_MODE, skc);

            final byte[] decoded = Base64.decode(encryptedId, Base64.DEFAULT);
            // doFinal throws when the key does not match the ciphertext, which sends control to
            // the catch below.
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
     * Uses the same key derivation as the banner on a second ciphertext; loadAd is reached only if
     * decryption succeeds, and a failure is logged without stopping onCreate.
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
     * Needs adManager to exist already, which setupAds guarantees by assigning it before its try
     * block.
     */
    public void loadAd(){
        AdRequest adRequest = AdRequestFactory.create();
        adManager.loadAd(adRequest);
    }//end of load ad

    @Override
    protected void onDestroy() {
        // stop interrupts a phrase still being spoken, then shutdown releases the engine; the
        // instance cannot speak afterward.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

	
	   @Override
	    public void onBackPressed() {
	    	// ExitHelper.onExit runs first, then finish closes this activity directly instead of
	    	// calling super.onBackPressed.
	    	ExitHelper.onExit();
	    	finish();
	    }	

}
