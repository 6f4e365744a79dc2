/*
 * Shows a pharmacy-conversation phrase list with speech playback and ads. onCreate inflates
 * activity_hafalan, then starts an interstitial through initAds, builds 19 fixed phrase entries,
 * creates a TextToSpeech engine, and gives the same entry array to the click listener and the
 * adapter. A titled header is added above the rows, and a banner is appended to the adView
 * container. Both ad unit ids come from Base64 ciphertexts decrypted with an AES key that is the
 * SHA-256 of the banner_id string resource. onDestroy releases the speech engine, and a back press
 * calls ExitHelper.show and then finishes the activity.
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
import app.listeners.Frasa51SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.PhraseTtsInitListener;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa51Activity extends AppCompatActivity {
    /**
     * Assigned in onCreate from listView1 and null until then.
     */
    public ListView listView;
	/**
	 * Created by initAds; loadAd dereferences it, so initAds must run before any call to loadAd.
	 */
	public InterstitialAd helper;
    /**
     * Created in onCreate and released and cleared in onDestroy, so it is null before onCreate and
     * after onDestroy.
     */
    public TextToSpeech tts;
	/**
	 * Creates the interstitial, recovers its unit id and requests the first ad. Any failure in
	 * hashing, Base64 decoding or decryption goes to the catch, which leaves the interstitial
	 * without a unit id and with no load requested.
	 */
	public void initAds() {
        this.helper = new InterstitialAd(this);

        try{
            // The ad unit id is stored AES-encrypted with a key derived from banner_id
            String bannerId = this.getString(R.string.banner_id);
            // SHA-256 always yields 32 bytes, so SecretKeySpec gets a 256-bit AES key, and the
            // same banner_id always produces the same key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = bannerId.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // The bare name AES leaves mode and padding to the provider defaults, and doFinal
            // throws if the ciphertext does not match them.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // This ciphertext differs from the one decrypted in onCreate, so the interstitial and
            // the banner get separate unit ids.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            helper.setAdUnitId(new String(decrypted));
            // Runs only if setAdUnitId was reached, because an exception above skips it.
            loadAd();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
  /** Load an ad with the {@link AdRequest}. */
  public void loadAd() {
        // The interstitial request comes from AdRequestFactory, while the banner in onCreate uses
        // a plain AdRequest.Builder.
        AdRequest adRequest = AdRequestFactory.create();
        this.helper.loadAd(adRequest);
  }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so finish is what closes the activity after
        // ExitHelper.show returns.
        ExitHelper.show();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before tts was assigned. stop halts any current
        // utterance before shutdown releases the engine, and nulling the field makes a repeated
        // pass skip the block.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply listView1 and the adView container. initAds runs right after it,
        // so the interstitial request starts before the list is built.
        setContentView(R.layout.activity_hafalan);
        this.initAds();
        listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Each entry holds a number, an English phrase and its Indonesian translation, each padded
        // with tab characters. Because the adapter and the click listener share this one array, a
        // row's text and the entry handed to the listener come from the same data.
        WordEntry wordEntries[] = new WordEntry[] {
		new WordEntry("	1	", "	Hello there, how may I help you? 	", "	Halo, Ada yang bisa saya bantu?	"),
		new WordEntry("	2	", "	Hello, I would like to take my prescription. 	", "	Halo, saya ingin mengambil resep obat.	"),
		new WordEntry("	3	", "	Sure thing, can you give me the doctor\u2019s note? 	", "	Tentu saja, bisa berikan resep obatnya?	"),
		new WordEntry("	4	", "	Here you go. 	", "	Ini dia	"),
		new WordEntry("	5	", "	Okay, give me a moment	", "	Baiklah, sebentar	"),
		new WordEntry("	6	", "	There is also something else I wanted to buy	", "	Ada hal lain yang saya ingin beli	"),
		new WordEntry("	7	", "	What do you need? 	", "	Apa yang Anda butuhkan?	"),
		new WordEntry("	8	", "	Do you have a cough syrup? 	", "	Apakah Anda punya obat batuk sirup?	"),
		new WordEntry("	9	", "	What kind of cough? Dry?	", "	Batuk apa? Batuk kering?	"),
		new WordEntry("	10	", "	Yes, for dry cough.	", "	Iya, untuk batuk kering.	"),
		new WordEntry("	11	", "	You can find one on the third aisle.	", "	Anda bisa menemukannya di lorong ketiga.	"),
		new WordEntry("	12	", "	What does the packaging look like?	", "	Kemasannya terlihat seperti apa?	"),
		new WordEntry("	13	", "	Okay!	", "	Baiklah!	"),
		new WordEntry("	14	", "	Your prescription will be ready in a minute.	", "	Resep obat Anda akan siap sebentar lagi.	"),
		new WordEntry("	15	", "	I don\u2019t, actually. Is it better to have one? 	", "	Tidak, sesungguhnya. Apa sebaiknya saya beli?	"),
		new WordEntry("	16	", "	Okay, I think I\u2019ll take that as well.	", "	Baiklah, sepertinya saya akan beli itu juga.	"),
		new WordEntry("	17	", "	Alright, you\u2019re all set. 	", "	Baiklah, sudah semua.	"),
		new WordEntry("	18	", "	Thank you! 	", "	Terima kasih!	"),
		new WordEntry("	19	", "	Good day! 	", "	Semoga hari Anda menyenangkan!	")
		};
		// The engine binds with the application context, while the init listener receives this
		// activity. Initialisation completes asynchronously, so the listener can run after
		// onCreate returns.
		tts = new TextToSpeech(getApplicationContext(),new PhraseTtsInitListener(this));
        listView.setOnItemClickListener(new Frasa51SpeakClickListener(this, wordEntries));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);
        // listView is passed only for layout parameters, with attachToRoot false, because
        // addHeaderView does the attaching.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView)header.findViewById(R.id.judul)).setText("Ungkapan yang dapat digunakan untuk percakapan di Apotek");
        // Added before setAdapter, which older ListView versions require. The header takes
        // position 0, so the first phrase arrives at position 1 in item click callbacks.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        // Any failure in the banner setup, from a missing adView container to a failed decryption,
        // only prints a stack trace and leaves the phrase list working.
        try{
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);

            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            String bannerId = this.getString(R.string.banner_id);
            // The key is derived the same way as in initAds, so both unit ids depend on the one
            // banner_id resource.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = bannerId.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);

            // Full parent width, with height taken from the ad view's own measured size.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(adView, lp);

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
