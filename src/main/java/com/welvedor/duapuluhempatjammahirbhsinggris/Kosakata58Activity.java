/*
 * Shows a numbered list of English medicine terms with their Indonesian meanings, handles taps on
 * those rows through a text-to-speech engine, and shows two ads. onCreate drives all of it. It
 * sets the layout, prepares the interstitial through initHelper and builds the word array. It
 * hands that one array to both the click listener and the list adapter, adds a titled header row,
 * then decodes a second ad unit id for a banner placed in the adView container. The tts field is
 * shared with the listeners that receive this activity, and onDestroy releases it.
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
import app.listeners.Kosakata58InitListener;
import app.listeners.Kosakata58ClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata58Activity extends AppCompatActivity{
    /**
     * Assigned in onCreate after the list setup begins; it stays null if onCreate stops before the
     * TextToSpeech constructor, which is why onDestroy checks it.
     */
    public TextToSpeech tts;
    /**
     * Found in onCreate; it holds one header row followed by one row per word entry.
     */
    public ListView listView;


    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops any speech in progress before shutdown releases the engine; the null check covers
        // an activity destroyed before the engine was created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Interstitial created in initHelper. It exists once initHelper has run even when decoding its
     * unit id fails; in that case no unit id is set and no load is requested.
     */
    public InterstitialAd adHelper;

    /**
     * Builds the interstitial, derives its unit id and requests the first ad; it must run before
     * loadAdRequest, which dereferences adHelper.
     */
    public void initHelper(){
        adHelper = new InterstitialAd(this);
        try{
            // The ad unit id is AES-encrypted with the SHA-256 hash of banner_id as key
            String bannerId = this.getString(R.string.banner_id);
            // SHA-256 always yields 32 bytes, so the AES key is 256 bits however long banner_id
            // is.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerBytes, 0, bannerBytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // Plain "AES" leaves the mode and padding to the provider default; input that does not
            // match those settings makes doFinal throw, and the catch below then skips the load.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The 64-character Base64 input decodes to 48 bytes, which is three 16-byte AES
            // blocks; the resulting bytes become a String in the platform default charset.
            byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            adHelper.setAdUnitId(new String(adUnitId));
            loadAdRequest();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gets a request from AdRequestFactory and asks the interstitial to load it; it needs adHelper
     * to be non-null.
     */
    public void loadAdRequest(){
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before findViewById, because the lookups of listView1 and
        // adView search this layout.
        setContentView(R.layout.activity_hafalan);
        this.initHelper();

        listView = (ListView) findViewById(R.id.listView1);
        // Single choice mode keeps at most one row checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Each entry holds a number, an English term and its Indonesian meaning, each stored with
        // the surrounding tab characters as written; there are 21 entries, numbered 1 to 21.
        WordEntry[] words = new WordEntry[]{
                new WordEntry("	1	", "	Aspirin 	", "	Obat untuk demam atau radang	"),
                new WordEntry("	2	", "	Allergy Tablets	", "	Obat alergi	"),
                new WordEntry("	3	", "	Analgesics	", "	Obat untuk menghilangkan rasa sakit	"),
                new WordEntry("	4	", "	Antacids	", "	Obat maag  	"),
                new WordEntry("	5	", "	Antibiotics	", "	Antibiotik	"),
                new WordEntry("	6	", "	Antihistamines	", "	Obat alergi	"),
                new WordEntry("	7	", "	Anti-inflammatories	", "	Obat radang	"),
                new WordEntry("	8	", "	Bandages	", "	Perban	"),
                new WordEntry("	9	", "	Barbiturates	", "	Obat bius	"),
                new WordEntry("	10	", "	Burn Ointment	", "	Obat oles untuk kulit yang terbakar	"),
                new WordEntry("	11	", "	Cotton Wool	", "	Kapas	"),
                new WordEntry("	12	", "	Cough Syrup	", "	Obat batuk	"),
                new WordEntry("	13	", "	Diarrhoea Tablets	", "	Obat diare	"),
                new WordEntry("	14	", "	Eye Drops	", "	Tetes mata	"),
                new WordEntry("	15	", "	Laxatives	", "	Obat untuk melancarkan pencernaan	"),
                new WordEntry("	16	", "	Nasal Spray	", "	Obat pembersih hidung	"),
                new WordEntry("	17	", "	Painkillers	", "	Obat untuk menghilangkan rasa sakit	"),
                new WordEntry("	18	", "	Paracetamol	", "	Obat sakit kepala dan demam	"),
                new WordEntry("	19	", "	Prescriptions	", "	Resep obat	"),
                new WordEntry("	20	", "	Sleeping Tablets	", "	Obat tidur	"),
                new WordEntry("	21	", "	Throat Sweets	", "	Permen untuk tenggorokan	")
        };
        // Uses the application context for the engine; the init listener receives this activity.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata58InitListener(this));
        // The click listener gets the same array the adapter displays. Positions passed to it
        // count the header as 0, so tapping Aspirin reports position 1, which is words[0].
        listView.setOnItemClickListener(new Kosakata58ClickListener(this, words));
        final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        // listView is passed only so the header gets matching layout params; attachToRoot is false
        // because addHeaderView does the attaching.
        ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView) view.findViewById(R.id.judul)).setText(getString(R.string.kosakata_58));
        // The header is added before setAdapter, an order older ListView versions require.
        listView.addHeaderView(view);
        listView.setAdapter(adapter);

        // Banner setup has its own try block, so a missing container or a failed decrypt only
        // logs, and the list built above keeps working.
        try{
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            // SMART_BANNER stretches the ad across the screen width and picks its height by device
            // class.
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
            // Uses a plain builder request, whereas the interstitial gets its request from
            // AdRequestFactory.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // The banner fills the container's width and takes only the height it needs.
            layout.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
