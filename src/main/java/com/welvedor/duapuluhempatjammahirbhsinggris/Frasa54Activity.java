/*
 * Lists eight English phrasings for dismissing an employee and speaks them when tapped, with an
 * interstitial and a banner ad around the list. onCreate sets the layout, calls initAds, builds
 * the 8 entries, starts TextToSpeech with Frasa54TtsInitListener, and passes the entries to
 * Frasa54SpeakListener and PhraseListAdapter. Ad unit ids are decrypted from Base64 constants
 * using an AES key made from the SHA-256 of banner_id. onDestroy stops and shuts down the speech
 * engine, and back presses run ExitHelper.show before finish.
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
import app.listeners.Frasa54SpeakListener;
import app.listeners.Frasa54TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa54Activity extends AppCompatActivity {
    /**
     * Found in onCreate from listView1.
     */
    public ListView listView;
	/**
	 * Created in initAds before loadAd is ever called.
	 */
	public InterstitialAd helper;
    /**
     * Created in onCreate and shut down in onDestroy, which keeps the reference.
     */
    public TextToSpeech tts;
	/**
	 * Prepares the interstitial, decrypts its unit id and requests an ad. On any exception, only a
	 * stack trace is printed and no request is sent.
	 */
	public void initAds() {
        this.helper = new InterstitialAd(this);

        try{
            // The ad unit id is stored AES-encrypted with a key derived from banner_id
            String bannerId = this.getString(R.string.banner_id);
            // The SHA-256 digest of banner_id is 32 bytes long, giving an AES-256 key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = bannerId.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // Provider-default mode and padding apply, so doFinal throws on ciphertext that does
            // not fit them.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The interstitial's constant, distinct from the banner's in onCreate.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            helper.setAdUnitId(new String(decrypted));
            // Not reached if decryption throws.
            loadAd();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
  /** Load an ad with the {@link AdRequest}. */
  public void loadAd() {
        // Built by AdRequestFactory.
        AdRequest adRequest = AdRequestFactory.create();
        this.helper.loadAd(adRequest);
  }
    @Override
    public void onBackPressed() {
        // Back is handled without the superclass: ExitHelper.show, then finish.
        ExitHelper.show();
        finish();
    }

    @Override
    public void onDestroy() {
        // Nothing to release if tts was never set. Speech is stopped before shutdown frees the
        // engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAds runs next, so the interstitial request precedes list setup.
        setContentView(R.layout.activity_hafalan);
        this.initAds();
        listView = (ListView) findViewById(R.id.listView1);
		// Only one row can be checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Number, English phrase and Indonesian translation, each tab-padded. One array feeds both
        // the adapter and the click listener.
        WordEntry wordEntries[] = new WordEntry[] {
		new WordEntry("	1	", "	We're letting you go	", "	kami melepaskan anda	"),
		new WordEntry("	2	", "	You don't fit our culture	", "	anda tidak cocok dengan budaya kami	"),
		new WordEntry("	3	", "	We're downsizing	", "	kami sedang mengurangi jumlah pekerja	"),
		new WordEntry("	4	", "	We feel this job isn't right for you	", "	kami rasa pekerjaan ini tidak cocok dengan anda	"),
		new WordEntry("	5	", "	You're just not catching on	", "	anda tidak sesuai	"),
		new WordEntry("	6	", "	We feel you'd be happier some place else	", "	kami rasa anda akan lebih bahagia di tempat lain	"),
		new WordEntry("	7	", "	We're going to end our relationship at this time	", "	kita akan mengakhiri hubungan kita saat ini	"),
		new WordEntry("	8	", "	We're going to allow you to pursue other career opportunities	", "	kami memberikan waktu bagi anda untuk mengejar kesempatan lain	")
		};
		// The engine initialises asynchronously, and Frasa54TtsInitListener gets this activity for
		// that callback.
		tts = new TextToSpeech(getApplicationContext(),new Frasa54TtsInitListener(this));
        listView.setOnItemClickListener(new Frasa54SpeakListener(this, wordEntries));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);
        // Inflated for listView's layout parameters but left unattached for addHeaderView.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView)header.findViewById(R.id.judul)).setText("8 cara berbeda untuk memecat karyawan dalam bahasa Inggris");
        // Must come before setAdapter on older ListView versions. It occupies position 0.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        // Any banner error is caught, so the list still works.
        try{
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);

            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String bannerId = this.getString(R.string.banner_id);
            // Key derivation matches initAds.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = bannerId.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The banner ciphertext, giving a unit id separate from the interstitial's.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);

            // Fills the container's width and wraps the ad's height.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(adView, lp);

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
