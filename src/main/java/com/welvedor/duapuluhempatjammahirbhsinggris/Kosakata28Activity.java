/*
 * Lists 20 numbered English transport words with their Indonesian names in a ListView headed by
 * the kosakata_28 title, and shows ads around it. onCreate builds the WordEntry array once and
 * shares it between PhraseListAdapter and Kosakata28ItemClick. It passes the activity to
 * TtsInitListener28 when starting TextToSpeech. initAds loads an interstitial, and the end of
 * onCreate adds a banner. Each decrypts its unit id with AES under a SHA-256 hash of banner_id and
 * swallows any exception, so the list does not depend on ads.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdRequestFactory;
import app.listeners.Kosakata28ItemClick;
import app.listeners.PhraseListAdapter;
import app.listeners.TtsInitListener28;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata28Activity extends AppCompatActivity {

    public ListView wordList;
    public InterstitialAd helper;
    public TextToSpeech textToSpeech;

    public void initAds() {
        // Assigned ahead of the try, so a later failure still leaves a non-null interstitial
        // without a unit id.
        helper = new InterstitialAd(this);

        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id.
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Encoding the key text as UTF-8 fixes the bytes hashed, so the derived key is the
            // same on every device.
            byte[] keyBytes = keySource.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            // The 32-byte SHA-256 digest is used directly as an AES-256 key.
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Decoding and decrypting happen in one call, and any error from either jumps to the
            // catch.
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            helper.setAdUnitId(new String(unitId));
            loadAdRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only valid after helper has a unit id, which initAds ensures by calling this after ad.setAdUnitId.
     */
    public void loadAdRequest() {
        AdRequest request = AdRequestFactory.create();
        // Starts an asynchronous load; the result is not checked here.
        helper.loadAd(request);
    }

    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Guards against onDestroy after an onCreate that failed before the engine was created.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**Called when the activity is first
     * created.*/ @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must provide listView1 and adView for the lookups below.
        setContentView(R.layout.activity_hafalan);

        initAds();

        wordList = (ListView) findViewById(R.id.listView1);
        wordList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        //Nilai Kosakata
        WordEntry[] words = {
                new WordEntry("\t1\t", "\tAirplane\t", "\tPesawat\t"),
                new WordEntry("\t2\t", "\tTrain\t", "\tKereta\t"),
                new WordEntry("\t3\t", "\tBus\t", "\tBis\t"),
                new WordEntry("\t4\t", "\tCar\t", "\tMobil\t"),
                new WordEntry("\t5\t", "\tMotorcycle\t", "\tMotor\t"),
                new WordEntry("\t6\t", "\tBicycle\t", "\tSepeda\t"),
                new WordEntry("\t7\t", "\tTricycle\t", "\tSepeda Roda Tiga\t"),
                new WordEntry("\t8\t", "\tPedicab\t", "\tBecak\t"),
                new WordEntry("\t9\t", "\tTaxi\t", "\tTaksi\t"),
                new WordEntry("\t10\t", "\tTruck\t", "\tTruk\t"),
                new WordEntry("\t11\t", "\tScooter\t", "\tSkuter\t"),
                new WordEntry("\t12\t", "\tBoat\t", "\tPerahu\t"),
                new WordEntry("\t13\t", "\tShip\t", "\tKapal\t"),
                new WordEntry("\t14\t", "\tHelicopter\t", "\tHelikopter\t"),
                new WordEntry("\t15\t", "\tHot-Air Balloon\t", "\tBalon Udara\t"),
                new WordEntry("\t16\t", "\tCable Car\t", "\tKereta Gantung\t"),
                new WordEntry("\t17\t", "\tAmbulance\t", "\tAmbulans\t"),
                new WordEntry("\t18\t", "\tSubmarine\t", "\tKapal Selam\t"),
                new WordEntry("\t19\t", "\tSubway\t", "\tKereta Bawah Tanah\t"),
                new WordEntry("\t20\t", "\tTractor\t", "\tTraktor\t")
        };

        // Text To Speech Initialization
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new TtsInitListener28(this));

        // Instantiating the array adapter and set the adapter.

        wordList.setOnItemClickListener(new Kosakata28ItemClick(this, words));

        // Both the adapter and Kosakata28ItemClick hold the same words array, so display order and
        // click handling refer to the same entries.
        PhraseListAdapter adapter = new PhraseListAdapter(
                this, R.layout.list_item_row, words);

        // Inflated with the list as parent but not attached, so it gets suitable layout params;
        // the TextView judul then gets the lesson title.
        ViewGroup itemHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan,  wordList, false);
        ((TextView)itemHeader.findViewById(R.id.judul)).setText(getString(R.string.kosakata_28));
        // With the header at position 0, Airplane (words[0]) is at ListView position 1 and Tractor
        // (words[19]) at position 20.
        wordList.addHeaderView(itemHeader);

        wordList.setAdapter(adapter);

        try {
            // A missing adView container makes addView below throw, which the catch absorbs.
            LinearLayout adContainer = findViewById(R.id.adView);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id.
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keySource.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Same derived key as initAds, different ciphertext, so the banner's unit id differs
            // from the interstitial's.
            byte[] adUnit = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(adUnit));
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
            // MATCH_PARENT width and WRAP_CONTENT height let the smart banner take the full width
            // and only its own height.
            adContainer.addView(adView, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // Failure leaves the ad container empty; the list is already set up.
            e.printStackTrace();
        }
    }
}
