/*
 * Shows sixty numbered English colour names with Indonesian meanings in a single-choice list under
 * a title header, with a banner ad at the bottom and an interstitial loaded in the background.
 * onCreate sets the content view and calls setupAds. It then builds the WordEntry array once and
 * shares it between the click listener and PhraseListAdapter, so both read the same row for a
 * position. The banner is built last, inside a try block. The interstitial in setupAds gets its
 * unit id the same way as the banner, by AES-decrypting a Base64 string with a key derived from
 * the banner_id resource. onDestroy stops and shuts down the TextToSpeech engine.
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
import app.listeners.Kosakata31TtsInitListener;
import app.listeners.Kosakata31ClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata31Activity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the inflated layout; public, like the other two fields, so objects
     * handed this activity can reach it.
     */
    public ListView listView;
    /**
     * Null until onCreate reaches its assignment; onDestroy checks for that before releasing it.
     */
    public TextToSpeech tts;
    /**
     * Holds the interstitial for the whole life of the activity; setupAds creates it and loadAd
     * reuses it.
     */
    public InterstitialAd adHelper;

    @Override
    public void onBackPressed() {
        // finish ends the activity directly instead of going through super.onBackPressed.
        ExitHelper.handleExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.stop();
            // shutdown releases the engine; the object is not reused afterwards because the
            // activity is being destroyed.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_hafalan);
        // Called before findViewById for the list, so the interstitial starts loading even if list
        // setup later throws.
        setupAds();
        listView = (ListView) findViewById(R.id.listView1);
        // Single choice mode keeps the tapped row checked until another row is tapped.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Sixty entries numbered 1 to 60. Some meanings repeat, such as hijau tua for both Dark
        // green and Lime, and each repeat stays its own row because rows are addressed by array
        // position.
        final WordEntry[] words = {
            new WordEntry("\t1\t", "\tWhite\t", "\tputih\t"),
            new WordEntry("\t2\t", "\tBlack\t", "\thitam\t"),
            new WordEntry("\t3\t", "\tYellow\t", "\tkuning\t"),
            new WordEntry("\t4\t", "\tRed \t", "\tmerah\t"),
            new WordEntry("\t5\t", "\tPurple\t", "\tungu\t"),
            new WordEntry("\t6\t", "\tGreen \t", "\thijau\t"),
            new WordEntry("\t7\t", "\tBlue \t", "\tbiru\t"),
            new WordEntry("\t8\t", "\tOrange\t", "\toranye\t"),
            new WordEntry("\t9\t", "\tBrown\t", "\tcokelat\t"),
            new WordEntry("\t10\t", "\tGrey \t", "\tabu-abu\t"),
            new WordEntry("\t11\t", "\tPink \t", "\tmerah muda\t"),
            new WordEntry("\t12\t", "\tDark red \t", "\tmerah tua\t"),
            new WordEntry("\t13\t", "\tDark blue\t", "\tbiru tua\t"),
            new WordEntry("\t14\t", "\tDark grey \t", "\tabu-abu tua\t"),
            new WordEntry("\t15\t", "\tDark yellow \t", "\tkuning tua\t"),
            new WordEntry("\t16\t", "\tDark green \t", "\thijau tua\t"),
            new WordEntry("\t17\t", "\tDark brown \t", "\tcokelat tua\t"),
            new WordEntry("\t18\t", "\tDark purple \t", "\tungu tua\t"),
            new WordEntry("\t19\t", "\tLight blue \t", "\tbiru muda\t"),
            new WordEntry("\t20\t", "\tLight grey \t", "\tabu-abu muda\t"),
            new WordEntry("\t21\t", "\tLight yellow \t", "\tkuning muda\t"),
            new WordEntry("\t22\t", "\tLight green \t", "\thijau muda\t"),
            new WordEntry("\t23\t", "\tLight brown \t", "\tcokelat muda\t"),
            new WordEntry("\t24\t", "\tLight purple\t", "\tungu muda\t"),
            new WordEntry("\t25\t", "\tMagenta\t", "\tmagenta\t"),
            new WordEntry("\t26\t", "\tIndigo \t", "\tnila\t"),
            new WordEntry("\t27\t", "\tAzure \t", "\tbiru langit\t"),
            new WordEntry("\t28\t", "\tCyan \t", "\tbiru terang\t"),
            new WordEntry("\t29\t", "\tCrimson \t", "\tmerah tua terang\t"),
            new WordEntry("\t30\t", "\tAmber\t", "\tkuning sawo\t"),
            new WordEntry("\t31\t", "\tApricot \t", "\tkuning aprikot\t"),
            new WordEntry("\t32\t", "\tGold\t", "\temas\t"),
            new WordEntry("\t33\t", "\tMustard \t", "\tkuning pucat\t"),
            new WordEntry("\t34\t", "\tNavy blue\t", "\tbiru navy\t"),
            new WordEntry("\t35\t", "\tAqua\t", "\tbiru air\t"),
            new WordEntry("\t36\t", "\tBeige\t", "\tabu-abu kecokelatan\t"),
            new WordEntry("\t37\t", "\tBurgundy\t", "\tungu kemerahan gelap\t"),
            new WordEntry("\t38\t", "\tMaroon\t", "\tmerah marun\t"),
            new WordEntry("\t39\t", "\tCarmine \t", "\tmerah terang\t"),
            new WordEntry("\t40\t", "\tCharcoal \t", "\twarna arang\t"),
            new WordEntry("\t41\t", "\tSalmon\t", "\tmerah muda kekuningan\t"),
            new WordEntry("\t42\t", "\tDenim \t", "\tbiru agak gelap\t"),
            new WordEntry("\t43\t", "\tIvory \t", "\tputih gading\t"),
            new WordEntry("\t44\t", "\tFuchsia\t", "\tmerah muda terang\t"),
            new WordEntry("\t45\t", "\tLavender \t", "\tungu muda\t"),
            new WordEntry("\t46\t", "\tLilac\t", "\tmerah muda keunguan pudar\t"),
            new WordEntry("\t47\t", "\tMauve \t", "\tungu lembayung\t"),
            new WordEntry("\t48\t", "\tPeach \t", "\twarna peach\t"),
            new WordEntry("\t49\t", "\tSilver\t", "\tperak\t"),
            new WordEntry("\t50\t", "\tScarlet \t", "\tmerah padam\t"),
            new WordEntry("\t51\t", "\tTurquoise \t", "\tbiru kehijauan\t"),
            new WordEntry("\t52\t", "\tEmerald \t", "\thijau zamrud\t"),
            new WordEntry("\t53\t", "\tCerise \t", "\tJingga muda\t"),
            new WordEntry("\t54\t", "\tCinnamon \t", "\tcokelat dengan kesan merah\t"),
            new WordEntry("\t55\t", "\tCream \t", "\tkrem\t"),
            new WordEntry("\t56\t", "\tCoral \t", "\tmerah kekuning-kuningan\t"),
            new WordEntry("\t57\t", "\tEbony \t", "\thitam gelap\t"),
            new WordEntry("\t58\t", "\tJade\t", "\thijau lumut\t"),
            new WordEntry("\t59\t", "\tLime \t", "\thijau tua\t"),
            new WordEntry("\t60\t", "\tPuce\t", "\tungu kecokelatan.\t"),
        };
        // The application context keeps the engine from holding the activity itself.
        // Initialisation finishes asynchronously and is reported to the init listener, which
        // receives this activity.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata31TtsInitListener(this));
        // Positions passed to the listener include the header row, so position 1 maps to the first
        // entry, White.
        listView.setOnItemClickListener(new Kosakata31ClickListener(this, words));
        final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        // attachToRoot false applies the ListView's layout params without adding the view;
        // addHeaderView adds it next.
        final ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView) header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_31));
        // Must come before setAdapter on older platform versions, which reject header views added
        // afterwards.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        try {
        // The cast throws if the view with id adView is not a LinearLayout; the catch below then
        // skips only the banner.
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

        final AdView adView = new AdView(this);


        // Smart banner size spans the width and picks a height from the screen size, which the
        // WRAP_CONTENT height below accommodates.
        adView.setAdSize(AdSize.SMART_BANNER);

        // The ad unit id is stored encrypted; the key is the SHA-256 hash of the banner_id string.
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // A 32-byte SHA-256 digest becomes a 256-bit AES key; changing the banner_id text changes
        // the key and breaks decryption.
        byte[] keyBytes = digest.digest(getString(R.string.banner_id).getBytes("UTF-8"));

        Key aesKey = new SecretKeySpec(keyBytes, "AES");


        // A bare "AES" transformation leaves mode and padding to the security provider, so the
        // ciphertext only decrypts if it was made with the same choice.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);


        byte[] decryptedData = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));

        // new String without a charset uses the platform default, which is UTF-8 on Android.
        adView.setAdUnitId(new String(decryptedData));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adContainer.addView(adView,
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // Catching Exception covers the digest, charset, cipher and cast failures alike; each
            // one only prints a stack trace and leaves no banner.
            e.printStackTrace();
        }
    }

    public void setupAds() {
        // Created before the try, so adHelper is non-null even when decryption fails and loadAd is
        // never reached.
        adHelper = new InterstitialAd(this);
        try {
            // Same encrypted-id scheme as the banner, with a different ciphertext.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = digest.digest(getString(R.string.banner_id).getBytes("UTF-8"));
            Key aesKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            byte[] decryptedData = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            adHelper.setAdUnitId(new String(decryptedData));
            // Only runs after the unit id has been set, because the ad unit id must be in place
            // before a load.
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public so it can be called again to request another interstitial; it assumes setupAds has
     * already created adHelper.
     */
    public void loadAd() {
        // Hand a fresh ad request to the ad helper's loader.
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }
}
