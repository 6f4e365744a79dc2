/*
 * Presents 25 English words describing character traits, each with an Indonesian meaning, along
 * with a banner ad and an interstitial ad. Setup happens in onCreate: it sets the layout, starts
 * the interstitial, fills the list under a titled header, and passes the same entry array to the
 * tap listener and the adapter. The ad unit ids are decrypted at runtime with an AES key hashed
 * from a string resource. On destroy, any speech in progress is stopped before the engine is shut
 * down.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdRequestFactory;
import app.listeners.Kosakata22SpeakClickListener;
import app.listeners.Kosakata22VoiceInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata22Activity extends AppCompatActivity {

	public ListView listView;
	public InterstitialAd interstitial;
	public TextToSpeech textToSpeech;

	public void loadInterstitial() {
		// Assigned before decryption, so the field is set even when a later step fails.
		interstitial = new InterstitialAd(Kosakata22Activity.this);
		try {
			// The ad unit id is stored AES-encrypted; the key is the SHA-256 of the banner_id resource
			String bannerId = getString(R.string.banner_id);
			// The 32-byte SHA-256 digest serves directly as an AES-256 key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerId.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// The 48 decoded bytes form three AES blocks. A wrong key or invalid padding throws
			// and is only printed, so no ad is requested.
			byte[] unitId = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// The decrypted bytes are read with the default charset.
			interstitial.setAdUnitId(new String(unitId));
			requestAd();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Needs interstitial to be non-null, which only loadInterstitial ensures.
	 */
	public void requestAd() {
		AdRequest ad = AdRequestFactory.create();
		interstitial.loadAd(ad);
	}

	@Override
	public void onBackPressed() {
		// Runs ExitHelper.onExit and then finishes, bypassing the default back handling.
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);

		// Started before the list is filled, so the load overlaps the rest of setup.
		loadInterstitial();

		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// Entries carry a tab-padded index, an English trait word and an Indonesian meaning, and
		// appear in this order.
		WordEntry indoEnglishColorNumV[] = new WordEntry[] {

				new WordEntry("	1	", "	Bright 	", "	cerdas, cemerlang	"),
				new WordEntry("	2	", "	Gifted 	", "	berbakat	"),
				new WordEntry("	3	", "	Honest 	", "	jujur	"),
				new WordEntry("	4	", "	Easy-going 	", "	supel	"),
				new WordEntry("	5	", "	Trustworthy 	", "	dapat dipercaya	"),
				new WordEntry("	6	", "	Independent 	", "	mandiri	"),
				new WordEntry("	7	", "	Friendly 	", "	ramah	"),
				new WordEntry("	8	", "	Confident 	", "	percaya diri	"),
				new WordEntry("	9	", "	Generous 	", "	dermawan, senang memberi	"),
				new WordEntry("	10	", "	Brave 	", "	pemberani	"),
				new WordEntry("	11	", "	Cheerful 	", "	periang	"),
				new WordEntry("	12	", "	Helpful 	", "	suka menolong	"),
				new WordEntry("	13	", "	Wise 	", "	bijaksana	"),
				new WordEntry("	14	", "	Kind 	", "	baik hati	"),
				new WordEntry("	15	", "	Mature 	", "	dewasa	"),
				new WordEntry("	16	", "	Sociable 	", "	senang bergaul, ramah	"),
				new WordEntry("	17	", "	Open-minded 	", "	berpikiran terbuka	"),
				new WordEntry("	18	", "	Humorous 	", "	humoris, lucu	"),
				new WordEntry("	19	", "	Angelic 	", "	amat baik, seperti malaikat	"),
				new WordEntry("	20	", "	Careful 	", "	berhati-hati	"),
				new WordEntry("	21	", "	Patient 	", "	sabar	"),
				new WordEntry("	22	", "	Tolerant 	", "	toleran	"),
				new WordEntry("	23	", "	Critical 	", "	kritis	"),
				new WordEntry("	24	", "	Strong 	", "	kuat, tabah	"),
				new WordEntry("	25	", "	Faithful 	", "	setia	")
		};

		// The application context keeps the engine independent of this activity instance. The init
		// listener receives the activity.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new Kosakata22VoiceInitListener(this));
		// Shares the adapter's array. Because of the header, the reported click position is one
		// more than the entry index.
		listView.setOnItemClickListener(new Kosakata22SpeakClickListener(this,
				indoEnglishColorNumV));

		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, indoEnglishColorNumV);

		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, listView, false);

		((TextView) header.findViewById(R.id.judul))
				.setText(getString(R.string.kosakata_22));
		// Placed before setAdapter, as older platform versions require.
		listView.addHeaderView(header);

		listView.setAdapter(adapter);

		// A failure anywhere in banner setup leaves the container empty and does not affect the
		// list.
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The banner unit id is decrypted the same way as the interstitial one
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerId.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] unitId = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(unitId));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// Inserted at full width and wrapped height after the load has started.
			layout.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		if (textToSpeech != null) {
			// stop cuts off an utterance still playing, and shutdown then releases the engine.
			textToSpeech.stop();
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

}
