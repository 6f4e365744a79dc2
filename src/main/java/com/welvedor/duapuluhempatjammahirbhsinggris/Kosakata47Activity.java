/*
 * Builds a vocabulary screen: a ListView of eighteen numbered English words with Indonesian
 * glosses under an inflated title header, plus a text-to-speech engine and a click listener that
 * both receive this activity. onCreate runs the setup in a fixed order: layout, interstitial ad,
 * list, speech engine, listener, adapter, header, then a bottom banner. Both ad unit ids are
 * AES-decrypted at runtime, and a failure there is only logged. The speech engine created in
 * onCreate is shut down in onDestroy.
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

import app.listeners.Kosakata47SpeechInitListener;
import app.listeners.Kosakata47WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata47Activity extends AppCompatActivity {

    public ListView listView;
    public TextToSpeech textToSpeech;

    //Ads
    public InterstitialAd adManager;

    /**
     * Creates the interstitial, sets its unit id and starts a load. The id comes from hashing the
     * banner_id string with SHA-256, using the 32-byte digest as an AES key, and decrypting a
     * Base64 ciphertext. If any step throws, the stack trace is printed, and adManager then exists
     * with no unit id and no load started.
     */
    public void initAds() {
        adManager = new InterstitialAd(this);
        try {
            // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of the banner_id resource
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            adManager.setAdUnitId(new String(unitId));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a default request with no extra targeting, and the result arrives asynchronously. In
     * this class it is called only from initAds, after the unit id is set.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adManager.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        ExitHelper.showExit();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);

        // Ad setup runs before the list is built. Because initAds catches its own exceptions, an
        // ads or decryption failure does not stop the list from appearing.
        initAds();
        listView = findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Each entry holds a tab-padded index, English word and Indonesian gloss. The same array
        // goes to both the click listener and the adapter. Glosses may repeat, as agak and sangat
        // do here.
        WordEntry[] phrases = {
                new WordEntry("\t1\t", "\ttoo\t", "\tterlalu\t"),
                new WordEntry("\t2\t", "\tvery\t", "\tsangat\t"),
                new WordEntry("\t3\t", "\tenough\t", "\tcukup\t"),
                new WordEntry("\t4\t", "\tequally\t", "\tsama\t"),
                new WordEntry("\t5\t", "\treasonably\t", "\tlayak\t"),
                new WordEntry("\t6\t", "\tonly\t", "\thanya\t"),
                new WordEntry("\t7\t", "\tfairly\t", "\tagak\t"),
                new WordEntry("\t8\t", "\tsomewhat\t", "\tagak\t"),
                new WordEntry("\t9\t", "\texceedingly\t", "\tsangat\t"),
                new WordEntry("\t10\t", "\tmuch\t", "\tbanyak\t"),
                new WordEntry("\t11\t", "\tquite\t", "\tsangat/sungguh\t"),
                new WordEntry("\t12\t", "\tenormously\t", "\tsecara besar\t"),
                new WordEntry("\t13\t", "\tslightly\t", "\tsedikit\t"),
                new WordEntry("\t14\t", "\tpartly\t", "\tsebagian\t"),
                new WordEntry("\t15\t", "\tmoderately\t", "\tsedang\t"),
                new WordEntry("\t16\t", "\trather\t", "\tagak\t"),
                new WordEntry("\t17\t", "\textremely\t", "\tsangat\t"),
                new WordEntry("\t18\t", "\tgreatly\t", "\tsangat\t")
        };

        // TextToSpeech binds to its engine asynchronously and reports readiness through the init
        // listener, so speech requested before that callback may fail.
        textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata47SpeechInitListener(this));
        // ListView positions count header views. Once the header below is added, the header sits
        // at position 0 and phrases[0] is reported at position 1.
        listView.setOnItemClickListener(new Kosakata47WordClickListener(this, phrases));

        PhraseListAdapter aa = new PhraseListAdapter(this, R.layout.list_item_row, phrases);

        // Inflating with listView as parent and attachToRoot false gives the header the list's
        // layout params without attaching it, because AdapterView rejects direct addView calls.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView txt = (TextView) header.findViewById(R.id.judul);
        txt.setText(getString(R.string.kosakata_47));
        listView.addHeaderView(header);

        listView.setAdapter(aa);

        // Repeats the key derivation from initAds but decrypts a different ciphertext. Any
        // exception leaves the adView container empty, because addView is the last step.
        try {
            AdView adView;
            LinearLayout adLayout = findViewById(R.id.adView);
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(unitId));
            AdRequest ad = new AdRequest.Builder().build();
            adView.loadAd(ad);
            adLayout.addView(adView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            // Releases the engine bound in onCreate. The null check covers an onCreate that
            // stopped before creating it.
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
