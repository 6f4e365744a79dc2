/*
 * Presents eleven numbered English phrases for interrupting during a debate, each with an
 * Indonesian translation, in a list under a titled header. The list is backed by a text-to-speech
 * engine, a row click listener, an interstitial and a banner ad. onCreate sets the layout, starts
 * the interstitial, builds the list and adds the banner last; onDestroy shuts the engine down.
 * Both ad unit ids are decrypted from Base64 text with an AES key hashed from banner_id.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.Frasa48InitListener;
import app.listeners.Frasa48SpeakListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa48Activity extends AppCompatActivity {
	public ListView phraseList;
	public TextToSpeech tts;
	public InterstitialAd interstitialAd;

	/**
	 * Hashes banner_id, decrypts the stored unit id, sets it and only then calls loadAd; every
	 * exception on that path is printed and swallowed.
	 */
	public void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
	    try
		{
			// The ad unit id is stored AES-encrypted with a key derived from banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			// A bare "AES" name leaves mode and padding to the provider default, so the Base64
			// text must have been produced with that same default.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// Decrypted bytes become text in the platform default charset.
			interstitialAd.setAdUnitId(new String(decrypted));
			loadAd();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}

	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// The back press ends in finish rather than super.onBackPressed.
		ExitHelper.handleBackPressed();
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		loadInterstitialAd();
		phraseList = (ListView) findViewById(R.id.listView1);
		phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Entries 5 to 7 share one Indonesian text; the duplicates are kept as separate entries.
		final WordEntry[] entries = { new WordEntry("	1	",
				"	May I say something?	",
				"	Boleh saya mengatakan sesuatu?	"),
				new WordEntry("	2	",
						"	Do you mind if I’m interrupting? 	",
						"	Apakah Anda keberatan jika saya memotong?	"),
				new WordEntry("	3	",
						"	Sorry to interrupt, but… 	",
						"	Maaf memotong, tetapi…	"),
				new WordEntry("	4	", "	Can I add something? 	",
						"	Bisa saya menambahkan?	"),
				new WordEntry("	5	", "	Sure. 	", "	Silakan	"),
				new WordEntry("	6	", "	Please. 	", "	Silakan	"),
				new WordEntry("	7	", "	Go ahead. 	", "	Silakan	"),
				new WordEntry("	8	", "	Hold on a second. 	",
						"	Tunggu sebentar	"),
				new WordEntry("	9	", "	Please let me finish. 	",
						"	Biarkan saya selesai	"),
				new WordEntry("	10	",
						"	Hold on. I’m almost done. 	",
						"	Tunggu. Saya hampir selesai	"),
				new WordEntry("	11	", "	I haven’t finished yet.	",
						"	Saya belum selesai	"), };

		tts = new TextToSpeech(getApplicationContext(), new Frasa48InitListener(
				this));
		// A header is added below, so a click on the first phrase reports position 1 while that
		// phrase sits at entries[0].
		phraseList.setOnItemClickListener(new Frasa48SpeakListener(this,
				entries));
		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, entries);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, phraseList, false);
		TextView title = (TextView) header.findViewById(R.id.judul);
		title.setText("Frasa untuk memotong pembicaraan ketika debat");
		// addHeaderView comes before setAdapter, the order older ListView versions require.
		phraseList.addHeaderView(header);
		phraseList.setAdapter(adapter);
		// Banner setup is isolated in this try, so a missing container or a failed decryption only
		// costs the banner.
		try
		{
		// Banner advertising
		LinearLayout layout = (LinearLayout) findViewById (R.id.adView);
		final AdView adView = new AdView(this);
		// SMART_BANNER lets the ad size itself to the screen width.
		adView.setAdSize (AdSize.SMART_BANNER);
		String key = getString(R.string.banner_id);
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		byte[] keyBytes = key.getBytes("UTF-8");
		digest.update(keyBytes, 0, keyBytes.length);
		byte[] keyHash = digest.digest();
		SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, keySpec);
		byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
				Base64.DEFAULT));
		adView.setAdUnitId(new String(decrypted));
		adView.loadAd(new AdRequest.Builder().build());
		layout.addView (adView, new LinearLayout.LayoutParams (LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		if (tts != null) {
			// Only shutdown is called here; it releases the engine, and is skipped when tts was
			// never assigned.
			tts.shutdown();
		}
		super.onDestroy();
	}

}
