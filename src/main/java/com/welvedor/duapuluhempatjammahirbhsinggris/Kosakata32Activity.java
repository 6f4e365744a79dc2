/*
 * Shows seventeen numbered English words for times of day with their Indonesian meanings in a
 * tappable list under a header, with a banner ad and a background interstitial. onCreate calls
 * setupAds, then builds the WordEntry array and shares it between the click listener and the list
 * adapter, then builds the banner. Both ad unit ids come from Base64 ciphertext decrypted with an
 * AES key hashed from the banner_id string. The TextToSpeech engine made in onCreate is released
 * in onDestroy.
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
import app.listeners.Kosakata32InitListener;
import app.listeners.Kosakata32ClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata32Activity extends AppCompatActivity {
    public ListView listView;
    /**
     * May be null in onDestroy if onCreate stopped before creating it.
     */
    public TextToSpeech tts;
    public InterstitialAd adHelper;

    @Override
    public void onBackPressed() {
        // Runs the shared exit handling, then finish closes this screen without calling
        // super.onBackPressed.
        ExitHelper.handleExit();
        finish();
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            // Called after stop so playback ends before the engine's resources are released.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_hafalan);
        // Its exceptions are caught internally, so a failed ad setup never stops the list from
        // appearing.
        setupAds();
        listView = (ListView) findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Rows are addressed by array position, so the repeated Dusk at 9 and 14 shows as two
        // separate rows, as do the two Malam meanings.
        final WordEntry[] words = {
            new WordEntry("\t1\t", "\tMorning\t", "\tPagi\t"),
            new WordEntry("\t2\t", "\tSunrise\t", "\tMatahari Terbit\t"),
            new WordEntry("\t3\t", "\tDawn\t", "\tFajar\t"),
            new WordEntry("\t4\t", "\tMidday\t", "\tPagi Menjelang Siang\t"),
            new WordEntry("\t5\t", "\tAfternoon\t", "\tSore\t"),
            new WordEntry("\t6\t", "\tNoon\t", "\tTengah Hari\t"),
            new WordEntry("\t7\t", "\tEvening\t", "\tMalam\t"),
            new WordEntry("\t8\t", "\tSunset\t", "\tMatahari Terbenam\t"),
            new WordEntry("\t9\t", "\tDusk\t", "\tSenja\t"),
            new WordEntry("\t10\t", "\tNight\t", "\tMalam\t"),
            new WordEntry("\t11\t", "\tCanonical Hours\t", "\tIbadah Harian\t"),
            new WordEntry("\t12\t", "\tDaytime\t", "\tSiang Hari\t"),
            new WordEntry("\t13\t", "\tDaylight\t", "\tSiang Hari\t"),
            new WordEntry("\t14\t", "\tDusk\t", "\tSenja\t"),
            new WordEntry("\t15\t", "\tForenoon\t", "\tWaktu Sebelum Tengah Hari\t"),
            new WordEntry("\t16\t", "\tMidnight\t", "\tTengah Malam\t"),
            new WordEntry("\t17\t", "\tTwilight\t", "\tSenja\t"),
        };
        // The init listener is called asynchronously once the engine is ready; until then the
        // engine cannot speak.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata32InitListener(this));
        // Header rows count in click positions, so tapping Morning gives position 1, not 0.
        listView.setOnItemClickListener(new Kosakata32ClickListener(this, words));
        final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        // Passing the ListView as parent with attachToRoot false only supplies layout params;
        // attaching is left to addHeaderView.
        final ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView) header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_32));
        // Kept ahead of setAdapter because older platform versions refuse header views added after
        // an adapter is set.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        try {
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

        final AdView adView = new AdView(this);


        adView.setAdSize(AdSize.SMART_BANNER);

        // The ad unit id is stored encrypted; the key is the SHA-256 hash of the banner_id string.
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The SHA-256 digest is 32 bytes long, giving a 256-bit AES key.
        byte[] keyBytes = digest.digest(getString(R.string.banner_id).getBytes("UTF-8"));

        Key aesKey = new SecretKeySpec(keyBytes, "AES");


        // With no mode or padding named, the provider's defaults decide how the ciphertext is
        // read.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);


        byte[] decryptedData = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));

        // The decrypted bytes become text in the platform default charset.
        adView.setAdUnitId(new String(decryptedData));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adContainer.addView(adView,
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // Failures from the container lookup, key derivation or decryption end here, so only
            // the banner is lost.
            e.printStackTrace();
        }
    }

    public void setupAds() {
        // Exists even when the try below fails, so a later loadAd call would send a request with
        // no unit id set.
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
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a new request through the existing adHelper; setupAds must have run first or the call
     * throws NullPointerException.
     */
    public void loadAd() {
        // Hand a fresh ad request to the ad helper's loader.
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }
}
