/*
 * Shows a titled list of ten English phrases with their Indonesian meanings, speaks a phrase aloud
 * when its row is tapped, and shows two ads. onCreate drives all of it: it sets the layout, starts
 * the interstitial through initAds and requestAd, fills the list from one WordEntry array shared
 * by the adapter and the click listener, and adds a banner at the bottom. Both ad unit ids are
 * decrypted at runtime with a key hashed from the banner_id string resource. The speech engine
 * lives in the speech field from onCreate until onDestroy stops and releases it.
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

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.Hafalan28TtsInitListener;
import app.listeners.SpeakOnItemClickHafalan28;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan28Activity extends AppCompatActivity {

	/**
	 * Created in initAds; it only gets a unit id and a load if decryption succeeds.
	 */
	public InterstitialAd adManager;
	public ListView listView;
	public TextToSpeech speech ;
	
	/**
	 * Any exception in key derivation, decryption or loading is caught and printed, which leaves
	 * adManager created but with no unit id and nothing loaded, and onCreate carries on.
	 */
	public void initAds(){
		adManager = new InterstitialAd(this);

		try {
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// SHA-256 yields 32 bytes, so this is an AES-256 key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// A bare "AES" transformation uses the provider's default mode and padding; the
			// ciphertext must match them or doFinal throws.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// Bytes are turned into text with the platform default charset.
			adManager.setAdUnitId(new String(decrypted));
			requestAd();
		} catch (Exception e){
			e.printStackTrace();
		}

	}
	
	/**
	 * Must run after adManager.setAdUnitId has set the unit id, which initAds ensures by calling it last.
	 */
	public void requestAd(){
		AdRequest req = AdRequestFactory.create();
		adManager.loadAd(req);
	}
	
	@Override
	public void onBackPressed() {
		// finish is called directly instead of super.onBackPressed, so the activity closes once
		// ExitHelper.beforeExit returns.
		ExitHelper.beforeExit();
		super.finish();
	}

	@Override
	protected void onDestroy() {
		if (speech != null) {
			speech.stop();
			speech.shutdown();
			// Nulling the field lets any later null check see the engine as gone.
			speech = null;
		}
		super.onDestroy();
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Runs before the list is built, so the interstitial starts loading even if later steps
		// throw.
		initAds();
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry holds the row number, the English phrase and the Indonesian meaning, tab
		// characters included; the same array feeds the listener and the adapter, so their indexes
		// agree.
		WordEntry[] words = new WordEntry[] {
				new WordEntry("1.\t", "Be in hot water\t", "Berada dalam masalah\t"),
				new WordEntry("2.\t", "Be in the same boat\t", "Berada di situasi yang sama\t"),
				new WordEntry("3.\t", "Be second to none\t", "Jadilah yang terbaik\t"),
				new WordEntry("4.\t", "Beat around the bush\t", "Menghindari topik pembicaraan, tidak secara langsung berbicara mengenai suatu isu\t"),
				new WordEntry("5.\t", "Beat one’s brains out\t", "Mencoba dengan keras memahami sesuatu.\t"),
				new WordEntry("6.\t", "Bent out of shape\t", "Khawatir berlebihan akan sesuatu\t"),
				new WordEntry("7.\t", "Bite off more than one can chew\t", "Mengambil tanggung jawab lebih dari yang bisa ditanggung\t"),
				new WordEntry("8.\t", "Blessing in disguise\t", "Hal baik yang tidak disadari sebelumnya\t"),
				new WordEntry("9.\t", "But a bug in his ear\t", "Memberikan saran pada seseorang\t"),
				new WordEntry("10.\t", "Call it a day\t", "Saatnya untuk berhenti\t")
		};
		
		// The engine starts asynchronously; the listener is told when it is ready.
		speech = new TextToSpeech(getApplicationContext(), 
				new Hafalan28TtsInitListener(this));
		// With a header added, ListView counts it as position 0, so words[i] reaches the listener
		// as position i+1.
		listView.setOnItemClickListener(new SpeakOnItemClickHafalan28(this, words));
		PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		
		// Passing listView as parent with attachToRoot false gives the header the list's layout
		// params without attaching it here.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText("Hafalan 8 (10 Frasa Penting)");
		// The header is added before setAdapter, which older platform versions require.
		listView.addHeaderView(header);
		
		listView.setAdapter(phraseListAdapter);

		// Same key as initAds but a different ciphertext; a failure here, such as a missing adView
		// container, is caught so the list still works.
		try {
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
					
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// Full width, as tall as the ad.
			adContainer.addView(adView,
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e){
			e.printStackTrace();
		}
	
	}

}
