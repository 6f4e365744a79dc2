/*
 * Lists ten short English phrases with Indonesian translations under a title header and speaks a
 * phrase when its row is tapped. onCreate sets the layout, calls initAds, builds the list, then
 * adds a bottom banner. initAds and the banner code each decrypt an ad unit id with an AES key
 * taken from the SHA-256 hash of the banner_id string resource; initAds then hands off to
 * requestAd to load the interstitial. The speech engine is created in onCreate and shut down in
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

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.TtsInitHafalan30;
import app.listeners.Hafalan30SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan30Activity extends AppCompatActivity {

	/**
	 * Only given a unit id and loaded if decryption in initAds succeeds.
	 */
	public InterstitialAd adManager;
	public ListView listView;
	public TextToSpeech speech ;
	
	/**
	 * Exceptions from hashing, decoding or decryption are printed and swallowed; requestAd is then
	 * skipped and onCreate continues.
	 */
	public void initAds(){
		adManager = new InterstitialAd(this);
		try {
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// The SHA-256 digest is 32 bytes, giving an AES-256 key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// "AES" alone picks the provider's default mode and padding; doFinal throws if the
			// ciphertext does not fit them.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// The decrypted bytes become text in the platform default charset.
			adManager.setAdUnitId(new String(decrypted));
			requestAd();
		} catch (Exception e){
			e.printStackTrace();
		}

	}
	
	/**
	 * Must run after adManager.setAdUnitId has received the unit id.
	 */
	public void requestAd(){
		AdRequest req = AdRequestFactory.create();
		adManager.loadAd(req);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called; finish ends the activity after ExitHelper.beforeExit.
		ExitHelper.beforeExit();
		super.finish();
	}

	
	@Override
	protected void onDestroy() {
		if (speech != null) {
			// Releases the speech engine; no stop call comes first here.
			speech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Called before the list setup, so the interstitial starts loading even if a later step
		// throws.
		initAds();
		
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Every entry holds a number, an English phrase and its Indonesian meaning with embedded
		// tabs; the listener and the adapter share this array, so indexes line up.
		WordEntry[] words = new WordEntry[] {
				new WordEntry("1.\t","\tTurn around, let me see.\t","\tBerbaliklah, biarkan aku melihat.\t"),
				new WordEntry("2.\t","\tI have told you.\t","\tAku sudah memberitahumu.\t"),
				new WordEntry("3.\t","\tYou really don't get it?\t","\tAnda benar-benar tidak mengerti?\t"),
				new WordEntry("4.\t","\tDon't worry about it.\t","\tJangan khawatir tentang itu.\t"),
				new WordEntry("5.\t","\tI'm so glad to see you\t","\tAku sangat senang melihatmu\t"),
				new WordEntry("6.\t","\tThis is just what I needed\t","\tInilah yang saya butuhkan\t"),
				new WordEntry("7.\t","\tAre you hurt?\t","\tApakah kamu terluka?\t"),
				new WordEntry("8.\t","\tHe's coming back.\t","\tDia akan kembali.\t"),
				new WordEntry("9.\t","\tKeep going!\t","\tTeruskan!\t"),
				new WordEntry("10.\t","\tThat was close!\t","\tHampir saja!\t")
				};
		
		// The application context keeps the speech engine from holding this activity; it is shut
		// down in onDestroy.
		speech = new TextToSpeech(getApplicationContext(), 
				new TtsInitHafalan30(this));
		// Because a header is added, ListView reports words[i] as position i+1 to this listener.
		listView.setOnItemClickListener(new Hafalan30SpeakClickListener(this, words));
		PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		
		// Inflating with listView as parent and attachToRoot false applies the list's layout
		// params while leaving attachment to addHeaderView.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText("Hafalan 10 (10 Frasa Penting)");
		// Done before setAdapter, which older platform versions require.
		listView.addHeaderView(header);
		
		listView.setAdapter(phraseListAdapter);

		// Banner setup is wrapped so any failure, such as a missing adView container, only prints
		// a trace and the list stays usable.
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
			// Same key as the interstitial, different ciphertext.
			adView.setAdUnitId(new String(decrypted));
					
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// Fills the container's width at the ad's own height.
			adContainer.addView(adView,
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e){
			e.printStackTrace();
		}


	}

}
