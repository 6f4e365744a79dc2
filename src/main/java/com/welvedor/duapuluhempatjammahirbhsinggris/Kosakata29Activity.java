/*
 * Displays a weather and seasons lesson: 19 numbered English terms with Indonesian meanings in a
 * ListView, under a header titled from kosakata_29, plus interstitial and banner ads. The
 * WordEntry array built in onCreate goes to both PhraseListAdapter and Kosakata29ItemClick.
 * Kosakata29TtsInit receives the activity when the TextToSpeech engine is created. Ad unit ids
 * come from AES decryption keyed by the SHA-256 of banner_id, in initAds and again at the end of
 * onCreate, each inside a catch-all so the lesson works without ads. onDestroy shuts the engine
 * down.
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
import app.listeners.Kosakata29ItemClick;
import app.listeners.Kosakata29TtsInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata29Activity extends AppCompatActivity {

    public ListView wordList;
    public InterstitialAd helper;
    public TextToSpeech textToSpeech;

    public void initAds() {
        // Built before the try, so it exists even if the unit id is never set.
        helper = new InterstitialAd(this);

        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id.
            String keySource = getString(R.string.banner_id);
            // banner_id is the key material; changing that resource changes the key and both
            // ciphertexts then fail to decrypt.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keySource.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            // SecretKeySpec wraps the 32-byte digest as an AES-256 key.
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            // Uses the provider's default AES mode and padding; doFinal throws on input that does
            // not decrypt cleanly under them.
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            helper.setAdUnitId(new String(unitId));
            loadAdRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires helper to hold a unit id. It is called only after ad.setAdUnitId in initAds.
     */
    public void loadAdRequest() {
        AdRequest request = AdRequestFactory.create();
        // helper is assigned in initAds, so calling this earlier would throw a
        // NullPointerException.
        helper.loadAd(request);
    }

    @Override
    public void onBackPressed() {
        // ExitHelper.onExit is called before finish; super.onBackPressed is not called.
        ExitHelper.onExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            // Only shutdown is called here, which releases the engine's resources.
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

        // Runs before the list setup; its own catch keeps any ad failure from ending onCreate.
        initAds();

        wordList = (ListView) findViewById(R.id.listView1);
        wordList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        //Nilai Kosakata
        WordEntry[] words = {
                new WordEntry("\t1\t", "\tSpring\t", "\tMusim Semi\t"),
                new WordEntry("\t2\t", "\tSummer\t", "\tMusim Panas\t"),
                new WordEntry("\t3\t", "\tAutumn\t", "\tMusim Gugur\t"),
                new WordEntry("\t4\t", "\tFall\t", "\tMusim Gugur\t"),
                new WordEntry("\t5\t", "\tWinter\t", "\tMusim Dingin\t"),
                new WordEntry("\t6\t", "\tSunny\t", "\tCerah\t"),
                new WordEntry("\t7\t", "\tCloudy\t", "\tBerawan\t"),
                new WordEntry("\t8\t", "\tPartly Cloudy\t", "\tBerawan Sebagian\t"),
                new WordEntry("\t9\t", "\tRain\t", "\tHujan\t"),
                new WordEntry("\t10\t", "\tLight Rain\t", "\tGerimis\t"),
                new WordEntry("\t11\t", "\tHeavy Rain\t", "\tHujan Deras\t"),
                new WordEntry("\t12\t", "\tFreezing Rain\t", "\tHujan Beku\t"),
                new WordEntry("\t13\t", "\tThunder Storm\t", "\tBadai Petir\t"),
                new WordEntry("\t14\t", "\tFog\t", "\tKabut\t"),
                new WordEntry("\t15\t", "\tWindy\t", "\tBerangin\t"),
                new WordEntry("\t16\t", "\tFrost\t", "\tEmbun Beku\t"),
                new WordEntry("\t17\t", "\tSnow\t", "\tSalju\t"),
                new WordEntry("\t18\t", "\tBlizzard\t", "\tBadai Salju\t"),
                new WordEntry("\t19\t", "\tTornado\t", "\tAngin Topan\t")
        };

        // Text To Speech Initialization
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new Kosakata29TtsInit(this));

        // Instantiating the array adapter and set the adapter.

        wordList.setOnItemClickListener(new Kosakata29ItemClick(this, words));

        // The adapter receives the same words array as Kosakata29ItemClick, so rows and click
        // handling cover the same 19 entries.
        PhraseListAdapter adapter = new PhraseListAdapter(
                this, R.layout.list_item_row, words);

        ViewGroup itemHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan,  wordList, false);
        ((TextView)itemHeader.findViewById(R.id.judul)).setText(getString(R.string.kosakata_29));
        // Position 0 now belongs to the header: Spring (words[0]) is at ListView position 1 and
        // Tornado (words[18]) at position 19.
        wordList.addHeaderView(itemHeader);

        // The adapter is attached after the header, as older ListView versions require.
        wordList.setAdapter(adapter);

        try {
            LinearLayout adContainer = findViewById(R.id.adView);
            AdView adView = new AdView(this);
            // SMART_BANNER sizes the ad to the screen width at run time.
            adView.setAdSize(AdSize.SMART_BANNER);
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id.
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keySource.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // A second ciphertext decrypted with the same key gives the banner a unit id separate
            // from the interstitial's.
            byte[] adUnit = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(adUnit));
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
            adContainer.addView(adView, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // On any failure the banner is simply absent; the list above is unaffected.
            e.printStackTrace();
        }
    }
}
