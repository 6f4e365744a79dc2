/*
 * Lists phrases for expressing sympathy, hopes and wishes, and reads them aloud on tap, alongside
 * an interstitial and a banner ad. onCreate sets the layout and calls initAds. It then builds 12
 * fixed phrase entries, starts a TextToSpeech engine with a Frasa52-specific init listener, and
 * shares the entry array between the click listener and PhraseListAdapter. Each ad unit id is
 * decrypted from a Base64 constant with an AES key that is the SHA-256 of the banner_id resource.
 * The engine is stopped and shut down in onDestroy, and back presses go through ExitHelper.show
 * before finish.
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
import app.listeners.Frasa52SpeakClickListener;
import app.listeners.Frasa52TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa52Activity extends AppCompatActivity {
    /**
     * Holds the phrase list once onCreate has found listView1.
     */
    public ListView listView;
	/**
	 * Set in initAds; loadAd assumes it is non-null.
	 */
	public InterstitialAd helper;
    /**
     * Built in onCreate and shut down in onDestroy. The field still points at the shut-down engine
     * afterwards.
     */
    public TextToSpeech tts;
	/**
	 * Builds the interstitial, decrypts its unit id and asks for an ad. An exception anywhere in
	 * the try is only printed, and the interstitial is then left without a unit id or a request.
	 */
	public void initAds() {
        this.helper = new InterstitialAd(this);

        try{
            // The ad unit id is stored AES-encrypted with a key derived from banner_id
            String bannerId = this.getString(R.string.banner_id);
            // Hashing the UTF-8 bytes of banner_id gives a 32-byte digest, which is used directly
            // as an AES-256 key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = bannerId.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // Mode and padding are left to the provider's defaults for AES, and a mismatch makes
            // doFinal throw.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Uses a different ciphertext from the banner's in onCreate, so the two ads receive
            // different unit ids.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            helper.setAdUnitId(new String(decrypted));
            // Skipped when any step above throws, so no load is attempted without a unit id.
            loadAd();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
  /** Load an ad with the {@link AdRequest}. */
  public void loadAd() {
        // Uses the shared AdRequestFactory rather than the builder used for the banner.
        AdRequest adRequest = AdRequestFactory.create();
        this.helper.loadAd(adRequest);
  }
    @Override
    public void onBackPressed() {
        // The default back handling is replaced: ExitHelper.show is called, then finish ends this
        // screen.
        ExitHelper.show();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Guards against tts never having been created. stop interrupts speech in progress, and
        // shutdown then frees the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAds follows immediately, so the interstitial request is issued before the list views
        // are set up.
        setContentView(R.layout.activity_hafalan);
        this.initAds();
        listView = (ListView) findViewById(R.id.listView1);
		// Allows only one row to be checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Fields are a number, an English sentence and its Indonesian translation, each wrapped in
        // tab characters. The same array backs both the displayed rows and the click listener.
        WordEntry wordEntries[] = new WordEntry[] {
		new WordEntry("	1	", "	I\u2019m going to miss her too	", "	Saya juga akan merindukan dia	"),
		new WordEntry("	2	", "	Our thoughts and prayers are with you	", "	Pikiran dan doa kami bersama dengan kamu	"),
		new WordEntry("	3	", "	I hope you feel surrounded by so much love	", "	Saya harap kamu dikelilingi oleh cinta yang luar biasa	"),
		new WordEntry("	4	", "	We send you thoughts of comfort	", "	Kami mengirimkan kamu pikiran yang membuat nyaman	"),
		new WordEntry("	5	", "	I am hoping for good results for my mid-term result	", "	Saya berharap akan hasil yang baik pada hasil ulangan pertengahan semester saya	"),
		new WordEntry("	6	", "	I am hoping for your happiness	", "	Saya berharap untuk kebahagiaan kamu	"),
		new WordEntry("	7	", "	I am hoping that she will come around next year with her new husband	", "	Saya berharap dia akan datang tahun depan dengan suami barunya	"),
		new WordEntry("	8	", "	I am hoping for something better in my future	", "	Saya berharap untuk sesuatu yang lebih baik di masa depan saya	"),
		new WordEntry("	9	", "	I am wishing for a million dollar right now	", "	Saya bermimpi/berharap untuk satu juta dollar sekarang	"),
		new WordEntry("	10	", "	I am wishing for a better system of human body	", "	Saya bermimpi/berharap untuk sistem tubuh manusia yang lebih baik	"),
		new WordEntry("	11	", "	I am wishing for world hunger to be ended	", "	Saya bermimpi/berharap agar kelaparan di dunia ini untuk berakhir	"),
		new WordEntry("	12	", "	I am wishing for God to be here right now	", "	Saya bermimpi/berharap agar Tuhan berada disini saat ini	")
		};
		// Engine setup is asynchronous, and Frasa52TtsInitListener receives this activity for when
		// it completes.
		tts = new TextToSpeech(getApplicationContext(),new Frasa52TtsInitListener(this));
        listView.setOnItemClickListener(new Frasa52SpeakClickListener(this, wordEntries));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);
        // Inflated against listView for layout parameters without attaching; addHeaderView
        // attaches it.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        ((TextView)header.findViewById(R.id.judul)).setText("Cara Mengekspresikan Simpati dalam Bahasa Inggris, harapan, dan mimpi");
        // Must precede setAdapter on older ListView versions. It also shifts every phrase row down
        // by one position in click callbacks.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        // Errors while building the banner are caught here, so the list stays on screen even when
        // the ad fails.
        try{
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);

            AdView adView = new AdView(this);
            // Smart banner size follows the screen width.
            adView.setAdSize(AdSize.SMART_BANNER);
            String bannerId = this.getString(R.string.banner_id);
            // The key derivation is the same as in initAds; only the ciphertext differs.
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

            // The banner spans the container's width and wraps its own height.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(adView, lp);

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
