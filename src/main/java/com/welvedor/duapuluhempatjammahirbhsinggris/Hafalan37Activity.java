/*
 * Shows ten English phrases and their Indonesian translations, speaks them through a
 * text-to-speech engine, and puts a banner ad under the list. The activity passes itself to the
 * engine's init listener and to the row click listener, and it passes the phrase array to that
 * listener and to the adapter, so both work from the same entries. Setup runs in onCreate, and
 * engine cleanup runs in onDestroy.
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

import app.listeners.Hafalan37SpeechInitListener;
import app.listeners.Hafalan37WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan37Activity extends AppCompatActivity { 

	public ListView listView;
	/**
	 * Built in onCreate. It cannot speak until its init listener has been called.
	 */
	public TextToSpeech tts;
	
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		// Ends the activity after the shared exit step, and the default back handling is not
		// called.
		finish();
	}
	
	@Override
	public void onDestroy() {
		if (tts != null) {
			// stop() interrupts current speech, then shutdown releases the engine. Both are
			// skipped if onCreate never built it.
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
		
		// Entry 3 onward puts no leading tab before the phrase or translation, unlike the first
		// two. Each entry holds a label, the English phrase and the Indonesian text.
		final WordEntry phrases[] = {
				new WordEntry("1.	" , "	We lost him.	" , "	Kami kehilangan dia.	")
		        , new WordEntry("2.	" , "	I need more	" , "	saya butuh lebih	")
				, new WordEntry("3.	" , "What happened?	" , "apa yang terjadi	")
				, new WordEntry("4.	" , "what do you mean?	" , "maksud kamu apa	")
				, new WordEntry("5.	" , "where are you?	" , "dimana kamu	")
				, new WordEntry("6.	" , "whatever	" , "terserah	")
				, new WordEntry("7.	" , "what going on?	" , "apa yang terjadi	")
				, new WordEntry("8.	" , "it's no use	" , "tidak berguna	")
				, new WordEntry("9.	" , "I need my space!	" , "saya lagi pengen sendiri! saya gak mau diganggu!	")
				, new WordEntry("10.	" , "You're freaking me out!	" , "kamu bikin saya takut!	")
		};
		
		tts = new TextToSpeech(getApplicationContext(), new Hafalan37SpeechInitListener(Hafalan37Activity.this));
		
		// ListView positions include the header at 0, so a tap on phrase n reports position n.
		listView.setOnItemClickListener(new Hafalan37WordClickListener(Hafalan37Activity.this,phrases));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judulText = (TextView) header.findViewById(R.id.judul);
		judulText.setText("Hafalan 7 (10 Frasa Umum)");
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		
		// The banner is optional, because every exception in its setup is caught and printed.
		try {
			LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			sha.update(key.getBytes("UTF-8"), 0, key.getBytes("UTF-8").length);
			// SHA-256 always yields 32 bytes, which gives an AES-256 key from a resource string of
			// any length.
			byte[] keyBytes = sha.digest();
			SecretKeySpec sk = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, sk);
			// Base64 decoding comes before AES decryption, and the plaintext bytes become the ad
			// unit id through the default charset.
			adView.setAdUnitId(new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT))));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adViewLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
