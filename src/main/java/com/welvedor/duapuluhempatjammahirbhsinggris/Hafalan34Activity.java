/*
 * Builds a list screen of ten English phrases paired with Indonesian translations, starts a
 * text-to-speech engine, and appends a banner ad. The activity itself is passed to both the
 * engine's init listener and the row click listener, and its public listView and tts fields are
 * open to any code that holds that reference. The phrase array is shared by the adapter and the
 * click listener, so a row and its entry stay in step. The engine lives from onCreate to
 * onDestroy.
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

import app.listeners.Hafalan34ItemSpeaker;
import app.listeners.Hafalan34TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan34Activity extends AppCompatActivity { 

	public ListView listView;
	/**
	 * Assigned in onCreate. Speech only works after the engine has finished its asynchronous
	 * initialisation.
	 */
	public TextToSpeech tts;
	
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		if (tts != null) {
			// stop() ends any utterance in progress before shutdown releases the engine. The null
			// check covers an onCreate that failed before the engine was built.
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
		
		// Each entry holds a number label, the English phrase and its translation, padded with
		// tabs. Array index 0 is phrase 1.
		final WordEntry phrases[] = {
				new WordEntry("1.	" , "	How about now?	" , "	Bagaimana kalau sekarang?	")
		        , new WordEntry("2.	" , "	It's taking too long!!	" , "	Terlalu lama !!	")
				, new WordEntry("3.	" , "	Don't do that	" , "	Jangan lakukan itu	")
				, new WordEntry("4.	" , "	No, please!!	" , "	Tidak, kumohon !!	")
				, new WordEntry("5.	" , "	You look tense	" , "	Kamu terlihat tegang	")
				, new WordEntry("6.	" , "	I'm not tense	" , "	Saya tidak tegang	")
				, new WordEntry("7.	" , "	I wasn't ready	" , "	Saya belum siap	")
				, new WordEntry("8.	" , "	Hang on, I'm coming!!	" , "	Tunggu, aku datang !!	")
				, new WordEntry("9.	" , "	Get it off!!	" , "	Lepaskan!!	")
				, new WordEntry("10.	" , "	You stay away from me.	" , "	Anda tinggal jauh dari saya.	")
		};
		
		tts = new TextToSpeech(getApplicationContext(), new Hafalan34TtsInitListener(Hafalan34Activity.this));
		
		// List positions include the header added below, so position 1 maps to array index 0.
		listView.setOnItemClickListener(new Hafalan34ItemSpeaker(Hafalan34Activity.this,phrases));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judulText = (TextView) header.findViewById(R.id.judul);
		judulText.setText("Hafalan 4 (10 Frasa Umum)");
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		
		// Every exception in the banner setup is caught, so the ad is optional and never stops the
		// screen from opening.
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
			// A bare "AES" leaves the mode and padding to the provider default, and these must
			// match how the stored text was encrypted.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, sk);
			adView.setAdUnitId(new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT))));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// The banner fills the container's width and is only as tall as it needs to be.
			adViewLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
