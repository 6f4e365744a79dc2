/*
 * Presents a list of seventy-nine numbered English fruit and produce names with Indonesian
 * equivalents in a ListView under a title header, with a text-to-speech engine and an item click
 * listener attached. onCreate runs in order: set the layout, prepare and load an interstitial ad,
 * fill the list, create the speech engine, attach the listener, set the adapter after adding the
 * header, and finally add a banner ad at the bottom. Both ad unit ids are recovered by AES
 * decryption keyed on a SHA-256 hash of a string resource. The speech engine is the one piece of
 * state released in onDestroy.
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

import app.listeners.Kosakata49SpeakClickListener;
import app.listeners.Kosakata49VoiceInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata49Activity extends AppCompatActivity {

    public ListView listView;
    public TextToSpeech textToSpeech;

    //Ads
    public InterstitialAd adManager;

    /**
     * Prepares the interstitial. The InterstitialAd is constructed before the try, so adManager is
     * never null after this method runs. Everything that can fail, including the missing
     * algorithm, the charset, a bad key or bad ciphertext, sits inside the try. In that case
     * adManager is left without a unit id and loadAd is not reached, and the only trace of the
     * failure is the printed stack trace.
     */
    public void initAds() {
        adManager = new InterstitialAd(this);
        try {
            // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of the banner_id resource
            String key = getString(R.string.banner_id);
            // The digest of the banner_id string is always 32 bytes, so the SecretKeySpec built
            // from it is a 256-bit AES key. Changing the resource text changes the key, and both
            // ciphertexts in this class would then fail to decrypt.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Base64.DEFAULT accepts the standard alphabet with padding. doFinal throws if the
            // decoded length is not a whole number of 16-byte AES blocks or the padding does not
            // check out under this key.
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The plaintext bytes become the unit id through the platform default charset, which
            // is UTF-8 on Android.
            adManager.setAdUnitId(new String(unitId));
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds an AdRequest with no extra options and starts an asynchronous fetch. It depends on
     * adManager already holding a unit id, which is why initAds calls it only after setAdUnitId.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adManager.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Runs the helper and then finish(), without super.onBackPressed(), so the back press
        // always closes this screen after the helper returns.
        ExitHelper.showExit();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below. listView1 and the adView
        // container are looked up in it, and either would be null before this call.
        setContentView(R.layout.activity_hafalan);

        // initAds swallows its own exceptions, so a failed ad setup does not stop the rest of
        // onCreate from building the list.
        initAds();
        listView = findViewById(R.id.listView1);
        // Single-choice mode keeps one row checked at a time, so tapping another row replaces the
        // earlier selection.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        //first parameter is the number
        //second parameter is the English word
        //third parameter is the Indonesian equivalent.

        WordEntry[] phrases = {
                new WordEntry("\t1\t", "\tApple\t", "\tApel\t"),
                new WordEntry("\t2\t", "\tOrange\t", "\tJeruk\t"),
                new WordEntry("\t3\t", "\tWatermelon\t", "\tSemangka\t"),
                new WordEntry("\t4\t", "\tMango\t", "\tMangga\t"),
                new WordEntry("\t5\t", "\tBanana\t", "\tPisang\t"),
                new WordEntry("\t6\t", "\tLychee\t", "\tLeci\t"),
                new WordEntry("\t7\t", "\tStar fruit\t", "\tBelimbing\t"),
                new WordEntry("\t8\t", "\tMelon\t", "\tMelon\t"),
                new WordEntry("\t9\t", "\tDurian\t", "\tDurian\t"),
                new WordEntry("\t10\t", "\tRambutan\t", "\tRambutan\t"),
                new WordEntry("\t11\t", "\tLemon\t", "\tLemon\t"),
                new WordEntry("\t12\t", "\tKiwi\t", "\tKiwi\t"),
                new WordEntry("\t13\t", "\tGrape\t", "\tAnggur\t"),
                new WordEntry("\t14\t", "\tLangsat\t", "\tDuku\t"),
                new WordEntry("\t15\t", "\tTamarillo\t", "\tTerong belanda\t"),
                new WordEntry("\t16\t", "\tEggplant\t", "\tTerong\t"),
                new WordEntry("\t17\t", "\tStrawberry\t", "\tStrawberi\t"),
                new WordEntry("\t18\t", "\tSnake fruit\t", "\tSalak\t"),
                new WordEntry("\t19\t", "\tGuava\t", "\tJambu biji\t"),
                new WordEntry("\t20\t", "\tRose Water\t", "\tJambu air\t"),
                new WordEntry("\t21\t", "\tCashew\t", "\tJambu monyet\t"),
                new WordEntry("\t22\t", "\tMangosteen\t", "\tManggis\t"),
                new WordEntry("\t23\t", "\tPassion fruit\t", "\tMarkisa\t"),
                new WordEntry("\t24\t", "\tPineapple\t", "\tNanas\t"),
                new WordEntry("\t25\t", "\tJack-fruit\t", "\tNangka\t"),
                new WordEntry("\t26\t", "\tSapodilla\t", "\tSawo\t"),
                new WordEntry("\t27\t", "\tDragonfruit\t", "\tBuah naga\t"),
                new WordEntry("\t28\t", "\tAvocado\t", "\tAlpukat\t"),
                new WordEntry("\t29\t", "\tBlackberry\t", "\tBeri hitam\t"),
                new WordEntry("\t30\t", "\tBlueberry\t", "\tBluberi\t"),
                new WordEntry("\t31\t", "\tBlackcurrant\t", "\tBuah buni\t"),
                new WordEntry("\t32\t", "\tApricot\t", "\tAprikot\t"),
                new WordEntry("\t33\t", "\tAmbarella\t", "\tKedondong\t"),
                new WordEntry("\t34\t", "\tCherry\t", "\tCeri\t"),
                new WordEntry("\t35\t", "\tCoconut\t", "\tKelapa\t"),
                new WordEntry("\t36\t", "\tDate\t", "\tKurma\t"),
                new WordEntry("\t37\t", "\tLime\t", "\tJeruk nipis\t"),
                new WordEntry("\t38\t", "\tLongan/Litchi\t", "\tLengkeng\t"),
                new WordEntry("\t39\t", "\tNoni\t", "\tMengkudu\t"),
                new WordEntry("\t40\t", "\tOlive\t", "\tZaitun\t"),
                new WordEntry("\t41\t", "\tPapaya\t", "\tPepaya\t"),
                new WordEntry("\t42\t", "\tPear\t", "\tPir\t"),
                new WordEntry("\t43\t", "\tPeach\t", "\tPersik\t"),
                new WordEntry("\t44\t", "\tJicama\t", "\tBengkuang\t"),
                new WordEntry("\t45\t", "\tJujube\t", "\tBidara\t"),
                new WordEntry("\t46\t", "\tPomegranate\t", "\tDeima\t"),
                new WordEntry("\t47\t", "\tSour-sop\t", "\tSirsak\t"),
                new WordEntry("\t48\t", "\tTangerine\t", "\tJeruk keprok\t"),
                new WordEntry("\t49\t", "\tRaspberry\t", "\tRasberi\t"),
                new WordEntry("\t50\t", "\tPersimmon\t", "\tKesemek\t"),
                new WordEntry("\t51\t", "\tCustard apple\t", "\tSrikaya\t"),
                new WordEntry("\t52\t", "\tCantaloupe\t", "\tBlewah\t"),
                new WordEntry("\t53\t", "\tBreadfruit\t", "\tSukun\t"),
                new WordEntry("\t54\t", "\tGooseberry\t", "\tGojiberry\t"),
                new WordEntry("\t55\t", "\tCocoa\t", "\tCokelat\t"),
                new WordEntry("\t56\t", "\tBit\t", "\tBit\t"),
                new WordEntry("\t57\t", "\tChempedak\t", "\tCempedak\t"),
                new WordEntry("\t58\t", "\tPummelo\t", "\tJeruk bali\t"),
                new WordEntry("\t59\t", "\tNectarine\t", "\tDelima\t"),
                new WordEntry("\t60\t", "\tYuzu\t", "\tJeruk yuzu\t"),
                new WordEntry("\t61\t", "\tHoney dew\t", "\tMelon madu\t"),
                new WordEntry("\t62\t", "\tKumquat\t", "\tBuah kumkuat\t"),
                new WordEntry("\t63\t", "\tMandarine\t", "\tJeruk mandarin\t"),
                new WordEntry("\t64\t", "\tPlantain\t", "\tPisang raja\t"),
                new WordEntry("\t65\t", "\tFig\t", "\tBuah tin\t"),
                new WordEntry("\t66\t", "\tBitter gourd\t", "\tPare\t"),
                new WordEntry("\t67\t", "\tCanistel fruit\t", "\tSawo mentega\t"),
                new WordEntry("\t68\t", "\tCucumber\t", "\tKetimun\t"),
                new WordEntry("\t69\t", "\tElderberry\t", "\tElderberi\t"),
                new WordEntry("\t70\t", "\tImbe fruit\t", "\tCeremai\t"),
                new WordEntry("\t71\t", "\tIndian almond\t", "\tKetapang\t"),
                new WordEntry("\t72\t", "\tPumpkin\t", "\tLabu\t"),
                new WordEntry("\t73\t", "\tTomato\t", "\tTomat\t"),
                new WordEntry("\t74\t", "\tYellow watermelon\t", "\tSemangka kuning\t"),
                new WordEntry("\t75\t", "\tSweet pepper\t", "\tCabai paprika\t"),
                new WordEntry("\t76\t", "\tSour\t", "\tAsam\t"),
                new WordEntry("\t77\t", "\tRaisin\t", "\tKismis\t"),
                new WordEntry("\t78\t", "\tPeppers\t", "\tPaprika\t"),
                new WordEntry("\t79\t", "\tRadish\t", "\tLobak\t"),
        };

        // TextToSpeech connects to its engine asynchronously. The init listener, which receives
        // this activity, is called back once the engine is ready or has failed, and speaking
        // before that point may not produce sound.
        textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata49VoiceInitListener(this));
        // The click listener gets the same array the adapter shows. Because the header takes
        // position 0, the last entry, phrases[78], is reported at position 79.
        listView.setOnItemClickListener(new Kosakata49SpeakClickListener(this, phrases));

        // Each row is inflated from list_item_row and filled from the phrases array. Every field
        // still carries its tab padding, for example "\tApple\t".
        PhraseListAdapter aa = new PhraseListAdapter(this, R.layout.list_item_row, phrases);

        // Passing listView as parent with attachToRoot false gives the header the list's layout
        // params without adding it as a child, since AdapterView throws on a direct addView.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView txt = (TextView) header.findViewById(R.id.judul);
        txt.setText(getString(R.string.kosakata_49));
        // The header is added before setAdapter, an order that older Android versions require, and
        // the adapter then fills the rows below it.
        listView.addHeaderView(header);

        listView.setAdapter(aa);

        // The banner block repeats the key derivation from initAds but decrypts a different Base64
        // ciphertext under the same key.
        try {
            AdView adView;
            LinearLayout adLayout = findViewById(R.id.adView);
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String key = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = key.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            // This id is set on the AdView, while the interstitial keeps the one decrypted in
            // initAds.
            adView.setAdUnitId(new String(unitId));
            AdRequest ad = new AdRequest.Builder().build();
            adView.loadAd(ad);
            // The banner is attached only after decryption and the load call succeed. It fills the
            // container's width, and its height follows the smart banner size for the screen. If
            // anything earlier throws, the container stays empty.
            adLayout.addView(adView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }catch (Exception e){
            // Failures are printed and otherwise ignored, and the activity continues without a
            // banner.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            // Releases the engine bound in onCreate. The null check skips this when onCreate never
            // reached the TextToSpeech constructor.
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }



}
