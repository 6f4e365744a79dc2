/*
 * Presents twenty English adjective and verb combinations with fixed prepositions, each with an
 * Indonesian meaning, as a spoken word list with a banner ad beneath. onCreate sets the layout and
 * fills the list. It starts a TextToSpeech engine whose init listener receives this activity, then
 * attaches a click listener holding the entries array. It adds the titled header and the adapter,
 * and finally decrypts the banner's unit id and loads it. The tts and listView fields are public
 * so the listener objects can use them; onDestroy frees the engine.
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
import app.listeners.Frasa41VoiceInitListener;
import app.listeners.Frasa41SpeakClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa41Activity extends AppCompatActivity {
	public TextToSpeech tts;
	public ListView listView;

	@Override
	public void onBackPressed() {
		// Back closes the activity through finish() once ExitHelper.onExit has run, not through
		// the default back handling.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		if (this.tts != null) {
			// tts can be null here if onCreate ended before the engine was created.
			this.tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hafalan);

		this.listView = (ListView) findViewById(R.id.listView1);
		// Selecting a row unchecks the previous one.
		this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Array order is row order; the first string of each entry is its running number, and
		// every string keeps its whitespace padding.
		WordEntry[] entries = { new WordEntry("	1	",
				"	Accuse of	", "	Menuduh akan	"), new WordEntry("	2	",
				"	Related to	", "	Berhubungan dengan	"), new WordEntry(
				"	3	", "	Afraid of	", "	Takut akan	"), new WordEntry(
				"	4	", "	Aim at	", "	Bertujuan pada	"), new WordEntry(
				"	5	", "	Angry with	", "	Marah dengan	"), new WordEntry(
				"	6	", "	Arrive at	", "	Tiba pada	"), new WordEntry(
				"	7	", "	Ashamed of	", "	Malu akan	"), new WordEntry(
				"	8	", "	Believe in	", "	Percaya pada	"), new WordEntry(
				"	9	", "	Careful of	", "	Hati-hati akan	"), new WordEntry(
				"	10	", "	Complain about	", "	Mengeluh tentang	"),
				new WordEntry("	11	", "	Composed of	", "	Tersusun dari	"),
				new WordEntry("	12	", "	Consist of	", "	Terdiri dari	"),
				new WordEntry("	13	", "	Depend on	", "	Bergantung pada	"),
				new WordEntry("	14	", "	Die of	", "	Sekarat	"), new WordEntry(
						"	15	", "	Different from	", "	Berbeda dari	"),
				new WordEntry("	16	", "	Good at	", "	Baik di	"), new WordEntry(
						"	17	", "	Insist on	", "	Bersikeras pada	"),
				new WordEntry("	18	", "	Prefer to	", "	Lebih memilih untuk	"),
				new WordEntry("	19	", "	Married to	", "	Menikah dengan	"),
				new WordEntry("	20	", "	Pleased with	", "	Senang dengan	") };

		// Initialisation is asynchronous, so the listener learns later whether the engine is
		// ready.
		this.tts = new TextToSpeech(getApplicationContext(),
				new Frasa41VoiceInitListener(this));

		// Positions reaching this listener include the header at 0.
		this.listView.setOnItemClickListener(new Frasa41SpeakClickListener(
				this, entries));

		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, entries);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, this.listView, false);

		((TextView) header.findViewById(R.id.judul))
				.setText("Kata kata yang sering dijadikan kata depan (Preposition)");

		// Adding the header before setAdapter keeps this working on older ListView versions that
		// forbid the reverse order.
		this.listView.addHeaderView(header);
		this.listView.setAdapter(adapter);

		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of banner_id.
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// UTF-8 is named so the key bytes do not depend on the device's default encoding.
			byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerIdBytes, 0, bannerIdBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			// "AES" alone leaves mode and padding to the provider defaults.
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
			// Any exception only skips the banner, leaving the list already set up.
			e.printStackTrace();
		}

	}
}
