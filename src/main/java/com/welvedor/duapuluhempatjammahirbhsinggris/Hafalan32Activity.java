/*
 * Lists ten common English phrases with Indonesian translations under a title header and speaks a
 * phrase when its row is tapped. onCreate sets the layout, fills the list from one WordEntry array
 * used by both the adapter and the click listener, and then adds a bottom banner ad. The banner's
 * unit id is decrypted at runtime with an AES key taken from the SHA-256 hash of the banner_id
 * string resource. The speech engine is held in the speech field from onCreate until onDestroy.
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
import app.listeners.Hafalan32TtsInitListener;
import app.listeners.Hafalan32ItemClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan32Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech speech ;
	
	@Override
	public void onBackPressed() {
		// finish is called in place of super.onBackPressed, so the activity closes after
		// ExitHelper.beforeExit.
		ExitHelper.beforeExit();
		super.finish();
	}

	
	@Override
	protected void onDestroy() {
		if (speech != null) {
			// Shuts down the engine built in onCreate; the field keeps its reference.
			speech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Comes before findViewById, which looks up views in this layout.
		setContentView(R.layout.activity_hafalan);
		
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Entries carry a number, an English phrase and its Indonesian meaning, tabs included;
		// sharing this array with the listener and the adapter keeps their indexes in step.
		WordEntry[] words = new WordEntry[] {
				new WordEntry("1.\t","\tBut anyway\t","\tTapi bagaimanapun juga\t"),
				new WordEntry("2.\t","\tTake care of yourself!\t","\tJaga dirimu!\t"),
				new WordEntry("3.\t","\tThis looks horrible.\t","\tIni terlihat mengerikan.\t"),
				new WordEntry("4.\t","\tOver the years\t","\tSelama bertahun-tahun\t"),
				new WordEntry("5.\t","\tThey're everywhere.\t","\tMereka ada di mana-mana.\t"),
				new WordEntry("6.\t","\tDon't panic.\t","\tJangan panik.\t"),
				new WordEntry("7.\t","\tI already tried\t","\tSaya sudah mencoba\t"),
				new WordEntry("8.\t","\tIt's too hard!\t","\tItu terlalu sulit!\t"),
				new WordEntry("9.\t","\tI'll find a way out.\t","\tSaya akan menemukan jalan keluar.\t"),
				new WordEntry("10.\t","\tI'll be right here\t","\tsaya akan berada di sini\t")
				};
		
		// Start-up is asynchronous; the listener hears when the engine is ready.
		speech = new TextToSpeech(getApplicationContext(), 
				new Hafalan32TtsInitListener(this));
		// With the header present, ListView gives words[i] to this listener as position i+1.
		listView.setOnItemClickListener(new Hafalan32ItemClickListener(this, words));
		PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		
		// The false flag applies the list's layout params without attaching; addHeaderView
		// attaches it.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText("Hafalan 2 (10 Frasa Umum)");
		// Called before setAdapter, which older platform versions require.
		listView.addHeaderView(header);
		
		listView.setAdapter(phraseListAdapter);

		// A failure anywhere in banner setup, including a missing container, is caught and printed
		// so the list still works.
		try {
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// SHA-256 gives 32 bytes, so this is an AES-256 key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// Uses the provider's default mode and padding; a mismatching ciphertext makes doFinal
			// throw.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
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
