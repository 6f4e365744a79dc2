/*
 * Shows a lesson screen of nine English synonyms for "nice" with their Indonesian meanings, plus a
 * banner ad below. onCreate fills the list and starts a TextToSpeech engine with an init listener
 * given this activity. It passes the same entries array to the row click listener, then decrypts
 * the ad unit id and loads the banner. The tts and listView fields are public, so those listener
 * objects can reach them; onDestroy releases the engine.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.listeners.Frasa38SpeechInitListener;
import app.listeners.Frasa38WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa38Activity extends AppCompatActivity {
	public TextToSpeech tts;
	public ListView listView;

	@Override
	public void onBackPressed() {
		// finish() replaces super.onBackPressed(), so the activity closes right after
		// ExitHelper.onExit returns.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		if (this.tts != null) {
			// stop() cuts off any phrase being spoken before shutdown() frees the engine; tts
			// stays null if onCreate failed before creating it.
			this.tts.stop();
			this.tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);

		this.listView = (ListView) findViewById(R.id.listView1);
		// At most one row stays checked at a time.
		this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		WordEntry[] entries = { new WordEntry("	1	",
				"	Delightful	", "	Sangat bagus	"), new WordEntry(
				"	2	", "	Lovely	", "	Indah	"), new WordEntry("	3	",
				"	Agreeable	", "	Serasi	"), new WordEntry("	4	",
				"	Pleasurable	", "	Nyaman	"), new WordEntry("	5	",
				"	Pleasant	", "	Menyenangkan	"), new WordEntry("	6	",
				"	Enjoyable	", "	Nikmat	"), new WordEntry("	7	",
				"	Amusing	", "	Lucu	"), new WordEntry("	8	",
				"	Amazing	", "	Luar biasa	"), new WordEntry("	9	",
				"	Beautiful	", "	cantik	") };

		this.tts = new TextToSpeech(getApplicationContext(),
				new Frasa38SpeechInitListener(this));

		// ListView counts the header as position 0, so the first entry reaches this listener as
		// position 1.
		this.listView.setOnItemClickListener(new Frasa38WordClickListener(this,
				entries));

		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, entries);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, this.listView, false);

		((TextView) header.findViewById(R.id.judul))
				.setText("Cara lain untuk mengatakan \"nice\"");

		this.listView.addHeaderView(header);
		this.listView.setAdapter(adapter);

		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of banner_id.
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// A fixed UTF-8 encoding keeps the derived key the same on every device; SHA-256
			// yields 32 bytes, which makes an AES-256 key.
			byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerIdBytes, 0, bannerIdBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			// With no mode or padding named, the provider defaults decide how the ciphertext is
			// read.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] adUnitIdBytes = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(adUnitIdBytes));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			layout.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

		} catch (Exception e) {
			// Any failure here skips only the banner; the list built above stays in place.
			e.printStackTrace();
		}

	}
}
