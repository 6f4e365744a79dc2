/*
 * Lists ten short English phrases, each with an Indonesian translation, under a "Hafalan 9"
 * header, with a banner ad below. A single WordEntry array is handed to both the click listener
 * and the PhraseListAdapter, so they index the same data. A text-to-speech engine is created with
 * an init listener that gets this activity, and it is shut down when the activity is destroyed.
 * The banner's ad unit id is not stored in plain form: it is AES-decrypted with a key taken from
 * the SHA-256 of the banner_id string resource.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.listeners.Hafalan09LocaleInit;
import app.listeners.Hafalan09ItemSpeaker;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan09Activity extends AppCompatActivity {

    /**
     * Public so the listeners, which are given this activity, can reach the engine; null before
     * onCreate runs.
     */
    public TextToSpeech tts;
    public ListView phraseList;

    /** Called when the activity is first created. */
    @Override
    protected void onDestroy() {
        // shutdown() releases the engine. tts can still be null if the activity is destroyed
        // before onCreate created it.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hafalan);

        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_utama);

        phraseList = (ListView) findViewById(R.id.listView1);
        // Single choice mode allows at most one checked row in the list.
        phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // List of phrases
        WordEntry[] wordEntries = {
                new WordEntry("1.\t","Have a nice dream\t","Semoga mimpi indah\t"),
                new WordEntry("2.\t","Brought to you by\t","Dipersembahkan oleh\t"),
                new WordEntry("3.\t","Stay tuned\t","Tetap disini\t"),
                new WordEntry("4.\t","Hang on\t","Tunggu sebentar\t"),
                new WordEntry("5.\t","Have a good time\t","Selamat bersenang-senang\t"),
                new WordEntry("6.\t","Have a nice day\t","Semoga harimu menyenangkan\t"),
                new WordEntry("7.\t","Happy weekend\t","Selamat berakhir pekan\t"),
                new WordEntry("8.\t","Hold on, please!\t","Tolong tunggu sebentar!\t"),
                new WordEntry("9.\t","My pleasure\t","Dengan senang hati\t"),
                new WordEntry("10.\t","Shut up\t","Diam\t"),


        };

        // Initialize text-to-speech. This is an asynchronous operation.
        // The OnInitListener (second argument) is called after initialization completes.
        tts = new TextToSpeech(getApplicationContext(), new Hafalan09LocaleInit(this));

        // Listen for a click on one of the items in the ListView. See
        // onItemClick for the code.
        phraseList.setOnItemClickListener(new Hafalan09ItemSpeaker(this,wordEntries));



        // Create an adapter that stores our array of phrases. This needs to
        // go into the ListView.
        PhraseListAdapter adapter = new PhraseListAdapter(
                this, R.layout.list_item_row,
                wordEntries);

        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, phraseList, false);
        TextView judul = (TextView)header.findViewById(R.id.judul);
        judul.setText("Hafalan 9 (10 Frasa Umum)");
        // The header view sits at position 0, which shifts every WordEntry up one position in
        // click callbacks. It is attached before setAdapter, the order older ListView versions
        // need.
        phraseList.addHeaderView(header);
        // Set the adapter on the ListView
        phraseList.setAdapter(adapter);

        //--------iklan------------
        try {
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

            AdView adView = new AdView(Hafalan09Activity.this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String adUnitId = getString(R.string.banner_id);

            // Decrypt the ad unit id with a key derived from the banner_id resource.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The key is the SHA-256 of banner_id's UTF-8 bytes, so the resource and the
            // ciphertext below must be changed together.
            md.update(adUnitId.getBytes("UTF-8"), 0, adUnitId.getBytes("UTF-8").length);
            // SHA-256 yields 32 bytes, so the cipher runs as AES-256.
            byte key[] = md.digest();
            SecretKeySpec sks = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);

            String code = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
            // 64 Base64 characters give 48 bytes, exactly three 16-byte AES blocks.
            byte[] encodedText = Base64.decode(code, Base64.DEFAULT);
            byte[] decrypted = cipher.doFinal(encodedText);

            // The plaintext bytes are turned into the unit id with the platform default charset.
            adView.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad.
            adView.loadAd(adRequest);
            // The banner is attached after loading starts, at full width and wrap-content height.
            adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }catch (Exception exx){
            // Any exception in the ad block is logged and then dropped; the list and header are
            // already in place, so only the banner is lost.
            exx.printStackTrace();
        }
        
    }

    @Override public void onBackPressed() {
        // ExitHelper.exit() runs first, and finish() then closes this activity instead of the
        // default back handling.
        ExitHelper.exit();
        finish();
    }
}
