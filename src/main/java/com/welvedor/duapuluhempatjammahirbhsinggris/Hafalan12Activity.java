/*
 * Builds a phrase-memorisation screen: ten English phrases with Indonesian translations sit under
 * a title header, a banner ad is shown at the bottom, and an interstitial ad is requested in the
 * background. onCreate calls initInterstitialAd first, then creates the text-to-speech engine and
 * gives one WordEntry array to both the click listener and the PhraseListAdapter, so rows and
 * entries share indexes. Both ad unit ids are AES-decrypted from Base64 text with a single key,
 * the SHA-256 of the banner_id resource. onDestroy shuts the engine down.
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
import app.listeners.Hafalan12SpeechInitListener;
import app.listeners.Hafalan12SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan12Activity extends AppCompatActivity {

    /**
     * Public so listeners given this activity can use the engine; null until onCreate assigns it.
     */
    public TextToSpeech tts;
    public ListView phraseList;
    /**
     * Set by initInterstitialAd; requestAd depends on it being non-null.
     */
    public InterstitialAd interstitialAd;
    public void initInterstitialAd(){
        // Built before the try, so a decryption failure leaves an interstitial with no unit id and
        // no load request.
        this.interstitialAd = new InterstitialAd(this);

        try {
            String adUnitId = getString(R.string.banner_id);

            // Decrypt the ad unit id with a key derived from the banner_id resource.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // This is the same key derivation as the banner's: SHA-256 over all of banner_id's
            // UTF-8 bytes.
            md.update(adUnitId.getBytes("UTF-8"), 0, adUnitId.getBytes("UTF-8").length);
            // The 32-byte digest makes this a 256-bit AES key.
            byte key[] = md.digest();
            SecretKeySpec sks = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);

            // This ciphertext differs from the banner's one, so the interstitial gets its own id
            // from the shared key. It is 64 Base64 characters, which is 48 bytes or three AES
            // blocks.
            String code = "8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144";
            byte[] encodedText = Base64.decode(code, Base64.DEFAULT);
            byte[] decrypted = cipher.doFinal(encodedText);

            // The decrypted bytes become the unit id through the default platform charset.
            this.interstitialAd.setAdUnitId(new String(decrypted));
            // Loading is requested only once the unit id has been set successfully.
            this.requestAd();
        }catch (Exception exx){
            exx.printStackTrace();
        }
    }

    public void requestAd(){
        // The request is taken from AdRequestFactory. Calling this before initInterstitialAd
        // throws a NullPointerException because interstitialAd is still null.
        AdRequest adRequest = app.ads.AdRequestFactory.create();
        this.interstitialAd.loadAd(adRequest);
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hafalan);

        // The interstitial is set up before the list. Its own try keeps ad errors from aborting
        // the rest of onCreate.
        this.initInterstitialAd();

        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_utama);

        phraseList = (ListView) findViewById(R.id.listView1);
        // The list allows at most one checked row.
        phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // List of phrases
        WordEntry[] wordEntries = {
                new WordEntry("1.\t","Take it easy\t","Santai saja\t"),
                new WordEntry("2.\t","Thanks a lot\t","Terimakasih banyak\t"),
                new WordEntry("3.\t","You are welcome\t","Sama-sama\t"),
                new WordEntry("4.\t","Take your time\t","Pelan-pelan\t"),
                new WordEntry("5.\t","Sounds good\t","Kedengarannya bagus\t"),
                new WordEntry("6.\t","What should I do?\t","Apa yang harus saya lakukan?\t"),
                new WordEntry("7.\t","Watch out!\t","Awas!\t"),
                new WordEntry("8.\t","Never mind\t","Lupakan\t"),
                new WordEntry("9.\t","What's up?\t","Apa kabar\t"),
                new WordEntry("10.\t","Stay cool\t","Tetap tenang\t"),


        };

        // Initialize text-to-speech. This is an asynchronous operation.
        // The OnInitListener (second argument) is called after initialization completes.
        tts = new TextToSpeech(getApplicationContext(), new Hafalan12SpeechInitListener(this));

        // Listen for a click on one of the items in the ListView. See
        // onItemClick for the code.
        phraseList.setOnItemClickListener(new Hafalan12SpeakClickListener(this,wordEntries));



        // Create an adapter that stores our array of phrases. This needs to
        // go into the ListView.
        PhraseListAdapter adapter = new PhraseListAdapter(
                this, R.layout.list_item_row,
                wordEntries);

        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, phraseList, false);
        TextView judul = (TextView)header.findViewById(R.id.judul);
        judul.setText("Hafalan 2 (10 Frasa Harian)");
        // With the header at position 0, each WordEntry arrives one position later in click
        // callbacks. It is added before setAdapter for older ListView versions.
        phraseList.addHeaderView(header);
        // Set the adapter on the ListView
        phraseList.setAdapter(adapter);

        //--------iklan------------
        try {
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

            AdView adView = new AdView(Hafalan12Activity.this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String adUnitId = getString(R.string.banner_id);

            // Decrypt the ad unit id with a key derived from the banner_id resource.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The key comes from the same resource as the interstitial key, so editing banner_id
            // breaks both ids.
            md.update(adUnitId.getBytes("UTF-8"), 0, adUnitId.getBytes("UTF-8").length);
            byte key[] = md.digest();
            SecretKeySpec sks = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);

            String code = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
            byte[] encodedText = Base64.decode(code, Base64.DEFAULT);
            byte[] decrypted = cipher.doFinal(encodedText);

            // The banner id comes from the first ciphertext and is built with the default charset.
            adView.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad.
            adView.loadAd(adRequest);
            // The view is attached after loadAd, at full container width and wrap-content height.
            adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }catch (Exception exx){
            // Failures are only logged, and the list and header built above stay usable.
            exx.printStackTrace();
        }
        
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            // shutdown() frees the engine. The null check covers an activity destroyed before
            // onCreate created tts.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override public void onBackPressed() {
        // ExitHelper.exit() runs, then finish() ends the activity instead of the default back
        // handling.
        ExitHelper.exit();
        finish();
    }
}
