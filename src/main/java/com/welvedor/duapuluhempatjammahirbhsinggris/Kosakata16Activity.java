/*
 * Lists 20 classroom and office objects, English word beside Indonesian word, and speaks a word
 * when its row is tapped. onCreate sets up the interstitial, builds the entry array, starts the
 * speech engine and passes the one array to the click listener and the row adapter, then adds a
 * titled header. The banner and interstitial unit ids are decrypted with an AES key hashed from
 * the banner_id resource; errors are printed and skipped. onDestroy shuts down the speech engine.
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
import app.listeners.Kosakata16ItemClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.Kosakata16TtsInitListener;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata16Activity extends AppCompatActivity {
	
	/**
	 * Public for the listeners that receive this activity; null before onCreate sets it.
	 */
	public TextToSpeech textToSpeech;
	public ListView listView;
	/**
	 * Interstitial ad; it has no unit id if decryption in initSpeechHelper throws.
	 */
	public InterstitialAd speechHelper;

	@Override
	protected void onDestroy() {
		// Covers an onCreate that stopped before the engine was made.
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);
		
		// Runs first; its own catch keeps ad errors from stopping list setup.
		initSpeechHelper();
		
		listView = (ListView) findViewById(R.id.listView1);
		
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Row number, English word and Indonesian word, wrapped in tabs. The adapter and the click
		// listener share this array, so its order governs both display and lookup.
		final WordEntry[] entries = { 
				new WordEntry("\t1\t", "\tPaper\t", "\tKertas\t"),
				new WordEntry("\t2\t", "\tBook\t", "\tBuku\t"),
				new WordEntry("\t3\t", "\tPencil\t", "\tPensil\t"),
				new WordEntry("\t4\t", "\tPen\t", "\tPulpen\t"),
				new WordEntry("\t5\t", "\tComputer\t", "\tKomputer\t"),
				new WordEntry("\t6\t", "\tLaptop\t", "\tLaptop\t"),
				new WordEntry("\t7\t", "\tPrinter\t", "\tMesin Cetak\t"),
				new WordEntry("\t8\t", "\tGlue\t", "\tLem\t"),
				new WordEntry("\t9\t", "\tRuler\t", "\tPenggaris\t"),
				new WordEntry("\t10\t", "\tSharpener\t", "\tPeraut\t"),
				new WordEntry("\t11\t", "\tCorrectyion Pen\t", "\tTipe-X\t"),
				new WordEntry("\t12\t", "\tDesk/Table\t", "\tMeja\t"),
				new WordEntry("\t13\t", "\tChair\t", "\tKursi\t"),
				new WordEntry("\t14\t", "\tCupboard\t", "\tLemari\t"),
				new WordEntry("\t15\t", "\tClock\t", "\tJam\t"),
				new WordEntry("\t16\t", "\tDustbin\t", "\tTong Sampah\t"),
				new WordEntry("\t17\t", "\tProjector\t", "\tProyektor\t"),
				new WordEntry("\t18\t", "\tMouse\t", "\tTetikus\t"),
				new WordEntry("\t19\t", "\tRubber\t", "\tPenghapus Karet\t"),
				new WordEntry("\t20\t", "\tTelephone\t", "\tTelepon\t")
		};
		
		// Tied to the application context and released in onDestroy; the init listener gets this
		// activity so it can use textToSpeech when ready.
		textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata16TtsInitListener(this));
		
		// Because the header is position 0, "Paper" at entries[0] arrives as position 1.
		listView.setOnItemClickListener(new Kosakata16ItemClickListener(this,entries));
		
		PhraseListAdapter ad = new PhraseListAdapter(this,	R.layout.list_item_row, entries);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView,	false);
		TextView title= (TextView)header.findViewById(R.id.judul);
		title.setText(getString(R.string.kosakata_16));
		listView.addHeaderView(header);
		// The header was added first, as older platform versions require before setAdapter.
		listView.setAdapter(ad);
		
		// Any failure here drops only the banner; the list is already usable.
		try { AdView adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
	    // The ad unit id is stored encrypted; the key is the SHA-256 of the banner_id resource
	    Cipher cipher = Cipher.getInstance("AES");
	    // The digest is 32 bytes, an AES-256 key; a changed banner_id text makes doFinal throw and
	    // the banner is skipped.
	    MessageDigest sha = MessageDigest.getInstance("SHA-256");
	    byte[] key = getString(R.string.banner_id).getBytes("UTF-8");
	    sha.update(key, 0, key.length);
	    key = sha.digest();
	    SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
	    cipher.init(Cipher.DECRYPT_MODE, secretKey);
	    byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
	    byte[] srcBuff = cipher.doFinal(cipherData);
        
		adView.setAdUnitId(new String(srcBuff));
	    
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

	    // If this container is missing, addView throws and the catch swallows it.
	    LinearLayout ll = (LinearLayout) findViewById(R.id.adView);

	    LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(

	    		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


	    ll.addView(adView, rParams); } catch (Exception e) {e.printStackTrace();}
		
	}
	
	/**
	 * Creates the interstitial, decrypts its own unit id with the banner's key and requests an ad;
	 * any exception is printed.
	 */
	public void initSpeechHelper() {
		speechHelper = new InterstitialAd(this);
		
		try {
		        // The ad unit id is stored encrypted; the key is the SHA-256 of the banner_id resource
		        Cipher cipher = Cipher.getInstance("AES");
		        MessageDigest sha = MessageDigest.getInstance("SHA-256");
		        byte[] key = getString(R.string.banner_id).getBytes("UTF-8");
		        sha.update(key, 0, key.length);
		        key = sha.digest();
		        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
		        cipher.init(Cipher.DECRYPT_MODE, secretKey);
		        byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
		        byte[] srcBuff = cipher.doFinal(cipherData);
		        
			speechHelper.setAdUnitId(new String(srcBuff));
			loadAdRequest();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reloads the interstitial on demand; speechHelper must already exist.
	 */
	public void loadAdRequest() {
		AdRequest adRequest = AdRequestFactory.create();
		// Hands the request to the interstitial's internal loader
		speechHelper.loadAd(adRequest);
	}
	
	/**
	 * Calls ExitHelper.exit() and then finishes this activity.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		this.finish();
	}

}
