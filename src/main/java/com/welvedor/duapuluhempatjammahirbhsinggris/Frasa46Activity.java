/*
 * Presents 17 English phrases for agreeing with an argument, each with an Indonesian translation,
 * in a list with a heading. The phrase array drives both the row adapter and a click listener, and
 * a speech engine is created for the activity. The interstitial and banner get their unit IDs by
 * decrypting Base64 text with an AES key derived from a resource string. Any ad error is printed
 * and skipped. onDestroy stops and shuts down the engine.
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
import app.listeners.Frasa46ItemClick;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.TtsInitListener46;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa46Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	/**
	 * This interstitial gets a unit ID and a load request only when decryption succeeds.
	 */
	public InterstitialAd admob;
	
	/**
	 * admob always exists once this returns, but it stays unloaded if any step in the try block
	 * throws.
	 */
	public void initAdHelper(){
		admob = new InterstitialAd(this);
		try{
			// ID unit iklan tersimpan terenkripsi AES, kuncinya SHA-256 dari banner_id
			String bannerKey = getString(R.string.banner_id);
			// The digest is 32 bytes, which gives an AES-256 key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerKey.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			admob.setAdUnitId(new String(decrypted));
			loadBannerAd();
		}catch(Exception e){
			// Failures in key derivation or decryption only print a stack trace.
			e.printStackTrace();
		}
	}
	
	/**
	 * This loads the interstitial held in admob, so setAdUnitId must already have run.
	 */
	public void loadBannerAd(){
		AdRequest request = AdRequestFactory.create();
		admob.loadAd(request);
	}
	
	@Override
	public void onBackPressed() {
		// The back key runs ExitHelper.exit, then finishes the activity instead of using the
		// default behaviour.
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
		// The phrases are in display order. With the header row, a tap at position n refers to
		// wordlist[n - 1].
		WordEntry wordlist[] = new WordEntry[]{
			new WordEntry("	1	", "	I agree. 	","	Saya setuju	"),
			new WordEntry("	2	", "	I agree with that. 	", "	Saya setuju dengan itu	"),
			new WordEntry("	3	", "	I completely agree with you on that. 	", "	Saya sangat setuju dengan Anda akan hal itu	"),
			new WordEntry("	4	", "	I couldn’t agree more. 	", "	Saya setuju sekali	"),
			new WordEntry("	5	", "	That’s true.	", "	Itu benar	"),
			new WordEntry("	6	", "	That’s right.	", "	Itu benar	"),
			new WordEntry("	7	", "	Exactly!	", "	Benar!	"),
			new WordEntry("	8	", "	Precisely!	", "	Benar!	"),
			new WordEntry("	9	", "	Right!	", "	Benar!	"),
			new WordEntry("	10	", "	Definitely!	", "	Benar!	"),
			new WordEntry("	11	", "	Certainly!	", "	Benar!	"),
			new WordEntry("	12	", "	Correct!	", "	Benar!	"),
			new WordEntry("	13	", "	I think so too.	", "	Saya juga berpikiran sama	"),
			new WordEntry("	14	", "	So do I	", "	Saya setuju	"),
			new WordEntry("	15	", "	so am I.	", "	Saya setuju	"),
			new WordEntry("	16	", "	That’s what I think.	", "	Itu yang saya pikirkan	"),
			new WordEntry("	17	", "	That’s a good point.	", "	Itu poin yang bagus	")
		};
		

		// The engine initializes asynchronously and reports to this listener, which receives the
		// activity.
		tts = new TextToSpeech(getApplicationContext(), new TtsInitListener46(this));
		listView.setOnItemClickListener(new Frasa46ItemClick(this, wordlist));
		
	

		ListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordlist);
		// The header is inflated with the list as parent but not attached, so it takes list layout
		// params.
		ViewGroup listViewHeader = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView)listViewHeader.findViewById(R.id.judul);
		judul.setText("Frasa untuk menyampaikan kesetujuan terhadap suatu argumen");
		listView.addHeaderView(listViewHeader);
		// The header view is already added at this point, the order that older ListView versions
		// require.
		listView.setAdapter(adapter);

		// menambahkan banner ke layout hafalan
		try{
			LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER fits the banner to the screen width.
			adView.setAdSize(AdSize.SMART_BANNER);
			// ID unit iklan tersimpan terenkripsi AES, kuncinya SHA-256 dari banner_id
			String bannerKey = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerKey.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// This is the banner's own ciphertext, decrypted under the same derived key.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
			// If the container lookup fails, the exception is thrown here and the banner is
			// dropped, while the list stays usable.
			layout.addView(adView,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// The null check covers the case where onCreate never built the engine. stop ends any
		// current utterance before shutdown frees the engine.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
}
