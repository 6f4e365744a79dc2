/*
 * Lists ten English phrases with Indonesian translations under a title header, sets up
 * text-to-speech, and loads an interstitial ad and a banner ad. onCreate sets the layout, calls
 * initAds, then builds one phrase array and gives that same array to the click listener and the
 * adapter, and finally adds the banner. The tts field lives from onCreate until onDestroy releases
 * it. Both ad unit ids are decrypted at runtime with a key derived from the banner_id resource.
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
import app.listeners.Hafalan24SpeakClickListener;
import app.listeners.Hafalan24TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan24Activity extends AppCompatActivity {
    public ListView listView;
    public TextToSpeech tts;

    public InterstitialAd adHelper;

    public void initAds() {
        adHelper = new InterstitialAd(Hafalan24Activity.this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of the banner_id resource.
            String bannerId = getString(R.string.banner_id);
            // The 32-byte SHA-256 digest of banner_id serves directly as a 256-bit AES key, so
            // changing that resource changes the key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerBytes, 0, bannerBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The plaintext bytes are turned into the id using the platform default charset.
            adHelper.setAdUnitId(new String(decrypted));
            loadAdRequest();
        } catch (Exception e) {
            // Only printed; the list is still built, but no interstitial is loaded.
            e.printStackTrace();
        }
    }

    /**
     * Precondition: adHelper was assigned by initAds, otherwise this throws NullPointerException.
     */
    public void loadAdRequest() {
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // The activity ends through finish rather than through super.onBackPressed.
        ExitHelper.handleExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers tts never having been created; once shutdown has run, the engine
        // is released and tts is unusable.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);
        initAds();
        listView = (ListView) findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Each entry holds a number label, an English phrase and its Indonesian translation; the
        // translations both begin and end with a tab, and array order is display order.
        WordEntry[] fill = {
                new WordEntry("1.\t", "Impossible!\t", "\tMustahil!\t"),
                new WordEntry("2.\t", "All done!\t", "\tSemua selesai!\t"),
                new WordEntry("3.\t", "That's for you\t", "\tItu untukmu\t"),
                new WordEntry("4.\t", "All right. Here it goes\t", "\tBaiklah. Ini dia\t"),
                new WordEntry("5.\t", "We better get moving\t", "\tLebih baik kita bergerak\t"),
                new WordEntry("6.\t", "Get down!\t", "\tTurun!\t"),
                new WordEntry("7.\t", "Excellent choice\t", "\tPilihan luar biasa\t"),
                new WordEntry("8.\t", "calm down please\t", "\tharap tenang\t"),
                new WordEntry("9.\t", "I am hurrying!\t", "\tSaya sedang bergegas!\t"),
                new WordEntry("10.\t", "even if you won't\t", "\tbahkan jika Anda tidak mau\t")
        };
        // TextToSpeech reports readiness to the listener's onInit asynchronously, so the first
        // taps may come before the engine is ready.
        tts = new TextToSpeech(getApplicationContext(), new Hafalan24TtsInitListener(this));
        // The header occupies position 0, so the click listener sees fill[0] at position 1.
        listView.setOnItemClickListener(new Hafalan24SpeakClickListener(this, fill));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, fill);
        // Inflating against listView with attachToRoot false gives list layout params without
        // attaching the header yet.
        ViewGroup viewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView title = (TextView)viewGroup.findViewById(R.id.judul);
        title.setText("Hafalan 4 (10 Frasa Penting)");
        // Headers go in before setAdapter, as older Android versions require.
        listView.addHeaderView(viewGroup);
        listView.setAdapter(adapter);
        try {
            LinearLayout adSenseLayout = (LinearLayout) findViewById(R.id.adView);
            AdView mAdView = new AdView(Hafalan24Activity.this);
            // SMART_BANNER matches the screen width.
            mAdView.setAdSize(AdSize.SMART_BANNER);
            // The banner ad unit id is decrypted the same way as in initAds().
            String bannerId = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerBytes, 0, bannerBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // The key is the same as in initAds, but this Base64 text yields the banner's id.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            mAdView.setAdUnitId(new String(decrypted));
            mAdView.loadAd(new AdRequest.Builder().build());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Reached only if nothing above threw; otherwise the screen has no banner but the list
            // still works.
            adSenseLayout.addView(mAdView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
