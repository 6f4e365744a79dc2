/*
 * Lists fifty-two English furniture and household-item words with their Indonesian translations,
 * numbered 1 to 52 under a titled header, and shows two Google Mobile Ads placements. The flow
 * runs entirely through onCreate. It sets the layout, calls setupAds so an interstitial unit id is
 * decrypted and its ad requested, and builds the list with PhraseListAdapter and a speak-on-click
 * listener. It then decrypts a second unit id for a banner created in code. The text-to-speech
 * engine lives in the tts field from onCreate until onDestroy stops and shuts it down.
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

import app.ads.AdRequestFactory;
import app.listeners.Kosakata08TtsInitListener;
import app.listeners.Kosakata08SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Its public fields let collaborators holding this activity, such as the init and click listeners,
 * read the list, the speech engine and the interstitial.
 */
public class Kosakata08Activity extends AppCompatActivity {
    public ListView listView;
    /**
     * Assigned in onCreate after setupAds; it stays null if onCreate fails earlier, which is why
     * onDestroy checks it.
     */
    public TextToSpeech tts;

    /**
     * Only setupAds assigns this; loadAd would throw a NullPointerException if called first.
     */
    public InterstitialAd adLoader;

    /**
     * Everything after the InterstitialAd constructor sits in one try block, so an exception from
     * hashing, cipher setup, Base64 or decryption skips both setAdUnitId and loadAd and is only
     * printed.
     */
    public void setupAds(){
        adLoader = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The banner_id resource text becomes the key material: its UTF-8 bytes go through
            // SHA-256, giving exactly 32 bytes, which SecretKeySpec uses as an AES-256 key.
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            // Only the algorithm is named, so the provider's default mode and padding apply to the
            // decryption.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The decrypted bytes become the unit id through the platform default charset; loadAd
            // is called only after this succeeds.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            // Errors are printed, not rethrown, so onCreate continues and the list is still built.
            e.printStackTrace();
        }
    }

    /**
     * Sends a new request for the interstitial using the request that AdRequestFactory builds.
     */
    public void loadAd(){
        AdRequest request = AdRequestFactory.create();
        adLoader.loadAd(request);
    }

    /**
     * ExitHelper.show() is called before finish(); finish() replaces the default back handling
     * because super.onBackPressed() is not called.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.show();
        finish();
    }

    /**
     * onDestroy can be declared before onCreate because method order in the class has no effect on
     * the lifecycle order the system calls them in.
     */
    @Override
    protected void onDestroy() {
        // The engine is stopped before shutdown so speech in progress ends before its resources
        // are released.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findViewById below needs this layout in place, since both listView1 and the adView
        // container are looked up in it.
        setContentView(R.layout.activity_hafalan);
        // The interstitial is set up before the list, so its request is under way while the rest
        // of the screen is built.
        setupAds();

        listView = (ListView) findViewById(R.id.listView1);
        // Single choice mode means a newly checked row replaces the previous one.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // initialize phrase array
        WordEntry[] phrases = new WordEntry[] {
                new WordEntry("\t1\t", "\tArmchair\t","\tKursi Berlengan\t"),
                new WordEntry("\t2\t", "\tWardrobe\t","\tLemari Baju\t"),
                new WordEntry("\t3\t", "\tBar Stool\t","\tBangku Bar\t"),
                new WordEntry("\t4\t", "\tBaby Basket\t","\tKeranjang Bayi\t"),
                new WordEntry("\t5\t", "\tBeach Chair\t","\tKursi Pantai\t"),
                new WordEntry("\t6\t", "\tChair\t","\tKursi\t"),
                new WordEntry("\t7\t", "\tBed\t","\tTempat Tidur\t"),
                new WordEntry("\t8\t", "\tBed Table\t","\tMeja Tempat Tidur\t"),
                new WordEntry("\t9\t", "\tBench\t","\tBangku\t"),
                new WordEntry("\t10\t", "\tRocker\t","\tKursi Goyang\t"),
                new WordEntry("\t11\t", "\tBookcase\t","\tRak Buku\t"),
                new WordEntry("\t12\t", "\tBookshelf\t","\tRak Buku\t"),
                new WordEntry("\t13\t", "\tCabinet\t","\tKabinet\t"),
                new WordEntry("\t14\t", "\tChair\t","\tKursi\t"),
                new WordEntry("\t15\t", "\tCard Table\t","\tMeja Kartu\t"),
                new WordEntry("\t16\t", "\tCarpet\t","\tKarpet\t"),
                new WordEntry("\t17\t", "\tChandelier\t","\tTempat Lilin\t"),
                new WordEntry("\t18\t", "\tClub Chair\t","\tKursi Klub\t"),
                new WordEntry("\t19\t", "\tCoffe Table\t","\tMeja Kopi\t"),
                new WordEntry("\t20\t", "\tConsole\t","\tKonsol\t"),
                new WordEntry("\t21\t", "\tCrib\t","\tTempat Tidur Bayi\t"),
                new WordEntry("\t22\t", "\tCupboard\t","\tLemari\t"),
                new WordEntry("\t23\t", "\tCurtains\t","\tTirai\t"),
                new WordEntry("\t24\t", "\tCushion\t","\tBantal\t"),
                new WordEntry("\t25\t", "\tDeck Chair\t","\tKursi Malas\t"),
                new WordEntry("\t26\t", "\tDesk\t","\tMeja Tulis\t"),
                new WordEntry("\t27\t", "\tGame Table\t","\tMeja Permainan\t"),
                new WordEntry("\t28\t", "\tBench\t","\tBangku\t"),
                new WordEntry("\t29\t", "\tWatch\t","\tJam\t"),
                new WordEntry("\t30\t", "\tHammock\t","\tTempat Tidur Gantung\t"),
                new WordEntry("\t31\t", "\tHat Stand\t","\tGantungan Topi\t"),
                new WordEntry("\t32\t", "\tHighchair\t","\tKursi Tinggi\t"),
                new WordEntry("\t33\t", "\tLamp\t","\tLampu\t"),
                new WordEntry("\t34\t", "\tLawn Chair\t","\tKursi Taman\t"),
                new WordEntry("\t35\t", "\tMantle\t","\tMantel\t"),
                new WordEntry("\t36\t", "\tMattress\t","\tMatras\t"),
                new WordEntry("\t37\t", "\tMirror\t","\tCermin\t"),
                new WordEntry("\t38\t", "\tOffice Chair\t","\tKursi Kantor\t"),
                new WordEntry("\t39\t", "\tPantry\t","\tSepen\t"),
                new WordEntry("\t40\t", "\tPew\t","\tBangku Gereja\t"),
                new WordEntry("\t41\t", "\tPicnic Table\t","\tMeja Piknik\t"),
                new WordEntry("\t42\t", "\tPillow\t","\tBantal\t"),
                new WordEntry("\t43\t", "\tRack\t","\tRak\t"),
                new WordEntry("\t44\t", "\tRug\t","\tPermadani\t"),
                new WordEntry("\t45\t", "\tSofa\t","\tSofa\t"),
                new WordEntry("\t46\t", "\tTable\t","\tMeja\t"),
                new WordEntry("\t47\t", "\tTea Cart\t","\tKeranjang Teh\t"),
                new WordEntry("\t48\t", "\tWardrobe\t","\tLemari Pakaian\t"),
                new WordEntry("\t49\t", "\tBasket\t","\tKeranjang\t"),
                new WordEntry("\t50\t", "\tWindow Shades\t","\tNuansa Jendela\t"),
                new WordEntry("\t51\t", "\tWork Table\t","\tMeja Kerja\t"),
                new WordEntry("\t52\t", "\tWriting Desk\t","\tMeja Tulis\t")
        };

        // The init listener receives this activity rather than the engine, and the engine finishes
        // starting asynchronously, after this line returns.
        tts = new TextToSpeech(this.getApplicationContext(), new Kosakata08TtsInitListener(this));
        // The header added below takes position 0, so the row numbered n in the list reports
        // position n: "Armchair" arrives as 1 and "Writing Desk" as 52, which is phrases[51]. The
        // same English word can appear twice, for example Chair at 6 and 14 and Bench at 9 and 28,
        // and each is its own row with its own position.
        listView.setOnItemClickListener(new Kosakata08SpeakClickListener(this, phrases));

        // Set up our adapter
        PhraseListAdapter adapter = new PhraseListAdapter(
                this,
                R.layout.list_item_row,
                phrases
        );

        // Passing listView as parent with attachToRoot false sizes the header for a list row
        // without attaching it early.
        ViewGroup header =  (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan,
                listView, false);

        // The header's title view gets this list's string resource, so the shared header layout
        // shows a different title in each activity.
        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText(getString(R.string.kosakata_08));

        // Header views go in before setAdapter, since older Android ListView releases reject
        // headers added after an adapter is set.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);

        // This block runs after the list is complete, so a caught failure here loses only the
        // banner.
        try {
            LinearLayout adViewLayout = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);
            // SMART_BANNER sizes the ad to the screen's width and a screen-dependent height.
            adView.setAdSize(AdSize.SMART_BANNER);
            // The banner unit id is decrypted the same way as in setupAds()
            String key = getString(R.string.banner_id);
            // The key is derived exactly as in setupAds; only the Base64 ciphertext below differs,
            // so a change to banner_id affects both unit ids.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            // The unit id has to be set before adView.loadAd issues the request.
            adView.setAdUnitId(new String(decrypted));
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // The banner uses a plain AdRequest.Builder request, not the AdRequestFactory one used
            // for the interstitial.
            adView.loadAd(adRequest);
            // Added to the container at full width and wrap-content height, after loadAd has
            // already been issued.
            adViewLayout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // The stack trace is the only trace of a banner failure; the screen shows without it.
            e.printStackTrace();
        }
    }
}
