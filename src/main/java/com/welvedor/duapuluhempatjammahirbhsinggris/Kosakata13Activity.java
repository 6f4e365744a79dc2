/*
 * Shows a numbered list of English number words with a title header, a tap-to-speak click handler
 * and two ads. onCreate first starts the interstitial, then builds the word array, creates the
 * speech engine and hands the same array to both the click listener and the row adapter, so shown
 * rows and looked-up entries stay aligned. Both ad unit ids are decrypted at run time with an AES
 * key derived from the banner_id string resource. A failure in either ad block is printed and
 * swallowed, so the list still works. onDestroy releases the speech engine.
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
import app.listeners.Kosakata13SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.TtsInitKosakata13;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata13Activity extends AppCompatActivity {
	
	/**
	 * Public, so any object handed this activity, such as the speech init callback, can reach the
	 * engine; null until onCreate creates it.
	 */
	public TextToSpeech textToSpeech;
	public ListView listView;
	/**
	 * Interstitial ad set up by initSpeechHelper before the list exists; it keeps no unit id if
	 * decryption fails.
	 */
	public InterstitialAd speechHelper;

	@Override
	protected void onDestroy() {
		// The check covers an onCreate that ended before the engine was created; shutdown releases
		// the engine.
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);
		
		// Runs before the list is built; its own try/catch keeps an ad failure from stopping the
		// rest of onCreate.
		initSpeechHelper();
		
		listView = (ListView) findViewById(R.id.listView1);
		
		// At most one row can be checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry holds a row label, a numeral and its English words, padded with tabs. From
		// row 31 the label and the numeral part ways: row 31 holds 40, row 37 holds 100 and row 43
		// holds 1,000,000,000. The adapter and the click listener share this one array, so its
		// order is both the display order and the lookup order.
		final WordEntry[] entries = { 
				new WordEntry("\t1.\t", "\t1\t", "\tOne\t"),
				new WordEntry("\t2.\t", "\t2\t", "\tTwo \t"),
				new WordEntry("\t3.\t", "\t3\t", "\tThree\t"),
				new WordEntry("\t4.\t", "\t4\t", "\tFour\t"),
				new WordEntry("\t5.\t", "\t5\t", "\tFive \t"),
				new WordEntry("\t6.\t", "\t6\t", "\tSix\t"),
				new WordEntry("\t7.\t", "\t7\t", "\tSeven\t"),
				new WordEntry("\t8.\t", "\t8\t", "\tEight\t"),
				new WordEntry("\t9.\t", "\t9\t", "\tNine\t"),
				new WordEntry("\t10.\t", "\t10\t", "\tTen\t"),
				new WordEntry("\t11.\t", "\t11\t", "\tEleven\t"),
				new WordEntry("\t12.\t", "\t12\t", "\tTwelve \t"),
				new WordEntry("\t13.\t", "\t13\t", "\tThirteen\t"),
				new WordEntry("\t14.\t", "\t14\t", "\tFourteen\t"),
				new WordEntry("\t15.\t", "\t15\t", "\tFifteen\t"),
				new WordEntry("\t16.\t", "\t16\t", "\tSixteen\t"),
				new WordEntry("\t17.\t", "\t17\t", "\tSeventeen\t"),
				new WordEntry("\t18.\t", "\t18\t", "\tEighteen\t"),
				new WordEntry("\t19.\t", "\t19\t", "\tNineteen\t"),
				new WordEntry("\t20.\t", "\t20\t", "\tTwenty\t"),
				new WordEntry("\t21.\t", "\t21\t", "\tTwenty one\t"),
				new WordEntry("\t22.\t", "\t22\t", "\tTwenty two\t"),
				new WordEntry("\t23.\t", "\t23\t", "\tTwenty three\t"),
				new WordEntry("\t24.\t", "\t24\t", "\tTwenty four\t"),
				new WordEntry("\t25.\t", "\t25\t", "\tTwenty five\t"),
				new WordEntry("\t26.\t", "\t26\t", "\tTwenty six\t"),
				new WordEntry("\t27.\t", "\t27\t", "\tTwenty seven\t"),
				new WordEntry("\t28.\t", "\t28\t", "\tTwenty eight\t"),
				new WordEntry("\t29.\t", "\t29\t", "\tTwenty nine\t"),
				new WordEntry("\t30.\t", "\t30\t", "\tThirty \t"),
				new WordEntry("\t31.\t", "\t40\t", "\tForty\t"),
				new WordEntry("\t32.\t", "\t50\t", "\tFifty\t"),
				new WordEntry("\t33.\t", "\t60\t", "\tSixty\t"),
				new WordEntry("\t34.\t", "\t70\t", "\tSeventy\t"),
				new WordEntry("\t35.\t", "\t80\t", "\tEighty\t"),
				new WordEntry("\t36.\t", "\t90\t", "\tNinety\t"),
				new WordEntry("\t37.\t", "\t100\t", "\tOne hundred\t"),
				new WordEntry("\t38.\t", "\t101\t", "\tone hundred and one\t"),
				new WordEntry("\t39.\t", "\t102\t", "\tOne hundred and two\t"),
				new WordEntry("\t40.\t", "\t103\t", "\tOne hundred and three\t"),
				new WordEntry("\t41.\t", "\t1,000\t", "\tOne thousand\t"),
				new WordEntry("\t42.\t", "\t1,000,000\t", "\tOne million\t"),
				new WordEntry("\t43.\t", "\t1,000,000,000\t", "\tOne billion\t")
		};
		
		// The application context keeps the engine from holding this activity; it is shut down in
		// onDestroy. The init callback receives this activity, so it can reach textToSpeech once the
		// engine is ready.
		textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitKosakata13(this));
		
		// The header takes position 0 in click callbacks, so entries[0] is reported at position 1.
		listView.setOnItemClickListener(new Kosakata13SpeakClickListener(this,entries));
		
		PhraseListAdapter ad = new PhraseListAdapter(this,	R.layout.list_item_row, entries);
		// Inflating with listView as parent but attachToRoot false gives the header ListView
		// layout params without attaching it yet.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView,	false);
		TextView title= (TextView)header.findViewById(R.id.judul);
		title.setText(getString(R.string.kosakata_13));
		// The header is added before setAdapter, which older platform versions require.
		listView.addHeaderView(header);
		listView.setAdapter(ad);
		
		
		// All banner steps share one try, so any failure (a wrong key, a missing container) leaves
		// the screen without a banner but with the list already in place.
		try { AdView adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
	    // The ad unit id is stored encrypted; the key is the SHA-256 of the banner_id resource
	    Cipher cipher = Cipher.getInstance("AES");
	    // SHA-256 turns resource text of any length into 32 bytes, a valid AES-256 key length. If
	    // the banner_id text changes, the key changes, doFinal throws, and the banner is skipped.
	    MessageDigest sha = MessageDigest.getInstance("SHA-256");
	    byte[] key = getString(R.string.banner_id).getBytes("UTF-8");
	    sha.update(key, 0, key.length);
	    key = sha.digest();
	    SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
	    cipher.init(Cipher.DECRYPT_MODE, secretKey);
	    byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
	    byte[] srcBuff = cipher.doFinal(cipherData);
        
		// The bytes are turned into text with the platform's default charset.
		adView.setAdUnitId(new String(srcBuff));
	    
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // Loading starts before the view is attached; the view shows the ad once it arrives.
	    adView.loadAd(adRequest);

	    // Container from the layout; if it is absent, addView throws and the catch below swallows
	    // it.
	    LinearLayout ll = (LinearLayout) findViewById(R.id.adView);

	    // Full width, with the height taken from the ad.
	    LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(

	    		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


	    ll.addView(adView, rParams); } catch (Exception e) {e.printStackTrace();}
		
	}
	
	/**
	 * Creates the interstitial and gives it a unit id, decrypted the same way as the banner's but
	 * from its own cipher text, then starts the first load. Any exception is printed and leaves
	 * the interstitial without a unit id or request.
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
		        // This cipher text differs from the banner's, so under the same key it yields a
		        // different unit id.
		        byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
		        byte[] srcBuff = cipher.doFinal(cipherData);
		        
			speechHelper.setAdUnitId(new String(srcBuff));
			loadAdRequest();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Public, so it can be called again to fetch a fresh interstitial. It builds the request
	 * through AdRequestFactory, not the plain builder the banner uses, and needs speechHelper to
	 * be set first.
	 */
	public void loadAdRequest() {
		AdRequest adRequest = AdRequestFactory.create();
		// Hands the request to the interstitial's internal loader
		speechHelper.loadAd(adRequest);
	}
	
	/**
	 * Replaces the default back handling: calls ExitHelper.exit() and then finishes this activity.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		this.finish();
	}

}
