/*
 * Lists eleven English airport words with their Indonesian meanings under a title header, and
 * shows a banner ad at the bottom. A tapped row goes to a click listener that receives the entries
 * array. onCreate runs the setup in order: layout, list, speech engine, click listener, adapter
 * with header, then the ad. Speech and clicks go to listener objects built with this activity,
 * which can reach the public tts and listView fields.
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
import app.listeners.Frasa39SpeechInitListener;
import app.listeners.Frasa39WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa39Activity extends AppCompatActivity {
	public TextToSpeech tts;
	public ListView listView;

	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		if (this.tts != null) {
			// Only shutdown() is called here to release the engine; the null check covers an
			// onCreate that stopped before tts was assigned.
			this.tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);

		this.listView = (ListView) findViewById(R.id.listView1);
		// Only one row is checked at a time.
		this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Each WordEntry takes a number, an English term and its Indonesian meaning; all three
		// strings keep their surrounding whitespace.
		WordEntry[] entries = { new WordEntry("	1	",
				"	arrivals	", "	kedatangan	"), new WordEntry("	2	",
				"	departures	", "	keberangkatan	"), new WordEntry("	3	",
				"	gate 	", "	pintu	"), new WordEntry("	4	",
				"	information 	", "	informasi	"), new WordEntry("	5	",
				"	ticket offices	", "	kantor tiket	"), new WordEntry(
				"	6	", "	cancelled	", "	dibatalkan	"), new WordEntry(
				"	7	", "	international check-in	",
				"	pintu masuk internasional	"), new WordEntry("	8	",
				"	international departures	", "	keberangkatan internasional	"),
				new WordEntry("	9	", "	domestic flights	",
						"	penerbangan domestik	"), new WordEntry("	10	",
						"	duty free shopping	", "	belanja bebas pajak	"),
				new WordEntry("	11	", "	departures board	",
						"	papan keberangkatan	") };

		// The engine starts asynchronously and reports the outcome to this listener afterwards, so
		// a row can be tapped before the engine is ready.
		this.tts = new TextToSpeech(getApplicationContext(),
				new Frasa39SpeechInitListener(this));

		this.listView.setOnItemClickListener(new Frasa39WordClickListener(this,
				entries));

		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, entries);
		// With attachToRoot false, the list's layout params shape the header without attaching it;
		// addHeaderView attaches it next.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, this.listView, false);

		((TextView) header.findViewById(R.id.judul))
				.setText("Kata umum tentang bandara yang harus anda ketahui");

		// The header goes in before setAdapter, as older ListView versions require, and it shifts
		// every entry's click position up by one.
		this.listView.addHeaderView(header);
		this.listView.setAdapter(adapter);

		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of banner_id.
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerIdBytes, 0, bannerIdBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] adUnitIdBytes = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			// new String decodes with the platform default charset, which is UTF-8 on Android.
			adView.setAdUnitId(new String(adUnitIdBytes));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			layout.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

		} catch (Exception e) {
			// A decryption or layout failure only leaves the banner out; the list is already
			// complete.
			e.printStackTrace();
		}

	}
}
