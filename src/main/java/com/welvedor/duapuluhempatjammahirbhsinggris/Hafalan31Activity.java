/*
 * Shows ten common English phrases with Indonesian meanings under a title header and speaks a
 * phrase when its row is tapped. onCreate sets the layout, builds the list from one WordEntry
 * array shared by the adapter and the click listener, then adds a bottom banner ad. The banner's
 * unit id is decrypted at runtime with an AES key hashed from the banner_id string resource. The
 * speech engine lives in the speech field until onDestroy shuts it down.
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
import app.listeners.Hafalan31TtsInitListener;
import app.listeners.Hafalan31SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan31Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech speech ;
	
	@Override
	public void onBackPressed() {
		// Skips super.onBackPressed and calls finish directly after ExitHelper.beforeExit.
		ExitHelper.beforeExit();
		super.finish();
	}

	
	@Override
	protected void onDestroy() {
		if (speech != null) {
			// Releases the engine created in onCreate.
			speech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede findViewById, which searches this layout.
		setContentView(R.layout.activity_hafalan);
		
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry is a number, an English phrase and its meaning, with tabs inside the strings;
		// the listener and the adapter get the same array, so their indexes match.
		WordEntry[] words = new WordEntry[] {
				new WordEntry("1.\t","\tYou hear me?\t","\tAnda mendengar saya?\t"),
				new WordEntry("2.\t","\tWe'll get out of this.\t","\tKami akan keluar dari ini.\t"),
				new WordEntry("3.\t","\tYou'll be there\t","\tAnda akan berada di sana\t"),
				new WordEntry("4.\t","\tCome here, don't be afraid.\t","\tKemarilah, jangan takut.\t"),
				new WordEntry("5.\t","\tIt's amazing!\t","\tLuar biasa!\t"),
				new WordEntry("6.\t","\tDo not forget.\t","\tJangan lupa.\t"),
				new WordEntry("7.\t","\tit's a sure thing\t","\titu hal yang pasti\t"),
				new WordEntry("8.\t","\tIs it true?\t","\tApakah itu benar\t"),
				new WordEntry("9.\t","\tBut of course you can!\t","\tTapi tentu saja kamu bisa!\t"),
				new WordEntry("10.\t","\tYou've got to be kidding!\t","\tKamu pasti bercanda!\t")
				};
		
		// The engine starts asynchronously and reports readiness to the listener.
		speech = new TextToSpeech(getApplicationContext(), 
				new Hafalan31TtsInitListener(this));
		// The header added below takes position 0, so words[i] arrives here as position i+1.
		listView.setOnItemClickListener(new Hafalan31SpeakClickListener(this, words));
		PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		
		// Inflated with the list's layout params, then attached by addHeaderView rather than here.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText("Hafalan 1 (10 Frasa Umum)");
		// Added before setAdapter, as older platform versions require.
		listView.addHeaderView(header);
		
		listView.setAdapter(phraseListAdapter);

		// Any failure in banner setup, a missing container or a failed decryption, is printed and
		// swallowed, leaving the list working without a banner.
		try {
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// The 32-byte digest makes an AES-256 key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// Default provider mode and padding apply; doFinal throws if the ciphertext was made
			// differently.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			// Decoded as text in the platform default charset.
			adView.setAdUnitId(new String(decrypted));
					
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// Full width, at the ad's own height.
			adContainer.addView(adView,
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e){
			e.printStackTrace();
		}

	}

}
