/*
 * Shows 15 English phrases for presenting arguments, with Indonesian translations, in a list under
 * a heading. It sets up a speech engine and a click listener that both work from the same phrase
 * array. The interstitial and banner ad unit IDs are decrypted at startup from Base64 ciphertext
 * with a key taken from a SHA-256 hash. onCreate does the setup, onDestroy stops and releases the
 * speech engine, and the back key finishes the activity.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Frasa44SpeechListener;
import app.listeners.Frasa44ClickListener;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa44Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	/**
	 * Created in initAdHelper; it only gets a unit ID and a load request if decryption succeeds.
	 */
	public InterstitialAd admob;
	
	/**
	 * Any exception leaves admob constructed but without a unit ID, and loadBannerAd is not
	 * called.
	 */
	public void initAdHelper(){
		admob = new InterstitialAd(this);
		try{
			// ID unit iklan tersimpan terenkripsi AES, kuncinya SHA-256 dari banner_id
			String bannerKey = getString(R.string.banner_id);
			// The 32-byte digest becomes a 256-bit AES key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerKey.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// The decrypted bytes are read as text in the platform default charset.
			admob.setAdUnitId(new String(decrypted));
			loadBannerAd();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void loadBannerAd(){
		AdRequest request = AdRequestFactory.create();
		// This loads the interstitial, not a banner, using the shared AdRequestFactory request. It
		// relies on the unit ID already being set.
		admob.loadAd(request);
	}
	
	@Override
	public void onBackPressed() {
		// The activity ends through finish() rather than the default back handling.
		ExitHelper.exit();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		initAdHelper();
		listView = (ListView)findViewById(R.id.listView1);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
	
		// The entries are in display order. A click position is offset by one because of the
		// header row added below.
		WordEntry wordlist[] = new WordEntry[]{
			new WordEntry("	1	", "	First of all, I’d like to point out… 	","	Pertama-tama, saya ingin menunjukkan…	"),
			new WordEntry("	2	", "	Let me come to my first argument… 	", "	Izinkan saya menyampaikan argument pertama saya…	"),
			new WordEntry("	3	", "	The first reason why we’re proposing  	", "	Alasan pertama kami mengajukan	"),
			new WordEntry("	4	", "	opposing this motion is… 	", "	melawan mosi ini adalah…	"),
			new WordEntry("	5	", "	To begin with,…	", "	Untuk memulainya,…	"),
			new WordEntry("	6	", "	For a start,… 	", "	Sebagai permulaan,…	"),
			new WordEntry("	7	", "	I would start by… 	", "	Saya akan memulainya dengan…	"),
			new WordEntry("	8	", "	In addition to that,… 	", "	Sebagai tambahan,…	"),
			new WordEntry("	9	", "	Moreover / furthermore,… 	", "	Terlebih lagi,…	"),
			new WordEntry("	10	", "	I might add that… 	", "	Saya ingin menambahkan bahwa…	"),
			new WordEntry("	11	", "	Perhaps I should also mention… 	", "	Mungkin saya juga harus menyebutkan…	"),
			new WordEntry("	12	", "	Not only that, but also… 	", "	Tidak hanya itu saja, tetapi juga…	"),
			new WordEntry("	13	", "	Plus the fact that… 	", "	Ditambah lagi fakta bahwa…	"),
			new WordEntry("	14	", "	Not to mention the fact that… 	", "	Ditambah lagi fakta bahwa…	"),
			new WordEntry("	15	", "	What’s more,…	", "	Terlebih lagi,…	")
		};
		

		// Speech is not available until the engine's asynchronous init reports to this listener.
		tts = new TextToSpeech(getApplicationContext(), new Frasa44SpeechListener(this));
		listView.setOnItemClickListener(new Frasa44ClickListener(this, wordlist));
		
		ListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordlist);
		// The header is inflated against the list without being attached, then added with
		// addHeaderView before setAdapter.
		ViewGroup listViewHeader = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView)listViewHeader.findViewById(R.id.judul);
		judul.setText("Frasa untuk menyampaikan argumen");
		listView.addHeaderView(listViewHeader);
		listView.setAdapter(adapter);

		// menambahkan banner ke layout hafalan
		try{
			LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER matches the ad width to the screen.
			adView.setAdSize(AdSize.SMART_BANNER);
			// ID unit iklan tersimpan terenkripsi AES, kuncinya SHA-256 dari banner_id
			String bannerKey = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerKey.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// The banner ciphertext differs from the interstitial's, but the key derivation is the
			// same.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
			// A missing or wrong-type container throws here and is caught below, leaving the list
			// intact.
			layout.addView(adView,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			// stop interrupts any phrase still being spoken before shutdown releases the engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
}
