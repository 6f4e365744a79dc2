/*
 * Lists 10 English phrases for giving an opinion, each with an Indonesian translation, under a
 * heading. A speech engine and a click listener share the phrase array. Two AdMob units, an
 * interstitial and a banner, get their unit IDs by AES-decrypting embedded Base64 text with a key
 * hashed from the banner_id resource. Ad failures are only printed, so the list works even when
 * ads do not load.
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
import app.listeners.Frasa45SpeechListener;
import app.listeners.Frasa45ClickListener;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa45Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	/**
	 * This interstitial is only given a unit ID and loaded when decryption succeeds.
	 */
	public InterstitialAd admob;
	
	/**
	 * admob is built before the try block, so a decryption failure leaves it without a unit ID and
	 * never loaded.
	 */
	public void initAdHelper(){
		admob = new InterstitialAd(this);
		try{
			// ID unit iklan tersimpan terenkripsi AES, kuncinya SHA-256 dari banner_id
			String bannerKey = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerKey.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			// With only "AES" named, the provider's default mode and padding apply, and a mismatch
			// makes doFinal throw.
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			admob.setAdUnitId(new String(decrypted));
			loadBannerAd();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * The interstitial is loaded here with the factory request. This must run after setAdUnitId.
	 */
	public void loadBannerAd(){
		AdRequest request = AdRequestFactory.create();
		admob.loadAd(request);
	}
	
	@Override
	public void onBackPressed() {
		// Ends the activity after ExitHelper.exit, skipping the default back handling.
		ExitHelper.exit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// tts is null if onCreate did not reach the engine construction. Otherwise speech is
		// stopped, then the engine is freed.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		initAdHelper();
		listView = (ListView)findViewById(R.id.listView1);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
	
		
		// These entries feed both the adapter and the click listener. Position 1 in the list maps
		// to wordlist[0] because the header takes position 0.
		WordEntry wordlist[] = new WordEntry[]{
			new WordEntry("	1	", "	In my opinion	","	Menurut pendapat saya	"),
			new WordEntry("	2	", "	In my view	", "	Menurut pandangan saya	"),
			new WordEntry("	3	", "	It seems to me that… 	", "	Tampaknya bagi saya bahwa…	"),
			new WordEntry("	4	", "	I feel that… 	", "	Saya rasa… 	"),
			new WordEntry("	5	", "	I think that… 	", "	Saya pikir… 	"),
			new WordEntry("	6	", "	As I see it… 	", "	Menurut saya…	"),
			new WordEntry("	7	", "	Personally, I believe that… 	", "	Secara personal, saya yakin bahwa…	"),
			new WordEntry("	8	", "	Well, if you ask me… 	", "	Apabila Anda meminta pendapat saya…	"),
			new WordEntry("	9	", "	I’m sure that… 	", "	Saya yakin bahwa…	"),
			new WordEntry("	10	", "	As far as I’m concerned… 	", "	Sejauh yang saya ketahui…	")
		};
		

		// The application context is used for the engine, and initialization completes
		// asynchronously through this listener.
		tts = new TextToSpeech(getApplicationContext(), new Frasa45SpeechListener(this));
		listView.setOnItemClickListener(new Frasa45ClickListener(this, wordlist));
		
		

		ListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordlist);
		ViewGroup listViewHeader = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView)listViewHeader.findViewById(R.id.judul);
		judul.setText("Frasa yang bisa membantu kita saat menyampaikan opini");
		listView.addHeaderView(listViewHeader);
		// The header was added before the adapter, as older ListView versions require.
		listView.setAdapter(adapter);

		// menambahkan banner ke layout hafalan
		try{
			// Banner errors are caught separately, after the list is already set up.
			LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// ID unit iklan tersimpan terenkripsi AES, kuncinya SHA-256 dari banner_id
			String bannerKey = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerKey.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// The same SHA-256-derived key as the interstitial is used, on a different ciphertext.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
			// The banner spans the full width and wraps its height inside the adView container.
			layout.addView(adView,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
