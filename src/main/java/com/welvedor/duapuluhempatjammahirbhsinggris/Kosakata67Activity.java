/*
 * Shows a numbered list of English words for hair types with Indonesian meanings, speaks the
 * tapped entry, and loads an interstitial and a banner ad. onCreate first calls setupHelper, then
 * builds the word array, starts TextToSpeech, and gives the array to both the click listener and
 * the adapter. Both ad unit ids are recovered by AES-decrypting Base64 blobs, with the SHA-256
 * hash of the banner_id resource as the key. The listeners receive this activity, so they can
 * reach its public tts field.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.Kosakata67SpeakClickListener;
import app.listeners.Kosakata67TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata67Activity extends AppCompatActivity {
	
	public ListView listView;
	/**
	 * Non-null after setupHelper, but it has an ad unit id only if decryption succeeded.
	 */
	public InterstitialAd helper;
	public TextToSpeech tts;
	
	/**
	 * Sets the ad unit id before requestAd, which needs it; an exception skips both.
	 */
	public void setupHelper(){
		helper = new InterstitialAd(this);
		try {
			// the ad unit id is stored AES-encrypted with a key derived from banner_id
			String bannerId = getString(R.string.banner_id);
			// The 32-byte SHA-256 digest serves as a 256-bit AES key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bytes = bannerId.getBytes("UTF-8");
			digest.update(bytes, 0, bytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			// doFinal throws on a wrong key or altered blob, which skips the rest of the block.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			helper.setAdUnitId(new String(decrypted));
			requestAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void requestAd(){
		AdRequest adRequest = new AdRequest.Builder().build();
		helper.loadAd(adRequest);
	}
	
	@Override
	public void onBackPressed() {
		// Runs the shared exit step, then finishes without the default back handling.
		ExitHelper.beforeExit();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// tts is null if onCreate never reached its construction.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// The interstitial starts loading before the list exists.
		setupHelper();
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE); //setting select list item

		// Each entry is a number, an English term and its Indonesian meaning, with tabs and
		// trailing spaces kept as written.
		WordEntry[] wordEntries = new WordEntry[]{
			      new WordEntry("	1	", 	"	Blonde hair / Blonde 	"	, 	"	Rambut pirang / Orang berambut pirang	"	),
			      new WordEntry("	2	", 	"	Brown hair / Brunette 	"	, 	"	Rambut cokelat / Orang berambut cokelat	"	),
			      new WordEntry("	3	", 	"	Red hair / Redhead 	"	, 	"	Rambut merah / Orang berambut merah	"	),
			      new WordEntry("	4	", 	"	Black hair 	"	, 	"	Rambut hitam	"	),					     	  
			      new WordEntry("	5	", 	"	Grey hair 	"	, 	"	Rambut beruban	"	),
			      new WordEntry("	6	", 	"	Curly hair 	"	, 	"	Rambut keriting	"	),
			      new WordEntry("	7	", 	"	Straight hair 	"	, 	"	Rambut lurus	"	),
			      new WordEntry("	8	", 	"	Wavy hair 	"	, 	"	Rambut ikal	"	),					     	  
			      new WordEntry("	9	", 	"	Dyed hair 	"	, 	"	Rambut yang diwarnai	"	),
			      new WordEntry("	10	", 	"	Long hair 	"	, 	"	Rambut panjang	"	),
			      new WordEntry("	11	", 	"	Short hair 	"	, 	"	Rambut pendek	"	),
			      new WordEntry("	12	", 	"	Bald	"	, 	"	Botak	"	),					     	  
			      new WordEntry("	13	", 	"	Medium length hair 	"	, 	"	Rambut sedang	"	),

			};

		// The engine initialises asynchronously and reports to the listener, which is handed this
		// activity.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata67TtsInitListener(this)); //instantiate TextToSpeech (tts)
		
		// The press speak one Item in our ListView
		listView.setOnItemClickListener(new Kosakata67SpeakClickListener(this, wordEntries));
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row,wordEntries);
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView textView = (TextView)header.findViewById(R.id.judul); //setup header text		
		textView.setText(getString(R.string.kosakata_67)); //setup header		
		// Added before setAdapter, as older Android versions require.
		listView.addHeaderView(header);	//setup header
		listView.setAdapter(adapter); //setup our adapter

		// Any failure in the banner setup leaves the list on screen and the banner out.
		try {
			LinearLayout l = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String bannerId = getString(R.string.banner_id);
			// The key is derived in the same way as in setupHelper, but a different blob is
			// decrypted here for the banner.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bytes = bannerId.getBytes("UTF-8");
			digest.update(bytes, 0, bytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest req = new AdRequest.Builder().build();
			adView.loadAd(req);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Added to the container only after every earlier step has succeeded.
			l.addView(adView,lp);
		} catch (Exception e) {
			// The error is only logged, so no banner is shown.
			e.printStackTrace();
		}
	}

}
