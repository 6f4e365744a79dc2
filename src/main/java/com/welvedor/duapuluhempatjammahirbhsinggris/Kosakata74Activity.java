/*
 * Shows a fixed list of 19 English punctuation terms with their Indonesian meanings under a titled
 * header, with a banner ad at the bottom and an interstitial ad prepared as the screen opens.
 * onCreate builds one WordEntry array and gives that same array to both the row adapter and the
 * click listener. A TextToSpeech engine is held in tts until onDestroy shuts it down. Both ad unit
 * ids are decrypted at runtime with an AES key derived from the banner_id string resource.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.Kosakata74SpeechInitListener;
import app.listeners.Kosakata74WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata74Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	public InterstitialAd adHelper;

	/**
	 * Creates the interstitial, then starts loading it only if decrypting its unit id succeeds.
	 * adHelper is assigned before the try, so later callers never see null even when a step throws
	 * and the catch just prints the trace.
	 */
	public void initAdHelper() {
		adHelper = new InterstitialAd(this);
		try {
			// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// SHA-256 always yields 32 bytes, so whatever the length of banner_id, the key is a
			// 256-bit AES key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			loadInterstitialAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadInterstitialAd() {
		AdRequest adRequest = app.ads.AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// Back runs ExitHelper.onExit() and then finishes this screen directly; the interstitial
		// held in adHelper is not shown here.
		ExitHelper.onExit();
		this.finish();
	}

	@Override
	protected void onDestroy() {
		// tts is only assigned partway through onCreate, so it can still be null if an earlier
		// step there threw.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		initAdHelper();
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// Each field is padded with tab characters, and the first field numbers the rows 1 to 19,
		// so array index i carries row number i+1.
		WordEntry[] words = new WordEntry[] {
			new WordEntry("\t1\t", "\tperiod\t", "\tTitik (.)\t"),
			new WordEntry("\t2\t", "\tFull stop\t", "\tTitik (.)\t"),
			new WordEntry("\t3\t", "\tcomma\t", "\tKoma (,)\t"),
			new WordEntry("\t4\t", "\tsemi-colon\t", "\ttitik koma (;)\t"),
			new WordEntry("\t5\t", "\tcolon\t", "\ttitik dua (:)\t"),
			new WordEntry("\t6\t", "\thyphen\t", "\ttanda hubung (-)\t"),
			new WordEntry("\t7\t", "\tdash\t", "\ttanda pisah (\u2013)\t"),
			new WordEntry("\t8\t", "\tquestion mark\t", "\ttanda tanya (?)\t"),
			new WordEntry("\t9\t", "\texclamation mark\t", "\ttanda seru (!)\t"),
			new WordEntry("\t10\t", "\tslash, forward slash or oblique\t", "\tgaris miring  (/)\t"),
			new WordEntry("\t11\t", "\tbackslash\t", "\tgaris miring balik (\\)\t"),
			new WordEntry("\t12\t", "\tdouble quotation marks\t", "\ttanda petik dua (\u201c \u201d)\t"),
			new WordEntry("\t13\t", "\tsingle quotation marks\t", "\ttanda petik satu (\u2018 \u2018)\t"),
			new WordEntry("\t14\t", "\tapostrophe\t", "\tpenyingkat atau apostrof (\u2018)\t"),
			new WordEntry("\t15\t", "\tunderline\t", "\tgaris bawah (________)\t"),
			new WordEntry("\t16\t", "\tunderscore\t", "\tgaris bawah (_)\t"),
			new WordEntry("\t17\t", "\tround brackets\t", "\ttanda kurung  ()\t"),
			new WordEntry("\t18\t", "\tsquare brackets\t", "\ttanda kurung siku ( [] )\t"),
			new WordEntry("\t19\t", "\tellipsis mark\t", "\ttanda elipsis (\u2026.)\t"),
			};

		// The application context keeps the engine from holding on to this activity, while the
		// init listener is handed the activity itself.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata74SpeechInitListener(this));
		// The listener receives the same array instance that the adapter displays.
		OnItemClickListener km = new Kosakata74WordClickListener(this, words);
		listView.setOnItemClickListener(km);

		PhraseListAdapter ktkAdapter = new PhraseListAdapter(this, R.layout.list_item_row, words);

		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView title = (TextView) header.findViewById(R.id.judul);
		title.setText(getString(R.string.kosakata_74));
		// The header is added before setAdapter, which older ListView versions require. It takes
		// position 0, so a tap on "comma" (array index 2) arrives as position 3.
		listView.addHeaderView(header);
		listView.setAdapter(ktkAdapter);
		// The banner repeats the interstitial's key derivation but decrypts a different Base64
		// text. Any failure, including a missing adView container, is printed, and the screen
		// stays without a banner.
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
