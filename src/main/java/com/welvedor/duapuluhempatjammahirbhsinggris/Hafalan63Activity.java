/*
 * Presents ten English phrases with Indonesian meanings below a title header, reads a phrase aloud
 * when its row is tapped, and displays interstitial and banner ads. onCreate drives the sequence:
 * layout, then setUpAds (decrypting the interstitial unit id and calling loadAdRequest), then the
 * entries, speech engine, click listener, header and adapter, and last the banner. Each ad unit id
 * is decrypted with AES using a key hashed from the banner_id resource. onDestroy shuts the speech
 * engine down.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdRequestFactory;
import app.listeners.Hafalan63SpeechInitListener;
import app.listeners.Hafalan63WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan63Activity extends AppCompatActivity {
    /**
     * Created in onCreate with the application context and shut down in onDestroy.
     */
    public TextToSpeech textToSpeech;
    /**
     * Gets its unit id in setUpAds. If decryption fails, it is left without one and never loaded.
     */
    public InterstitialAd adHelper;
    public ListView listView;

    /**
     * adHelper is assigned before loadAdRequest runs, since that method uses it unchecked. Any
     * exception in the try stops before the load, so no interstitial request is sent.
     */
    public void setUpAds() {
        // --- Buat objek iklan
        adHelper = new InterstitialAd(this);

        try {
            // --- Dekripsi ad unit id dengan kunci dari banner_id, lalu kirim ke adHelper
            String bannerId = getString(R.string.banner_id);
            // SHA-256 over the UTF-8 bytes of banner_id gives exactly 32 bytes, used as a 256-bit
            // AES key. The banner in onCreate repeats this derivation.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] adUnitIdBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The decrypted bytes are converted with the default charset.
            adHelper.setAdUnitId(new String(adUnitIdBytes));

            // --- Panggil fungsi to load ads
            loadAdRequest();
        } catch (Exception e) {
            // Only printed, so the rest of onCreate continues.
            e.printStackTrace();
        }

    }

    public void loadAdRequest() {
        // --- Muat iklan dengan AdRequest dari factory
        AdRequest adRequest = AdRequestFactory.create();
        // The interstitial uses AdRequestFactory's request. The banner builds its own with
        // AdRequest.Builder.
        adHelper.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // handleExit runs, then finish ends the screen without calling super.onBackPressed.
        ExitHelper.handleExit();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById for listView1 and adView.
        setContentView(R.layout.activity_hafalan);

        // --- Sisipkan ads
        setUpAds();

        listView = ((ListView) findViewById(R.id.listView1));
        // Keeps a single checked row at most.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // create entries
        final WordEntry items[] = {
                new WordEntry("1.\t", "At disadvantage\t", "Kerugian\t"),
                new WordEntry("2.\t", "At times\t", "Kadang\t"),
                new WordEntry("3.\t", "At heart\t", "Hati\t"),
                new WordEntry("4.\t", "At all cost\t", "Dengan berbagai resiko\t"),
                new WordEntry("5.\t", "At ease\t", "Tenang\t"),
                new WordEntry("6.\t", "At rest\t", "Istirahat\t"),
                new WordEntry("7.\t", "At risk\t", "Beresiko\t"),
                new WordEntry("8.\t", "At first sight\t", "Pada pandangan pertama\t"),
                new WordEntry("9.\t", "At the end of\t", "Di akhir\t"),
                new WordEntry("10.\t", "At least\t", "Setidaknya\t"),
        };

        // init tts, set onInitListener
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new Hafalan63SpeechInitListener(this));


        // add OnClickListener to listView items
        listView.setOnItemClickListener(
                new Hafalan63WordClickListener(this, items));

        PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, items);
        // listView supplies only layout parameters. The view is attached later by addHeaderView.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView txt = (TextView)header.findViewById(R.id.judul);
        txt.setText("Hafalan 3 (10 Frasa Menarik)");
        // Added before setAdapter as older Android releases demand. The header is position 0, so
        // the tap positions for items[0] through items[9] run from 1 to 10.
        listView.addHeaderView(header);

        // call adapter to add items to view
        listView.setAdapter(phraseListAdapter);

        // The banner is attempted only after the list is ready, so its failures do not touch the
        // list.
        try {
            // --- Sisipkan banner ads
            LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            String bannerId = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] adUnitIdBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            // Separate encoded value from setUpAds, same key.
            mAdView.setAdUnitId(new String(adUnitIdBytes));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Full width, wrap-content height. If R.id.adView is absent, layout is null and the
            // exception lands in the catch.
            layout.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Null only when onCreate ended before the engine was created.
        if (textToSpeech != null) {
            // Only shutdown is called. It releases the engine, and this instance cannot speak
            // afterwards.
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
