/*
 * Lists ten short English expressions with Indonesian meanings, speaks a tapped entry through
 * text-to-speech, and shows a banner while loading an interstitial ad. onCreate calls
 * setupAdHelper, builds one WordEntry array, and passes it to both the click listener and the
 * adapter. TextToSpeech is an activity field, created with the application context in onCreate and
 * shut down in onDestroy. Ad unit ids are decrypted from Base64 blobs using an AES key hashed from
 * the banner_id resource, and errors in that work are printed and swallowed.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.listeners.Hafalan17ClickListener;
import app.listeners.Hafalan17SpeechListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan17Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Null until onCreate, which is why onDestroy checks it before shutdown.
	 */
	public TextToSpeech textToSpeech;
	/**
	 * Set by setupAdHelper; loadAd dereferences it without a check, so the order matters.
	 */
	public InterstitialAd adHelper;

	public void setupAdHelper() {
		adHelper = new InterstitialAd(this);

		try {
			// The ad unit id is stored AES-encrypted, keyed with the SHA-256 of the banner_id resource
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerBytes, 0, bannerBytes.length);
			// A 32-byte SHA-256 digest gives an AES-256 key bound to the exact banner_id text.
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			// Not reached if decryption throws, leaving the interstitial without an ad unit id or
			// request.
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		// ExitHelper.onExit runs first, then finish, replacing the default back behaviour.
		finish();
	}

	@Override
	public void onDestroy() {
		if (textToSpeech != null) {
			// Releases the engine created in onCreate.
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Runs before the list is built; failures are handled inside it, so the list still loads.
		setupAdHelper();
		RelativeLayout layout_utama = (RelativeLayout) findViewById(R.id.layout_utama);

		listView = (ListView) findViewById(R.id.listView1);
		// Only one row stays checked at a time; a new tap moves it.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// Tabs are appended to every field, so entry two stores "2.\t", "Be quiet!\t" and
		// "Diam!\t", and readers receive the tab.
		String rangka = "\t", kosa_kata = "\t", arti_kata = "\t";

		// Ten slots at indices 0 to 9, each filled below, so neither the adapter nor the listener
		// sees null.
		WordEntry[] hapalan_hari_ini = new WordEntry[10];
		hapalan_hari_ini[0x0] = new WordEntry(("1." + rangka), ("Don't worry!" + kosa_kata), ("Jangan khawatir!" + arti_kata));
		hapalan_hari_ini[0x1] = new WordEntry(("2." + rangka), ("Be quiet!" + kosa_kata), ("Diam!" + arti_kata));
		hapalan_hari_ini[0x2] = new WordEntry(("3." + rangka), ("I'm broke" + kosa_kata), ("Saya bokek" + arti_kata));
		hapalan_hari_ini[0x3] = new WordEntry(("4." + rangka), ("Happy birthday" + kosa_kata), ("Selamat ulang tahun" + arti_kata));
		hapalan_hari_ini[0x4] = new WordEntry(("5." + rangka), ("I'm in good mod" + kosa_kata), ("Saya dalam suasana hati yang baik" + arti_kata));
		hapalan_hari_ini[0x5] = new WordEntry(("6." + rangka), ("I'm in bad mod" + kosa_kata), ("Saya dalam suasana hati yang buruk" + arti_kata));
		hapalan_hari_ini[0x6] = new WordEntry(("7." + rangka), ("All the best for you" + kosa_kata), ("Semua yang terbaik untukmu" + arti_kata));
		hapalan_hari_ini[0x7] = new WordEntry(("8." + rangka), ("Do the best" + kosa_kata), ("Lakukan yang terbaik" + arti_kata));
		hapalan_hari_ini[0x8] = new WordEntry(("9." + rangka), ("See you tomorrow" + kosa_kata), ("Sampai jumpa besok" + arti_kata));
		hapalan_hari_ini[0x9] = new WordEntry(("10." + rangka), ("On fire " + kosa_kata), ("Semangat" + arti_kata));

		textToSpeech = new TextToSpeech(getApplicationContext(), new Hafalan17SpeechListener(this));
		// Shares the adapter's array, so clicks and rows refer to the same entries.
		listView.setOnItemClickListener(new Hafalan17ClickListener(this, hapalan_hari_ini));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, hapalan_hari_ini);

		ViewGroup listHeaderContainer = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) listHeaderContainer.findViewById(R.id.judul)).setText("Hafalan 7 (10 Frasa Harian)");
		// The header takes position 0, moving phrases to positions 1 to 10 in click callbacks; it
		// is added before setAdapter for older ListView versions.
		listView.addHeaderView(listHeaderContainer);

		listView.setAdapter(adapter);

		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// Screen-wide banner; the ads library chooses the height.
			adView.setAdSize(AdSize.SMART_BANNER);

			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerBytes, 0, bannerBytes.length);
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// Same key, different blob from the interstitial, so the banner gets a separate ad
			// unit id.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			String id = new String(decrypted);
			adView.setAdUnitId(id);

			AdRequest req = new AdRequest.Builder().build();
			// Plain builder request rather than AdRequestFactory.
			adView.loadAd(req);

			android.widget.LinearLayout.LayoutParams params;
			params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

			// Added last; an exception anywhere above, such as a null container, leaves the banner
			// unattached.
			layout.addView(adView, params);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
