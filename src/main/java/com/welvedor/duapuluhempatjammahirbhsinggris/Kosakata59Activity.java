/*
 * Lists 40 numbered English words about health and the body, each with its Indonesian meaning,
 * hands taps on them to a speak listener, and loads an interstitial and a banner ad. The order
 * inside onCreate matters. The layout is set first, then initHelper decodes the interstitial's
 * unit id and requests an ad. The list gets its choice mode, the speech engine, the click
 * listener, a header titled from kosakata_59, and the adapter. The banner goes in last. The words
 * array is shared by the click listener and the adapter, and the tts field is shared with the
 * listeners handed this activity until onDestroy shuts the engine down.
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
import app.listeners.Kosakata59TtsListener;
import app.listeners.Kosakata59SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata59Activity extends AppCompatActivity {
    /**
     * Null until onCreate constructs the engine, which happens only after the layout and
     * interstitial steps; onDestroy relies on that null check.
     */
    public TextToSpeech tts;
    /**
     * Holds the header row plus 40 word rows once onCreate finishes.
     */
    public ListView listView;

    @Override
    public void onBackPressed() {
        // ExitHelper.onExit() runs first, then finish() closes the activity; the superclass back
        // handling is not called.
        ExitHelper.onExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Halts speech and then releases the engine; skipped when the activity is torn down before
        // tts was assigned.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Set by initHelper to a new interstitial whether or not its unit id is decoded; without a
     * unit id it is left unloaded.
     */
    public InterstitialAd adHelper;

    /**
     * Turns banner_id into a decryption key, decodes the interstitial unit id with it and starts
     * the first load. A thrown exception stops the sequence before setAdUnitId or loadAdRequest.
     */
    public void initHelper(){
        adHelper = new InterstitialAd(this);
        try{
            // The ad unit id is AES-encrypted with the SHA-256 hash of banner_id as key
            String bannerId = this.getString(R.string.banner_id);
            // Hashing fixes the key length at 32 bytes, a valid AES-256 key size, whatever
            // banner_id contains.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerBytes, 0, bannerBytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // The transformation names only the algorithm, so the provider supplies mode and
            // padding, and decryption depends on those defaults.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Base64 decoding gives 48 bytes of ciphertext, a whole number of 16-byte blocks; new
            // String uses the platform default charset.
            byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            adHelper.setAdUnitId(new String(adUnitId));
            loadAdRequest();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests an interstitial using whatever AdRequestFactory.create() builds; calling it before
     * initHelper would dereference a null adHelper.
     */
    public void loadAdRequest(){
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView has to come before the listView1 and adView lookups, which search this
        // layout.
        setContentView(R.layout.activity_hafalan);
        this.initHelper();

        listView = (ListView) findViewById(R.id.listView1);
        // Lets a single row be checked, clearing any earlier choice.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Entries are numbered 1 to 40 without gaps. The single-letter comment lines inside the
        // array only group the source by first letter and add nothing to the data. The tab
        // characters around each field are part of the stored strings.
        WordEntry[] words = new WordEntry[]{
            new WordEntry("	1	", "	Appetite	", "	Nafsu makan	"),
            new WordEntry("	2	", "	blood	", "	Darah	"),
            new WordEntry("	3	", "	Bone 	", "	Tulang	"),
            //c
            new WordEntry("	4	", "	Calories	", "	Kalori	"),
            new WordEntry("	5	", "	Care	", "	Perawatan	"),
            //c
            new WordEntry("	6	", "	Clean	", "	Bersih	"),
            //d
            new WordEntry("	7	", "	Diet	", "	Diet	"),
            new WordEntry("	8	", "	disease	", "	Penyakit	"),
            //e
            new WordEntry("	9	", "	Endurance	", "	Daya tahan	"),
            new WordEntry("	10	", "	Energy	", "	Energi	"),
            //g
            new WordEntry("	11	", "	Growth	", "	Pertumbuhan	"),
            //h
            new WordEntry("	12	", "	Hospital	", "	Rumah Sakit	"),
            //i
            new WordEntry("	13	", "	Immunization	", "	Imunisasi	"),
            //l
            new WordEntry("	14	", "	Lifestyle	", "	Gaya hidup	"),
            new WordEntry("	15	", "	Longevity	", "	Umur panjang	"),
            //m
            new WordEntry("	16	", "	Massage	", "	Pijat	"),
            new WordEntry("	17	", "	Medical record	", "	Rekam medik	"),
            new WordEntry("	18	", "	Medicine	", "	Obat	"),
            new WordEntry("	19	", "	Mental health	", "	Kesehatan mental	"),
            new WordEntry("	20	", "	Metabolic	", "	Metabolik	"),
            new WordEntry("	21	", "	Mood	", "	Keadaan jiwa	"),
            new WordEntry("	22	", "	Motion	", "	Gerakan	"),
            new WordEntry("	23	", "	Motivation	", "	Motivasi	"),
            new WordEntry("	24	", "	Muscles	", "	Otot	"),
            //n
            new WordEntry("	25	", "	Nutrient	", "	Bahan gizi	"),
            new WordEntry("	26	", "	Nutrition	", "	Nutrisi	"),
            //o
            new WordEntry("	27	", "	obesity	", "	kegemukan 	"),
            //p
            new WordEntry("	28	", "	Perspiration	", "	Keringat	"),
            new WordEntry("	29	", "	Protection	", "	Perlindungan	"),
            //r
            new WordEntry("	30	", "	Recovery	", "	Kesembuhan	"),
            new WordEntry("	31	", "	Respiration	", "	Pernapasan	"),
            //s
            new WordEntry("	32	", "	Safety	", "	Keselamatan	"),
            new WordEntry("	33	", "	sick	", "	Sakit	"),
            new WordEntry("	34	", "	Stamina	", "	Daya tahan	"),
            new WordEntry("	35	", "	Stimulate	", "	Merangsang	"),
            new WordEntry("	36	", "	Stretching	", "	Pemanasan	"),
            new WordEntry("	37	", "	Surgery	", "	Pembedahan	"),
            //t
            new WordEntry("	38	", "	Therapy	", "	Terapi	"),
            //v
            new WordEntry("	39	", "	Vitamin	", "	Vitamin	"),
            //w
            new WordEntry("	40	", "	Weight	", "	Berat	")
        };
        // The engine is built on the application context; Kosakata59TtsListener is given this
        // activity.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata59TtsListener(this));
        // The same words array goes to the listener and to the adapter below. Because the header
        // occupies position 0, tapping Appetite reports position 1, which matches words[0].
        listView.setOnItemClickListener(new Kosakata59SpeakClickListener(this, words));
        // Renders each WordEntry with the list_item_row layout.
        final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        // Inflated against listView for layout params but not attached, since addHeaderView
        // attaches it next.
        ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView) view.findViewById(R.id.judul)).setText(getString(R.string.kosakata_59));
        // Header before adapter, the order older ListView versions insist on.
        listView.addHeaderView(view);
        listView.setAdapter(adapter);

        // A failure anywhere in the banner steps is caught here, after the list is fully set up,
        // so the vocabulary still shows without an ad.
        try{
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            // SMART_BANNER spans the screen width and picks its height by device class.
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
            // An empty builder request, unlike the factory-made one the interstitial uses.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // Full container width, height wrapped to the banner.
            layout.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
