/*
 * Shows a list of twenty numbered English sentences for disagreeing with an argument, each paired
 * with an Indonesian translation under a titled header, together with a text-to-speech engine, a
 * row click listener and two ads. onCreate sets the layout, starts the interstitial, fills the
 * list and then adds a banner. The engine it creates stays in the tts field until onDestroy stops
 * and releases it. Both ad unit ids are recovered at run time by AES-decrypting Base64 text with a
 * key hashed from the banner_id string resource.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.Frasa47ItemClick;
import app.listeners.Frasa47TtsInit;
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

public class Frasa47Activity extends AppCompatActivity {
	public ListView phraseList;
	public TextToSpeech tts;
	/**
	 * Null until loadInterstitialAd runs; loadAd dereferences it, so that order is required.
	 */
	public InterstitialAd interstitialAd;

	/**
	 * Creates the interstitial, sets its decrypted unit id and requests an ad; any hashing,
	 * decoding or decryption failure is caught and printed before loadAd is reached.
	 */
	public void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
	    try
		{
			// The ad unit id is stored AES-encrypted with a key derived from banner_id
			String key = getString(R.string.banner_id);
			// SHA-256 turns the resource string, whatever its length, into exactly 32 bytes, which
			// SecretKeySpec accepts as a 256-bit AES key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] keyHash = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyHash, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// doFinal throws if the key or padding does not match, for example after banner_id is
			// changed; the catch below absorbs it.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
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
		// super.onBackPressed is not called; finish closes this screen once ExitHelper returns.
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
		// Each entry holds a number label, the English sentence and its translation, each wrapped
		// in tab characters that go to WordEntry as written.
		final WordEntry[] entries = {
				new WordEntry("	1	",
						"	I don’t agree with that.	",
						"	Saya tidak setuju dengan itu	"),
				new WordEntry("	2	",
						"	I don’t agree with you about… 	",
						"	Saya tidak setuju dengan Anda tentang…	"),
				new WordEntry("	3	", "	I’m of a different opinion. 	",
						"	Saya punya pendapat yang berbeda	"),
				new WordEntry("	4	",
						"	I’m afraid I disagree with you. 	",
						"	Saya takut saya tidak setuju dengan Anda	"),
				new WordEntry("	5	", "	I really can’t agree. 	",
						"	Saya tidak bisa setuju	"),
				new WordEntry("	6	", "	I’m not convinced that… 	",
						"	Saya tidak yakin bahwa…	"),
				new WordEntry("	7	", "	I don’t think so. 	",
						"	Saya tidak berpikir demikian	"),
				new WordEntry("	8	", "	I don’t think that’s right. 	",
						"	Saya kira itu tidak benar	"),
				new WordEntry("	9	",
						"	I have my problems with what you’re saying. 	",
						"	Saya punya masalah dengan apa yang Anda ucapkan	"),
				new WordEntry("	10	", "	I’m not sure about that. 	",
						"	Saya tidak yakin terhadap itu	"),
				new WordEntry("	11	", "	That isn’t point. 	",
						"	Itu bukan poinnya	"),
				new WordEntry("	12	", "	I’m afraid you’re wrong. 	",
						"	Saya takut Anda salah	"),
				new WordEntry("	13	",
						"	I wonder whether that is the case. 	",
						"	Saya ingin tahu apakah itu masalahnya	"),
				new WordEntry("	14	", "	That’s highly unlikely. 	",
						"	Itu tidak mungkin	"),
				new WordEntry("	15	",
						"	I guess you could be right, but… 	",
						"	Saya rasa Anda bisa saja benar, tetapi…	"),
				new WordEntry("	16	",
						"	Yes, I agree up to that point. However… 	",
						"	Ya, saya setuju sampai poin itu. Namun…	"),
				new WordEntry("	17	",
						"	Well, you have a point there, but… 	",
						"	Anda benar, tetapi…	"),
				new WordEntry("	18	",
						"	There’s something there, I suppose. However… 	",
						"	Anda benar, saya rasa. Akan tetapi…	"),
				new WordEntry(
						"	19	",
						"	That’s worth thinking about, but… 	",
						"	Itu pantas dipikirkan, tetapi…	"),
				new WordEntry("	20	",
						"	I agree with you that… On the other hand,… 	",
						"	Saya setuju dengan Anda bahwa… Di sisi lain,…	"), };

		// Built on the application context while the init listener receives this activity; engine
		// startup finishes asynchronously through that listener.
		tts = new TextToSpeech(getApplicationContext(), new Frasa47TtsInit(
				this));
		// Because a header row is added, positions reported to this listener are one higher than
		// the matching index in entries, with position 0 being the header.
		phraseList
				.setOnItemClickListener(new Frasa47ItemClick(this, entries));
		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, entries);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, phraseList, false);
		TextView title = (TextView) header.findViewById(R.id.judul);
		title.setText("Frasa untuk menyampaikan ketidak setujuan terhadap suatu argumen");
		phraseList.addHeaderView(header);
		phraseList.setAdapter(adapter);
		// If the adView container is missing or decryption fails, the exception is printed and
		// only the banner is lost; the list set up above still works.
		try
		{
		// Banner advertising
		LinearLayout layout = (LinearLayout) findViewById (R.id.adView);
		final AdView adView = new AdView(this);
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
		// Stops speech in progress, then shuts the engine down to free it; the check skips this
		// when tts was never assigned.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

}
