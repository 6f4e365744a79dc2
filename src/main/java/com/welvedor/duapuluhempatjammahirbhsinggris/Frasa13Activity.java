/*
 * Shows nine English tips for staying calm, each with an Indonesian translation, in a
 * single-choice list under a title header. Setup order in onCreate is interstitial ad, layout and
 * list, speech engine, then banner ad. Each ad unit id is recovered by AES-decrypting a Base64
 * ciphertext with the SHA-256 of banner_id.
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
import app.listeners.WordEntry;
import app.listeners.PhraseListAdapter;
import app.listeners.Frasa13SpeechInitListener;
import app.listeners.Frasa13WordClickListener;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa13Activity extends AppCompatActivity {

    /**
     * Assigned before the decryption in setUpAdLoader, so it exists even if no unit id gets set.
     */
    public InterstitialAd adLoader;

    public ListView listView;
    /**
     * Public so the init and click listeners, which are handed this activity, can use it.
     */
    public TextToSpeech tts;

    /**
     * ExitHelper.exit() runs before finish(). The default back behaviour never runs.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        finish();
    }

    /**
     * Throws NullPointerException if setUpAdLoader has not run yet, since adLoader starts null.
     */
    public void loadAd() {
        AdRequest adRequest = AdRequestFactory.create();
        this.adLoader.loadAd(adRequest);
    }

    public void setUpAdLoader() {
        this.adLoader = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 of banner_id.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = getString(R.string.banner_id).getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            // The digest is 32 bytes, an AES-256 key. Any change to banner_id changes the key.
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Base64.DEFAULT tolerates line breaks. The cipher then needs whole blocks, or doFinal
            // throws.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            this.adLoader.setAdUnitId(new String(decrypted));
            this.loadAd();
        } catch (Exception ex) {
            // Catching everything keeps a missing algorithm or bad padding from stopping onCreate.
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);

        this.setUpAdLoader();

        this.listView = (ListView) findViewById(R.id.listView1);
        this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Nine entries, so with the header added below, clickable rows run from position 1 to 9.
        WordEntry[] wordEntries = new WordEntry[] {
                new WordEntry("1.\t", "Let it go\t", "Biarkanlah, tidak usah ditanggapi\t"),
                new WordEntry("2.\t", "Take a deep breath\t", "Ambil napas dalam-dalam\t"),
                new WordEntry("3.\t", "Loosen up\t", "Bersikap santai\t"),
                new WordEntry("4.\t", "Chew slowly\t", "Mengunyah secara perlahan\t"),
                new WordEntry("5.\t", "Enjoy the journey\t", "Nikmati perjalanan anda\t"),
                new WordEntry("6.\t", "Look at the big picture\t", "Lihat suatu peristiwa dari berbagai segi.\t"),
                new WordEntry("7.\t", "Stop demanding perfection of yourself\t", "Berhentilah bersikap perfeksionis terhadap diri sendiri\t"),
                new WordEntry("8.\t", "Practice patience every day\t", "Berlatih untuk bersabar setiap hari\t"),
                new WordEntry("9.\t", "Talk less, listen more\t", "Kurangi bicara dan mendengarkan lebih banyak\t")
        };

        // The application context ties the engine to the app rather than this activity. Readiness
        // is reported later to the init listener.
        this.tts = new TextToSpeech(getApplicationContext(), new Frasa13SpeechInitListener(this));

        this.listView.setOnItemClickListener(new Frasa13WordClickListener(this, wordEntries));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
        TextView tvHeader = (TextView) header.findViewById(R.id.judul);
        tvHeader.setText("Kiat-kiat untuk tetap tenang");
        // Must come before setAdapter on older ListView versions. Position 0 is then the header,
        // not an entry.
        listView.addHeaderView(header);
        this.listView.setAdapter(adapter);

        try {
            LinearLayout ll = (LinearLayout) findViewById(R.id.adView);
            AdView ad = new AdView(this);
            ad.setAdSize(AdSize.SMART_BANNER);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = getString(R.string.banner_id).getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Same key derivation as setUpAdLoader but a different ciphertext, so the banner gets
            // its own unit id.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            ad.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();
            ad.loadAd(adRequest);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.addView(ad, params);
        } catch (Exception ex) {
            // If anything above fails, no banner is added, but the list is already complete.
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // tts is null only if onCreate ended early. Here the engine is shut down without a
        // separate stop call.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        super.onDestroy();
    }

}
