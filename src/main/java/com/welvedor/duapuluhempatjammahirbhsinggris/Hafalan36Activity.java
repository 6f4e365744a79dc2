/*
 * Presents ten English phrases with Indonesian translations in a ListView topped by a titled
 * header, backs them with a text-to-speech engine, and places a banner ad in its own container.
 * The same phrase array feeds the adapter that draws rows and the click listener that reacts to
 * taps. The engine is started during onCreate and is stopped and released in onDestroy. Back
 * navigation calls a shared exit helper and then finishes.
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

import app.listeners.Hafalan36LocaleInit;
import app.listeners.Hafalan36WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan36Activity extends AppCompatActivity { 

	public ListView listView;
	/**
	 * Set in onCreate. The engine's readiness arrives asynchronously through its init listener.
	 */
	public TextToSpeech tts;
	
	@Override
	public void onBackPressed() {
		// finish() closes the screen here, and the default back handling is not called.
		ExitHelper.exit();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		if (tts != null) {
			// Halts any utterance still playing before shutdown releases the engine. The null
			// check covers a failed onCreate.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Fields per entry are a number label, the English phrase and the Indonesian translation,
		// padded with tabs. Index 0 is phrase 1.
		final WordEntry phrases[] = {
				new WordEntry("1.	" , "	It's a long story	" , "	Ceritanya panjang	")
		        , new WordEntry("2.	" , "	All right	" , "	Baiklah	")
				, new WordEntry("3.	" , "	get them!!	" , "	kejar mereka!!	")
				, new WordEntry("4.	" , "	I'm loving this	" , "	Saya suka ini	")
				, new WordEntry("5.	" , "	That's right	" , "	Tepat sekali	")
				, new WordEntry("6.	" , "	Hurry up. Let's go.	" , "	Cepat. Ayo pergi.	")
				, new WordEntry("7.	" , "	Stand back!!	" , "	Mundur!!	")
				, new WordEntry("8.	" , "	Close your eyes	" , "	Tutup matamu	")
				, new WordEntry("9.	" , "	No!! It won't help.	" , "	Tidak!! Itu tidak akan membantu.	")
				, new WordEntry("10.	" , "	Where did it come from?	" , "	Dari mana asalnya?	")
		};
		
		tts = new TextToSpeech(getApplicationContext(), new Hafalan36LocaleInit(Hafalan36Activity.this));
		
		// The header added below shifts positions by one, so a tap on the first phrase reports
		// position 1.
		listView.setOnItemClickListener(new Hafalan36WordClickListener(Hafalan36Activity.this,phrases));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judulText = (TextView) header.findViewById(R.id.judul);
		judulText.setText("Hafalan 6 (10 Frasa Umum)");
		// The header must be added before setAdapter on older ListView versions.
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		
		// All errors in the ad block are caught and logged, and the screen shows without a banner.
		try {
			LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			sha.update(key.getBytes("UTF-8"), 0, key.getBytes("UTF-8").length);
			byte[] keyBytes = sha.digest();
			SecretKeySpec sk = new SecretKeySpec(keyBytes, "AES");
			// Without an explicit mode and padding, the provider default applies, and it must
			// match the stored ciphertext.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, sk);
			adView.setAdUnitId(new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT))));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// Full container width, with height wrapped to the banner's own size.
			adViewLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
