/*
 * Sets up the screen titled "Hafalan 8": ten English phrases with Indonesian translations in a
 * single-choice list with a title header, read aloud by text-to-speech, and a banner ad. onCreate
 * builds one data array that both Hafalan48ClickListener and PhraseListAdapter use. It creates the
 * TextToSpeech with an init listener that receives this activity. The engine is kept in a public
 * field and stopped and shut down in onDestroy. Banner setup comes last, wrapped in its own try
 * block, so any failure there leaves the list usable.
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

import app.listeners.Hafalan48ClickListener;
import app.listeners.Hafalan48TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan48Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * Public, so classes outside this package can reach it; it holds null until onCreate assigns
     * the engine.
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

        // Each entry pairs a number, an English phrase and its translation, with a trailing tab in
        // the stored text. Entries 4 and 7 have translations starting with a space. The shared
        // array keeps adapter rows and click indices aligned.
        WordEntry data[] = new WordEntry[]{
                new WordEntry("1\t", "Will you be my friend?\t", "Kamu mau jadi teman saya gak?\t"),
                new WordEntry("2\t", "I miss my parent at home\t", "Saya kangen orang tua dirumah\t"),
                new WordEntry("3\t", "There is no one here\t", "Gak ada siapa-siapa disini\t"),
                new WordEntry("4\t", "Is it yours?\t", " Apakah ini punya kamu?\t"),
                new WordEntry("5\t", "Don’t be late!\t", "Jangan telat ya!\t"),
                new WordEntry("6\t", "I hate you\t", "Saya benci kamu\t"),
                new WordEntry("7\t", "I’m happy you are here\t", " Saya senang kamu disini\t"),
                new WordEntry("8\t", "God always listen and understand you\t", "Allah SWT selalu mendengar dan mengerti kamu\t"),
                new WordEntry("9\t", "She is like her mother\t", "Dia seperti ibunya\t"),
                new WordEntry("10\t", "What’s wrong with you?\t", "Ada apa denganmu?\t")
        };

        // TextToSpeech is ready only after the listener's onInit callback, since it starts
        // asynchronously. It is bound with the application context rather than the activity.
        textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan48TtsInitListener(this));
        listView.setOnItemClickListener(new Hafalan48ClickListener(this, data));
        final PhraseListAdapter arrayAdapter = new PhraseListAdapter(this, R.layout.list_item_row, data);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        final TextView tv = header.findViewById(R.id.judul);
        tv.setText("Hafalan 8 (10 Frasa Menarik)");
        // Added before setAdapter, which older Android versions require. Because the header is
        // position 0, a tap on data[0] reaches the click listener as position 1.
        listView.addHeaderView(header);
        listView.setAdapter(arrayAdapter);

        try {
            // A single exception anywhere here, in layout lookup, hashing, decryption or ad
            // loading, abandons the banner. The exception is printed, and the list configured
            // above is unaffected.
            final LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource.
            String id = this.getString(R.string.banner_id);
            final MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // The 32-byte SHA-256 output makes this a 256-bit AES key.
            byte[] digest = sha.digest(id.getBytes("UTF-8"));
            SecretKeySpec skc = new SecretKeySpec(digest, "AES");
            String txt = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
            // The bare "AES" name uses the provider's default mode and padding. doFinal throws if
            // the stored text was produced differently.
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, skc);
            byte[] decrypted = c.doFinal(Base64.decode(txt, Base64.DEFAULT));
            // This uses the platform default charset, which is UTF-8 on Android.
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
            // Any speech in progress or queued is stopped before shutdown() releases the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
