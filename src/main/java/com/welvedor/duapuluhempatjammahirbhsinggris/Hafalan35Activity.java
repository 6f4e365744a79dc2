/*
 * Lists ten numbered English phrases with Indonesian translations under a titled header, lets the
 * user tap a row to have it handled by a click listener, and loads a banner ad. onCreate owns all
 * setup: it sets the layout, creates the phrase array, starts the text-to-speech engine, wires the
 * listener and adapter, and then tries the ad. onDestroy stops and shuts down the engine, and
 * pressing back runs a shared exit step before finishing.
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

import app.listeners.Hafalan35ItemSpeaker;
import app.listeners.Hafalan35LocaleInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan35Activity extends AppCompatActivity { 

	public ListView listView;
	/**
	 * Null until onCreate runs. The engine becomes usable only after its init callback fires.
	 */
	public TextToSpeech tts;
	
	@Override
	public void onDestroy() {
		if (tts != null) {
			// Stopping first silences any current speech, and shutdown then frees the engine. The
			// guard skips both if the engine was never created.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		final WordEntry phrases[] = {
				new WordEntry("1. " , "	Isn't this fun?	" , "	Bukankah ini menyenangkan?	")
		        , new WordEntry("2. " , "	don't touch him	" , "	jangan sentuh dia	")
				, new WordEntry("3. " , "	Goodness knows where he's been	" , "	Kebaikan tahu di mana dia berada	")
				, new WordEntry("4. " , "	It's biting me!!	" , "	Itu menggigitku !!	")
				, new WordEntry("5.	" , "	Hold on, son. 	" , "	Tunggu sebentar, nak.	")
				, new WordEntry("6.	" , "	Let me go!!	" , "	Biarkan aku pergi!!	")
				, new WordEntry("7.	" , "	Going somewhere?	" , "	Pergi ke suatu tempat?	")
				, new WordEntry("8.	" , "	That already happened.	" , "	Itu sudah terjadi.	")
				, new WordEntry("9. " , "	I've got a dream	" , "	Saya punya mimpi	")
				, new WordEntry("10.	" , "	Not anymore	" , "	Tidak lagi	")
		};
		
		// The engine is bound with the application context rather than the activity, while the
		// listener receives the activity.
		tts = new TextToSpeech(getApplicationContext(), new Hafalan35LocaleInit(Hafalan35Activity.this));
		
		// Positions passed to this listener count the header view as position 0.
		listView.setOnItemClickListener(new Hafalan35ItemSpeaker(Hafalan35Activity.this,phrases));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judulText = (TextView) header.findViewById(R.id.judul);
		judulText.setText("Hafalan 5 (10 Frasa Umum)");
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		
		// Exceptions from the ad code are caught and printed, so a banner failure leaves the list
		// usable.
		try {
			LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			sha.update(key.getBytes("UTF-8"), 0, key.getBytes("UTF-8").length);
			byte[] keyBytes = sha.digest();
			// The 32-byte SHA-256 digest is used directly as a 256-bit AES key.
			SecretKeySpec sk = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, sk);
			// The stored text goes through Base64 decoding and then AES decryption, and the
			// resulting bytes become the ad unit id string.
			adView.setAdUnitId(new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT))));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adViewLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
