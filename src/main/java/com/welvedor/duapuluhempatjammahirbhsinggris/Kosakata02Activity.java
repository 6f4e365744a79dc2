/*
 * Presents 58 English family and kinship words with Indonesian meanings in a headed list, giving
 * the array to a click listener while a text-to-speech engine is set up. onCreate performs the
 * steps in a fixed sequence: the layout, the interstitial preload through initHelper and loadAd,
 * the list with its header and adapter, and last the banner added to the adView container. Both ad
 * unit ids come from Base64 constants decrypted with AES, keyed by the SHA-256 hash of the
 * banner_id string resource. onDestroy stops and then shuts down the speech engine.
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

import app.listeners.Kosakata02ItemClick;
import app.listeners.Kosakata02TtsInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata02Activity extends AppCompatActivity {
	
	public ListView listView;
	public TextToSpeech tts;
	public InterstitialAd adHelper;
	
	/**
	 * The InterstitialAd object is made first and kept even when the try fails. A failed hash,
	 * decryption or id assignment is printed and skips loadAd, so no request is sent.
	 */
	public void initHelper() {
		adHelper = new InterstitialAd(this);
		
		try {
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource
			String keySource = getString(R.string.banner_id);
			// The digest of the UTF-8 banner_id text is 32 bytes, so the key is 256-bit AES. Both
			// encrypted constants in this class depend on that resource staying unchanged.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// The provider's default mode and padding apply. Ciphertext made under a different
			// setting makes doFinal throw, which is caught and printed.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// The decrypted bytes become the id through the platform default charset, and loading
			// follows only after the id is set.
			adHelper.setAdUnitId(new String(decrypted));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Assumes initHelper already assigned adHelper, since a null adHelper throws here.
	 */
	public void loadAd() {
        AdRequest adRequest = AdRequestFactory.create();
        // Initiate a jeneric request to load it with an ad.
		adHelper.loadAd(adRequest);
	}

	/**
	 * The default back handling is replaced: ExitHelper.exit() runs and then finish() closes the
	 * activity.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		finish();
	}

	@Override
	public void onDestroy() {
		// tts is null when onCreate failed before building the engine.
		if (tts != null) {
			// stop halts any utterance in progress before shutdown releases the engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
        // Preload an ad
		initHelper();
		// Initialize the Listview
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry holds a number label without a trailing period, the English word and its
		// meaning, padded with tabs. Some English words repeat, such as Mother at 8 and 42,
		// Stepson at 24 and 55, and Stepdaughter at 25 and 50, so each occurrence is its own row
		// and position.
		WordEntry[] phrases = new WordEntry[] {
	            new WordEntry("\t1\t","\tGrandparents\t","\tKakek-nenek\t"),
	            new WordEntry("\t2\t","\tGrandfather\t","\tKakek\t"),
	            new WordEntry("\t3\t","\tGrandmother\t","\tNenek\t"),
	            new WordEntry("\t4\t","\tHusband\t","\t Suami\t"),
	            new WordEntry("\t5\t","\tWife\t","\tIstri\t"),
	            new WordEntry("\t6\t","\tParent\t","\tOrang tua\t"),
	            new WordEntry("\t7\t","\tFather\t","\tAyah\t"),
	            new WordEntry("\t8\t","\tMother\t","\tIbu\t"),
	            new WordEntry("\t9\t","\tDaughter\t","\tAnak perempuan\t"),
	            new WordEntry("\t10\t","\tSon\t","\tAnak laki-laki\t"),
	           	new WordEntry("\t11\t","\tSister\t","\tSaudara perempuan\t"),
	           	new WordEntry("\t12\t","\tBrother\t","\tSaudara laki-laki\t"),
	           	new WordEntry("\t13\t","\tGranddaughter\t","\tCucu perempuan\t"),
	           	new WordEntry("\t14\t","\tGrandson\t","\tCucu laki-laki\t"),
	           	new WordEntry("\t15\t","\tUncle\t","\tPaman\t"),
	           	new WordEntry("\t16\t","\tAunt\t","\tBibi\t"),
	           	new WordEntry("\t17\t","\tNiece\t","\tKeponakan perempuan\t"),
	           	new WordEntry("\t18\t","\tNephew\t","\tKeponakan laki-laki\t"),
	           	new WordEntry("\t19\t","\tCousin\t","\tSepupu\t"),
	           	new WordEntry("\t20\t","\tParent-in-law\t","\tMertua\t"),
	           	new WordEntry("\t21\t","\tSon-in-law\t","\tMenantu laki-laki\t"),
	           	new WordEntry("\t22\t","\tDaughter-in-law\t","\tMenantu perempuan\t"),
	           	new WordEntry("\t23\t","\tStep child\t","\tAnak tiri\t"),
	           	new WordEntry("\t24\t","\tStepson\t","\tAnak tiri laki-laki\t"),
	           	new WordEntry("\t25\t","\tStepdaughter\t","\tAnak tiri perempuan\t"),
	           	new WordEntry("\t26\t","\tBirth mother\t","\tibu kandung\t"),
	           	new WordEntry("\t27\t","\tchild\t","\tanak\t"),
	           	new WordEntry("\t28\t","\tchildhood\t","\tmasa anak-anak\t"),
	           	new WordEntry("\t29\t","\tchildren\t","\tanak-anak\t"),
	           	new WordEntry("\t30\t","\tdad\t","\tAyah\t"),
	           	new WordEntry("\t31\t","\tdaddy\t","\tayah\t"),
	           	new WordEntry("\t32\t","\tex\t","\tmantan, bekas\t"),
	           	new WordEntry("\t33\t","\tex husband\t","\tmantan suami\t"),
	           	new WordEntry("\t34\t","\tex wife\t","\tmantan istri\t"),
	           	new WordEntry("\t35\t","\tgrandpa\t","\tkakek\t"),
	           	new WordEntry("\t36\t","\tgramps\t","\tkakek (lebih informal)\t"),
	           	new WordEntry("\t37\t","\tgrandma\t","\tnenek\t"),
	           	new WordEntry("\t38\t","\tgranny\t","\tnenek\t"),
	           	new WordEntry("\t39\t","\tmama\t","\tibu\t"),
	           	new WordEntry("\t40\t","\tMom\t","\tIbu\t"),
	           	new WordEntry("\t41\t","\tMommy\t","\tIbu\t"),
	           	new WordEntry("\t42\t","\tMother\t","\tibu\t"),
	           	new WordEntry("\t43\t","\tMr.\t","\tTuan\t"),
	           	new WordEntry("\t44\t","\tMrs.\t","\tNyonya\t"),
	           	new WordEntry("\t45\t","\tMs.\t","\tNona\t"),
	           	new WordEntry("\t46\t","\tpapa\t","\tAyah\t"),
	           	new WordEntry("\t47\t","\tpop\t","\tAyah (panggilan)\t"),
	           	new WordEntry("\t48\t","\tstepbrother\t","\tsaudara tiri laki-laki\t"),
	           	new WordEntry("\t49\t","\tstepdad\t","\tAyah tiri\t"),
	           	new WordEntry("\t50\t","\tstepdaughter\t","\tAnak tiri perempuan\t"),
	           	new WordEntry("\t51\t","\tStepfather\t","\tAyah tiri\t"),
	           	new WordEntry("\t52\t","\tStepmom\t","\tibu tiri\t"),
	           	new WordEntry("\t53\t","\tStepmother\t","\tibu tiri\t"),
	           	new WordEntry("\t54\t","\tStepsister\t","\tsaudara tiri perempuan\t"),
	           	new WordEntry("\t55\t","\tStepson\t","\tanak tiri lk.\t"),
	           	new WordEntry("\t56\t","\ttwin brother\t","\tsaudara kembar laki-laki\t"),
	           	new WordEntry("\t57\t","\ttwin sister\t","\tsaudara kembar perempuan\t"),
	           	new WordEntry("\t58\t","\tTwins\t","\tsaudara kembar\t")
				};
		
		// Setup runs asynchronously, and Kosakata02TtsInit, which receives this activity, is
		// notified when it completes. Speaking before that point finds the engine not ready.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata02TtsInit(this));
		
		// Because a header is added below, the ListView reports phrases[0] as position 1 and
		// phrases[57] as position 58.
		listView.setOnItemClickListener(new Kosakata02ItemClick(this, phrases));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
		        R.layout.listview_header_hafalan, listView, false);
		
		TextView textView = (TextView) header.findViewById(R.id.judul);
		// The title text comes from the kosakata_02 resource, so it is not tied to the 58 entries.
		textView.setText(getString(R.string.kosakata_02));
		// Adding the header before setAdapter avoids the IllegalStateException that older platform
		// versions raise for headers added after an adapter.
		listView.addHeaderView(header);
		
		// Assign adapter to ListView
		listView.setAdapter(adapter);
		
		// Everything for the banner sits in one try, so any exception leaves the adView container
		// empty while the list remains usable.
		try {
			LinearLayout adLayout = (LinearLayout) findViewById(R.id.adView);
			
			// Setup AdView
			AdView adView = new AdView(this);
			// SMART_BANNER fills the screen width, with its height chosen from the screen size.
			adView.setAdSize(AdSize.SMART_BANNER);
			// This uses the same key derivation as initHelper but decrypts a different constant,
			// so the banner gets a separate unit id. Its request is built directly instead of
			// through AdRequestFactory.
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			// If decryption gives bytes that are not a valid id, the ad library's behaviour
			// decides what happens, and nothing here checks it.
			adView.setAdUnitId(new String(decrypted));
			
			// Request for Ads
			AdRequest adRequest = new AdRequest.Builder().build();
			
			// Load AdView with the ad request.
			adView.loadAd(adRequest);
			
			// Add adView to LinearLayout
			adLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
