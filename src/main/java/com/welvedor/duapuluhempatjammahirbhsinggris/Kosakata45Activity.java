/*
 * Shows a screen of 17 numbered English frequency adverbs with Indonesian meanings and speaks a
 * tapped entry through text-to-speech. The flow matches the other vocabulary screens. It requests
 * an interstitial, fills the list under a title header, and then attaches a banner. Each ad's unit
 * id is decrypted from Base64 text with an AES key taken from the SHA-256 of a string resource.
 * onDestroy stops any speech before shutting the engine down.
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

import app.listeners.Kosakata45ItemSpeaker;
import app.listeners.Kosakata45LocaleInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import app.ads.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata45Activity extends AppCompatActivity {
	public ListView listView;
	public InterstitialAd adHelper; 
	public TextToSpeech tts; 
	
	/**
	 * Assigns adHelper outside the try, so it exists even if decryption fails; loadInterstitial is
	 * reached only when decryption succeeds.
	 */
	public void setupInterstitial(){		
		 // Interstitial ad
		 adHelper = new InterstitialAd(this);
		 try {
		 	// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
		 	String key = getString(R.string.banner_id);
		 	MessageDigest digest = MessageDigest.getInstance("SHA-256");
		 	// UTF-8 bytes give a 32-byte digest, used as a 256-bit AES key.
		 	byte[] keyBytes = key.getBytes("UTF-8");
		 	digest.update(keyBytes, 0, keyBytes.length);
		 	SecretKeySpec spec = new SecretKeySpec(digest.digest(), "AES");
		 	// Mode and padding come from the provider's default AES transformation.
		 	Cipher cipher = Cipher.getInstance("AES");
		 	cipher.init(Cipher.DECRYPT_MODE, spec);
		 	byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
		 	// The decrypted bytes are turned into the unit id with the platform default charset.
		 	adHelper.setAdUnitId(new String(unitId));
		 	loadInterstitial();
		 } catch (Exception e) {
		 	e.printStackTrace();
		 }
	}
	
	/**
	 * Depends on adHelper being set by setupInterstitial first; otherwise loadAd is called on
	 * null.
	 */
	public void loadInterstitial () {
		AdRequest ad = AdRequestFactory.create();
	 	adHelper.loadAd(ad);
	}
	
	@Override
    public void onBackPressed() {
        // Skips super.onBackPressed and closes the activity with finish after
        // ExitHelper.confirmExit.
        ExitHelper.confirmExit();
        finish();
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);
        // Runs after setContentView and before the list is built, so the ad request starts early.
        setupInterstitial();
		listView = (ListView)findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Entries carry tab-padded number, English and Indonesian strings, as written.
		WordEntry[] wordLists = new WordEntry[] {

			new WordEntry( "	1	","	always	", "	selalu	"),			
			new WordEntry( "	2	","	usually	", "	biasanya	"),			
			new WordEntry( "	3	","	sometimes	", "	kadang-kadang	"),			
			new WordEntry( "	4	","	often	", "	sering	"),			
			new WordEntry( "	5	","	seldom	", "	jarang	"),			
			new WordEntry( "	6	","	rarely	", "	jarang	"),			
			new WordEntry( "	7	","	ever	", "	pernah	"),			
			new WordEntry( "	8	","	never	", "	tidak pernah	"),			
			new WordEntry( "	9	","	hardly ever	", "	hampir tak pernah	"),			
			new WordEntry( "	10	","	frequently	", "	seringkali	"),			
			new WordEntry( "	11	","	generally	", "	umumnya	"),			
			new WordEntry( "	12	","	continually	", "	terus menerus	"),			
			new WordEntry( "	13	","	occasionally	", "	adakalanya	"),			
			new WordEntry( "	14	","	scarely	", "	hampir tidak	"),			
			new WordEntry( "	15	","	repeatedly	", "	berulang-ulang	"),			
			new WordEntry( "	16	","	regularly	", "	secara teratur	"),			
			new WordEntry( "	17	","	periodically	", "	pada waktu tertentu 	"),			
		};
		
		// listener called once the text-to-speech engine has been initialized
		tts = new TextToSpeech(this.getApplicationContext(), new Kosakata45LocaleInit(this));
		// The header added below sits at list position 0, so click positions are one higher than
		// indices into wordLists.
		listView.setOnItemClickListener(new Kosakata45ItemSpeaker(this, wordLists)); 
		
		PhraseListAdapter adapter = new PhraseListAdapter(this,
			R.layout.list_item_row,
			wordLists);

		// Not attached on inflate, because addHeaderView attaches it, and added before setAdapter
		// as older platform versions require.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText(getString(R.string.kosakata_45));
		listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		
		// ------------------ start: display banner --------------------------
		try{
			// A failure anywhere here is printed, and the screen stays usable without a banner.
			LinearLayout layout = (LinearLayout)findViewById(R.id.adView);		
 			AdView adView = new AdView(this);
 			adView.setAdSize(AdSize.SMART_BANNER);
			// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec spec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			// Same key as the interstitial, different ciphertext for the banner unit id.
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(unitId));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Full width and wrapped height inside the R.id.adView container.
			layout.addView(adView, lp);
		}catch(Exception e){
			e.printStackTrace();
		}
		// ------------------ end: display banner ----------------------------
    }
	
	@Override
	protected void onDestroy() {
		// stop interrupts the current utterance and drops queued ones before shutdown releases the
		// engine; null means onCreate never got that far.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
}
