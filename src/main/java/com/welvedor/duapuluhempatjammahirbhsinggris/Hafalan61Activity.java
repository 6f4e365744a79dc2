/*
 * Shows ten English phrases with their Indonesian meanings under a title header, speaks them
 * through text-to-speech when tapped, and loads an interstitial ad and a banner ad. onCreate runs
 * the steps in order: it sets the layout, calls setUpAds (which decrypts the interstitial unit id
 * and then calls loadAdRequest), builds the entries and the speech engine, attaches the click
 * listener, header and adapter, and finally builds the banner. Both ad unit ids are decrypted the
 * same way, with an AES key derived from the banner_id string resource. onDestroy stops and
 * releases the speech engine.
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
import app.listeners.Hafalan61ItemSpeaker;
import app.listeners.Hafalan61LocaleInit;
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

public class Hafalan61Activity extends AppCompatActivity {
    /**
     * Built in onCreate with the application context, not the activity, and released in onDestroy.
     * The init and click listeners are given this activity rather than the engine.
     */
    public TextToSpeech textToSpeech;
    /**
     * Interstitial ad created in setUpAds. If decryption there throws, it keeps no unit id and is
     * never loaded.
     */
    public InterstitialAd adHelper;
    public ListView listView;

    /**
     * Must run before loadAdRequest, which uses adHelper without a null check. The load call sits
     * inside the try, so any failure while decrypting skips loading entirely.
     */
    public void setUpAds() {
        // --- Buat objek iklan
        adHelper = new InterstitialAd(this);

        try {
            // --- Dekripsi ad unit id dengan kunci dari banner_id, lalu kirim ke adHelper
            String bannerId = getString(R.string.banner_id);
            // The key is the SHA-256 hash of the banner_id text's UTF-8 bytes. That is always 32
            // bytes, which gives a 256-bit AES key. Changing that string changes the key for both
            // this decryption and the banner's in onCreate.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] adUnitIdBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The decrypted bytes become text through the platform default charset.
            adHelper.setAdUnitId(new String(adUnitIdBytes));

            // --- Panggil fungsi to load ads
            loadAdRequest();
        } catch (Exception e) {
            // Failures are only printed, and onCreate carries on with the list and the banner.
            e.printStackTrace();
        }

    }

    public void loadAdRequest() {
        // --- Muat iklan dengan AdRequest dari factory
        AdRequest adRequest = AdRequestFactory.create();
        // The interstitial's request comes from AdRequestFactory, while the banner in onCreate
        // builds a plain AdRequest itself.
        adHelper.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // ExitHelper.handleExit runs first, then finish closes this screen in place of
        // super.onBackPressed.
        ExitHelper.handleExit();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the listView1 and adView lookups below.
        setContentView(R.layout.activity_hafalan);

        // --- Sisipkan ads
        setUpAds();

        listView = ((ListView) findViewById(R.id.listView1));
        // Single choice mode keeps at most one row checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // create entries
        final WordEntry items[] = {
                new WordEntry("1.\t", "Save electricity\t", "Hemat listrik\t"),
                new WordEntry("2.\t", "Save energy\t", "Hemat energi\t"),
                new WordEntry("3.\t", "Save money\t", "Hemat uang\t"),
                new WordEntry("4.\t", "Save space\t", "Hemat ruangan\t"),
                new WordEntry("5.\t", "Save time\t", "Hemat waktu\t"),
                new WordEntry("6.\t", "Save someone\u2019s life\t", "Menyelamatkan hidup seseorang\t"),
                new WordEntry("7.\t", "Save one\u2019s strength\t", "Menghemat kekuatan seseorang\t"),
                new WordEntry("8.\t", "Save someone a seat\t", "Menyediakan kursi bagi seseorang\t"),
                new WordEntry("9.\t", "Save something to a disk\t", "Menyimpan sesuatu kedalam disket\t"),
                new WordEntry("10.\t", "Save yourself the trouble\t", "Menyelamatkan diri dari anda dari masalah\t"),

        };

        // init tts, set onInitListener
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new Hafalan61LocaleInit(this));



        // add OnClickListener to listView items
        listView.setOnItemClickListener(new Hafalan61ItemSpeaker(this, items));

        PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, items);
        // listView is passed only for layout parameters. attachToRoot is false because
        // addHeaderView attaches the view.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView txt = (TextView)header.findViewById(R.id.judul);
        txt.setText("Hafalan 1 (10 Frasa Menarik)");
        // The header is added before setAdapter, as older Android releases require. It takes list
        // position 0, so a tap on items[0] reports position 1 and a tap on items[9] reports
        // position 10.
        listView.addHeaderView(header);

        // call adapter to add items to view
        listView.setAdapter(phraseListAdapter);

        // The banner is built last, so a failure here leaves the list, header and speech already
        // working.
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
            // This is a separate encoded value from the one in setUpAds, decrypted with the same
            // key derivation.
            mAdView.setAdUnitId(new String(adUnitIdBytes));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The banner takes full width and its own height. If R.id.adView is missing, layout is
            // null and the resulting exception is caught below.
            layout.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate stopped before the engine was created.
        if (textToSpeech != null) {
            // stop drops any phrase still being spoken or queued before shutdown releases the
            // engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
            // Clearing the field keeps later null checks from reaching the shut-down engine.
            textToSpeech = null;
        }
        super.onDestroy();
    }


}
