/*
 * Shows twelve numbered English weather words with their Indonesian meanings in a tappable list
 * under a title header, plus a banner ad and an interstitial that is loaded in the background.
 * onCreate calls setupAds first. It then builds the WordEntry array and gives that same array to
 * the click listener and to the list adapter, and builds the banner last. Both ad unit ids come
 * from Base64 ciphertext, decrypted with an AES key hashed from the banner_id resource. onDestroy
 * releases the TextToSpeech engine.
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
import app.listeners.Kosakata30InitListener;
import app.listeners.Kosakata30SpeakListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata30Activity extends AppCompatActivity {
    public ListView listView;
    public TextToSpeech tts;
    /**
     * Created by setupAds. loadAd dereferences it, so setupAds has to run before any call to
     * loadAd.
     */
    public InterstitialAd adHelper;

    @Override
    public void onBackPressed() {
        // The back key closes the screen through finish after the exit helper runs;
        // super.onBackPressed is not called.
        ExitHelper.handleExit();
        finish();
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            // Speech is stopped before the engine is shut down, so nothing keeps playing while its
            // resources are freed.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_hafalan);
        // Runs before the list exists. Any failure inside it is caught there, so the list below is
        // still built.
        setupAds();
        listView = (ListView) findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Each entry holds a row number, an English term and its Indonesian meaning, padded with
        // tabs and sometimes a trailing space. The strings are passed on exactly as written.
        final WordEntry[] words = {
            new WordEntry("\t1\t", "\tSunny\t", "\tCerah\t"),
            new WordEntry("\t2\t", "\tRainy\t", "\tHujan\t"),
            new WordEntry("\t3\t", "\tSnowy\t", "\tBersalju\t"),
            new WordEntry("\t4\t", "\tCloudy \t", "\tBerawan\t"),
            new WordEntry("\t5\t", "\tRainy and snowy \t", "\tHujan dan Bersalju\t"),
            new WordEntry("\t6\t", "\tThunder \t", "\tGuntur\t"),
            new WordEntry("\t7\t", "\tThunder storm\t", "\tHujan Badai\t"),
            new WordEntry("\t8\t", "\tOvercast \t", "\tMendung\t"),
            new WordEntry("\t9\t", "\tWindy \t", "\tBerangin\t"),
            new WordEntry("\t10\t", "\tStormy\t", "\tBadai\t"),
            new WordEntry("\t11\t", "\tRainbow \t", "\tPelangi\t"),
            new WordEntry("\t12\t", "\tFoggy \t", "\tBerkabut\t"),
        };
        tts = new TextToSpeech(getApplicationContext(), new Kosakata30InitListener(this));
        // With a header added, click positions count the header as position 0, so the first word
        // arrives at position 1.
        listView.setOnItemClickListener(new Kosakata30SpeakListener(this, words));
        final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        // Inflating with the ListView as parent but attachToRoot false gives the header the list's
        // layout params without attaching it. addHeaderView does the attaching.
        final ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView) header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_30));
        // Added before setAdapter, an order that older platform versions require for header views.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        try {
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

        final AdView adView = new AdView(this);


        adView.setAdSize(AdSize.SMART_BANNER);

        // The ad unit id is stored encrypted; the key is the SHA-256 hash of the banner_id string.
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // SHA-256 yields 32 bytes, so the key is a 256-bit AES key.
        byte[] keyBytes = digest.digest(getString(R.string.banner_id).getBytes("UTF-8"));

        Key aesKey = new SecretKeySpec(keyBytes, "AES");


        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);


        byte[] decryptedData = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));

        adView.setAdUnitId(new String(decryptedData));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adContainer.addView(adView,
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // Any failure here, such as a decryption error or a missing container, only skips the
            // banner; the list stays usable.
            e.printStackTrace();
        }
    }

    public void setupAds() {
        adHelper = new InterstitialAd(this);
        try {
            // Same encrypted-id scheme as the banner, with a different ciphertext.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = digest.digest(getString(R.string.banner_id).getBytes("UTF-8"));
            Key aesKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            byte[] decryptedData = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            adHelper.setAdUnitId(new String(decryptedData));
            // Reached only when decryption succeeded, so no interstitial request goes out without
            // a unit id.
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAd() {
        // Hand a fresh ad request to the ad helper's loader.
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }
}
