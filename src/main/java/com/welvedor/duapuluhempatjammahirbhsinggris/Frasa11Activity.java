/*
 * Shows a lesson screen of sixteen English phrases for apologizing and for accepting an apology,
 * each paired with an Indonesian translation. onCreate starts an interstitial ad, then builds the
 * list. The list's adapter and click listener share one entry array. A banner ad is added last. A
 * text-to-speech engine lives from onCreate to onDestroy. Both ad unit ids are decrypted at run
 * time with a key derived from a string resource.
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
import app.listeners.Frasa11LocaleInit;
import app.listeners.Frasa11ItemClickListener;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa11Activity extends AppCompatActivity {

    /**
     * Built in setUpAdLoader before anything there can fail, so it is non-null after onCreate even
     * when no unit id could be set.
     */
    public InterstitialAd adLoader;

    public ListView listView;
    public TextToSpeech tts;

    /**
     * Never calls super.onBackPressed, so the default back handling is replaced by
     * ExitHelper.exit() followed by an explicit finish().
     */
    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        finish();
    }

    @Override
    public void onDestroy() {
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Needs adLoader, so it throws NullPointerException if called before setUpAdLoader. The
     * request comes from AdRequestFactory.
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
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            // Bare "AES" takes the provider's default mode and padding. doFinal throws unless the
            // ciphertext used the same ones.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            this.adLoader.setAdUnitId(new String(decrypted));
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

        // Fields are number, English, Indonesian, each ending in a tab. The click listener and the
        // adapter get this same array, so both see one index order.
        WordEntry[] wordEntries = new WordEntry[]{
                new WordEntry("1.\t", "I\u2019m terribly sorry\t", "Aku sungguh menyesal\t"),
                new WordEntry("2.\t", "I didn\u2019t mean to\u2026.\t", "Aku tak bermaksud\u2026\t"),
                new WordEntry("3.\t", "It\u2019s all my fault.\t", "Semua ini kesalahanku.\t"),
                new WordEntry("4.\t", "Please don\u2019t be mad at me.\t", "Tolong jangan marah padaku.\t"),
                new WordEntry("5.\t", "I hope you can forgive me\t", "Kuharap kamu mau memaafkanku\t"),
                new WordEntry("6.\t", "Please forgive me.\t", "Mohon maafkan aku.\t"),
                new WordEntry("7.\t", "I apologize for\u2026\t", "Aku minta maaf untuk\u2026\t"),
                new WordEntry("8.\t", "I\u2019d like to apologize for\u2026\t", "Aku ingin minta maaf akan\u2026\t"),
                new WordEntry("9.\t", "Please accept my apologies.\t", "Mohon terima permintaan maafku\t"),
                new WordEntry("10.\t", "It\u2019s okay.\t", "Tak apa-apa.\t"),
                new WordEntry("11.\t", "It\u2019s no problem at all.\t", "Bukan masalah sama sekali.\t"),
                new WordEntry("12.\t", "Don\u2019t worry about it.\t", "Jangan khawatir tentang hal itu.\t"),
                new WordEntry("13.\t", "Don\u2019t take it to heart.\t", "Tak usah dimasukkan ke hati.\t"),
                new WordEntry("14.\t", "Forget it.\t", "Lupakan saja.\t"),
                new WordEntry("15.\t", "Never mind.\t", "Tak usah dipikirkan.\t"),
                new WordEntry("16.\t", "Not a big deal.\t", "Bukan masalah besar.\t")
        };

        // The application context keeps the speech engine's binding off this activity; the engine
        // is shut down in onDestroy.
        this.tts = new TextToSpeech(getApplicationContext(), new Frasa11LocaleInit(this));

        this.listView.setOnItemClickListener(new Frasa11ItemClickListener(this, wordEntries));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
        TextView tvHeader = (TextView) header.findViewById(R.id.judul);
        tvHeader.setText("Ungkapan untuk meminta maaf kepada orang lain");
        // The header becomes list position 0, so array index i is reported to the click listener
        // at position i + 1. For example, entry "16." arrives at 16.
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
            // A different ciphertext from setUpAdLoader's, under the same derived key, gives the
            // banner its own unit id.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            ad.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();
            ad.loadAd(adRequest);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.addView(ad, params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
