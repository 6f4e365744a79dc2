/*
 * Shows a vocabulary screen of fifteen numbered English words, each with an Indonesian
 * translation, under a title header, with a text-to-speech engine and two ads. onCreate drives
 * everything in order: it prepares and loads an interstitial through initAdHelper and loadAd,
 * fills the ListView through PhraseListAdapter, and passes the same entry array to the item click
 * listener. It then creates the speech engine, whose init listener receives the activity, and adds
 * a banner at the bottom. Both ad unit ids are kept as Base64 AES ciphertext and decrypted at run
 * time with a key taken from the SHA-256 hash of the banner_id string resource.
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

import app.listeners.Frasa20SpeechListener;
import app.listeners.PhraseItemClickListener20;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa20Activity extends AppCompatActivity {
	public ListView listView;
	/**
	 * Stays null until onCreate creates the engine, so onDestroy checks it before shutting it
	 * down.
	 */
	public TextToSpeech tts;
	/**
	 * Assigned in initAdHelper; loadAd dereferences it, so loadAd must not run before initAdHelper
	 * has assigned it.
	 */
	public InterstitialAd adHelper;
	@Override
	public void onBackPressed() {
	    // Back runs ExitHelper.onExit and then finish, without calling the superclass handler.
	    ExitHelper.onExit();
	    finish();
	}
    /**
     * Creates the interstitial, decrypts its unit id and starts the load. Any exception, such as a
     * missing algorithm or a wrong key, is caught and printed. The interstitial then exists but
     * has no load in progress, and onCreate carries on.
     */
    public void initAdHelper(){
            adHelper = new InterstitialAd(this);
            try {
                // The ad unit id is stored AES-encrypted, keyed with the SHA-256 hash of banner_id
                String keySource = getString(R.string.banner_id);
                // SHA-256 always gives 32 bytes, so the key is a 256-bit AES key. Any change to
                // the banner_id text changes the key, and doFinal then fails.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] keyBytes = keySource.getBytes("UTF-8");
                digest.update(keyBytes, 0, keyBytes.length);
                SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
                // Plain "AES" takes the provider's default mode and padding, so the stored text
                // decrypts only under those same defaults.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
                // new String uses the platform default charset, which is UTF-8 on Android.
                adHelper.setAdUnitId(new String(plain));
                // The load starts only after the unit id is set, because the ads library needs the
                // id before a request.
                loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    public void loadAd() {
        // The request comes from AdRequestFactory, unlike the banner in onCreate, which builds a
        // plain AdRequest itself.
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }
	@Override
	protected void onDestroy() {
		if (tts != null) {
			// shutdown releases the speech engine's connection when the activity goes away.
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
                // Runs before the list is built. Its own try/catch keeps an ad failure from
                // stopping the list setup.
                initAdHelper();
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Each field keeps the tab characters written around it, so any code that shows or speaks
		// a field gets them unless it trims them.
		WordEntry[] daftarKata = {
			  new WordEntry("	1	","	Careless	","	Ceroboh	")
			, new WordEntry("	2	","	Lazy	","	Malas	")
			, new WordEntry("	3	","	Conceited	","	Sombong	")
			, new WordEntry("	4	","	Stubborn	","	Keras kepala	")
			, new WordEntry("	5	","	Passive	","	Pendiam	")
			, new WordEntry("	6	","	Cheating	","	Curang	")
			, new WordEntry("	7	","	Impatient	","	Tidak sabaran	")
			, new WordEntry("	8	","	Shy	","	Pemalu	")
			, new WordEntry("	9	","	Mean	","	Jahat	")
			, new WordEntry("	10	","	Stupid	","	Bodoh	")
                        , new WordEntry("	11	","	Pessimistic	","	Pesimistis	")
                        , new WordEntry("	12	","	Reckless	","	Sembrono	")
                        , new WordEntry("	13	","	Selfish	","	Egois	")
                        , new WordEntry("	14	","	Haughty	","	Angkuh	")
                        , new WordEntry("	15	","	Gruff	","	Kasar	")
		};
               // The application context is passed so the engine does not hold this activity. The
               // init listener receives the activity itself.
               tts = new TextToSpeech(getApplicationContext(), new Frasa20SpeechListener(this));
		// The click listener gets the same array the adapter shows, so both refer to the same
		// entries.
		listView.setOnItemClickListener(new PhraseItemClickListener20(this, daftarKata));
		LayoutInflater inflater = getLayoutInflater();
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, daftarKata);
		// Passing listView as parent with attachToRoot false gives the header list layout params
		// without attaching it yet.
		ViewGroup header = (ViewGroup)inflater.inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("15 Karakter yang menghalangi anda untuk sukses");
		// The header is added before setAdapter, as older ListView versions require. Click
		// positions count the header as 0, so entry 1 arrives as position 1.
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		// A failure anywhere in this block only leaves the banner out; the list is already in
		// place.
		try {

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                             LinearLayout.LayoutParams.WRAP_CONTENT);

            // The view with id adView must be a LinearLayout. Otherwise the cast throws, and the
            // exception is caught below.
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);

            // Create an ad.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // This uses the same key derivation as initAdHelper but a different ciphertext, so
            // both ads depend on the same banner_id text.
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
            // The banner is added with full width and content height after its load has started.
            layout.addView(adView,lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
		
	}
    
}
