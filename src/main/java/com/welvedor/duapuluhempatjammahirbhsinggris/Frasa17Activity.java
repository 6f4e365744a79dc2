/*
 * Shows 12 English ways to say "yes" with Indonesian meanings in a ListView under a title header,
 * backed by text-to-speech and two ads. onCreate first sets the layout and starts loading an
 * interstitial, then builds the phrase array and gives the same array to the click listener and
 * the PhraseListAdapter. It then creates a banner whose ad unit id is decrypted with the same key
 * derivation. Failures in either ad block are printed and skipped without touching the list, and
 * onDestroy shuts the speech engine down.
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
import app.listeners.Frasa17TtsInitListener;
import app.listeners.Frasa17SpeakClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa17Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * A listener receives this activity; the engine is created in onCreate and released in
     * onDestroy.
     */
    public TextToSpeech tts;

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: ExitHelper.show() runs first, then finish() closes
        // the screen without calling super.
        ExitHelper.show();
        finish();
    }

    /**
     * Assigned in initAds; loadAd depends on it being non-null and having an id.
     */
    public InterstitialAd adLoader;

    /**
     * The 32-byte SHA-256 digest of banner_id serves as an AES-256 key. If any step throws, the
     * trace is printed and no load is started.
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
            // The plaintext bytes are read as a String in the platform default charset.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only safe after initAds has set adLoader and its id; it uses AdRequestFactory rather than
     * the builder the banner uses.
     */
    public void loadAd() {
        AdRequest req = AdRequestFactory.create();
        adLoader.loadAd(req);
    }

    @Override
    protected void onDestroy() {
        // tts is null if onCreate stopped before creating it, so the check avoids a
        // NullPointerException.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hafalan);
        // initAds catches all its exceptions, so a failed interstitial never blocks the list setup
        // that follows.
        initAds();

        listView = (ListView)findViewById(R.id.listView1);
        // At most one row can be checked at once.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Each entry passes a label, an English phrase and an Indonesian meaning, each ending in a
        // tab. The trailing comma adds no element. This one array feeds both the adapter and the
        // click listener.
        final WordEntry[] items ={

                new WordEntry("1.\t", "I do\t", "Saya setuju\t"),
                new WordEntry("2.\t", "Let’s do it\t", "Mari kita lakukan\t"),
                new WordEntry("3.\t", "What are we waitingfor\t", "Apa yang kita tunggu\t"),
                new WordEntry("4.\t", "I’m in it\t", "Saya ikut\t"),
                new WordEntry("5.\t", "Always\t", "Selalu\t"),
                new WordEntry("6.\t", "Of course\t", "Tentu saja\t"),
                new WordEntry("7.\t", "You’ll lead, I’ll follow\t", "Anda pimpin, saya ikut\t"),
                new WordEntry("8.\t", "I was born for it\t", "Saya lahir untuk hal tersebut\t"),
                new WordEntry("9.\t", "Hell, yes\t", "Benar sekali\t"),
                new WordEntry("10.\t", "My thoughts exactly\t", "Seperti yang saya pikirkan\t"),
                new WordEntry("11.\t", "Undoubtedly\t", "Tidak diragukan lagi\t"),
                new WordEntry("12.\t", "Totally\t", "Sangat setuju\t"),
        };

        // The listener is notified asynchronously, so the engine may not be ready for the first
        // taps.
        tts = new TextToSpeech(getApplicationContext(),
                new Frasa17TtsInitListener(this));

        listView.setOnItemClickListener(new Frasa17SpeakClickListener(this, items));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, items);

        // attachToRoot is false, so the header only gets list layout params here; addHeaderView
        // attaches it.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        final TextView textX = (TextView)header.findViewById(R.id.judul);
        textX.setText("Cara lain untuk untuk mengatakan 'yes'");
        listView.addHeaderView(header);

        // The header is added first so that the list shows it above the rows.
        listView.setAdapter(adapter);

        try {
            LinearLayout layoutAd = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);

            // Smart banner sizing follows the screen width.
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
            // The ciphertext differs from the interstitial's, but the key is derived the same way.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            adView.loadAd(new AdRequest.Builder().build());
            // Reached only if every earlier step succeeded, so an exception leaves the container
            // empty.
            layoutAd.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
