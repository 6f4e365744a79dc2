/*
 * Lists fifteen items banned from baggage, in English with Indonesian meanings, as a tappable list
 * spoken through TextToSpeech, with a banner ad under it. onCreate wires a speech init listener
 * and a row click listener, both built with this activity; the click listener also holds the
 * entries array. It then sets a titled header and the adapter before decrypting the banner unit id
 * and loading the ad. onDestroy shuts down the engine.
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
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Frasa42VoiceInitListener;
import app.listeners.Frasa42ItemClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa42Activity extends AppCompatActivity {
	public TextToSpeech tts;
	public ListView listView;

	@Override
	public void onBackPressed() {
		// finish() is used instead of super.onBackPressed(), after ExitHelper.onExit.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		if (this.tts != null) {
			// Guarded because tts is unset if onCreate threw before creating it.
			this.tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);

		this.listView = (ListView) findViewById(R.id.listView1);
		// Single-choice mode keeps at most one row checked.
		this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Each entry is a running number, an English word and its Indonesian meaning, padded with
		// whitespace.
		WordEntry[] entries = { new WordEntry("	1	",
				"	Animal	", "	hewan/binatang	"), new WordEntry("	2	",
				"	Shears	", "	gunting besar	"), new WordEntry("	3	",
				"	Alcohol	", "	minuman beralkohol	"), new WordEntry("	4	",
				"	Gun	", "	senjata	"), new WordEntry("	5	",
				"	knife	", "	pisau	"), new WordEntry("	6	",
				"	Dynamite	", "	bahan peledak	"), new WordEntry("	7	",
				"	Toxic	", "	bahan beracun	"), new WordEntry("	8	",
				"	Sword	", "	pedang	"), new WordEntry("	9	",
				"	Liquid	", "	cairan	"), new WordEntry("	10	",
				"	Lighter	", "	pemantik api	"), new WordEntry("	11	",
				"	Shower cream	", "	krim mandi	"), new WordEntry("	12	",
				"	Shampoo	", "	sampo	"), new WordEntry("	13	",
				"	Jackfruit	", "	buah nangka	"), new WordEntry("	14	",
				"	Durian	", "	durian	"), new WordEntry("	15	",
				"	Remains	", "	bahan sisa	") };

		this.tts = new TextToSpeech(getApplicationContext(),
				new Frasa42VoiceInitListener(this));

		// The header view sits at position 0, so the entry at index i arrives at position i + 1.
		this.listView.setOnItemClickListener(new Frasa42ItemClickListener(this,
				entries));

		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, entries);
		// Passing the list as parent with attachToRoot false gives the header correct layout
		// params; addHeaderView adds it.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, this.listView, false);

		((TextView) header.findViewById(R.id.judul))
				.setText("Barang-barang yang terlarang dalam barang bawaan (bagasi)");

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
			// The 32-byte SHA-256 digest becomes a 256-bit AES key.
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] adUnitIdBytes = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			// The platform default charset, UTF-8 on Android, turns the decrypted bytes into the
			// id.
			adView.setAdUnitId(new String(adUnitIdBytes));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			layout.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

		} catch (Exception e) {
			// Exceptions only drop the banner; the list above is already in place.
			e.printStackTrace();
		}

	}
}
