/*
 * Shows a screen of ten numbered English phrases with their Indonesian translations, speaks them
 * through a text-to-speech engine, and adds a banner ad below the list. onCreate builds one phrase
 * array and passes that same array to both the row adapter and the click listener, so the rows
 * shown and the entries the listener receives come from one source. The engine is created in
 * onCreate and released in onDestroy.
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

import app.listeners.Hafalan33ItemClickListener;
import app.listeners.Hafalan33TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan33Activity extends AppCompatActivity { 

	public ListView listView;
	/**
	 * Stays null until onCreate builds the engine. The engine reports readiness later through its
	 * init listener, so it cannot speak right after it is constructed.
	 */
	public TextToSpeech tts;
	
	@Override
	public void onBackPressed() {
		// Runs the shared exit step and then closes this screen with finish(); the default back
		// handling is not called.
		ExitHelper.exit();
		finish();
	}
	
	@Override
	public void onDestroy() {
		if (tts != null) {
			// Releases the engine's resources, with no stop() call before it on this screen.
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
		
		final WordEntry phrases[] = {
			new WordEntry("1.	" , "	It's too far	" , "	Itu terlalu jauh	")
	        , new WordEntry("2.	" , "	Let's go	" , "	Ayo pergi	")
			, new WordEntry("3.	" , "	I've made a decision	" , "	Saya sudah membuat keputusan	")
			, new WordEntry("4.	" , "	Just feels right	" , "	Rasanya benar	")
			, new WordEntry("5.	" , "	I don't know	" , "	Saya tidak tahu	")
			, new WordEntry("6. " , "	Let's do it	" , "	Ayo lakukan	")
			, new WordEntry("7. " , "	I gotta go!!	" , "	Aku harus pergi!!	")
			, new WordEntry("8.	" , "	I don't think so	" , "	Saya kira tidak	")
			, new WordEntry("9.	" , "	Something bit me!!	" , "	Sesuatu menggangguku !!	")
			, new WordEntry("10.	" , "	I don't blame it	" , "	Saya tidak menyalahkannya	")
		};
		
		tts = new TextToSpeech(getApplicationContext(), new Hafalan33TtsInitListener(Hafalan33Activity.this));
		
		// Because a header view is added below, ListView counts it as position 0, so the first
		// phrase arrives at position 1.
		listView.setOnItemClickListener(new Hafalan33ItemClickListener(Hafalan33Activity.this,phrases));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judulText = (TextView) header.findViewById(R.id.judul);
		judulText.setText("Hafalan 3 (10 Frasa Umum)");
		// The header goes in before setAdapter, the order that older ListView versions require.
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		
		// A failure anywhere in the ad setup, such as a missing container or a failed decryption,
		// is caught and logged, and the phrase list keeps working without a banner.
		try {
			LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			sha.update(key.getBytes("UTF-8"), 0, key.getBytes("UTF-8").length);
			// SHA-256 always gives 32 bytes, so the AES key is 256 bits long whatever the length
			// of the resource string.
			byte[] keyBytes = sha.digest();
			SecretKeySpec sk = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, sk);
			// The Base64 text is decoded, decrypted, and turned into a String with the platform
			// default charset to form the ad unit id.
			adView.setAdUnitId(new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT))));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adViewLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
