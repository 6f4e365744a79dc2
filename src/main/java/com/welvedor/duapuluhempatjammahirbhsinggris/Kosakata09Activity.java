/*
 * Presents a numbered list of twenty English words for parts of a house, such as roof, door and
 * chimney, with Indonesian translations under a titled header, plus two Google Mobile Ads
 * placements. onCreate sets the layout and calls setupAds, which decrypts an interstitial unit id
 * and requests an ad. It then wires PhraseListAdapter and a speak listener to the ListView and
 * builds a banner from a second decrypted unit id. The TextToSpeech engine created in onCreate is
 * released in onDestroy.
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

import app.ads.AdRequestFactory;
import app.listeners.Kosakata09TtsInitListener;
import app.listeners.Kosakata09SpeakListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Public fields expose the list, the speech engine and the interstitial to collaborators handed
 * this activity, such as the init and speak listeners.
 */
public class Kosakata09Activity extends AppCompatActivity {
    public ListView listView;
    public TextToSpeech tts;

    /**
     * Set by setupAds; loadAd assumes it is non-null.
     */
    public InterstitialAd adLoader;

    /**
     * The interstitial object always exists after this call, but it gets a unit id and an ad
     * request only when decryption succeeds; any exception is printed and swallowed.
     */
    public void setupAds(){
        adLoader = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Hashing the UTF-8 bytes of banner_id with SHA-256 gives a fixed 32-byte value, used
            // directly as a 256-bit AES key.
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            // With only "AES" named, the provider's default mode and padding decide how doFinal
            // reads the ciphertext.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The plaintext bytes are turned into text with the platform default charset before
            // becoming the unit id.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests another interstitial through AdRequestFactory, reusing the unit id already set on
     * adLoader.
     */
    public void loadAd(){
        AdRequest request = AdRequestFactory.create();
        adLoader.loadAd(request);
    }

    /**
     * Calls ExitHelper.show() and then finish() in place of super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        ExitHelper.show();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            // shutdown() releases the engine; the null check covers an onCreate that failed before
            // tts was set.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById lookups of listView1 and adView below.
        setContentView(R.layout.activity_hafalan);
        setupAds();

        listView = (ListView) findViewById(R.id.listView1);
        // Single choice mode lets only one row be checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // initialize phrase array
        WordEntry[] phrases = new WordEntry[] {
                new WordEntry("\t1\t", "\tRoof\t","\tAtap\t"),
                new WordEntry("\t2\t", "\tFloor\t", "\tLantai\t"),
                new WordEntry("\t3\t", "\tWindow\t", "\tJendela\t"),
                new WordEntry("\t4\t", "\tDoor\t","\tPintu\t"),
                new WordEntry("\t5\t", "\tBalcony\t","\tBalkon\t"),
                new WordEntry("\t6\t", "\tTerrace\t","\tTeras\t"),
                new WordEntry("\t7\t", "\tGarage\t","\tGarasi\t"),
                new WordEntry("\t8\t", "\tChimney\t", "\tCerobong Asap\t"),
                new WordEntry("\t9\t", "\tChimney Pot\t","\tPipa Cerobong Asap\t"),
                new WordEntry("\t10\t", "\tPost Box\t","\tKotak Pos\t"),
                new WordEntry("\t11\t", "\tTile\t","\tGenting\t"),
                new WordEntry("\t12\t", "\tDrain-Pipe\t","\tPipa Saluran Air\t"),
                new WordEntry("\t13\t", "\tWall\t","\tDinding\t"),
                new WordEntry("\t14\t", "\tBrick\t","\tBatu Bata\t"),
                new WordEntry("\t15\t", "\tWindowsill\t","\tKusen Jendela\t"),
                new WordEntry("\t16\t", "\tBuzzer\t","\tBel Listrik\t"),
                new WordEntry("\t17\t", "\tAntenna\t","\tAntena\t"),
                new WordEntry("\t18\t", "\tGutter\t","\tSelokan\t"),
                new WordEntry("\t19\t", "\tFence\t","\tPagar\t"),
                new WordEntry("\t20\t", "\tWindow-Glass\t","\tKaca Jendela\t")
        };

        // The application context keeps the engine from holding this activity; it is shut down in onDestroy.
        tts = new TextToSpeech(this.getApplicationContext(), new Kosakata09TtsInitListener(this));
        // With the header at position 0, row n reports position n: "Roof" is position 1
        // (phrases[0]) and "Window-Glass" is position 20 (phrases[19]).
        listView.setOnItemClickListener(new Kosakata09SpeakListener(this, phrases));

        // Set up our adapter
        PhraseListAdapter adapter = new PhraseListAdapter(
                this,
                R.layout.list_item_row,
                phrases
        );

        // attachToRoot false gives the header list layout params and leaves attaching to
        // addHeaderView.
        ViewGroup header =  (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan,
                listView, false);

        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText(getString(R.string.kosakata_09));

        // Added before setAdapter, as older ListView versions require for header views.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);

        // Failures in this block are caught and only lose the banner; the list above is already
        // complete.
        try {
            LinearLayout adViewLayout = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);
            // SMART_BANNER fits the ad to the screen width with a height chosen from the screen
            // size.
            adView.setAdSize(AdSize.SMART_BANNER);
            // The banner unit id is decrypted the same way as in setupAds()
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            // A plain AdRequest.Builder builds this request, unlike the AdRequestFactory request
            // used for the interstitial.
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
            // The banner is placed in the container at full width and content height.
            adViewLayout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
