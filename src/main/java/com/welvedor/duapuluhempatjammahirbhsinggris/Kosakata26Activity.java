/*
 * Shows a vocabulary lesson of 24 numbered English words with their Indonesian meanings under a
 * titled header, with an interstitial ad and a bottom banner ad. onCreate sets the layout and
 * calls initAds. It then passes one WordEntry array to PhraseListAdapter for display and to the
 * click listener for taps, and adds the banner last. Both ad unit ids are decrypted at run time
 * with an AES key derived from the banner_id string resource; any failure is printed and skipped,
 * so the list still appears. The TextToSpeech engine is created in onCreate and released in
 * onDestroy.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdRequestFactory;
import app.listeners.Kosakata26ClickListener;
import app.listeners.Kosakata26SpeechListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata26Activity extends AppCompatActivity {

    public ListView wordList;
    /**
     * Assigned at the top of initAds, before anything that can throw, so it is not null once
     * initAds has run, though it may lack a unit id.
     */
    public InterstitialAd helper;
    public TextToSpeech textToSpeech;

    public void initAds() {
        helper = new InterstitialAd(this);

        // Resource lookup, hashing, cipher setup and decryption can each throw; the single catch
        // means any failure skips both setAdUnitId and loadAdRequest.
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id.
            String keySource = getString(R.string.banner_id);
            // SHA-256 always gives 32 bytes, so the key is 256-bit AES and the same banner_id text
            // always yields the same key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keySource.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            // A bare "AES" transformation uses the provider's default mode and padding; any new
            // ciphertext has to be made with the same settings or doFinal throws.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // new String decodes with the platform default charset, which is UTF-8 on Android.
            helper.setAdUnitId(new String(unitId));
            loadAdRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depends on helper already holding a unit id. It is only called from initAds after ad.setAdUnitId.
     */
    public void loadAdRequest() {
        // Unlike the banner in onCreate, the interstitial request comes from AdRequestFactory;
        // loadAd only starts an asynchronous load.
        AdRequest request = AdRequestFactory.create();
        helper.loadAd(request);
    }

    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();
    }

    @Override
    public void onDestroy() {
        // textToSpeech is still null if onCreate failed before reaching its assignment.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**Called when the activity is first
     * created.*/ @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the list and ad container lookups return
        // null.
        setContentView(R.layout.activity_hafalan);

        initAds();

        wordList = (ListView) findViewById(R.id.listView1);
        wordList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        //Nilai Kosakata
        WordEntry[] words = {
                new WordEntry("\t1\t", "\tBasket\t", "\tKeranjang\t"),
                new WordEntry("\t2\t", "\tMoney\t", "\tUang\t"),
                new WordEntry("\t3\t", "\tCashier\t", "\tKasir\t"),
                new WordEntry("\t4\t", "\tChange\t", "\tKembalian\t"),
                new WordEntry("\t5\t", "\tPlastic Bag\t", "\tKantong Plastik\t"),
                new WordEntry("\t6\t", "\tShop\t", "\tToko\t"),
                new WordEntry("\t7\t", "\tTrolley\t", "\tTroli\t"),
                new WordEntry("\t8\t", "\tCash\t", "\tUang Tunai\t"),
                new WordEntry("\t9\t", "\tCheque\t", "\tCek Uang\t"),
                new WordEntry("\t10\t", "\tCredit Card\t", "\tKartu Kredit\t"),
                new WordEntry("\t11\t", "\tDebit Card\t", "\tKartu Debit\t"),
                new WordEntry("\t12\t", "\tCoin\t", "\tKoin\t"),
                new WordEntry("\t13\t", "\tCustomer\t", "\tPelanggan\t"),
                new WordEntry("\t14\t", "\tTill\t", "\tMesin Kas\t"),
                new WordEntry("\t15\t", "\tScales\t", "\tTimbangan\t"),
                new WordEntry("\t16\t", "\tReceipt\t", "\tTanda Terima\t"),
                new WordEntry("\t17\t", "\tShelf\t", "\tRak Barang\t"),
                new WordEntry("\t18\t", "\tWallet\t", "\tDompet Laki-Laki\t"),
                new WordEntry("\t19\t", "\tPurse\t", "\tDompet Wanita\t"),
                new WordEntry("\t20\t", "\tAisle\t", "\tLorong Toko\t"),
                new WordEntry("\t21\t", "\tLift\t", "\tLif\t"),
                new WordEntry("\t22\t", "\tEscalator\t", "\tEskalator\t"),
                new WordEntry("\t23\t", "\tMarket\t", "\tPasar\t"),
                new WordEntry("\t24\t", "\tSupermarket\t", "\tPasar Swalayan\t")
        };

        // Text To Speech Initialization
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new Kosakata26SpeechListener(this));

        // Instantiating the array adapter and set the adapter.
        wordList.setOnItemClickListener(new Kosakata26ClickListener(this, words));

        PhraseListAdapter adapter = new PhraseListAdapter(
                this, R.layout.list_item_row, words);

        // Passing wordList as parent with attachToRoot false gives the header the list's layout
        // parameters without attaching it; addHeaderView does the adding.
        ViewGroup itemHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan,  wordList, false);
        ((TextView)itemHeader.findViewById(R.id.judul)).setText(getString(R.string.kosakata_26));
        // The header takes ListView position 0, so words[i] shows at position i + 1, and click
        // positions count the header too.
        wordList.addHeaderView(itemHeader);

        // The header is added before the adapter is set, an order older Android versions require.
        wordList.setAdapter(adapter);

        try {
            LinearLayout adContainer = findViewById(R.id.adView);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id.
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keySource.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Same key as in initAds but a different ciphertext, so the banner decrypts to its own
            // unit id.
            byte[] adUnit = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(adUnit));
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
            adContainer.addView(adView, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // If any banner step fails, nothing is added to the container and the list keeps
            // working.
            e.printStackTrace();
        }
    }
}
