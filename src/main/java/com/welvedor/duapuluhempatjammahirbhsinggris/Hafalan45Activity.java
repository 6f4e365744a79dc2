/*
 * Builds the screen titled "Hafalan 5": a single-choice list of ten English phrases with
 * Indonesian translations, a title header, a text-to-speech engine and a banner ad. onCreate
 * builds one data array and passes it to both the click listener and the PhraseListAdapter. It
 * also creates the TextToSpeech, whose init listener receives this activity. The engine lives in
 * the public textToSpeech field until onDestroy shuts it down. Ad setup runs last in its own try
 * block, so a failure there leaves the list working.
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

import app.listeners.Hafalan45ItemClick;
import app.listeners.PhraseListAdapter;
import app.listeners.TtsInitListener45;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan45Activity extends AppCompatActivity {

    public ListView listView;
    /**
     * Public, so classes outside this package can reach it; it is null before onCreate and, in
     * this class, again after onDestroy.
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

        // Each entry holds a number, an English phrase and its translation, with tab characters
        // kept as part of the text. The same array backs the adapter and the click listener, so
        // index i in one is index i in the other.
        WordEntry data[] = new WordEntry[]{
                new WordEntry("1\t", "\tI did not see that coming\t", "\taku tidak melihatnya datang\t"),
                new WordEntry("2\t", "\tFinally\t", "\tAkhirnya\t"),
                new WordEntry("3\t", "\tYes, it is.\t", "\tYa itu.\t"),
                new WordEntry("4\t", "\tI've seen it.\t", "\tAku telah melihatnya.\t"),
                new WordEntry("5\t", "\tThat's where I'm going.\t", "\tItu tujuan saya.\t"),
                new WordEntry("6\t", "\tHey, do you have a minute?\t", "\tHei, apa kamu punya waktu sebentar?\t"),
                new WordEntry("7\t", "\tLeave this to me.\t", "\tSerahkan ini padaku.\t"),
                new WordEntry("8\t", "\tGet back here now!!\t", "\tKembali ke sini sekarang !!\t"),
                new WordEntry("9\t", "\tnow what?\t", "\tsekarang apa?\t"),
                new WordEntry("10\t", "\tYou're really heavy.\t", "\tKamu sangat berat.\t")
        };

        // TextToSpeech starts asynchronously and signals readiness through the listener's onInit.
        // It is bound with the application context rather than this activity.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener45(this));
        listView.setOnItemClickListener(new Hafalan45ItemClick(this, data));
        final PhraseListAdapter arrayAdapter = new PhraseListAdapter(this, R.layout.list_item_row, data);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        final TextView tv = header.findViewById(R.id.judul);
        tv.setText("Hafalan 5 (10 Frasa Menarik)");
        // This is added before setAdapter, which older Android versions require for header views.
        // The header takes list position 0, so a click on data[0] reaches the listener as position
        // 1.
        listView.addHeaderView(header);
        listView.setAdapter(arrayAdapter);

        try {
            // The first exception anywhere in this block, such as a missing layout, a decryption
            // error or an ad error, skips the rest. No banner is shown, but the list set up above
            // still works.
            final LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource.
            String id = this.getString(R.string.banner_id);
            final MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // SHA-256 always yields 32 bytes, so this becomes a 256-bit AES key.
            byte[] digest = sha.digest(id.getBytes("UTF-8"));
            SecretKeySpec skc = new SecretKeySpec(digest, "AES");
            String txt = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
            // A bare "AES" transformation uses the provider's default mode and padding. These must
            // match how the stored text was produced, or doFinal throws.
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, skc);
            byte[] decrypted = c.doFinal(Base64.decode(txt, Base64.DEFAULT));
            // new String decodes with the platform default charset, which is UTF-8 on Android.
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
            // shutdown releases the engine. Clearing the field afterwards means later reads of
            // textToSpeech see null rather than a shut-down engine.
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        super.onDestroy();
    }

}
