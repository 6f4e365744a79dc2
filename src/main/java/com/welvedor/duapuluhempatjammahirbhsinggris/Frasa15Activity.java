/*
 * Shows one phrase-list screen: a ListView of 21 English words with their Indonesian meanings
 * under a title header, plus a banner ad in the adView container and an interstitial that is only
 * loaded. onCreate runs everything in order: set the layout, start the interstitial load, build
 * the word array, create the text-to-speech engine, hand the same array to the click listener and
 * the adapter, then attach the banner. The listeners receive this activity, and the public tts
 * field is released in onDestroy. Each ad block catches its own exceptions, so a failed decryption
 * loses only that ad and never the list.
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

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.PhraseListAdapter;
import app.listeners.Frasa15VoiceInitListener;
import app.listeners.WordEntry;
import app.listeners.Frasa15SpeakClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa15Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate from the inflated layout, so it stays null until then.
     */
    public ListView listView;
    /**
     * Created in onCreate and shut down in onDestroy; public so code holding this activity can
     * reach it.
     */
    public TextToSpeech tts;

    @Override
    public void onBackPressed() {
        // The override never calls super, so after ExitHelper.show() this activity closes through
        // finish() instead of the default back handling.
        ExitHelper.show();
        finish();
    }

    /**
     * Created in initAds, and it must have its ad unit id set before loadAd is called.
     */
    public InterstitialAd adLoader;

    /**
     * The SHA-256 digest is 32 bytes, so the key is AES-256. If any step throws, the stack trace
     * is printed, loadAd is skipped and adLoader keeps no id.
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
            // The decrypted bytes become text in the platform default charset.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Precondition: adLoader is non-null and has an id, which holds when initAds calls this right
     * after setAdUnitId. The request comes from AdRequestFactory, not from the plain builder that
     * the banner uses.
     */
    public void loadAd() {
        AdRequest req = AdRequestFactory.create();
        adLoader.loadAd(req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById call below, which would otherwise return null.
        setContentView(R.layout.activity_hafalan);
        // Runs before the list is built; because initAds catches everything, an ad failure cannot
        // stop the rest of onCreate.
        initAds();

        listView = (ListView)findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Each entry passes a row label, an English word and an Indonesian meaning, each ending in
        // a tab. The click listener and the adapter get this one array, so adding or reordering
        // entries changes both together.
        final WordEntry[] items ={

                new WordEntry("1.\t", "Astonishing\t", "Mengherankan\t"),
                new WordEntry("2.\t", "beautiful\t", "Cantik\t"),
                new WordEntry("3.\t", "Breathtaking\t", "Menarik hati\t"),
                new WordEntry("4.\t", "Brilliant\t", "Cerdas\t"),
                new WordEntry("5.\t", "Clever\t", "Pintar\t"),
                new WordEntry("6.\t", "Cool\t", "Bagus\t"),
                new WordEntry("7.\t", "Dazzling\t", "Mempesona\t"),
                new WordEntry("8.\t", "excellent\t", "Luar biasa\t"),
                new WordEntry("9.\t", "Exceptional\t", "Lain dari yang lain\t"),
                new WordEntry("10.\t", "Fabulous\t", "Menakjubkan\t"),
                new WordEntry("11.\t", "Fantastic\t", "Fantastik\t"),
                new WordEntry("12.\t", "Impressive\t", "Mengesankan\t"),
                new WordEntry("13.\t", "Incredible\t", "Luar biasa\t"),
                new WordEntry("14.\t", "Ingenious\t", "Menarik\t"),
                new WordEntry("15.\t", "Magnificent\t", "Indah\t"),
                new WordEntry("16.\t", "Marvelous\t", "Menakjubkan\t"),
                new WordEntry("17.\t", "Outstanding\t", "Sangat baik\t"),
                new WordEntry("18.\t", "Overwhelming\t", "Luar biasa\t"),
                new WordEntry("19.\t", "Remarkable\t", "Luar biasa\t"),
                new WordEntry("20.\t", "Spectacular\t", "Spektakuler\t"),
                new WordEntry("21.\t", "Superb\t", "Luar biasa\t")
        };

        // Initialisation is asynchronous, so the listener is called later and taps can arrive
        // before the engine is ready.
        tts = new TextToSpeech(getApplicationContext(),
                new Frasa15VoiceInitListener(this));

        listView.setOnItemClickListener(new Frasa15SpeakClickListener(this, items));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, items);

        // Passing listView with attachToRoot false gives the header list layout params without
        // attaching it; addHeaderView attaches it.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView textX = (TextView)header.findViewById(R.id.judul);
        textX.setText("Cara lain untuk mengatakan hebat atau bagus");
        // The header takes list position 0, so tapping "Astonishing" reports position 1 while its
        // array index is 0.
        listView.addHeaderView(header);

        listView.setAdapter(adapter);

        try {
            LinearLayout layoutAd = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);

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
            // This ciphertext differs from the interstitial's, but the key is derived the same
            // way.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            adView.loadAd(new AdRequest.Builder().build());
            // Added last, so an exception in any earlier step leaves the container empty.
            layoutAd.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that failed before tts was assigned.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

}
