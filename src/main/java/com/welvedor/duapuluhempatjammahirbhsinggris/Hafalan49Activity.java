/*
 * Provides the screen titled "Hafalan 9": a single-choice list of ten English phrases and
 * Indonesian translations under a title header, with text-to-speech and a banner ad. onCreate
 * builds one data array and hands it to both Hafalan49ClickListener and PhraseListAdapter. It
 * creates the TextToSpeech with an init listener that gets this activity. The engine is held in a
 * public field until onDestroy stops and shuts it down. Ad setup is done last in a separate try
 * block, so only the banner is lost if it fails.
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

import app.listeners.Hafalan49InitListener;
import app.listeners.Hafalan49ClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan49Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * Public, so classes outside this package can reach it; it is null before onCreate.
     */
    public TextToSpeech textToSpeech;

    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);

        listView = findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Each entry is a number, an English phrase and its translation, wrapped in tab characters
        // that are stored as text. Adapter and click listener share this array, so row i and
        // data[i] correspond.
        WordEntry data[] = new WordEntry[]{
                new WordEntry("1\t", "\tReally?\t", "\tBenarkah?\t"),
                new WordEntry("2\t", "\tSee? She's listening\t", "\tLihat? Dia mendengarkan\t"),
                new WordEntry("3\t", "\ttell us a story\t", "\tceritakan pada kami\t"),
                new WordEntry("4\t", "\tOkay. Can I borrow that?\t", "\tBaik. Bisakah saya meminjam itu?\t"),
                new WordEntry("5\t", "\tA long time ago\t", "\tdahulu kala\t"),
                new WordEntry("6\t", "\tSo she was happy\t", "\tJadi dia senang\t"),
                new WordEntry("7\t", "\tAnd one day\t", "\tDan suatu hari\t"),
                new WordEntry("8\t", "\tJust like that?\t", "\tSeperti itu?\t"),
                new WordEntry("9\t", "\tI get it\t", "\tsaya mengerti\t"),
                new WordEntry("10\t", "\tAll right, everyone\t", "\tBaiklah, semuanya\t")
        };

        // Startup is asynchronous; the engine signals readiness via the listener's onInit. It
        // binds with the application context, not this activity.
        textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan49InitListener(this));
        listView.setOnItemClickListener(new Hafalan49ClickListener(this, data));
        final PhraseListAdapter arrayAdapter = new PhraseListAdapter(this, R.layout.list_item_row, data);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        final TextView tv = header.findViewById(R.id.judul);
        tv.setText("Hafalan 9 (10 Frasa Menarik)");
        // This goes before setAdapter, as older Android versions require for headers. The header
        // holds position 0, so data[4] arrives at the listener as position 5.
        listView.addHeaderView(header);
        listView.setAdapter(arrayAdapter);

        try {
            // The first failure, whether a layout cast, the key digest, decryption or the ad load,
            // stops the block. The stack trace is printed, and the already-built list stays
            // functional without a banner.
            final LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource.
            String id = this.getString(R.string.banner_id);
            final MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // A SHA-256 digest is always 32 bytes long, so the result is a 256-bit AES key.
            byte[] digest = sha.digest(id.getBytes("UTF-8"));
            SecretKeySpec skc = new SecretKeySpec(digest, "AES");
            String txt = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
            // With only "AES" named, the provider's default mode and padding apply. The stored
            // text must agree with them, or doFinal throws.
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, skc);
            byte[] decrypted = c.doFinal(Base64.decode(txt, Base64.DEFAULT));
            // The platform default charset is used here, which is UTF-8 on Android.
            adView.setAdUnitId(new String(decrypted));
            final AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            layout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            // stop() halts current and queued speech, then shutdown() frees the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
