/*
 * Lists ten English phrases with Indonesian meanings under a titled header, speaks a phrase when
 * its row is tapped, and shows interstitial and banner ads. onCreate runs everything in order: it
 * sets the layout, calls setUpAds (which decrypts the interstitial unit id and starts
 * loadAdRequest), builds the entries and the speech engine, attaches the click listener, header
 * and adapter, and ends with the banner. Both ad unit ids are AES-decrypted with a key hashed from
 * the banner_id resource. onDestroy stops and shuts down the speech engine.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdRequestFactory;
import app.listeners.Hafalan62ItemSpeaker;
import app.listeners.Hafalan62LocaleInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan62Activity extends AppCompatActivity {
    /**
     * Created in onCreate from the application context, and released in onDestroy.
     */
    public TextToSpeech textToSpeech;
    /**
     * Given its unit id in setUpAds. It stays unset and unloaded if decryption throws.
     */
    public InterstitialAd adHelper;
    public ListView listView;

    /**
     * Sets adHelper before calling loadAdRequest, which depends on it. Because the call is inside
     * the try, a decryption failure means no interstitial request is made.
     */
    public void setUpAds() {
        // --- Buat objek iklan
        adHelper = new InterstitialAd(this);

        try {
            // --- Dekripsi ad unit id dengan kunci dari banner_id, lalu kirim ke adHelper
            String bannerId = getString(R.string.banner_id);
            // Hashing the banner_id text with SHA-256 always yields 32 bytes, which serve directly
            // as a 256-bit AES key. The banner code in onCreate derives the same key the same way.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] adUnitIdBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The plaintext bytes are read as a String in the platform default charset.
            adHelper.setAdUnitId(new String(adUnitIdBytes));

            // --- Panggil fungsi to load ads
            loadAdRequest();
        } catch (Exception e) {
            // The exception is printed and swallowed, so onCreate still builds the list.
            e.printStackTrace();
        }

    }

    public void loadAdRequest() {
        // --- Muat iklan dengan AdRequest dari factory
        AdRequest adRequest = AdRequestFactory.create();
        // AdRequestFactory builds this request. The banner below uses AdRequest.Builder directly.
        adHelper.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // handleExit is called before finish, and finish replaces the default super.onBackPressed
        // behaviour.
        ExitHelper.handleExit();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before listView1 and adView are looked up.
        setContentView(R.layout.activity_hafalan);

        // --- Sisipkan ads
        setUpAds();

        listView = ((ListView) findViewById(R.id.listView1));
        // At most one row can be checked at once.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // create entries
        final WordEntry items[] = {
                new WordEntry("1.\t", "Time after time\t", "Berkali-kali\t"),
                new WordEntry("2.\t", "Year after year\t", "Dari tahun ke tahun\t"),
                new WordEntry("3.\t", "Step by step\t", "Selangkah demi selangkah\t"),
                new WordEntry("4.\t", "Mind to mind\t", "Sepemikiran\t"),
                new WordEntry("5.\t", "Heart to heart\t", "Percakapan intim\t"),
                new WordEntry("6.\t", "By and by\t", "Dalam waktunya\t"),
                new WordEntry("7.\t", "Shoulder to shoulder\t", "Bersama\t"),
                new WordEntry("8.\t", "Hand over hand\t", "Dengan tangan\t"),
                new WordEntry("9.\t", "More and more\t", "Lebih dan lebih\t"),
                new WordEntry("10.\t", "At worst\t", "Yang terburuk\t"),

        };

        // init tts, set onInitListener
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new Hafalan62LocaleInit(this));


        // add OnClickListener to listView items
        listView.setOnItemClickListener(new Hafalan62ItemSpeaker(this, items));

        PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, items);
        // Inflated against listView only to get its layout parameters. false leaves attaching to
        // addHeaderView.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView txt = (TextView)header.findViewById(R.id.judul);
        // A missing R.id.judul in the header layout would make txt null and this call throw.
        txt.setText("Hafalan 2 (10 Frasa Menarik)");
        // The header goes in before setAdapter, which older Android releases require. It occupies
        // position 0, so items[0] is clicked as position 1 and items[9] as position 10.
        listView.addHeaderView(header);

        // call adapter to add items to view
        listView.setAdapter(phraseListAdapter);

        // The banner comes after the list setup, so any exception here cannot leave the list
        // unbuilt.
        try {
            // --- Sisipkan banner ads
            LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            String bannerId = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] adUnitIdBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            // This encoded value differs from the one in setUpAds but is decrypted with the same
            // derived key.
            mAdView.setAdUnitId(new String(adUnitIdBytes));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The banner is added at full width and wrap-content height. A null layout throws here
            // and is caught below.
            layout.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // The field is null only if onCreate failed before creating the engine.
        if (textToSpeech != null) {
            // stop cuts off current and queued speech, then shutdown frees the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }


}
