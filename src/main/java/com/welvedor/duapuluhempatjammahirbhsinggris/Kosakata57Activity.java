/*
 * Shows ten English names of rooms and house areas beside Indonesian descriptions as a numbered,
 * tappable list with a header. onCreate runs the steps in order: it sets the layout, lets
 * initHelper decrypt an interstitial unit id and load it, builds WordEntry rows from parallel
 * arrays, and hands those rows to a speak click listener and PhraseListAdapter. A banner ad with a
 * separately decrypted unit id goes into the adView container, and errors in either ad block are
 * only printed. onDestroy stops any speech and shuts the engine down.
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
import app.listeners.Kosakata57InitListener;
import app.listeners.Kosakata57SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata57Activity extends AppCompatActivity {
    /**
     * Public so that classes outside this package that receive this activity can read it. Null
     * until onCreate creates it.
     */
    public TextToSpeech tts;
    public ListView listView;
    public InterstitialAd adLoader;

    /**
     * Creates adLoader, decrypts its unit id and loads it. Exceptions are caught and printed, so
     * setup continues without an interstitial.
     */
    public void initHelper() {
        adLoader = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 of banner_id
            String encriptKey = getString(R.string.banner_id);
            // The 32-byte SHA-256 digest of banner_id serves directly as a 256-bit AES key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = encriptKey.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            // "AES" alone takes the provider's default mode and padding. The ciphertext must have
            // been produced with the same settings and key.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // Set before loadAd, since a load needs the unit id.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depends on adLoader being constructed first, which initHelper does before calling it.
     */
    public void loadAd() {
        AdRequest request = AdRequestFactory.create();
        adLoader.loadAd(request);
    }

    /**
     * Closes the activity after ExitHelper.onExit without delegating to super.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // tts is null only if onCreate failed before creating it. stop cuts off speech in
        // progress, then shutdown frees the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);

        initHelper();

        listView = findViewById(R.id.listView1);
        // A tapped row stays checked until another one is tapped.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Paired with listEnglish by index. Entries containing commas stay single strings, so one
        // row can hold several Indonesian terms.
        String[] listIndonesia = new String[]{"lantai dasar", "kamar mandi", "kamar tidur", "ruang makan", "dapur",
                "ruang tamu, ruang keluarga", "lobi, area dekat pintu masuk", "kamar bayi atau anak-anak", "ruang penyimpanan makanan",
                "ruang bermain"};
        // The loop bound comes from this array, so listIndonesia needs at least this many entries.
        final String[] listEnglish = new String[]{"basement", "bathroom, washroom", "bedroom", "dining room", "kitchen",
                "living room; family room", "lobby", "nursery", "pantry", "playroom"};

        WordEntry[] entries = new WordEntry[listEnglish.length];
        for (int i = 0; i < entries.length; i++) {
            // For i = 6 the row is ("\t7\t", "\tlobby\t", "\tlobi, area dekat pintu masuk\t").
            entries[i] = new WordEntry("\t" + (i + 1) + "\t", "\t" + listEnglish[i] + "\t", "\t" + listIndonesia[i] + "\t");
        }

        // The application context keeps the engine from holding this activity; it is shut down in onDestroy.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata57InitListener(this));

        // The header makes ListView positions one higher than indexes into entries.
        listView.setOnItemClickListener(new Kosakata57SpeakClickListener(this, entries));

        PhraseListAdapter listAdapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);

        // attachToRoot is false, so the header gets the list's layout params and is attached only
        // by addHeaderView.
        ViewGroup list_header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = list_header.findViewById(R.id.judul);
        judul.setText(getString(R.string.kosakata_57));
        // Added before setAdapter, as older Android versions require.
        listView.addHeaderView(list_header);

        listView.setAdapter(listAdapter);

        //  Ad Banner
        try {
            LinearLayout layout = findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            // SMART_BANNER matches the screen width.
            mAdView.setAdSize(AdSize.SMART_BANNER);
            String encriptKey = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = encriptKey.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Same key derivation as initHelper, but different ciphertext, giving the banner's own
            // unit id.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            mAdView.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.addView(mAdView, params);
        } catch (Exception e) {
            // A failure anywhere in the banner block only prints the error, and the list set up
            // above stays usable.
            e.printStackTrace();
        }
    }
}
