/*
 * Shows a numbered list of seven English question words beside their Indonesian meanings, with a
 * header title, a tap handler and two ads. onCreate drives the setup: it sets the layout, starts
 * an interstitial load through initHelper and loadAd, builds WordEntry rows from two parallel
 * arrays, then hands the same rows to a TextToSpeech init listener, a click listener and
 * PhraseListAdapter. Both ad unit ids are decrypted at run time from embedded Base64 text, using a
 * key hashed from a string resource. A failure in either ad block only skips that ad.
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
import app.listeners.Kosakata55ItemClick;
import app.listeners.Kosakata55TtsInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata55Activity extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. It is public, so classes in other packages
     * that are handed this activity can read it.
     */
    public TextToSpeech tts;
    public ListView listView;
    public InterstitialAd adLoader;

    /**
     * Builds the interstitial, sets its unit id and starts a load. Any exception is caught and
     * printed, leaving adLoader constructed but without an id or a load, and onCreate carries on.
     */
    public void initHelper() {
        adLoader = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 of banner_id
            String encriptKey = getString(R.string.banner_id);
            // Hashing the resource text always yields 32 bytes, so the key is a 256-bit AES key
            // whatever length banner_id has.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = encriptKey.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            // Plain "AES" lets the provider choose its default mode and padding, which must match
            // how the embedded text was encrypted. A changed banner_id gives a different key, so
            // doFinal fails or returns unusable bytes.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The unit id has to be set before loadAd runs. The bytes become text through the
            // platform default charset.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses adLoader, so it may only run after initHelper has constructed it.
     */
    public void loadAd() {
        AdRequest request = AdRequestFactory.create();
        adLoader.loadAd(request);
    }

    /**
     * Finishes after ExitHelper.onExit instead of calling super, so back closes this screen.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // tts is null only when onCreate stopped before creating it. shutdown releases the
        // engine's connection to the speech service.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);

        // Starts the interstitial load before the list is built.
        initHelper();

        listView = findViewById(R.id.listView1);
        // In single-choice mode the tapped row stays checked until another row is tapped.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        String[] listIndonesia = new String[]{"Apa", "Dimana", "Kapan", "Mengapa, kenapa", "Yang mana", "Siapa", "Bagaimana"};
        // The rows are paired with listIndonesia by index. Because the loop below is bounded by
        // this array's length, listIndonesia must be at least as long.
        final String[] listEnglish = new String[]{"What?", "Where?", "When?", "Why?", "Which?", "Who?", "How?"};

        WordEntry[] entries = new WordEntry[listEnglish.length];
        for (int i = 0; i < entries.length; i++) {
            // For i = 0 the row is ("\t1\t", "\tWhat?\t", "\tApa\t"): a 1-based number, then
            // English, then Indonesian, each padded with tabs.
            entries[i] = new WordEntry("\t" + (i + 1) + "\t", "\t" + listEnglish[i] + "\t", "\t" + listIndonesia[i] + "\t");
        }

        // Created on the application context. The engine cannot speak until its init listener has
        // been called.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata55TtsInit(this));

        // The header added below makes ListView report it as position 0, so data rows arrive at
        // their index plus one.
        listView.setOnItemClickListener(new Kosakata55ItemClick(this, entries));

        PhraseListAdapter listAdapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);

        // Passing listView as parent with attachToRoot false gives the header list layout params
        // without attaching it twice.
        ViewGroup list_header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = list_header.findViewById(R.id.judul);
        judul.setText(getString(R.string.kosakata_55));
        // Added before setAdapter, which older Android versions require for header views.
        listView.addHeaderView(list_header);

        listView.setAdapter(listAdapter);

        //  Ad Banner
        try {
            LinearLayout layout = findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            // SMART_BANNER sizes the banner to the screen width.
            mAdView.setAdSize(AdSize.SMART_BANNER);

            String encriptKey = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = encriptKey.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The key derivation is the same as in initHelper, but the ciphertext differs, so the
            // banner gets its own unit id.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            mAdView.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.addView(mAdView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
