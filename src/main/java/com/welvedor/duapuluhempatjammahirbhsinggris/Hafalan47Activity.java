/*
 * Presents the screen titled "Hafalan 7": a single-choice list of ten English phrases with
 * Indonesian translations, a header title, text-to-speech and a banner ad. onCreate creates one
 * data array and shares it between Hafalan47SpeakListener and PhraseListAdapter. It also creates
 * the TextToSpeech, whose init listener is given this activity. The engine is stored in the public
 * textToSpeech field and released in onDestroy. The banner is configured last inside a try block,
 * so its failure does not affect the list.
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

import app.listeners.Hafalan47InitListener;
import app.listeners.Hafalan47SpeakListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan47Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * Public, so classes outside this package can reach it; it is null until onCreate runs.
     */
    public TextToSpeech textToSpeech;

    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            // Only shutdown() is called here, which releases the engine. No stop() comes first,
            // and the field is left pointing at the released engine.
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);

        listView = findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Unlike the tab-wrapped phrases on other screens, these strings carry only a trailing
        // tab. The array is shared by the adapter and the click listener, so index i matches in
        // both.
        WordEntry data[] = new WordEntry[]{
                new WordEntry("1\t", "Don’t forget me\t", "Jangan lupakan saya\t"),
                new WordEntry("2\t", "Just kidding\t", "Cuma becanda\t"),
                new WordEntry("3\t", "Wherever you go\t", "Kemanapun kamu pergi\t"),
                new WordEntry("4\t", "What day is today?\t", "Sekarang hari apa sih?\t"),
                new WordEntry("5\t", "Do you still remember?\t", "Apa kamu masih ingat?\t"),
                new WordEntry("6\t", "Tell me the truth\t", "Jujurlah padaku / katakan yg sebenarnya\t"),
                new WordEntry("7\t", "Be careful!\t", "Hati hati ya!\t"),
                new WordEntry("8\t", "Move a bit please!\t", "Tolong geser sedikit\t"),
                new WordEntry("9\t", "Life is a gift\t", "Hidup adalah anugrah\t"),
                new WordEntry("10\t", "Anybody home?\t", "Ada orang dirumah?\t")
        };

        // The engine initialises asynchronously and calls the listener's onInit when ready. It is
        // bound with the application context instead of this activity.
        textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan47InitListener(this));
        listView.setOnItemClickListener(new Hafalan47SpeakListener(this, data));
        final PhraseListAdapter arrayAdapter = new PhraseListAdapter(this, R.layout.list_item_row, data);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        final TextView tv = header.findViewById(R.id.judul);
        tv.setText("Hafalan 7 (10 Frasa Menarik)");
        // Header views have to be added before setAdapter on older Android versions. The header
        // sits at position 0, shifting each phrase by one: data[9] is reported as position 10.
        listView.addHeaderView(header);
        listView.setAdapter(arrayAdapter);

        try {
            // If any step throws, for example a missing adView layout, a bad key or an ad error,
            // the rest is skipped. The exception is printed and the screen carries on without a
            // banner.
            final LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource.
            String id = this.getString(R.string.banner_id);
            final MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // SHA-256 always gives 32 bytes, so the key is 256-bit AES.
            byte[] digest = sha.digest(id.getBytes("UTF-8"));
            SecretKeySpec skc = new SecretKeySpec(digest, "AES");
            String txt = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
            // "AES" alone selects the provider's default mode and padding. The stored text must
            // match them, or doFinal throws.
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, skc);
            byte[] decrypted = c.doFinal(Base64.decode(txt, Base64.DEFAULT));
            // Bytes become text using the platform default charset, which is UTF-8 on Android.
            adView.setAdUnitId(new String(decrypted));
            final AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            layout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
