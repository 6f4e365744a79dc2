/*
 * Displays ten English phrases with Indonesian meanings under a title header, speaks a phrase when
 * its row is tapped, and loads interstitial and banner ads. Within onCreate the order is: layout,
 * setUpAds (decrypts the interstitial unit id, then loadAdRequest), phrase entries, speech engine,
 * click listener, header, adapter, and finally the banner. Both unit ids are AES-decrypted with a
 * key hashed from the banner_id resource. onDestroy shuts down the speech engine.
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
import app.listeners.Hafalan64SpeechInitListener;
import app.listeners.Hafalan64WordClickListener;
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

public class Hafalan64Activity extends AppCompatActivity {
    /**
     * Created in onCreate using the application context, shut down in onDestroy.
     */
    public TextToSpeech textToSpeech;
    /**
     * Receives its unit id in setUpAds. A decryption failure leaves it unset and unloaded.
     */
    public InterstitialAd adHelper;
    public ListView listView;

    /**
     * Assigns adHelper first because loadAdRequest uses it without checking. The load sits inside
     * the try, so an exception during decryption means no interstitial request.
     */
    public void setUpAds() {
        // --- Buat objek iklan
        adHelper = new InterstitialAd(this);

        try {
            // --- Dekripsi ad unit id dengan kunci dari banner_id, lalu kirim ke adHelper
            String bannerId = getString(R.string.banner_id);
            // The SHA-256 digest of banner_id's UTF-8 bytes is always 32 bytes and becomes a
            // 256-bit AES key. onCreate derives the banner key identically.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] adUnitIdBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // Bytes are decoded to text in the platform default charset.
            adHelper.setAdUnitId(new String(adUnitIdBytes));

            // --- Panggil fungsi to load ads
            loadAdRequest();
        } catch (Exception e) {
            // Printed only. onCreate goes on to build the list.
            e.printStackTrace();
        }

    }

    public void loadAdRequest() {
        // --- Muat iklan dengan AdRequest dari factory
        AdRequest adRequest = AdRequestFactory.create();
        // The request comes from AdRequestFactory, unlike the banner's, which is built directly.
        adHelper.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // handleExit is called, then finish closes the activity in place of super.onBackPressed.
        ExitHelper.handleExit();
        finish();
    }

    @Override
    public void onDestroy() {
        // The engine can still be null if onCreate threw before creating it.
        if (textToSpeech != null) {
            // Only shutdown is called, releasing the engine for good.
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required before listView1 and adView are found below.
        setContentView(R.layout.activity_hafalan);

        // --- Sisipkan ads
        setUpAds();

        listView = ((ListView) findViewById(R.id.listView1));
        // Limits the list to one checked row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // create entries
        final WordEntry items[] = {
                new WordEntry("1.\t", "At a profit\t", "Keuntungan\t"),
                new WordEntry("2.\t", "Out of time\t", "Kadaluarsa\t"),
                new WordEntry("3.\t", "On time\t", "Tepat waktu\t"),
                new WordEntry("4.\t", "In time\t", "Sesuai waktu\t"),
                new WordEntry("5.\t", "By that time\t", "Menjelang waktu\t"),
                new WordEntry("6.\t", "In no time\t", "Dalam waktu singkat\t"),
                new WordEntry("7.\t", "Once upon a time\t", "Dahulu kala\t"),
                new WordEntry("8.\t", "In the meantime\t", "Sementara itu\t"),
                new WordEntry("9.\t", "For the time being\t", "Untuk saat ini\t"),
                new WordEntry("10.\t", "Take time\t", "Mengambil waktu\t"),

        };

        // init tts, set onInitListener
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new Hafalan64SpeechInitListener(this));


        // add OnClickListener to listView items
        listView.setOnItemClickListener(new Hafalan64WordClickListener(this, items));

        PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, items);
        // listView is given only for layout parameters, and addHeaderView attaches the view.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView txt = (TextView)header.findViewById(R.id.judul);
        txt.setText("Hafalan 4 (10 Frasa Menarik)");
        // Added ahead of setAdapter, which older Android releases require. As position 0 it shifts
        // every entry down by one: items[0] is tapped as 1, items[9] as 10.
        listView.addHeaderView(header);

        // call adapter to add items to view
        listView.setAdapter(phraseListAdapter);

        // Placed after the list setup so an exception in the banner code leaves the list working.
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
            // Different encoded value from setUpAds, decrypted with the same derived key.
            mAdView.setAdUnitId(new String(adUnitIdBytes));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Width matches the parent, height wraps the banner. A missing adView container makes
            // layout null, and the throw is caught.
            layout.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
