/*
 * Presents nine English ways to say goodbye with Indonesian meanings in a ListView, headed by a
 * title, with speech output and two ads. onCreate runs in order: set the layout, load an
 * interstitial through initAds, build the phrase array, create the TextToSpeech engine, give that
 * one array to the click listener and the adapter, add the header, then decrypt an id for the
 * banner and attach it. Each ad path catches its own exceptions and leaves the list unaffected.
 * onDestroy shuts down the speech engine.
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

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Frasa18InitListener;
import app.listeners.Frasa18SpeakClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa18Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * Public and created in onCreate; a listener receives this activity. onDestroy shuts it down.
     */
    public TextToSpeech tts;

    @Override
    public void onBackPressed() {
        // No call to super: ExitHelper.show() runs, then finish() ends this activity.
        ExitHelper.show();
        finish();
    }

    /**
     * Needs its ad unit id set by initAds before loadAd can use it.
     */
    public InterstitialAd adLoader;

    /**
     * The key is the 32-byte SHA-256 hash of banner_id, an AES-256 key. If any step fails, the
     * exception is printed and loadAd is skipped.
     */
    public void initAds() {
        adLoader = new InterstitialAd(this);
        try {
            // the ad unit id is AES-encrypted with the SHA-256 hash of banner_id as key
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            byte[] hash = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(hash, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The decrypted bytes are decoded in the platform default charset.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires initAds to have run first; otherwise adLoader is null.
     */
    public void loadAd() {
        AdRequest req = AdRequestFactory.create();
        adLoader.loadAd(req);
    }

    @Override
    protected void onDestroy() {
        // tts stays null if onCreate failed before assigning it.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first so that the findViewById calls below resolve.
        setContentView(R.layout.activity_hafalan);
        initAds();

        listView = (ListView)findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Each entry holds a label, an English phrase and an Indonesian meaning, each ending in a
        // tab; the trailing comma adds nothing. The adapter and the click listener share this
        // array.
        final WordEntry[] items ={

                new WordEntry("1.\t", "See you soon\t", "Sampai jumpa\t"),
                new WordEntry("2.\t", "Have a good day!\t", "Semoga hari anda menyenangkan!\t"),
                new WordEntry("3.\t", "It was nice to see you again\t", "Senang melihat anda lagi\t"),
                new WordEntry("4.\t", "Catch you later\t", "Sampai bertemu\t"),
                new WordEntry("5.\t", "I gotta go\t", "Saya harus pergi\t"),
                new WordEntry("6.\t", "Take care\t", "Hati-hati\t"),
                new WordEntry("7.\t", "Peace out\t", "Sampai jumpa\t"),
                new WordEntry("8.\t", "Talk to you later\t", "Bicara dengan anda nanti\t"),
                new WordEntry("9.\t", "I must be going\t", "Saya harus pergi\t"),

        };

        // The application context is used; readiness is reported later through the listener's
        // callback.
        tts = new TextToSpeech(getApplicationContext(),
                new Frasa18InitListener(this));
        listView.setOnItemClickListener(new Frasa18SpeakClickListener(this, items));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, items);

        // Inflated with layout params from the list but not attached; addHeaderView does that.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView textX = (TextView)header.findViewById(R.id.judul);
        textX.setText("Cara lain untuk mengatakan 'sampai jumpa'");
        // The header sits at position 0, so "See you soon" is reported as position 1 while its
        // index in items is 0.
        listView.addHeaderView(header);

        // The adapter is set after the header so the list includes it.
        listView.setAdapter(adapter);

        try {
            LinearLayout layoutAd = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);

            // The smart banner matches its width to the screen.
            adView.setAdSize(AdSize.SMART_BANNER);
            // the ad unit id is AES-encrypted with the SHA-256 hash of banner_id as key
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            byte[] hash = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(hash, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            // Uses a plain builder request, not AdRequestFactory.
            adView.loadAd(new AdRequest.Builder().build());
            // If decryption or lookup throws, this line is never reached and no banner is shown.
            layoutAd.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
