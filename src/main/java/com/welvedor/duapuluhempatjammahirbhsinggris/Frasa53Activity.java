/*
 * Displays alternative verbs for "choose" and "find" with Indonesian usage notes, speaks entries
 * on tap, and shows an interstitial and a banner ad. onCreate sets the layout and runs initAds. It
 * then fills an array of 14 entries, starts text-to-speech with Frasa53TtsInitListener, and hands
 * the array to both Frasa53SpeakListener and PhraseListAdapter. Both ad unit ids are recovered by
 * AES decryption of Base64 constants under the SHA-256 of the banner_id resource. onDestroy stops
 * and shuts down speech, and back presses call ExitHelper.show and then finish.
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
import app.listeners.Frasa53SpeakListener;
import app.listeners.Frasa53TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa53Activity extends AppCompatActivity {
    /**
     * The phrase list, set in onCreate.
     */
    public ListView listView;
	/**
	 * Assigned in initAds, and loadAd relies on it being set.
	 */
	public InterstitialAd helper;
    /**
     * Lives from onCreate until onDestroy shuts it down. The reference is not cleared.
     */
    public TextToSpeech tts;
	/**
	 * Sets up the interstitial and starts its first load. If decryption or hashing throws, the
	 * stack trace is printed, and the ad keeps no unit id and gets no request.
	 */
	public void initAds() {
        this.helper = new InterstitialAd(this);

        try{
            // The ad unit id is stored AES-encrypted with a key derived from banner_id
            String bannerId = this.getString(R.string.banner_id);
            // The 32-byte SHA-256 digest of banner_id becomes an AES-256 key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = bannerId.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // Cipher mode and padding are the provider defaults for AES, and doFinal fails if the
            // data does not fit them.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // This is the interstitial's ciphertext, separate from the banner constant in
            // onCreate.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            helper.setAdUnitId(new String(decrypted));
            // Only reached after the unit id is set.
            loadAd();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
  /** Load an ad with the {@link AdRequest}. */
  public void loadAd() {
        // The request comes from AdRequestFactory.
        AdRequest adRequest = AdRequestFactory.create();
        this.helper.loadAd(adRequest);
  }
    @Override
    public void onBackPressed() {
        // The superclass back handling is bypassed, and finish closes the screen after
        // ExitHelper.show.
        ExitHelper.show();
        finish();
    }

    @Override
    public void onDestroy() {
        // Skips cleanup if tts was never assigned. Speech is stopped before the engine is shut
        // down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The interstitial request begins right after the layout is set, ahead of building the
        // list.
        setContentView(R.layout.activity_hafalan);
        this.initAds();
        listView = (ListView) findViewById(R.id.listView1);
		// Limits the list to a single checked row.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Each entry is a number, an English verb with an example object, and an Indonesian note
        // on when to use it, all tab-padded. The click listener and the adapter share this array.
        WordEntry wordEntries[] = new WordEntry[] {
		new WordEntry("	1	", "	Select (an option)	", "	digunakan untuk sebuah pilihan	"),
		new WordEntry("	2	", "	Pick (a winning horse)	", "	untuk sesuatu yang dijagokan	"),
		new WordEntry("	3	", "	Elect (a president)	", "	untuk memilih pemimpin	"),
		new WordEntry("	4	", "	Name (your favourite)	", "	untuk benda favorit	"),
		new WordEntry("	5	", "	Take (the one you want)	", "	apa yang Anda inginkan	"),
		new WordEntry("	6	", "	Make a choice 	", "	untuk buat pilihan	"),
		new WordEntry("	7	", "	Opt for (the best one)	", "	untuk memilih yang terbaik	"),
		new WordEntry("	8	", "	Detect (a liar)	", "	seorang pembohong/sesuatu yang mencurigakan	"),
		new WordEntry("	9	", "	Discover (treasure)	", "	harta karun/sesuatu yang belum pernah ditemui	"),
		new WordEntry("	10	", "	Locate (the burglar) 	", "	perampokan/sesuatu hal yang negatif	"),
		new WordEntry("	11	", "	Spot (a rare bird) 	", "	burung yang langka/sesuatu yang menarik	"),
		new WordEntry("	12	", "	Unearth (secrets) 	", "	rahasia	"),
		new WordEntry("	13	", "	Notice (a mistake) 	", "	kesalahan/sesuatu yang janggal	"),
		new WordEntry("	14	", "	Pinpoint (her location) 	", "	lokasi dia/tempat	")
		};
		// Text-to-speech starts on the application context, and its init listener is told about
		// this activity once the engine is ready.
		tts = new TextToSpeech(getApplicationContext(),new Frasa53TtsInitListener(this));
        listView.setOnItemClickListener(new Frasa53SpeakListener(this, wordEntries));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);
        // attachToRoot is false because addHeaderView attaches the header itself.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView)header.findViewById(R.id.judul)).setText("Cara Lain Mengatakan \"Choose\" dan \"Find\" (menyuruh memilih dan menemukan)");
        // Placed before setAdapter as older ListView versions require. Row positions in click
        // events are offset by this header.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        // Banner failures stay inside this block and never stop the list from showing.
        try{
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);

            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String bannerId = this.getString(R.string.banner_id);
            // Derives the same key as initAds.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = bannerId.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The banner's own ciphertext, which decrypts to a different unit id from the
            // interstitial's.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);

            // Width matches the container, and height wraps the ad.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(adView, lp);

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
