/*
 * Shows a vocabulary list of eight numbered English words for limiting and adding, such as just,
 * also and even, with Indonesian glosses beneath a title header. onCreate loads the layout, sets
 * up an interstitial ad, builds the list with its adapter and a click listener, starts a
 * text-to-speech engine, then adds a banner. Both ad unit ids are AES-decrypted from Base64
 * strings with a key hashed from the banner_id resource, and exceptions there are only printed.
 * onDestroy halts and releases the speech engine.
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

import app.listeners.Kosakata48SpeakClickListener;
import app.listeners.Kosakata48SpeechInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata48Activity extends AppCompatActivity {

    public ListView listView;
    public TextToSpeech textToSpeech;

    //Ads
    public InterstitialAd adManager;

    /**
     * The interstitial object is created outside the try, so it always exists after this call. Its
     * unit id and first load happen only if hashing, decryption and id assignment all succeed.
     */
    public void initAds() {
        adManager = new InterstitialAd(this);
        try {
            // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of the banner_id resource
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            // Passing only "AES" leaves mode and padding to the provider's default, so decryption
            // succeeds only if the ciphertext was made with that same default transformation.
            // Otherwise doFinal throws, and the catch below absorbs it.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            adManager.setAdUnitId(new String(unitId));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adManager.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Runs the helper, then finish(). super.onBackPressed() is not called, so finish() alone
        // ends this screen.
        ExitHelper.showExit();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up listView1 and the adView
        // container in this layout and would return null before it is set.
        setContentView(R.layout.activity_hafalan);

        initAds();
        listView = findViewById(R.id.listView1);
        // Single-choice mode keeps at most one row checked, so tapping another row moves the
        // highlight.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        //first parameter is the number
        //second parameter is the English word
        //third parameter is the Indonesian equivalent.
        
        WordEntry[] phrases = {
                new WordEntry("\t1\t", "\tjust\t", "\thanya\t"),
                new WordEntry("\t2\t", "\tmainly\t", "\tterutama\t"),
                new WordEntry("\t3\t", "\tonly\t", "\thanya\t"),
                new WordEntry("\t4\t", "\talso\t", "\tjuga\t"),
                new WordEntry("\t5\t", "\tas well\t", "\tdemikian juga\t"),
                new WordEntry("\t6\t", "\teven\t", "\tbahkan\t"),
                new WordEntry("\t7\t", "\tin addition\t", "\tsebagai tambahan\t"),
                new WordEntry("\t8\t", "\ttoo\t", "\tterlalu\t"),
        };

        // The engine is bound with the application context and becomes usable only after the init
        // listener is called back.
        textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata48SpeechInitListener(this));
        // Row positions include the header added below, so the eighth entry, phrases[7], is
        // reported at position 8.
        listView.setOnItemClickListener(new Kosakata48SpeakClickListener(this, phrases));

        PhraseListAdapter aa = new PhraseListAdapter(this, R.layout.list_item_row, phrases);

        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView txt = (TextView) header.findViewById(R.id.judul);
        txt.setText(getString(R.string.kosakata_48));
        // Added before setAdapter, an order that older Android versions require for header views.
        listView.addHeaderView(header);

        listView.setAdapter(aa);

        try {
            AdView adView;
            LinearLayout adLayout = findViewById(R.id.adView);
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(unitId));
            AdRequest ad = new AdRequest.Builder().build();
            adView.loadAd(ad);
            adLayout.addView(adView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            // stop() cuts off any utterance still playing before shutdown() releases the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }



}
