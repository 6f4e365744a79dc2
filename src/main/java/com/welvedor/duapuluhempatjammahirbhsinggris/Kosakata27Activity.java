/*
 * Presents a lesson of 28 numbered English words with Indonesian translations, alongside an
 * interstitial and a banner ad. The WordEntry array built in onCreate feeds PhraseListAdapter for
 * the rows and Kosakata27ClickListener for taps. A header inflated from listview_header_hafalan
 * carries the kosakata_27 title. initAds and the banner block each hash banner_id with SHA-256 to
 * form an AES key and decrypt a Base64 unit id, catching every exception so ads are optional.
 * Kosakata27SpeechListener receives the activity when the TextToSpeech engine starts, and
 * onDestroy stops and shuts the engine down.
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
import app.listeners.Kosakata27ClickListener;
import app.listeners.Kosakata27SpeechListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata27Activity extends AppCompatActivity {

    public ListView wordList;
    public InterstitialAd helper;
    public TextToSpeech textToSpeech;

    public void initAds() {
        // Created outside the try, so the object exists even when decryption below fails and no
        // unit id is set.
        helper = new InterstitialAd(this);

        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id.
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keySource.getBytes("UTF-8");
            // Hashes all of keyBytes, from offset 0 for its full length, before digest() returns
            // the 32-byte result.
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // A key that does not match the ciphertext makes doFinal throw, which jumps to the
            // catch and leaves helper unloaded.
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            helper.setAdUnitId(new String(unitId));
            loadAdRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs helper to have been given a unit id first. initAds only calls this after ad.setAdUnitId
     * succeeds.
     */
    public void loadAdRequest() {
        AdRequest request = AdRequestFactory.create();
        // helper must be non-null here; calling this before initAds would throw a
        // NullPointerException.
        helper.loadAd(request);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish alone closes the activity after
        // ExitHelper.onExit.
        ExitHelper.onExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            // stop halts any speech in progress before shutdown releases the engine; the field
            // keeps pointing at the shut-down instance.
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
        setContentView(R.layout.activity_hafalan);

        // initAds runs before the list exists; its failures are caught inside it, so onCreate
        // continues either way.
        initAds();

        wordList = (ListView) findViewById(R.id.listView1);
        wordList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        //Nilai Kosakata
        WordEntry[] words = {
                new WordEntry("\t1\t", "\tBox\t", "\tKotak\t"),
                new WordEntry("\t2\t", "\tCarton\t", "\tKarton\t"),
                new WordEntry("\t3\t", "\tCan\t", "\tKaleng\t"),
                new WordEntry("\t4\t", "\tPlastic\t", "\tPlastik\t"),
                new WordEntry("\t5\t", "\tPaper Bag\t", "\tTas Kertas\t"),
                new WordEntry("\t6\t", "\tBanana Leaves\t", "\tDaun Pisang\t"),
                new WordEntry("\t7\t", "\tAluminium Foil\t", "\tPelapis Aluminium\t"),
                new WordEntry("\t8\t", "\tPaper\t", "\tKertas\t"),
                new WordEntry("\t9\t", "\tStyrofoam\t", "\tStyrofoam\t"),
                new WordEntry("\t10\t", "\tFabric\t", "\tKain\t"),
                new WordEntry("\t11\t", "\tSack\t", "\tKarung\t"),
                new WordEntry("\t12\t", "\tPlywood\t", "\tTriplek\t"),
                new WordEntry("\t13\t", "\tCoconut Leaves\t", "\tDaun Kelapa\t"),
                new WordEntry("\t14\t", "\tBamboo Leaves\t", "\tDaun Bambu\t"),
                new WordEntry("\t15\t", "\tBubble Wrap\t", "\tPlastik Gelembung\t"),
                new WordEntry("\t16\t", "\tTeak Leaves\t", "\tDaun Jati\t"),
                new WordEntry("\t17\t", "\tBottle\t", "\tBotol\t"),
                new WordEntry("\t18\t", "\tCorn husk\t", "\tKelobot Jagung\t"),
                new WordEntry("\t19\t", "\tWooden Box\t", "\tKotak Kayu\t"),
                new WordEntry("\t20\t", "\tTin foil\t", "\tKertas Timah\t"),
                new WordEntry("\t21\t", "\tGlass\t", "\tGelas\t"),
                new WordEntry("\t22\t", "\tMetal Packaging\t", "\tKemasan Logam\t"),
                new WordEntry("\t23\t", "\tPolybag\t", "\tPlastik Segiempat\t"),
                new WordEntry("\t24\t", "\tCardboard\t", "\tKardus\t"),
                new WordEntry("\t25\t", "\tCup\t", "\tGelas Plastik\t"),
                new WordEntry("\t26\t", "\tEnvelope\t", "\tAmplop\t"),
                new WordEntry("\t27\t", "\tContainer\t", "\tKontainer\t"),
                new WordEntry("\t28\t", "\tBarrel\t", "\tBarel\t")
        };

        // Text To Speech Initialization
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new Kosakata27SpeechListener(this));

        // Instantiating the array adapter and set the adapter.
        wordList.setOnItemClickListener(new Kosakata27ClickListener(this, words));

        // The adapter renders each WordEntry into a list_item_row view and receives the same array
        // the click listener holds.
        PhraseListAdapter adapter = new PhraseListAdapter(
                this, R.layout.list_item_row, words);

        ViewGroup itemHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan,  wordList, false);
        ((TextView)itemHeader.findViewById(R.id.judul)).setText(getString(R.string.kosakata_27));
        // Adding the header shifts every data row down one ListView position: entry 1, Box, sits
        // at position 1.
        wordList.addHeaderView(itemHeader);

        // setAdapter follows addHeaderView because older Android versions do not accept headers
        // added after an adapter.
        wordList.setAdapter(adapter);

        try {
            // If the adView id is missing, the null container makes addView throw into the catch.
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
            // Decrypts a second Base64 ciphertext with the same key; it differs from the
            // interstitial one, so the banner has a separate unit id.
            byte[] adUnit = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(adUnit));
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
            // The ad view spans the container's full width and is only as tall as the loaded ad.
            adContainer.addView(adView, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // Printing the stack trace is the only handling; the screen carries on without a
            // banner.
            e.printStackTrace();
        }
    }
}
