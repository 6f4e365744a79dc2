/*
 * Presents 25 numbered English terms about medicines and their use, with Indonesian explanations,
 * and sends row taps to a speak listener; an interstitial and a banner ad are loaded alongside.
 * onCreate runs everything in order: it sets the layout, runs initHelper for the interstitial,
 * builds the word array, creates the speech engine, wires the click listener and the adapter to
 * that one array, adds a header row, and places the banner last. The tts field is shared with the
 * listeners that receive this activity and is released in onDestroy. Both ad setups catch their
 * own exceptions, so the list does not depend on them.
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
import app.listeners.Kosakata60TtsInitListener;
import app.listeners.Kosakata60SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata60Activity extends AppCompatActivity {
    /**
     * Remains null until onCreate reaches the TextToSpeech constructor; onDestroy checks for that.
     */
    public TextToSpeech tts;
    /**
     * After onCreate it shows a header row above 25 entry rows.
     */
    public ListView listView;

    @Override
    public void onBackPressed() {
        // Calls ExitHelper.onExit() first and then ends the activity with finish(), bypassing the
        // superclass handler.
        ExitHelper.onExit();
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops speech before shutdown frees the engine, and skips both when the engine was never
        // created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * The interstitial exists after initHelper even if decryption failed; it then has no unit id
     * and no pending load.
     */
    public InterstitialAd adHelper;

    /**
     * Derives a key from banner_id, decrypts the interstitial unit id, sets it and loads; an
     * exception at any step stops the rest and is only logged.
     */
    public void initHelper(){
        adHelper = new InterstitialAd(this);
        try{
            // The ad unit id is AES-encrypted with the SHA-256 hash of banner_id as key
            String bannerId = this.getString(R.string.banner_id);
            // The 32-byte SHA-256 digest serves directly as an AES-256 key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerBytes, 0, bannerBytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // With only "AES" given, the provider's default mode and padding decide how the
            // ciphertext is read.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The Base64 text decodes to 48 bytes, three AES blocks; the plaintext becomes a
            // String in the default charset.
            byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            adHelper.setAdUnitId(new String(adUnitId));
            loadAdRequest();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads the interstitial with a request from AdRequestFactory; adHelper must already exist.
     */
    public void loadAdRequest(){
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout comes first so listView1 and adView can be found later in onCreate.
        setContentView(R.layout.activity_hafalan);
        this.initHelper();

        listView = (ListView) findViewById(R.id.listView1);
        // At most one row may be checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Some meanings carry extra explanation after a comma, for example Dosage has "dosis,
        // takaran"; all three fields keep their surrounding tabs. The blank lines inside the array
        // add no entries, and the numbering runs 1 to 25.
        WordEntry[] words = new WordEntry[]{
            new WordEntry("	1	", "	Active ingredient	", "	bahan aktif	"),
            new WordEntry("	2	", "	Antibiotic	", "	antibiotik, obat untuk membunuh mikro organisme yang merugikan dalam tubuh	"),
            new WordEntry("	3	", "	Composition	", "	komposisi	"),
            new WordEntry("	4	", "	Contraindications	", "	kontraindikasi, indikasi yang berlawanan	"),
            new WordEntry("	5	", "	Discontinue	", "	berhenti, penghentian (pemakaian obat)	"),
            new WordEntry("	6	", "	Dependency	", "	ketergantungan	"),
            new WordEntry("	7	", "	Dosage	", "	dosis, takaran	"),
            
            new WordEntry("	8	", "	Drops	", "	obat tetes	"),
            new WordEntry("	9	", "	Gauze	", "	kasa	"),
            new WordEntry("	10	", "	Generic	", "	obat generik	"),
            new WordEntry("	11	", "	Indications	", "	indikasi, petunjuk penggunaan	"),
            new WordEntry("	12	", "	Liniment	", "	obat gosok	"),
            new WordEntry("	13	", "	Medicine	", "	obat	"),
            new WordEntry("	14	", "	Medication 	", "	pengobatan	"),
            new WordEntry("	15	", "	Orally	", "	melalui mulut	"),
            new WordEntry("	16	", "	Ointment	", "	salep	"),
            new WordEntry("	17	", "	Over-the-counter	", "	ecer, bisa diberikan tanpa resep dokter	"),
            
            new WordEntry("	18	", "	Pads	", "	pembalut	"),
            new WordEntry("	19	", "	Painkiller	", "	obat penghilang nyeri	"),
            new WordEntry("	20	", "	Prescription	", "	resep	"),
            new WordEntry("	21	", "	Side effects	", "	efek samping	"),
            new WordEntry("	22	", "	Spray	", "	obat semprot	"),
            new WordEntry("	23	", "	Supplement	", "	suplemen, pelengkap	"),
            new WordEntry("	24	", "	Topical	", "	bersifat lokal, khusus penggunaan pada bagian tubuh tertentu saja	"),
            new WordEntry("	25	", "	Vitamin	", "	vitamin, zat yang membantu pertumbuhan dan perkembangan	")
        };
        // Uses the application context; Kosakata60TtsInitListener receives this activity.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata60TtsInitListener(this));
        // Listener and adapter share the words array. Header-adjusted positions mean tapping
        // Active ingredient reports 1, which is words[0].
        listView.setOnItemClickListener(new Kosakata60SpeakClickListener(this, words));
        final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        // Inflated with listView as parent only for its layout params and attached later by
        // addHeaderView.
        ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView) view.findViewById(R.id.judul)).setText(getString(R.string.kosakata_60));
        // Added ahead of setAdapter, as older ListView versions require.
        listView.addHeaderView(view);
        listView.setAdapter(adapter);

        // The banner is attempted only after the list works, and any exception is contained here.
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
            // A bare builder request, not the factory one the interstitial uses.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // Stretches the banner across the container and wraps its height.
            layout.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
