/*
 * Shows a long numbered vocabulary of household words, covering rooms, appliances, furniture and
 * bedroom, dining, kitchen and bathroom items, in English beside Indonesian. onCreate calls
 * initHelper to decrypt an interstitial unit id and start its load through loadAd. It then turns
 * two index-aligned string arrays into WordEntry rows and gives those rows to the click listener
 * and PhraseListAdapter, while a TextToSpeech engine is set up with this activity. A banner ad is
 * added last, in its own try block, so its failure cannot affect the list. onDestroy stops and
 * releases the speech engine.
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
import app.listeners.Kosakata56SpeakListener;
import app.listeners.Kosakata56TtsInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata56Activity extends AppCompatActivity {
    /**
     * Shared with the listeners through the activity reference they receive, and released in
     * onDestroy.
     */
    public TextToSpeech tts;
    public ListView listView;
    public InterstitialAd adLoader;

    /**
     * Decrypts the interstitial unit id and calls loadAd. Any exception, including a bad key or
     * ciphertext, is printed and swallowed, so the screen still opens without that ad.
     */
    public void initHelper() {
        adLoader = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 of banner_id
            String encriptKey = getString(R.string.banner_id);
            // SHA-256 of the UTF-8 resource text always gives 32 bytes, which makes a 256-bit AES
            // key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = encriptKey.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            // The bare "AES" transformation uses the provider's default mode and padding. If
            // banner_id changes, the derived key no longer matches the ciphertext.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The id must be set before loadAd, which is why loadAd is called only after this
            // line.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs adLoader already constructed by initHelper. The request comes from AdRequestFactory,
     * unlike the banner below, which builds a plain request.
     */
    public void loadAd() {
        AdRequest request = AdRequestFactory.create();
        adLoader.loadAd(request);
    }

    /**
     * Does not call super. ExitHelper.onExit runs, then the activity finishes.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            // stop drops the utterance being spoken and any queued ones before shutdown releases
            // the engine. tts is null only if onCreate failed before creating it.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);

        // Runs before the list is built, so the interstitial starts loading first.
        initHelper();

        listView = findViewById(R.id.listView1);
        // Keeps the last tapped row checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        String[] listIndonesia = new String[]{"Rumah", " Loteng", "Kamar mandi", "Tempat tidur", "Ruang makan", "Pintu", "bel pintu",
                "Pagar", " Lantai", "Garasi", "Gerbang", "ruang tamu", "langit-langit", "Atap", "Ruangan", "Dinding", "sumur", "Jendela",
                "Halaman rumah", "Dapur", "Televisi (TV)", "Kulkas", "Pengatur Udara (AC)", "Lampu", "Kipas Angin", " Pompa \u00a0Air",
                "Mesin Cuci", "Penyedot debu", "Setrika", "Telepon Rumah", "Pengering Rambut", "Kompor listrik", " Lemari Es khusus",
                " Pemanggang Roti", " Lemari Buku", "karpet", " Kursi", "laci", " Perapian", "sofa", "Bangku", "Meja", " Vas",
                "Kamar Tidur", "Tempat tidur", "Kasur tidur", "Seprai", "Bantal", " Selimut", "Lemari Hias", "Lemari Baju",
                "Tempat tidur Tingkat", "Jam alarm", "Lemari laci", "Boneka", "Bantal Panjang", "Penutup tempat tidur", "Deodoran",
                "Parfum", "Ruang Makan", " piring", "Gelas", "Sendok", "Garpu", "Mangkuk", "Serbet", "Pisau", "Poci", "Kendi", "Botol",
                " tutup botol", "Penyumbat Botol", "Sendok Sup", "Sedotan", "penanak nasi", " Tempat merica", "Tempat garam",
                "Sumpit", " Saringan", "Toples", "Kaleng", "Kuali", "Wajan", "Sarung tangan Oven", "Oven", " Penghalus Kopi",
                " Pembuka Kaleng", "Pembuat Kopi", "detergen", " Spons", "Wastafel", "Lap", " Pencuci Piring", " Pembersih kertas",
                " Piring piring", " Penyaring", "Parutan", "Talenan", "Penggilas adonan", "Adonan", " Ceret teh", "Kamar mandi",
                "Silet Cukur", "Pemotong Kuku", "sabun", "sampo", "ember", "parfum", "pasta gigi", "sikat gigi", "sikat penggosok",
                "sisir sikat rambut", "bak mandi", "bak mandi", "keran"};
        // Must not be longer than listIndonesia, because the loop takes its bound from this array
        // and indexes both arrays with it. Trailing spaces are part of the displayed text.
        final String[] listEnglish = new String[]{"House", "Attic", "Bathroom", "Bed Room", "Dining Room", "Door", "doorbell",
                "Fence ", "Floor", "Garage", "Gate", "living room", "Plafond", "Roof", "Room", "Wall ", "well", "Window", "Yard",
                "Kitchen", "Television", "Refrigerator", "Air Conditioner", "Lamp", "Fan", "Water Pam", "Washing Machine ",
                "Vacuum Cleaner ", "Iron ", "Phone ", "Hair Dryer ", "Electric Stove ", "Freezer ", "Toaster ", "Bookcase ",
                "carpet", "Chair ", "drawer", "Fireplace ", "sofa", "Stool ", "Table ", "Vase ", "Bedroom ", "Bed ", "Mattress ",
                "Bed Sheet ", "Pillow ", "Blanket ", "Dresser ", "Wardrobe ", "Bunk Bed ", "Alarm Clock ", "Chest of drawers ",
                "Dolls ", "Bolster ", "Bedspread ", "Deodorant ", "Perfume ", "Dining room", "Plate ", "Glass ", "Spoon ", "Fork ",
                "Bowl \u00a0 ", "Napkin ", "Knife ", "Teapot ", "Pitcher ", "Bottle ", "Bottle cup ", "Cork ", "Ladle ", "Straw ", "Rice Cooker ",
                "Pepper Shaker ", "Salt Shaker ", "Chopstick ", "Colander ", "Jar ", "Can ", "Skillet ", "Pan ", "Oven Mitt ", "Oven ",
                "Coffee Grinder ", "Can Opener ", "Coffee Maker ", "Detergent ", "Sponge ", "Sink ", "Rag ", "Dishwasher ",
                "Paper towels ", "Dishes ", "Strainer ", "Grater ", "Cutting Board ", "Rolling pin ", "Dough ", "Tea Kettle ",
                "Bathroom", "Razor Blade ", "Nail Clippers ", "soap", "shampoo", "bucket", "perfume", "toothpaste", "toothbrush",
                "scrub brush", "hairbrush comb", "bathtub", "tub", "faucet"};

        WordEntry[] entries = new WordEntry[listEnglish.length];
        for (int i = 0; i < entries.length; i++) {
            // For i = 18 the row is ("\t19\t", "\tYard\t", "\tHalaman rumah\t"), so the visible
            // number is the index plus one.
            entries[i] = new WordEntry("\t" + (i + 1) + "\t", "\t" + listEnglish[i] + "\t", "\t"
                    + listIndonesia[i] + "\t");
        }

        // Built on the application context so the engine does not hold this activity. It is not
        // usable until the init listener has been called.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata56TtsInit(this));

        // Receives the same entries array the adapter shows. Because of the header view, ListView
        // positions run one higher than array indexes.
        listView.setOnItemClickListener(new Kosakata56SpeakListener(this, entries));

        PhraseListAdapter listAdapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);

        // Inflated with listView as parent, but not attached, so it gets list layout params and is
        // added only once, by addHeaderView.
        ViewGroup list_header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = list_header.findViewById(R.id.judul);
        judul.setText(getString(R.string.kosakata_56));
        // Must come before setAdapter on older Android versions.
        listView.addHeaderView(list_header);

        listView.setAdapter(listAdapter);

        //  Ad Banner
        try {
            LinearLayout layout = findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            // SMART_BANNER adapts to the screen width.
            mAdView.setAdSize(AdSize.SMART_BANNER);
            String encriptKey = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = encriptKey.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The key is derived the same way as in initHelper, but this ciphertext decrypts to
            // the banner's own unit id.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            mAdView.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Full-width, content-height params place the banner in the adView container.
            layout.addView(mAdView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
