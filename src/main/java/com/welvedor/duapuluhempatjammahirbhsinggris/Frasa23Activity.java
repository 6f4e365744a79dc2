/*
 * Shows a screen of twenty numbered English daily-activity phrases with Indonesian translations
 * under a title header, with a text-to-speech engine and two ads. In onCreate, initAdHelper builds
 * the interstitial, decrypts its unit id and hands off to loadAd. Next, PhraseListAdapter shows
 * the entry array, and the same array goes to Frasa23SpeakClickListener. Frasa23InitListener
 * receives the activity when the engine is created, and a smart banner is decrypted and attached
 * last. Both unit ids come from Base64 AES ciphertext under a key hashed from the banner_id string
 * resource. onDestroy stops and shuts down the engine.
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

import app.listeners.Frasa23InitListener;
import app.listeners.Frasa23SpeakClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa23Activity extends AppCompatActivity {
	public ListView listView;
	/**
	 * Remains null until onCreate creates the engine; onDestroy tests for that.
	 */
	public TextToSpeech tts;
	/**
	 * Set by initAdHelper; loadAd uses it, so the call order initAdHelper then loadAd must hold.
	 */
	public InterstitialAd adHelper;
	@Override
	public void onBackPressed() {
	    // Back calls ExitHelper.onExit and then finish; super.onBackPressed is not called.
	    ExitHelper.onExit();
	    finish();
	}
	
        /**
         * The interstitial object is created before the try, so it exists even if decryption
         * fails. In that case it has no unit id and no load is started, and the exception is only
         * printed.
         */
        public void initAdHelper(){
            adHelper = new InterstitialAd(this);
            try {
                // The ad unit id is stored AES-encrypted, keyed with the SHA-256 hash of banner_id
                String keySource = getString(R.string.banner_id);
                // The SHA-256 digest of banner_id, 32 bytes long, becomes an AES-256 key; changing
                // the resource text makes decryption fail.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] keyBytes = keySource.getBytes("UTF-8");
                digest.update(keyBytes, 0, keyBytes.length);
                SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
                // Without an explicit mode or padding, the cipher uses the provider's AES
                // defaults, which the stored ciphertext must match.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                // The Base64 string is decoded and decrypted in a single doFinal.
                byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
                adHelper.setAdUnitId(new String(plain));
                // loadAd runs only after the unit id is in place, as the ads library requires.
                loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    public void loadAd() {
        // AdRequestFactory builds this request; the banner in onCreate builds its own with
        // AdRequest.Builder.
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }
	@Override
	public void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
                // Ad errors are caught inside initAdHelper, so the list below is still built.
                initAdHelper();
		listView = (ListView) findViewById(R.id.listView1);
                
		// Single choice mode allows at most one checked row.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Twenty entries, each string padded with tabs as written. Entries 2 and 11 both translate
		// to Mandi, and nothing here requires translations to be unique.
		WordEntry[] daftarKata = {
			  new WordEntry("	1	","	Get Up	","	Bangun	")
			, new WordEntry("	2	","	Take a shower	","	Mandi	")
			, new WordEntry("	3	","	Brush my teeth	","	monggosok gigi saya	")
			, new WordEntry("	4	","	Shave	","	bercukur	")
			, new WordEntry("	5	","	Get dressed	","	berpakaian 	")
			, new WordEntry("	6	","	Wash my face	","	mencuci wajah saya 	")
			, new WordEntry("	7	","	Put make-up on	","	Menggunakan perias wajah	")
			, new WordEntry("	8	","	Brush/comb my hair	","	menyisir rambut saya	")
			, new WordEntry("	9	","	Take the rubbish out	","	membuang sampah ke luar	")
			, new WordEntry("	10	","	Wash the dishes	","	mencuci piring kotor	")
			, new WordEntry("	11	","	Take a bath	","	Mandi	")
			, new WordEntry("	12	","	Go to bed	","	Tidur	")
			, new WordEntry("	13	","	Make Breakfast	","	Membuat sarapan	")
			, new WordEntry("	14	","	Make lunch	","	menyiapkan makan siang	")
			, new WordEntry("	15	","	cook	","	memasak	")
			, new WordEntry("	16	","	make dinner	","	membuat makan malam	")
			, new WordEntry("	17	","	feed the dog	","	memberi makan anjing	")
			, new WordEntry("	18	","	feed the cat	","	memberi makan kucing	")
			, new WordEntry("	19	","	eat/have lunch	","	menyantap makan siang	")
			, new WordEntry("	20	","	eat/have dinner	","	menyantap makan malam	")
		};
               
                // The application context is handed to the engine and the activity to the init
                // listener.
                tts = new TextToSpeech(getApplicationContext(), new Frasa23InitListener(this));
		// The adapter and this listener share one array, so the list and the click handling refer
		// to the same entries.
		listView.setOnItemClickListener(new Frasa23SpeakClickListener(this, daftarKata));
		LayoutInflater inflater = getLayoutInflater();
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, daftarKata);
		// The header inflates with listView's layout params but is not attached until
		// addHeaderView.
		ViewGroup header = (ViewGroup)inflater.inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Bagaimana menyatakan aktivitas sehari-hari dalam bahasa Inggris");
		// The header goes in before setAdapter, as older ListView versions require. It occupies
		// position 0, so entry 20 is at position 20.
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		// Failures in this block affect only the banner, since the list and engine are already set
		// up.
		try {

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                             LinearLayout.LayoutParams.WRAP_CONTENT);

            // The view with id adView must be a LinearLayout for this cast; a different type
            // throws, and the catch below handles it.
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);

            // Create an ad.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The banner repeats the interstitial's key derivation with a second ciphertext,
            // yielding its own unit id.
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
            // The banner is attached at full width and content height once loading has started.
            layout.addView(adView,lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
	}
       
	
}
