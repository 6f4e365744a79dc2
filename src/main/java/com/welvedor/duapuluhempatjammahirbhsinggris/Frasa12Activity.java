/*
 * Shows a lesson screen of fourteen English phrases for asking someone to wait, each with an
 * Indonesian translation, in a list with a title header. onCreate first requests an interstitial,
 * then wires the list, then adds a banner under it. The two ad unit ids come from ciphertexts
 * decrypted with a key derived from banner_id. A speech engine is held for the screen's lifetime
 * and released in onDestroy.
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
import app.listeners.Frasa12LocaleInit;
import app.listeners.Frasa12WordClickListener;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa12Activity extends AppCompatActivity {

    /**
     * Public, so the listeners that receive this activity can reach it. It stays null until
     * setUpAdLoader runs.
     */
    public InterstitialAd adLoader;

    public ListView listView;
    public TextToSpeech tts;

    /**
     * Back leaves through ExitHelper.exit() and finish() only. The superclass handler is skipped.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        finish();
    }

    /**
     * Public, so it can be called again later to fetch a fresh interstitial. It relies on adLoader
     * already holding a unit id.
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
            // The 32-byte digest becomes the AES key directly, so a change to banner_id would make
            // decryption fail.
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            this.adLoader.setAdUnitId(new String(decrypted));
            // Runs only after the unit id is set, since a load without one cannot succeed.
            this.loadAd();
        } catch (Exception ex) {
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

        // Every field ends in a tab. The array's order is the order the adapter shows the rows and
        // the listener resolves clicks.
        WordEntry[] wordEntries = new WordEntry[]{
                new WordEntry("1.\t", "Hang on a moment\t", "Tunggu sebentar\t"),
                new WordEntry("2.\t", "Give us a second\t", "Beri kami waktu\t"),
                new WordEntry("3.\t", "Half a moment\t", "Sebentar\t"),
                new WordEntry("4.\t", "I\u2019ll be right with you\t", "Saya akan segera bersama anda\t"),
                new WordEntry("5.\t", "Sorry, I\u2019m a bit tied up right now\t", "Maaf, saya agak kerepotan sekarang\t"),
                new WordEntry("6.\t", "Wait and see\t", "Tunggu dan lihat saja\t"),
                new WordEntry("7.\t", "You\u2019ll just have to be patient\t", "Anda hanya harus sabar sebentar\t"),
                new WordEntry("8.\t", "Give me a chance\t", "Beri aku kesempatan\t"),
                new WordEntry("9.\t", "Don\u2019t be so impatient\t", "Jangan menjadi tidak sabar seperti itu\t"),
                new WordEntry("10.\t", "We wish to apologise for the delay to\t", "Kami mohon maaf atas tertundanya\t"),
                new WordEntry("11.\t", "Just wait a minute\t", "Tunggu sebentar saja\t"),
                new WordEntry("12.\t", "Could you wait a moment\t", "Dapatkan anda menunggu sebentar\t"),
                new WordEntry("13.\t", "I need to do it first, please wait\t", "Saya harus mengerjakan ini dulu, tolong tunggu\t"),
                new WordEntry("14.\t", "I\u2019ll be right back\t", "Saya akan segera kembali\t")
        };

        // Engine setup is asynchronous: the init listener is told the status later, so speech
        // requested before then cannot play.
        this.tts = new TextToSpeech(getApplicationContext(), new Frasa12LocaleInit(this));

        this.listView.setOnItemClickListener(new Frasa12WordClickListener(this, wordEntries));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);
        // attachToRoot false keeps the header detached while giving it the list's layout params.
        // addHeaderView attaches it.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
        TextView tvHeader = (TextView) header.findViewById(R.id.judul);
        tvHeader.setText("Ungkapan yang digunakan untuk meminta orang lain menunggu");
        // Added before setAdapter, the order older ListView versions require. It shifts the
        // entries down by one, so the 14th entry is at position 14.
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
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            ad.setAdUnitId(new String(decrypted));
            // Unlike loadAd, this request is built in place with default options.
            AdRequest adRequest = new AdRequest.Builder().build();
            ad.loadAd(adRequest);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Full width and wrapped height inside the adView container, reached only if
            // decryption and loading did not throw.
            ll.addView(ad, params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The null check covers an onCreate that stopped before tts was assigned. Stopping precedes
     * shutdown so nothing is left speaking.
     */
    @Override
    protected void onDestroy() {
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        super.onDestroy();
    }

}
