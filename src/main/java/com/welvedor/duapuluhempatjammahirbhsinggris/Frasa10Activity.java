/*
 * Lists 20 numbered English phrases of praise with Indonesian translations under a header, and
 * sets up a TextToSpeech engine through Frasa10TtsInitListener. The WordEntry array built in
 * onCreate is shared by PhraseListAdapter, which draws the rows, and Frasa10ItemSpeaker, which is
 * set as the row click listener and receives this activity. The banner ad unit id is decrypted
 * from a Base64 string with an AES key made from the SHA-256 of the banner_id resource; any
 * failure there only skips the banner.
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

import app.listeners.Frasa10ItemSpeaker;
import app.listeners.Frasa10TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa10Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;

	@Override
	public void onBackPressed() {
		// ExitHelper.handleExit runs before finish closes this screen.
		ExitHelper.handleExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// shutdown releases the engine; the null check covers a destroy that happens before
		// onCreate reaches the TextToSpeech assignment.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must contain listView1 and the adView container.
		setContentView(R.layout.activity_hafalan);

				// Find the list view
				listView = (ListView) findViewById(R.id.listView1);

				// Enabling single item choice mode
				listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

				// Phrases shown in the ListView
				WordEntry[] values = new WordEntry[] {

						new WordEntry("1.\t", "Excellent\t", "Luar biasa\t"),
						new WordEntry("2.\t", "Nice\t", "Bagus\t"),
						new WordEntry("3.\t", "Awesome\t", "Mengagumkan\t"),
						new WordEntry("4.\t", "Outstanding\t", "Luar biasa\t"),
						new WordEntry("5.\t", "Perfect\t", "Sempurna\t"),
						new WordEntry("6.\t", "Well done\t", "Kerja bagus\t"),
						new WordEntry("7.\t", "Impressive\t", "Menarik\t"),
						new WordEntry("8.\t", "Good work\t", "Kerja yang bagus\t"),
						new WordEntry("9.\t", "Fantastic\t", "Fantastik\t"),
						new WordEntry("10.\t", "Great\t", "Hebat\t"),
						new WordEntry("11.\t", "You did it!\t", "Anda berhasil!\t"),
						new WordEntry("12.\t", "Marvelous\t", "Menakjubkan\t"),
						new WordEntry("13.\t", "I have never seen anyone get it done that quickly\t", "Saya belum perna melihat orang lain menyelesaikannya secepat itu\t"),
						new WordEntry("14.\t", "I knew you could do it!\t", "Saya tahu anda bisa melakukannya\t"),
						new WordEntry("15.\t", "I’m so proud of you\t", "Saya bangga dengan anda\t"),
						new WordEntry("16.\t", "Much better\t", "Jauh lebih baik\t"),
						new WordEntry("17.\t", "You make it look so easy\t", "Anda membuatnya terlihat mudah\t"),
						new WordEntry("18.\t", "How come I never knew you could … so well?\t", "Saya tidak mengira anda bisa melakukannya … dengan baik?\t"),
						new WordEntry("19.\t", "You did better than I could have done it\t", "Anda melakukan lebih baik dari apa yang saya bisa lakukan\t"),
						new WordEntry("20.\t", "Good job\t", "Kerja bagus\t")
				};

		// Engine setup is asynchronous; the engine cannot speak until the init listener is called
		// back.
		tts = new TextToSpeech(getApplicationContext(), new Frasa10TtsInitListener(this));

		// ListView Item Click Listener
		listView.setOnItemClickListener(new Frasa10ItemSpeaker(this, values));

		// Custom adapter showing each entry with list_item_row
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, values);

		// Getting the layout inflater reference
		ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) headerView.findViewById(R.id.judul)).setText("Ungkapan untuk memberikan penghargaan/pujian kepada orang lain");

		// add the header to the list view
		listView.addHeaderView(headerView);

		// The header was added first, as older ListView releases require before setAdapter.
		// Because of the header, clicked positions are one higher than the array index.
		listView.setAdapter(adapter);

		// Any failure in this try, such as a bad key or a missing container, only prints a stack
		// trace; the list stays usable.
		try {
			LinearLayout ll = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);

			String keySource = getString(R.string.banner_id);

			// The ad unit id is stored encrypted, keyed by the SHA-256 of banner_id
			final MessageDigest ms = MessageDigest.getInstance("SHA-256");
			// The 32-byte digest becomes a 256-bit AES key, the same on every run for the same
			// banner_id.
			byte[] md = ms.digest(keySource.getBytes("UTF-8"));

			SecretKeySpec skeySpec = new SecretKeySpec(md, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);

			byte[] decryptedBytes = cipher
					.doFinal(Base64
							.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
									0));

			// A wrong key or padding makes doFinal throw before this point, so setAdUnitId only
			// ever receives a successfully decrypted id.
			String adUnitId = new String(decryptedBytes);
			adView.setAdUnitId(adUnitId);

			AdRequest adRequest;
			adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);

			ll.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
