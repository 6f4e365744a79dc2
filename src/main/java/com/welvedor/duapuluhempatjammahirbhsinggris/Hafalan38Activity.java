/*
 * Builds a phrase-drill screen: ten numbered English phrases with Indonesian translations in a
 * header-topped list, a text-to-speech engine, and a banner ad. onCreate creates the phrase array
 * once and hands it to both the adapter and the click listener, and it passes the activity to the
 * engine's init listener. The engine exists from onCreate until onDestroy shuts it down, and back
 * navigation runs a shared exit step before finishing.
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

import app.listeners.Hafalan38SpeechInitListener;
import app.listeners.Hafalan38WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan38Activity extends AppCompatActivity { 

	public ListView listView;
	/**
	 * Null until onCreate. The init listener is told asynchronously when the engine is ready.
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
			// Shuts the engine down without calling stop() first, unlike some sibling screens.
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
		
		// Entries 9 and 10 have no leading tab before their text. Each entry is a label, the
		// English phrase and the Indonesian meaning.
		final WordEntry phrases[] = {
				new WordEntry("1.	" , "	I'll give you	" , "	saya akan memberimu	")
		        , new WordEntry("2.	" , "	hang on!	" , "	tunggu sebentar!	")
				, new WordEntry("3.	" , "	Watch it!	" , "	Awas!	")
				, new WordEntry("4.	" , "	What are you talking about?	" , "	Apa yang kau bicarakan?	")
				, new WordEntry("5.	" , "	Get out of here! 	" , "	Keluar dari sini!	")
				, new WordEntry("6.	" , "	It's not possible	" , "	Itu tidak mungkin	")
				, new WordEntry("7.	" , "	Do you not agree with that?	" , "	Apakah kamu tidak setuju dengan itu?	")
				, new WordEntry("8.	" , "	Take a look all around you	" , "	Lihatlah sekeliling Anda	")
				, new WordEntry("9.	" , "Anything to drink?	" , "mau minum apa?	")
				, new WordEntry("10.	" , "It's not worth it	" , "gak penting sih	")
		};
		
		// The engine gets the application context, while the init listener gets this activity.
		tts = new TextToSpeech(getApplicationContext(), new Hafalan38SpeechInitListener(Hafalan38Activity.this));
		
		// Because of the header, click positions run from 1 for the first phrase.
		listView.setOnItemClickListener(new Hafalan38WordClickListener(Hafalan38Activity.this,phrases));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judulText = (TextView) header.findViewById(R.id.judul);
		judulText.setText("Hafalan 8 (10 Frasa Umum)");
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		
		// Any exception during ad setup is caught and logged, leaving the list in place with no
		// banner.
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
			// The default AES transformation of the provider decides the mode and padding, and it
			// must match how the stored id was encrypted.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, sk);
			// Decodes the Base64 text, decrypts it with the derived key, and uses the resulting
			// string as the ad unit id.
			adView.setAdUnitId(new String(cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT))));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// The banner takes the full width of its container and wraps its height.
			adViewLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
