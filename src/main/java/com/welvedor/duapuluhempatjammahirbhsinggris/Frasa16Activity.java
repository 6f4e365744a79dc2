package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Frasa16VoiceInitListener;
import app.listeners.Frasa16SpeakClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa16Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * Created in onCreate; a listener receives this activity, and this field is stopped and shut
     * down in onDestroy.
     */
    public TextToSpeech tts;

    @Override
    public void onDestroy() {
        if (tts != null) {
            // stop() cuts off any utterance still playing before shutdown() releases the engine;
            // the null check covers an onCreate that ended before tts was set.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // No super call: after ExitHelper.show(), finish() closes the activity directly.
        ExitHelper.show();
        finish();
    }

    /**
     * Needs an ad unit id before loadAd runs, and initAds provides it.
     */
    public InterstitialAd adLoader;

    /**
     * The key is the 32-byte SHA-256 digest of the banner_id string, which makes it an AES-256
     * key. Any exception along the way is printed and loadAd never runs.
     */
    public void initAds() {
        adLoader = new InterstitialAd(this);
        try {
            // the ad unit id is AES-encrypted with the SHA-256 hash of banner_id as key
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            byte[] hash = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(hash, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // new String decodes with the platform default charset.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws if called before initAds has assigned adLoader; here it runs only from initAds, after
     * the id is set.
     */
    public void loadAd() {
        AdRequest req = AdRequestFactory.create();
        adLoader.loadAd(req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are looked up from this layout, so it must be set first.
        setContentView(R.layout.activity_hafalan);
        initAds();

        listView = (ListView)findViewById(R.id.listView1);
        // Allows at most one row to be checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Each entry holds a number label, an English phrase and an Indonesian meaning, all ending
        // in a tab. The trailing comma after the last entry is legal and adds no element.
        final WordEntry[] items ={

                new WordEntry("1.\t", "Ok\t", "Ok\t"),
                new WordEntry("2.\t", "I see\t", "Saya mengerti\t"),
                new WordEntry("3.\t", "Of course\t", "Tentu saja\t"),
                new WordEntry("4.\t", "I know what you mean\t", "Saya tahu maksud anda\t"),
                new WordEntry("5.\t", "Alright\t", "Baiklah\t"),
                new WordEntry("6.\t", "I take your point\t", "Saya dapat maksud anda\t"),
                new WordEntry("7.\t", "Fair enough\t", "Cukup dimengerti\t"),
                new WordEntry("8.\t", "I don’t blame you\t", "Saya tidak menyalahkan anda\t"),
                new WordEntry("9.\t", "I understand\t", "Saya mengerti\t"),
                new WordEntry("10.\t", "I got you\t", "Saya mengerti maksud anda\t"),
                new WordEntry("11.\t", "If you like\t", "Jika anda suka\t"),
                new WordEntry("12.\t", "I noticed\t", "Saya tahu\t"),

        };

        // Uses the application context; the engine becomes ready asynchronously when the listener
        // is called.
        tts = new TextToSpeech(getApplicationContext(),
                new Frasa16VoiceInitListener(this));

        // Gets the same array as the adapter, so list rows and clicks refer to the same entries.
        listView.setOnItemClickListener(new Frasa16SpeakClickListener(this, items));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, items);

        // Inflated with the list as parent for layout params but not attached; addHeaderView does
        // the attaching.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView textX = (TextView)header.findViewById(R.id.judul);
        textX.setText("Cara lain untuk mengatakan 'Saya mengerti'");
        // The header occupies position 0, so "Ok" is reported as position 1 although its index in
        // items is 0.
        listView.addHeaderView(header);

        // The header is added before the adapter is set, so the list includes it.
        listView.setAdapter(adapter);

        try {
            LinearLayout layoutAd = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);

            // The smart banner size adapts its width to the screen.
            adView.setAdSize(AdSize.SMART_BANNER);
            // the ad unit id is AES-encrypted with the SHA-256 hash of banner_id as key
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            byte[] hash = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(hash, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            // A plain builder request, unlike the interstitial's AdRequestFactory one.
            adView.loadAd(new AdRequest.Builder().build());
            // Runs only when decryption succeeded, so a failure leaves the adView container empty.
            layoutAd.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
