/*
 * Creates the screen titled "Hafalan 10": a single-choice list of ten English phrases with
 * Indonesian translations, a title header, text-to-speech playback and a banner ad. onCreate
 * builds one data array used by both Hafalan50SpeakClickListener and PhraseListAdapter. It also
 * creates the TextToSpeech, passing this activity to its init listener. The engine is kept in a
 * public field and stopped and shut down in onDestroy. The banner is set up last in its own try
 * block, so a failure there never affects the list.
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

import app.listeners.Hafalan50TtsInitListener;
import app.listeners.Hafalan50SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan50Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * Public, so classes outside this package can reach it; it is null until onCreate creates the
     * engine.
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

        // Entries hold a number, an English phrase and its translation, with surrounding tab
        // characters kept in the text. Both the adapter and the click listener read this array, so
        // list rows and indices agree.
        WordEntry data[] = new WordEntry[]{
                new WordEntry("1\t", "\tI'm a person, like you\t", "\tSaya seorang manusia, seperti Anda\t"),
                new WordEntry("2\t", "\tQuiet!!\t", "\tDiam!!\t"),
                new WordEntry("3\t", "\tI'm not supposed to be out here\t", "\tAku seharusnya tidak di sini\t"),
                new WordEntry("4\t", "\tWow. You are really strong\t", "\tWow. Kamu sangat kuat\t"),
                new WordEntry("5\t", "\tHey!! No!! It's mine\t", "\tHei!! Tidak!! Ini milikku\t"),
                new WordEntry("6\t", "\tplease wait a moment\t", "\ttolong tunggu sebentar\t"),
                new WordEntry("7\t", "\tI can fix it!!\t", "\tSaya bisa memperbaikinya!!\t"),
                new WordEntry("8\t", "\tMake some for me\t", "\tBuatkan beberapa untukku\t"),
                new WordEntry("9\t", "\tYou do this a lot\t", "\tAnda sering melakukan ini\t"),
                new WordEntry("10\t", "\tI concur\t", "\tSaya setuju\t")
        };

        // The engine starts asynchronously, and speech works only after the listener's onInit
        // reports success. It is bound with the application context rather than this activity.
        textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan50TtsInitListener(this));
        listView.setOnItemClickListener(new Hafalan50SpeakClickListener(this, data));
        final PhraseListAdapter arrayAdapter = new PhraseListAdapter(this, R.layout.list_item_row, data);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        final TextView tv = header.findViewById(R.id.judul);
        tv.setText("Hafalan 10 (10 Frasa Menarik)");
        // Older Android versions require headers to be added before setAdapter. Taking position 0,
        // the header shifts every phrase by one: data[2] is delivered as position 3.
        listView.addHeaderView(header);
        listView.setAdapter(arrayAdapter);

        try {
            // Any exception in this block, from the layout lookup, hashing, decryption or ad
            // loading, ends it immediately. The error is printed, and the screen keeps its list
            // but shows no banner.
            final LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource.
            String id = this.getString(R.string.banner_id);
            final MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // SHA-256 output is 32 bytes, which gives AES a 256-bit key.
            byte[] digest = sha.digest(id.getBytes("UTF-8"));
            SecretKeySpec skc = new SecretKeySpec(digest, "AES");
            String txt = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
            // "AES" with no mode or padding takes the provider's defaults. The stored text must
            // have been made with the same settings, or doFinal throws.
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, skc);
            byte[] decrypted = c.doFinal(Base64.decode(txt, Base64.DEFAULT));
            // Decoded with the platform default charset, which is UTF-8 on Android.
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
            // Stopping first cuts off any utterance in progress or queued. shutdown() then
            // releases the engine's resources.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
