/*
 * Shows a screen of ten numbered English phrases with Indonesian translations under a title about
 * other ways to say "looking forward to", with a speech engine and two ads. onCreate sets the
 * content view, then calls initAdHelper, which decrypts the interstitial unit id and calls loadAd.
 * After that it builds the list with PhraseListAdapter and hands the same entry array to
 * Frasa21ItemClick. Frasa21TtsInit receives the activity when the speech engine is created. A
 * smart banner with its own decrypted unit id ends the setup. The speech engine is released in
 * onDestroy.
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

import app.listeners.Frasa21ItemClick;
import app.listeners.Frasa21TtsInit;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa21Activity extends AppCompatActivity {
	public ListView listView;
	/**
	 * Public and null until onCreate assigns it; onDestroy checks for null before shutdown.
	 */
	public TextToSpeech tts;
	/**
	 * Holds the interstitial after initAdHelper runs; loadAd needs it to be non-null.
	 */
	public InterstitialAd adHelper;
	@Override
	public void onBackPressed() {
	    // ExitHelper.onExit runs first, then finish closes this activity; the superclass back
	    // handler is not called.
	    ExitHelper.onExit();
	    finish();
	}
        /**
         * If any decryption step or the load call throws, the exception is printed and swallowed.
         * The interstitial then keeps no unit id, or no load in progress.
         */
        public void initAdHelper(){
            adHelper = new InterstitialAd(this);
            try {
                // The ad unit id is stored AES-encrypted, keyed with the SHA-256 hash of banner_id
                String keySource = getString(R.string.banner_id);
                // The 32-byte SHA-256 digest of the banner_id text is the AES key, so editing that
                // resource breaks both decryptions in this class.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] keyBytes = keySource.getBytes("UTF-8");
                digest.update(keyBytes, 0, keyBytes.length);
                SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
                // Default AES settings from the provider are used; the ciphertext must match them.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                // The Base64 text is decoded to raw bytes and decrypted in one doFinal call.
                byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
                adHelper.setAdUnitId(new String(plain));
                // The load is requested only after setAdUnitId, which the ads library needs first.
                loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    public void loadAd() {
        // AdRequestFactory supplies the interstitial request, while the banner below uses a bare
        // builder.
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }
	@Override
	protected void onDestroy() {
		// Guards against onCreate having failed before the engine was created.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
                // The interstitial is set up before the list. Its errors are handled inside, so
                // list setup still runs.
                initAdHelper();
               
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode lets the list keep at most one entry checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// The number, phrase and translation strings all carry surrounding tab characters as
		// written.
		WordEntry[] daftarKata = {
			  new WordEntry("	1	","	I can't wait to meet you	","	Saya tidak sabar bertemu anda	")
			, new WordEntry("	2	","	I'm excited about …	","	Saya tertarik tentang …	")
			, new WordEntry("	3	","	I'm counting downs the days until we meet again	","	Saya menghitung hari sampai kita jumpa lagi	")
			, new WordEntry("	4	","	Please feel free to contact me anytime	","	Silahkan hubungi saya kapan saja	")
			, new WordEntry("	5	","	I have high hopes of …	","	Saya sangat berharap ….	")
			, new WordEntry("	6	","	I'm longing to hear from you	","	Saya ingin mendengar kabar dari anda	")
			, new WordEntry("	7	","	I anticipate	","	Saya mengantisipasi	")
			, new WordEntry("	8	","	I await the opportunity to ….	","	Saya menunggu kesempatan untuk	")
			, new WordEntry("	9	","	I have high expectations of …..	","	Saya memiliki harapan yang tinggi	")
			, new WordEntry("	10	","	I await your response	","	Saya menunggu respon anda	")
		};
                // The engine takes the application context rather than the activity, and the init
                // listener is given the activity.
                tts = new TextToSpeech(getApplicationContext(), new Frasa21TtsInit(this));
		// The listener shares the array the adapter displays.
		listView.setOnItemClickListener(new Frasa21ItemClick(this, daftarKata));
		LayoutInflater inflater = getLayoutInflater();
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, daftarKata);
		// Inflating against listView without attaching gives the header the list's layout params.
		ViewGroup header = (ViewGroup)inflater.inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Cara lain untuk mengatakan \"looking forward to\" (menantikan)");
		// The header must go in before setAdapter for older ListView versions. The header then
		// takes position 0, so entry 1 is at position 1.
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
                // Everything here only affects the banner; the list and speech engine are already
                // set up.
                try {

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                             LinearLayout.LayoutParams.WRAP_CONTENT);

            // The cast requires the adView view to be a LinearLayout; a mismatch is caught below.
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);

            // Create an ad.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // Same key as initAdHelper but a different ciphertext, giving the banner its own unit
            // id.
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keySource.getBytes("UTF-8");
            digest.update(keyBytes, 0, keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            adView.setAdUnitId(new String(plain));
           

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder()
        
                    .build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
            // The banner is added below after its load starts, full width and as tall as its
            // content.
            layout.addView(adView,lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
	}
	
}
