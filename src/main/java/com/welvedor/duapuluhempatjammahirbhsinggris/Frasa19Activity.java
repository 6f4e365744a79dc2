/*
 * Lists ten English phrases of encouragement, each with an Indonesian meaning, under a header,
 * with text-to-speech and two ad placements. onCreate sets the layout, starts the interstitial
 * load, builds the phrase array and hands it to both Frasa19ClickListener and the adapter, then
 * creates the speech engine's listener and the banner. Ad unit ids are decrypted at runtime with a
 * key derived from the banner_id string; each try block keeps an ad failure from reaching the
 * list. onDestroy releases the speech engine.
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
import app.listeners.WordEntry;
import app.listeners.Frasa19SpeechListener;
import app.listeners.Frasa19ClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa19Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * Created in onCreate with a listener that receives this activity; shut down in onDestroy.
     */
    public TextToSpeech tts;

    @Override
    public void onBackPressed() {
        // Skips super: ExitHelper.show() runs and finish() closes the screen.
        ExitHelper.show();
        finish();
    }

    /**
     * Set up by initAds, which must assign its id before loadAd runs.
     */
    public InterstitialAd adLoader;

    /**
     * The SHA-256 digest gives 32 key bytes, so AES-256 is used. Any exception is printed, and
     * then neither the id nor the load is applied.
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
            // new String uses the platform default charset.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Precondition: initAds has created adLoader and set its id; calling this earlier throws a
     * NullPointerException.
     */
    public void loadAd() {
        AdRequest req = AdRequestFactory.create();
        adLoader.loadAd(req);
    }

    @Override
    protected void onDestroy() {
        // Guards against an onCreate that ended before tts was created.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hafalan);
        // A failed interstitial is caught inside initAds, so the list below is still built.
        initAds();

        listView = (ListView)findViewById(R.id.listView1);
        // Only one row can be checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Each entry passes a label, an English phrase and an Indonesian meaning, all ending in a
        // tab. The adapter and the click listener both use this array, so they always agree on its
        // contents.
        final WordEntry[] items ={

                new WordEntry("1.\t", "Give it a try\t", "Coba saja dulu\t"),
                new WordEntry("2.\t", "Go for it\t", "Ayo kerjakan\t"),
                new WordEntry("3.\t", "What are you waiting for ?\t", "Apa yang anda tunggu?\t"),
                new WordEntry("4.\t", "Just do it\t", "Lakukan saja\t"),
                new WordEntry("5.\t", "Keep it up\t", "Lanjutkan\t"),
                new WordEntry("6.\t", "Good job\t", "Kerja yang bagus\t"),
                new WordEntry("7.\t", "I’m so proud of you !\t", "Saya sangat banngga terhadap anda\t"),
                new WordEntry("8.\t", "Keep fighting\t", "Teruslah berjuang\t"),
                new WordEntry("9.\t", "Come on! You can do it\t", "Ayolah ! Anda dapat melakukanya!\t"),
                new WordEntry("10.\t", "Never give up\t", "Jangan menyerah\t")
        };

        // Engine setup completes asynchronously and is reported to the listener.
        tts = new TextToSpeech(getApplicationContext(),
                new Frasa19SpeechListener(this));

        listView.setOnItemClickListener(new Frasa19ClickListener(this, items));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, items);

        // attachToRoot is false, so the list's layout params are applied without attaching the
        // view twice.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView textX = (TextView)header.findViewById(R.id.judul);
        textX.setText("Ungkapan yang berguna untuk memberikan semangat");
        // The header takes position 0: "Give it a try" is reported at position 1 but is index 0 in
        // items.
        listView.addHeaderView(header);

        // The header is added before the adapter is set so that it shows above the rows.
        listView.setAdapter(adapter);

        try {
            LinearLayout layoutAd = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);

            // The smart banner width follows the screen.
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
            // This uses the same key derivation but a different ciphertext from the interstitial.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            adView.loadAd(new AdRequest.Builder().build());
            // Runs only after every earlier step succeeded; otherwise the container stays empty.
            layoutAd.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
