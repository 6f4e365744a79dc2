/*
 * Shows a list of 36 English love phrases with Indonesian translations under a fixed heading, and
 * attaches a text-to-speech engine, a click listener, an interstitial ad and a banner ad. onCreate
 * does all of the setup in this order: layout, interstitial, list rows, speech engine, click
 * handler, header and adapter, then banner. Both ad unit IDs are decrypted at runtime with an AES
 * key hashed from a string resource, and any failure there is only logged. onDestroy releases the
 * speech engine, and the back key closes the activity.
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
import app.listeners.Frasa43InitListener;
import app.listeners.Frasa43SpeakClickListener;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa43Activity extends AppCompatActivity {

	/**
	 * These fields are public, so code in other packages, such as the listeners that receive this
	 * activity, can reach them.
	 */
	public ListView listView;
	/**
	 * Stays null until onCreate reaches the engine construction, which is why onDestroy checks it.
	 */
	public TextToSpeech tts;
	public InterstitialAd adHelper;
	
	/**
	 * adHelper is created before the try block, so it is never null afterwards. If decryption
	 * throws, it has no unit ID and loadBannerAd is skipped.
	 */
	public void initAdHelper(){
		adHelper = new InterstitialAd(this);
		try{
			// ID unit iklan tersimpan terenkripsi AES, kuncinya SHA-256 dari banner_id
			String bannerKey = getString(R.string.banner_id);
			// SHA-256 always gives 32 bytes, so the key is a 256-bit AES key whatever the length
			// of the resource string.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerKey.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// Only the algorithm is named, so the mode and padding are the provider's defaults.
			// The ciphertext must match them or doFinal throws.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			loadBannerAd();
		}catch(Exception e){
			// A bad key, corrupt Base64 or failed padding check ends up here and is only printed.
			// The activity goes on without the interstitial.
			e.printStackTrace();
		}
	}
	
	/**
	 * Despite its name, this loads the interstitial in adHelper with a request from
	 * AdRequestFactory. It needs the unit ID to be set already, so initAdHelper calls it last.
	 */
	public void loadBannerAd(){
		AdRequest request = AdRequestFactory.create();
		adHelper.loadAd(request);
	}
	
	@Override
	public void onBackPressed() {
		// finish() closes the activity directly instead of calling super.onBackPressed.
		ExitHelper.exit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// The null check covers the case where onCreate never got as far as creating the engine.
		if (tts != null) {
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
		// Single choice mode keeps at most one row checked at a time.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		
		// The same array feeds both the adapter and the click listener, so a row and its spoken
		// text come from the same entry.
		WordEntry wordlist[] = new WordEntry[]{
			new WordEntry("	1	", "	I’m falling hard for you	","	aku sungguh jatuh hati padamu	"),
			new WordEntry("	2	", "	I want a lifetime with you	", "	aku ingin bersamamu seumur hidup	"),
			new WordEntry("	3	", "	It’s like there are butterflies in my stomach	", "	seperti ada kupu-kupu di dalam perutku	"),
			new WordEntry("	4	", "	I cannot stop thinking about you	", "	aku tidak bisa berhenti memikirkanmu	"),
			new WordEntry("	5	", "	My love for you is eternal and unconditional	", "	cintaku padamu abadi dan tanpa syarat	"),
			new WordEntry("	6	", "	Our forever is going to be amazing	", "	waktu kita bersama selamanya akan sangat menakjubkan	"),
			new WordEntry("	7	", "	With you, forever won’t be too long	", "	bersamamu, selamanya tidak akan terasa lama	"),
			new WordEntry("	8	", "	You are everything I’ve ever had	", "	kamu adalah segalanya untukku	"),
			new WordEntry("	9	", "	I want you around me always	", "	aku ingin kamu selalu bersamaku	"),
			new WordEntry("	10	", "	Like puzzle pieces that got together perfectly	", "	seperti potongan puzzle yang bersatu dengan sempurna	"),
			new WordEntry("	11	", "	I need you by my side	", "	aku membutuhkanmu di sampingku	"),
			new WordEntry("	12	", "	I’m yours to keep	", "	aku milikmu	"),
			new WordEntry("	13	", "	You’ve got me head over heels	", "	kamu membuatku tergila-gila	"),
			new WordEntry("	14	", "	You’re so mesmerizing	", "	kamu sangat mempesona	"),
			new WordEntry("	15	", "	You are so special	", "	kamu sangat spesial	"),
			new WordEntry("	16	", "	I’ve got nothing but love for you	", "	aku tidak punya apapun untukmu kecuali cinta	"),
			new WordEntry("	17	", "	I would do anything and everything for you	", "	aku akan melakukan apapun untukmu	"),
			new WordEntry("	18	", "	You are too precious to lose	", "	kamu terlalu berharga untuk dilepaskan	"),
			new WordEntry("	19	", "	I cherish you	", "	aku sangat menyayangi kamu	"),
			new WordEntry("	20	", "	I’m devoted to you	", "	aku setia padamu	"),
			new WordEntry("	21	", "	You make me so happy	", "	kamu membuatku bahagia	"), 
			new WordEntry("	22	", "	I have millions reason to love you	", "	aku punya berjuta alasan untuk mencintaimu	"),
			new WordEntry("	23	", "	You’ve got me smitten	", "	kamu bikin aku kepincut	"),
			new WordEntry("	24	", "	I am all better because of you	", "	aku jadi lebih baik karena kamu	"),
			new WordEntry("	25	", "	I would never find another you	", "	aku nggak akan mencari kamu yang lain	"),
			new WordEntry("	26	", "	Meeting you was the best moment in my life	", "	bertemu denganmu adalah momen terbaik di hidupku	"),
			new WordEntry("	27	", "	You complete me	", "	Kamu melengkapiku	"),
			new WordEntry("	28	", "	I’m head over heels for you	", "	Aku rela jungkir balik untukmu	"),
			new WordEntry("	29	", "	I adore you so much	", "	Aku mengagumimu sekali	"),
			new WordEntry("	30	", "	You’re special to me	", "	Kamu spesial bagiku	"),
			new WordEntry("	31	", "	I can’t live without you 	", "	Aku tidak bisa hidup tanpamu	"),
			new WordEntry("	32	", "	You’re the light of my life 	", "	Kamu cahaya bagi hidupku	"),
			new WordEntry("	33	", "	You mean the world to me 	", "	Kamu segalanya bagiku	"),
			new WordEntry("	34	", "	You’re everything to me 	", "	Kamu segalanya bagiku	"),
			new WordEntry("	35	", "	You’re the love of my life 	", "	Kamu adalah cinta hidupku	"),
			new WordEntry("	36	", "	I’m crazy about you 	", "	Aku tergila-gila padamu	")
		};
		

		// The engine is built on the application context and starts asynchronously, reporting to a
		// listener that is handed this activity.
		tts = new TextToSpeech(getApplicationContext(), new Frasa43InitListener(this));
		// The header counts as a list position, so tapping the first phrase reports position 1
		// while that phrase is wordlist[0].
		listView.setOnItemClickListener(new Frasa43SpeakClickListener(this, wordlist));
		


		ListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordlist);
		ViewGroup listViewHeader = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView)listViewHeader.findViewById(R.id.judul);
		judul.setText("Ungkapan Untuk Mengungkapkan Cinta (Expressing Love)" );
		// The header is added before setAdapter, the order that older Android versions require.
		listView.addHeaderView(listViewHeader);
		listView.setAdapter(adapter);

		// menambahkan banner ke layout hafalan
		try{
			// The banner has its own try block, so a failure here leaves the list already built
			// and usable.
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
			// This is a different ciphertext from the interstitial's, decrypted with the same
			// derived key.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
			// If the container lookup or cast fails, the exception is thrown here after loadAd and
			// the banner is never shown.
			layout.addView(adView,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
}
