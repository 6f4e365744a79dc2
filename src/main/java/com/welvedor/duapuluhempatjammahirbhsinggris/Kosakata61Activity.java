/*
 * Lists ten English adjectives ending in -ly, each with an Indonesian meaning, sends row taps to a
 * speak listener, and loads an interstitial and a banner ad. In onCreate the layout is set,
 * initHelper prepares and loads the interstitial, and the list is configured. The speech engine,
 * click listener and adapter are built around one shared word array before a header row and the
 * banner are added. The tts field is reachable by the listeners given this activity, and onDestroy
 * shuts it down.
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
import app.listeners.Kosakata61TtsInitListener;
import app.listeners.Kosakata61SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata61Activity extends AppCompatActivity {
    /**
     * Null until onCreate builds the engine; onDestroy tests for that.
     */
    public TextToSpeech tts;
    public ListView listView;

    @Override
    public void onBackPressed() {
        // Runs ExitHelper.onExit() and then finish() instead of the default back handling.
        ExitHelper.onExit();
        finish();
    }

    /**
     * Created by initHelper; it has no unit id and no load when decryption throws.
     */
    public InterstitialAd adHelper;

    /**
     * Hashes banner_id into a key, decrypts the unit id, sets it and triggers loadAdRequest; any
     * exception only logs.
     */
    public void initHelper(){
        adHelper = new InterstitialAd(this);
        try{
            // The ad unit id is AES-encrypted with the SHA-256 hash of banner_id as key
            String bannerId = this.getString(R.string.banner_id);
            // The SHA-256 digest is always 32 bytes, which makes an AES-256 key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerBytes, 0, bannerBytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // The provider default mode and padding apply, since only the algorithm is named.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // 48 bytes after Base64 decoding, three AES blocks.
            byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            adHelper.setAdUnitId(new String(adUnitId));
            loadAdRequest();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requires adHelper from initHelper; it loads a factory-built request.
     */
    public void loadAdRequest(){
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Calls shutdown only, releasing the engine's resources; nothing is done when tts was
        // never assigned.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede the view lookups that search this layout.
        setContentView(R.layout.activity_hafalan);
        this.initHelper();

        listView = (ListView) findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Numbers here include a trailing period, for example "1.", unlike the other vocabulary
        // screens; every field keeps its surrounding tabs.
        WordEntry[] words = new WordEntry[]{
            new WordEntry("	1.	", "	Friendly	", "	Ramah	"),
            new WordEntry("	2.	", "	Lovely	", "	Menyenangkan	"),
            new WordEntry("	3.	", "	Comely	", "	Menawan	"),
            new WordEntry("	4.	", "	Manly	", "	Gagah	"),
            new WordEntry("	5.	", "	Shapely	", "	Rupawan	"),
            new WordEntry("	6.	", "	Homely	", "	Sederhana	"),
            new WordEntry("	7.	", "	Lonely	", "	Kesepian	"),
            new WordEntry("	8.	", "	Chilly	", "	dingin	"),
            new WordEntry("	9.	", "	Silly	", "	Bodoh	"),
            new WordEntry("	10.	", "	ugly	", "	Jelek	")
        };
        // Uses the application context; Kosakata61TtsInitListener receives this activity.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata61TtsInitListener(this));
        // Shares words with the adapter. The header takes position 0, so tapping Friendly reports
        // position 1, which is words[0].
        listView.setOnItemClickListener(new Kosakata61SpeakClickListener(this, words));
        final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        // Inflated without attaching; addHeaderView attaches it below.
        ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView) view.findViewById(R.id.judul)).setText(getString(R.string.kosakata_61));
        // Must come before setAdapter on older ListView versions.
        listView.addHeaderView(view);
        listView.setAdapter(adapter);

        // Banner failures are caught and logged here, leaving the finished list intact.
        try{
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            AdSize size = AdSize.SMART_BANNER;
            mAdView.setAdSize(size);
            // The ad unit id is AES-encrypted with the SHA-256 hash of banner_id as key
            String bannerId = this.getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerBytes, 0, bannerBytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            mAdView.setAdUnitId(new String(adUnitId));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // Full width and wrapped height in the adView container.
            layout.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
