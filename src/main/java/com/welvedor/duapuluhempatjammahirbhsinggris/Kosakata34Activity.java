/*
 * Shows a list of 24 English ways of telling the time, each with its Indonesian clock reading,
 * following the same steps as Kosakata33Activity. onCreate sets the shared layout, starts the
 * interstitial via initAdHelper, passes one WordEntry array to the click listener and the adapter,
 * adds a header titled from kosakata_34 and then inserts a banner. Both ad unit ids come from
 * AES-decrypting Base64 constants with a SHA-256 key of the banner_id string; any failure there is
 * printed and skipped. onDestroy releases the TextToSpeech engine.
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

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.Kosakata34SpeakClickListener;
import app.listeners.Kosakata34TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata34Activity extends AppCompatActivity {
    public ListView listView;
    public TextToSpeech tts;
    /**
     * Exists even when id decryption fails, but then it carries no unit id and nothing is loaded.
     */
    public InterstitialAd adHelper;

    /**
     * The SHA-256 digest is 32 bytes, giving an AES-256 key, and the 64-character Base64 constant
     * decodes to three 16-byte blocks. An exception anywhere before setAdUnitId skips requestAd
     * and is only printed.
     */
    public void initAdHelper() {
        adHelper = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 of the banner_id string
            String bannerId = getString(R.string.banner_id);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            sha256.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = sha256.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            adHelper.setAdUnitId(new String(decrypted));
            requestAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires initAdHelper to have run first, since it uses adHelper and the unit id set there.
     */
    public void requestAd() {
        AdRequest request = AdRequestFactory.create();
        adHelper.loadAd(request);
    }

    @Override
    public void onBackPressed() {
        // Back skips the default handling: ExitHelper.onActivityExit runs, then finish closes only
        // this screen.
        ExitHelper.onActivityExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // shutdown releases the engine. tts is null when onCreate ended before creating it.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);
        initAdHelper();

        listView = (ListView) findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Entries come mostly in pairs that share one Indonesian time: entry 5, seven minutes to
        // six, and entry 6, five fifty three, both read Pukul 5.53. Entries 1 and 2 give the AM
        // and PM ranges.
        WordEntry[] phrases = {
                new WordEntry("\t1\t", "\tAM / Ante Meridian\t", "\tPukul 12.00 malam \u2013 12.00 siang\t"),
                new WordEntry("\t2\t", "\tPM / Post Meridian\t", "\tPukul 12.00 siang \u2013 12.00 malam\t"),
                new WordEntry("\t3\t", "\tIt\u2019s ten o\u2019clock\t", "\tPukul 10 tepat\t"),
                new WordEntry("\t4\t", "\tIt\u2019s five o\u2019clock\t", "\tPukul 5 tepat\t"),
                new WordEntry("\t5\t", "\tIt\u2019s seven minutes to six\t", "\tPukul 5.53\t"),
                new WordEntry("\t6\t", "\tIt\u2019s five fifty three\t", "\tPukul 5.53\t"),
                new WordEntry("\t7\t", "\tIt\u2019s twelve minutes to twelve\t", "\tPukul 11.48\t"),
                new WordEntry("\t8\t", "\tIt\u2019s eleven fourty eight\t", "\tPukul 11.48\t"),
                new WordEntry("\t9\t", "\tIt\u2019s five past five\t", "\tPukul 5.05\t"),
                new WordEntry("\t10\t", "\tIt\u2019s five five\t", "\tPukul 5.05\t"),
                new WordEntry("\t11\t", "\tIt\u2019s twenty past ten\t", "\tPukul 10.20\t"),
                new WordEntry("\t12\t", "\tIt\u2019s ten twenty\t", "\tPukul 10.20\t"),
                new WordEntry("\t13\t", "\tIt\u2019s half past six\t", "\tPukul 6.30\t"),
                new WordEntry("\t14\t", "\tIt\u2019s six thirty\t", "\tPukul 6.30\t"),
                new WordEntry("\t15\t", "\tIt\u2019s half pas ten\t", "\tPukul 10.30\t"),
                new WordEntry("\t16\t", "\tIt\u2019s ten thirty\t", "\tPukul 10.30\t"),
                new WordEntry("\t17\t", "\tIt\u2019s a quarter to four\t", "\tPukul 3.45\t"),
                new WordEntry("\t18\t", "\tIt\u2019s three fourty five\t", "\tPukul 3.45\t"),
                new WordEntry("\t19\t", "\tIt\u2019s a quarter to ten\t", "\tPukul 9.45\t"),
                new WordEntry("\t20\t", "\tIt\u2019s nine fourty five\t", "\tPukul 9.45\t"),
                new WordEntry("\t21\t", "\tIt\u2019s a quarter pas five\t", "\tPukul 5.15\t"),
                new WordEntry("\t22\t", "\tIt\u2019s five fifteen\t", "\tPukul 5.15\t"),
                new WordEntry("\t23\t", "\tIt\u2019s a quarter past nine\t", "\tPukul 9.15\t"),
                new WordEntry("\t24\t", "\tIt\u2019s nine fifteen\t", "\tPukul 9.15\t"),


        };

        // Initialization is asynchronous; its result goes to Kosakata34TtsInitListener, which
        // receives this activity.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata34TtsInitListener(this));

        // Positions include the header added below, so the first entry, phrases[0], arrives as
        // position 1.
        listView.setOnItemClickListener(new Kosakata34SpeakClickListener(this, phrases));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);

        ViewGroup headerView = (ViewGroup) getLayoutInflater()
                .inflate(R.layout.listview_header_hafalan,listView, false);

        TextView judul = (TextView)headerView.findViewById(R.id.judul);
        judul.setText(getString(R.string.kosakata_34));

        // The header must be added before setAdapter for older Android versions.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);

        try {
            LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The banner unit id is decrypted the same way as the interstitial one
            String bannerId = getString(R.string.banner_id);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            sha256.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = sha256.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Different ciphertext from initAdHelper, same key, yielding the banner's own unit id.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            // A plain builder request, not the AdRequestFactory one used for the interstitial.
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
            layout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
