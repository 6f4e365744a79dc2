/*
 * Shows ten English phrases with Indonesian meanings under a title header, speaks a phrase when
 * its row is tapped, and loads interstitial and banner ads. onCreate sets the layout, calls
 * setUpAds (decrypting the interstitial unit id and calling loadAdRequest), then builds the
 * entries and speech engine, attaches the click listener, header and adapter, and ends by building
 * the banner. The two unit ids are decrypted with AES under a key hashed from the banner_id
 * resource. onDestroy shuts down the speech engine.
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
import app.listeners.Hafalan65SpeakClickListener;
import app.listeners.Hafalan65SpeechInitListener;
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

public class Hafalan65Activity extends AppCompatActivity {
    /**
     * Made in onCreate with the application context and released in onDestroy.
     */
    public TextToSpeech textToSpeech;
    /**
     * Assigned a unit id in setUpAds. It remains without one and unloaded when decryption throws.
     */
    public InterstitialAd adHelper;
    public ListView listView;

    /**
     * loadAdRequest needs adHelper, so it is created first. The load is called from within the
     * try, so a decryption exception skips it.
     */
    public void setUpAds() {
        // --- Buat objek iklan
        adHelper = new InterstitialAd(this);

        try {
            // --- Dekripsi ad unit id dengan kunci dari banner_id, lalu kirim ke adHelper
            String bannerId = getString(R.string.banner_id);
            // The SHA-256 hash of banner_id's UTF-8 bytes is 32 bytes long, forming a 256-bit AES
            // key. The banner decryption in onCreate uses the same derivation.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] adUnitIdBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The decrypted bytes are read with the default charset.
            adHelper.setAdUnitId(new String(adUnitIdBytes));

            // --- Panggil fungsi to load ads
            loadAdRequest();
        } catch (Exception e) {
            // The stack trace is printed and onCreate proceeds.
            e.printStackTrace();
        }

    }

    public void loadAdRequest() {
        // --- Muat iklan dengan AdRequest dari factory
        AdRequest adRequest = AdRequestFactory.create();
        // Uses AdRequestFactory's request. The banner creates its own request with
        // AdRequest.Builder.
        adHelper.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // handleExit first, then finish, instead of super.onBackPressed.
        ExitHelper.handleExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate ended before the engine was built.
        if (textToSpeech != null) {
            // Only shutdown is called. The engine is released and cannot be used again.
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the findViewById calls for listView1 and adView.
        setContentView(R.layout.activity_hafalan);

        // --- Sisipkan ads
        setUpAds();

        listView = ((ListView) findViewById(R.id.listView1));
        // Allows at most one checked row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // create entries
        final WordEntry items[] = {
                new WordEntry("1.\t", "At the same time\t", "Pada saat yang bersamaan\t"),
                new WordEntry("2.\t", "For a long time\t", "Untuk waktu yang lama\t"),
                new WordEntry("3.\t", "From time to time\t", "Dari waktu ke waktu\t"),
                new WordEntry("4.\t", "Sometimes\t", "Kadang-kadang\t"),
                new WordEntry("5.\t", "In time\t", "Tepat waktu\t"),
                new WordEntry("6.\t", "In the beginning of\t", "Pada awalnya\t"),
                new WordEntry("7.\t", "In case\t", "Jaga-jaga\t"),
                new WordEntry("8.\t", "In addition\t", "Tambahannya\t"),
                new WordEntry("9.\t", "In common\t", "Bersama\t"),
                new WordEntry("10.\t", "In charge of\t", "Bertanggung jawab\t"),
        };

        // init tts, set onInitListener
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new Hafalan65SpeechInitListener(this));



        // add OnClickListener to listView items
        listView.setOnItemClickListener(new Hafalan65SpeakClickListener(this, items));

        PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, items);
        // Inflated with listView for layout parameters only. addHeaderView does the attaching.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView txt = (TextView)header.findViewById(R.id.judul);
        txt.setText("Hafalan 5 (10 Frasa Menarik)");
        // Must precede setAdapter on older Android releases. Being position 0, the header offsets
        // taps by one: items[0] arrives as 1, items[9] as 10.
        listView.addHeaderView(header);

        // call adapter to add items to view
        listView.setAdapter(phraseListAdapter);

        // The banner is set up after everything else, so an exception here leaves the list and
        // speech intact.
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
            // A separate encoded value from setUpAds, decrypted with the same key.
            mAdView.setAdUnitId(new String(adUnitIdBytes));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Added at full width and wrap-content height. A null layout from a missing adView
            // throws here and is caught below.
            layout.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
