/*
 * Shows nine English phrases for supporting someone, each with an Indonesian translation, as a
 * list under a title header. onCreate sets up an interstitial, the list with its adapter and click
 * listener sharing one entry array, a speech engine, and a banner ad. Ad unit ids are decrypted
 * from Base64 ciphertexts with a key hashed from banner_id.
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
import app.listeners.Frasa14SpeechInitListener;
import app.listeners.Frasa14SpeakClickListener;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa14Activity extends AppCompatActivity {

    /**
     * Non-null once setUpAdLoader has run, even when decryption fails after its construction.
     */
    public InterstitialAd adLoader;

    public ListView listView;
    /**
     * Public, so objects handed this activity can use the engine. It is null before onCreate
     * assigns it.
     */
    public TextToSpeech tts;

    /**
     * The superclass handler is bypassed: back always runs ExitHelper.exit() and then finish().
     */
    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        finish();
    }

    /**
     * Calling this before setUpAdLoader throws NullPointerException. Before a unit id is set, the
     * load cannot succeed.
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
            // SHA-256 gives 32 bytes, so the key is always AES-256.
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // The result is only used as an ad unit id. new String takes the platform default
            // charset, which is UTF-8 on Android.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            this.adLoader.setAdUnitId(new String(decrypted));
            this.loadAd();
        } catch (Exception ex) {
            // A failed decryption only prints the trace, so the screen runs on without an
            // interstitial.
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

        // The trailing comma after the last entry adds no element, so the array holds nine
        // entries. The listener and the adapter read them in the same order.
        WordEntry[] wordEntries = new WordEntry[] {
                new WordEntry("1.\t", "I\u2019m on your side\t", "Saya disisi mu\t"),
                new WordEntry("2.\t", "I stand by you\t", "Saya berada disamping mu\t"),
                new WordEntry("3.\t", "I\u2019m here for you\t", "Saya disini untukmu\t"),
                new WordEntry("4.\t", "I\u2019m your biggest fan!\t", "Saya adalah penggemar terberatmu\t"),
                new WordEntry("5.\t", "I\u2019m rooting for you\t", "Saya hadir untukmu\t"),
                new WordEntry("6.\t", "I never leave you\t", "Saya tidak akan pernah meninggalkan mu\t"),
                new WordEntry("7.\t", "I\u2019m with you all the way!\t", "Saya bersamamu sepanjang jalan\t"),
                new WordEntry("8.\t", "I know you can do it!\t", "Saya tahu kamu bisa\t"),
                new WordEntry("9.\t", "Whatever makes you happy makes me happy to\t", "Apa saya yang membuatmu bahagia akan membuat ku bahagia\t"),
        };

        this.tts = new TextToSpeech(getApplicationContext(), new Frasa14SpeechInitListener(this));

        // Positions reported here count the header as 0, so array index i arrives as position i +
        // 1.
        this.listView.setOnItemClickListener(new Frasa14SpeakClickListener(this, wordEntries));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
        TextView tvHeader = (TextView) header.findViewById(R.id.judul);
        tvHeader.setText("Ungkapan yang digunakan untuk mendukung seseorang");
        // Called before setAdapter, as older ListView versions require for header views.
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
            // Decrypts the banner's own ciphertext with the same derived key as the interstitial.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            ad.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();
            ad.loadAd(adRequest);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.addView(ad, params);
        } catch (Exception ex) {
            // On failure no banner is added, and the list above is unaffected.
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (this.tts != null) {
            // The null check covers an onCreate that ended before tts was set. Shutdown releases
            // the engine before super.onDestroy.
            this.tts.shutdown();
        }
        super.onDestroy();
    }

}
