/*
 * Shows the screen titled "Hafalan 6": ten English phrases with Indonesian translations in a
 * single-choice list under a title header, spoken by a text-to-speech engine, with a banner ad
 * below. onCreate builds one data array and gives it to both Hafalan46ItemClick and
 * PhraseListAdapter. The TextToSpeech gets its init listener from this activity and is kept in a
 * public field. onDestroy stops and shuts it down. The ad setup sits in its own try block after
 * the list is ready, so any failure there costs only the banner.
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

import app.listeners.Hafalan46ItemClick;
import app.listeners.Hafalan46TtsInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan46Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * Public, so classes outside this package can reach the engine; it stays null until onCreate
     * assigns it.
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

        // Every entry is a number, an English phrase and its translation, with the tab characters
        // stored as part of the text. The same array feeds the adapter and the click listener,
        // keeping their indices in step.
        WordEntry data[] = new WordEntry[]{
                new WordEntry("1\t", "\tLook at that\t", "\tLihat itu\t"),
                new WordEntry("2\t", "\tStay away!!\t", "\tMenjauh !!\t"),
                new WordEntry("3\t", "\tSo, what do we do?\t", "\tJadi apa yang kita lakukan?\t"),
                new WordEntry("4\t", "\tYou're good at this\t", "\tAnda pandai dalam hal ini\t"),
                new WordEntry("5\t", "\tYeah, that's yours.\t", "\tYa, itu milikmu.\t"),
                new WordEntry("6\t", "\tOkay, I'm moving it\t", "\tOke, saya memindahkannya\t"),
                new WordEntry("7\t", "\tYeah, I noticed!!\t", "\tYa, saya perhatikan !!\t"),
                new WordEntry("8\t", "\tOnce upon a time\t", "\tPada suatu ketika\t"),
                new WordEntry("9\t", "\tSo easy to remember!!\t", "\tSangat mudah diingat !!\t"),
                new WordEntry("10\t", "\tshe went out anyway.\t", "\tdia tetap pergi.\t")
        };

        // Initialisation is asynchronous and reported through the listener's onInit. The engine is
        // bound with the application context, not this activity.
        textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan46TtsInit(this));
        listView.setOnItemClickListener(new Hafalan46ItemClick(this, data));
        final PhraseListAdapter arrayAdapter = new PhraseListAdapter(this, R.layout.list_item_row, data);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        final TextView tv = header.findViewById(R.id.judul);
        tv.setText("Hafalan 6 (10 Frasa Menarik)");
        // Must come before setAdapter on older Android versions. The header occupies position 0,
        // so tapping data[3] delivers position 4 to the click listener.
        listView.addHeaderView(header);
        listView.setAdapter(arrayAdapter);

        try {
            // Any exception in this block, from layout lookup, key derivation, decryption or ad
            // loading, ends it early. The banner is then never added, while the list above is
            // already complete.
            final LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource.
            String id = this.getString(R.string.banner_id);
            final MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // The 32-byte SHA-256 digest gives a 256-bit AES key.
            byte[] digest = sha.digest(id.getBytes("UTF-8"));
            SecretKeySpec skc = new SecretKeySpec(digest, "AES");
            String txt = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
            // Plain "AES" means the provider's default mode and padding. A mismatch with how the
            // stored text was made makes doFinal throw.
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, skc);
            byte[] decrypted = c.doFinal(Base64.decode(txt, Base64.DEFAULT));
            // The decrypted bytes are turned into text with the platform default charset, which is
            // UTF-8 on Android.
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
            // stop() interrupts the current utterance and drops any queued ones before shutdown()
            // releases the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
