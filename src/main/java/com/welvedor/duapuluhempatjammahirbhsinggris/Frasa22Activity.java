/*
 * Shows a screen of ten English phrases for asking someone to repeat themselves, each numbered and
 * paired with an Indonesian translation, plus a speech engine and two ads. onCreate calls
 * initAdHelper, which decrypts the interstitial unit id and passes control to loadAd. onCreate
 * then fills the ListView with PhraseListAdapter and gives the entry array to
 * Frasa22SpeakListener. It creates the engine with Frasa22TtsInit and finally appends a smart
 * banner. Both unit ids are Base64 AES ciphertext keyed by the SHA-256 hash of the banner_id
 * string resource. onDestroy stops speech and then releases the engine.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.LayoutInflater;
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
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import app.listeners.Frasa22SpeakListener;
import app.listeners.Frasa22TtsInit;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa22Activity extends AppCompatActivity {
	public ListView listView;
	/**
	 * Null until onCreate builds the engine; onDestroy relies on that null check.
	 */
	public TextToSpeech tts;
	/**
	 * initAdHelper assigns it before loadAd is reached; loadAd would fail on null.
	 */
	public InterstitialAd adHelper;
	@Override
	protected void onDestroy() {
	    // If onCreate never reached the engine creation, tts is still null and there is nothing to
	    // stop.
	    if (tts != null) {
	        // stop cuts off any utterance still playing before shutdown releases the engine.
	        tts.stop();
	        tts.shutdown();
	    }
	    super.onDestroy();
	}
	@Override
	public void onBackPressed() {
	    // ExitHelper.onExit runs before finish; the default back behaviour from the superclass is
	    // not invoked.
	    ExitHelper.onExit();
	    finish();
	}
   /**
    * Every step from key derivation to the load call is inside one try. A failure at any step, for
    * example a BadPaddingException from a wrong key, is printed and skipped, and onCreate
    * continues.
    */
   public void initAdHelper(){
            adHelper = new InterstitialAd(this);
            try {
                // The ad unit id is stored AES-encrypted, keyed with the SHA-256 hash of banner_id
                String keySource = getString(R.string.banner_id);
                // SHA-256 output is 32 bytes, giving an AES-256 key. The same banner_id text must
                // be used as when the ciphertext was made.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] keyBytes = keySource.getBytes("UTF-8");
                digest.update(keyBytes, 0, keyBytes.length);
                SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
                // "AES" alone selects the provider's default mode and padding.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
                // The bytes become a String in the platform default charset, UTF-8 on Android.
                adHelper.setAdUnitId(new String(plain));
                // The unit id must be set before the request is made.
                loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    public void loadAd() {
        // The interstitial request is built by AdRequestFactory, not inline like the banner's.
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
                // Ad setup comes first but cannot abort onCreate, since initAdHelper catches its
                // own exceptions.
                initAdHelper();
		listView = (ListView) findViewById(R.id.listView1);
                
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Each string keeps its surrounding tabs as written; the number field is text, not an int.
		WordEntry[] daftarKata = {
			  new WordEntry("	1	","	Pardon?	","	Maaf?	")
			, new WordEntry("	2	","	What?	","	Apa?	")
			, new WordEntry("	3	","	What was that?	","	Apa itu tadi?	")
			, new WordEntry("	4	","	I still didn't get that	","	Saya masih belum mengerti	")
			, new WordEntry("	5	","	Could you repeat what you said?	","	Bisakah Anda mengulangi apa yang Anda katakan?	")
			, new WordEntry("	6	","	I'm afraid I didn't catch that	","	Saya khawatir saya tidak menangkapnya	")
			, new WordEntry("	7	","	Sorry, could you speak up, please?	","	Maaf, bisakah Anda berbicara?	")
			, new WordEntry("	8	","	Sorry, could you speak more slowly, please?	","	Maaf, bisakah Anda berbicara lebih pelan-pelan?	")
			, new WordEntry("	9	","	I'm sorry I didn't catch that. Could you repeat that, please?	","	Maaf saya tidak menangkap itu. Bisakah Anda mengulanginya?	")
			, new WordEntry("	10	","	I missed that. Could you say it again, please?	","	Saya melewatkan itu. Bisakah Anda mengatakannya lagi?	")
		};
               
                // The application context keeps the speech engine from referencing this activity,
                // while the listener is handed the activity.
                tts = new TextToSpeech(getApplicationContext(), new Frasa22TtsInit(this));
		// The adapter and the listener use one shared array, so the entries they see always match.
		listView.setOnItemClickListener(new Frasa22SpeakListener(this, daftarKata));
		LayoutInflater inflater = getLayoutInflater();
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, daftarKata);
		// With attachToRoot false, the header gets the list's layout params but is attached only
		// by addHeaderView.
		ViewGroup header = (ViewGroup)inflater.inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Bagaimana cara meminta orang lain untuk mengulang sesuatu");
		// Adding the header before the adapter matters on older ListView versions. The header
		// takes position 0, so entry 1 is at position 1.
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		// An exception here only loses the banner.
		try {

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                             LinearLayout.LayoutParams.WRAP_CONTENT);

            // The layout under id adView is cast to LinearLayout; if it is another type, the catch
            // below handles it.
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);

            // Create an ad.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // Same key as the interstitial, different ciphertext, so the banner decrypts to its
            // own unit id.
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keySource.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            adView.setAdUnitId(new String(plain));
           

            AdRequest adRequest = new AdRequest.Builder()
        
                    .build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
            // The banner is appended at full width with content height, after its load has begun.
            layout.addView(adView,lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
	}
       
	
}
