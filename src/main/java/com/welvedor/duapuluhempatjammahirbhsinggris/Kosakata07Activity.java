/*
 * Shows a numbered list of thirty English household-chore phrases beside their Indonesian
 * translations under a titled header, and shows two Google Mobile Ads placements. onCreate does
 * the work in one pass. It sets the layout, calls setupAds to decrypt an interstitial unit id and
 * request an ad, and fills the ListView through PhraseListAdapter. It then decrypts a second unit
 * id for a banner it builds in code. The TextToSpeech engine and the phrase array are handed to
 * the init and click listeners, and onDestroy releases the engine.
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
import app.listeners.Kosakata07TtsInitListener;
import app.listeners.Kosakata07SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The fields are public, so collaborators that receive this activity, such as the two listeners
 * built in onCreate, can read them; all three are first assigned while onCreate runs.
 */
public class Kosakata07Activity extends AppCompatActivity {
    public ListView listView;
    /**
     * Null until onCreate reaches the TextToSpeech constructor; onDestroy checks for that before
     * releasing it.
     */
    public TextToSpeech tts;

    /**
     * Assigned by setupAds; loadAd dereferences it, so loadAd must not run before setupAds has
     * created it.
     */
    public InterstitialAd adLoader;

    /**
     * Creates the interstitial, then requests its first ad only if the unit id decrypts without an
     * exception; on any failure the stack trace is printed and no request is made.
     */
    public void setupAds(){
        adLoader = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The resource string is hashed as UTF-8 bytes, and SHA-256 always yields 32 bytes, so
            // the resulting key is a 256-bit AES key.
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            // Plain "AES" leaves mode and padding to the security provider's default, so doFinal
            // succeeds only if the stored ciphertext matches that default.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // new String without a charset decodes the plaintext with the platform default
            // charset.
            adLoader.setAdUnitId(new String(decrypted));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request through the shared AdRequestFactory and relies on adLoader already
     * holding the unit id set in setupAds.
     */
    public void loadAd(){
        AdRequest request = AdRequestFactory.create();
        adLoader.loadAd(request);
    }

    /**
     * ExitHelper.show() runs first and finish() then closes this activity; super.onBackPressed()
     * is not called, so finish() alone ends the screen.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.show();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view has to be set before the findViewById calls below, which look up the
        // list and the banner container in this layout.
        setContentView(R.layout.activity_hafalan);
        setupAds();

        listView = (ListView) findViewById(R.id.listView1);
        // Single choice mode keeps at most one row checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // initialize phrase array
        WordEntry[] phrases = new WordEntry[] {
                new WordEntry("\t1\t", "\tMop the Floor\t","\tMengepel Lantai\t"),
                new WordEntry("\t2\t", "\tSweep\t", "\tMenyapu\t"),
                new WordEntry("\t3\t", "\tWash the Dishes\t", "\tMencuci Piring\t"),
                new WordEntry("\t4\t", "\tCook\t", "\tMemasak\t"),
                new WordEntry("\t5\t", "\tIron\t", "\tMenyetrika\t"),
                new WordEntry("\t6\t", "\tOpen the Window\t", "\tMembuka Jendela\t"),
                new WordEntry("\t7\t", "\tTurn Off the Lamp\t","\tMematikan Lampu\t"),
                new WordEntry("\t8\t", "\tTidy Up\t","\tMerapikan\t"),
                new WordEntry("\t9\t", "\tFold the Blanket\t","\tMelipat Selimut\t"),
                new WordEntry("\t10\t", "\tMake a Breakfast\t","\tMembuat Sarapan\t"),
                new WordEntry("\t11\t", "\tWash Clothes\t", "\tMencuci Baju\t"),
                new WordEntry("\t12\t", "\tPlant the Flower\t",	"\tMenanam Bunga\t"),
                new WordEntry("\t13\t", "\tWater the Flower\t",	"\tMenyiram Bunga\t"),
                new WordEntry("\t14\t", "\tWash Motorcycle\t","\tMencuci Motor\t"),
                new WordEntry("\t15\t", "\tPrepare the Lunch\t","\tMenyiapkan Makan Siang\t"),
                new WordEntry("\t16\t", "\tPeel the Union\t",	"\tMengupas Bawang\t"),
                new WordEntry("\t17\t", "\tMow the Lawn\t","\tMemotong Rumput\t"),
                new WordEntry("\t18\t", "\tWipe the Dishes\t","\tMengelap Piring\t"),
                new WordEntry("\t19\t", "\tClean the Bath\t","\tMembersihkan Bak Mandi\t"),
                new WordEntry("\t20\t", "\tPolish the Tile\t","\tMemoles Ubin\t"),
                new WordEntry("\t21\t", "\tWash the Laundry\t", "\tMencuci Cucian\t"),
                new WordEntry("\t22\t", "\tHang the Laundry\t", "\tMenjemur Cucian\t"),
                new WordEntry("\t23\t", "\tTake Out the Rubbish\t", "\tMembuang Sampah\t"),
                new WordEntry("\t24\t", "\tDry the Dishes\t", "\tMengeringkan Piring\t"),
                new WordEntry("\t25\t", "\tPaint the Walls\t", "\tMengecat Tembok\t"),
                new WordEntry("\t26\t", "\tDust the Furniture\t","\tMembersihkan Perabotan\t"),
                new WordEntry("\t27\t", "\tPick Up the Clothes\t","\tMengangkat Pakaian\t"),
                new WordEntry("\t28\t", "\tSet the Table\t","\tMenata Meja\t"),
                new WordEntry("\t29\t", "\tTurn On the Lamp\t", "\tMenyalakan Lampu\t"),
                new WordEntry("\t30\t", "\tFeed the Pet\t","\tMemberi Makan Hewan Peliharaan\t"),
        };

        // TextToSpeech starts asynchronously and reports readiness to the init listener, so speech
        // asked for before that callback may not be produced.
        tts = new TextToSpeech(this.getApplicationContext(), new Kosakata07TtsInitListener(this));
        // The listener receives the same array that the adapter shows. Because a header is added
        // below, ListView counts the header as position 0. Tapping phrase 1 therefore reports
        // position 1 (phrases[0]), and phrase 30 reports position 30.
        listView.setOnItemClickListener(new Kosakata07SpeakClickListener(this, phrases));

        // Set up our adapter
        PhraseListAdapter adapter = new PhraseListAdapter(
                this,
                R.layout.list_item_row,
                phrases
        );

        // Inflating with listView as parent but attachToRoot false gives the header
        // list-compatible layout params without attaching it; addHeaderView attaches it.
        ViewGroup header =  (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan,
                listView, false);

        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText(getString(R.string.kosakata_07));

        // The header is added before setAdapter, which older Android versions require for ListView
        // headers.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);

        // The list and speech are already set up, so a failure anywhere in this block only loses
        // the banner.
        try {
            LinearLayout adViewLayout = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);
            // SMART_BANNER lets the ad SDK fill the screen width and choose the banner height from
            // the screen size.
            adView.setAdSize(AdSize.SMART_BANNER);
            // The banner unit id is decrypted the same way as in setupAds()
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            // Built with a plain AdRequest.Builder here, not through AdRequestFactory as the
            // interstitial request is.
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
            // The banner is appended to the container at full width and only as tall as its
            // content.
            adViewLayout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stop() halts any utterance in progress before shutdown() frees the engine; the null check
     * covers an onCreate that threw before tts was assigned.
     */
    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

}
