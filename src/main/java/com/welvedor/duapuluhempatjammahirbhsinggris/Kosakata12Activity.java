/*
 * Shows a list of classroom and school-supply vocabulary with speech playback on row click, plus
 * an interstitial and a banner ad. onCreate sets the layout and starts the interstitial through
 * initHelper and loadAd. It then builds the entries and wires text-to-speech, row clicks, header,
 * adapter and banner in that order. Ad unit ids come from AES decryption of Base64 constants keyed
 * by the SHA-256 of the banner_id resource. onDestroy releases the engine that onCreate creates.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdRequestFactory;
import app.listeners.TtsInitKosakata12;
import app.listeners.SpeakOnItemClickKosakata12;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata12Activity extends AppCompatActivity {
	public TextToSpeech tts;
	public ListView vocabListView;

	public InterstitialAd helper;

	/**
	 * Builds the interstitial, decrypts its unit id and requests the first load. On any exception
	 * the id stays unset and nothing is loaded, but onCreate continues.
	 */
	public void initHelper() {
		helper = new InterstitialAd(this);

		try {
			// The ad unit id is stored AES-encrypted, keyed with the SHA-256 of the banner_id resource
			String keySource = getString(R.string.banner_id);
			// SHA-256 turns the resource into a 32-byte AES key of fixed length.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keySourceBytes = keySource.getBytes("UTF-8");
			digest.update(keySourceBytes, 0, keySourceBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			// With only "AES" named, the provider's default mode and padding must match how the
			// constant was produced, or doFinal throws.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			helper.setAdUnitId(new String(adUnitId));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * helper must already exist, so this works only after initHelper has run.
	 */
	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// Closes through ExitHelper.onExit and finish without calling super.onBackPressed.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// tts is null if onCreate failed before creating it.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Called right after the layout is set, so the interstitial loads while the list is being
		// built.
		initHelper();

		vocabListView = findViewById(R.id.listView1);
		vocabListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Forty entries, each holding a tab-wrapped number, English word and Indonesian meaning.
		// The same array feeds both the adapter and the click listener.
		final WordEntry[] wordEntries = {
				new WordEntry("\t1\t","\tBag\t","\tTas\t"),
				new WordEntry("\t2\t","\tBook\t","\tBuku\t"),
				new WordEntry("\t3\t","\tTable\t","\tMeja\t"),
				new WordEntry("\t4\t","\tChair\t","\tKursi\t"),
				new WordEntry("\t5\t","\tTeacher\t","\tGuru\t"),
				new WordEntry("\t6\t","\tStudent\t","\tMurid\t"),
				new WordEntry("\t7\t","\tChalk\t","\tKapur\t"),
				new WordEntry("\t8\t","\tClock\t","\tJam Dinding\t"),
				new WordEntry("\t9\t","\tBlackboard\t","\tPapan Tulis (Hitam)\t"),
				new WordEntry("\t10\t","\tEraser\t","\tPenghapus\t"),
				new WordEntry("\t11\t","\tRuler\t","\tPenggaris\t"),
				new WordEntry("\t12\t","\tShoes\t","\tSepatu\t"),
				new WordEntry("\t13\t","\tMarker\t","\tSpidol\t"),
				new WordEntry("\t14\t","\tPaper\t","\tKertas\t"),
				new WordEntry("\t15\t","\tWhite board\t","\tPapan Tulis (Putih)\t"),
				new WordEntry("\t16\t","\tBookcase\t","\tRak Buku\t"),
				new WordEntry("\t17\t","\tBulletin Board\t","\tPapan Buletin (Mading)\t"),
				new WordEntry("\t18\t","\tCalendar\t","\tKalender\t"),
				new WordEntry("\t19\t","\tDictionary\t","\tKamus\t"),
				new WordEntry("\t20\t","\tMap\t","\tPeta\t"),
				new WordEntry("\t21\t","\tNotebook\t","\tBuku Catatan\t"),
				new WordEntry("\t22\t","\tPen\t","\tPena\t"),
				new WordEntry("\t23\t","\tPencil\t","\tPensil\t"),
				new WordEntry("\t24\t","\tPencil Sharpener\t","\tSerutan Pensil\t"),
				new WordEntry("\t25\t","\tTextbook\t","\tBuku Pelajaran\t"),
				new WordEntry("\t26\t","\tCalculator\t","\tKalkulator\t"),
				new WordEntry("\t27\t","\tGlobe\t","\tBola Dunia\t"),
				new WordEntry("\t28\t","\tHighlighter\t","\tStabilo\t"),
				new WordEntry("\t29\t","\tPaper Clip\t","\tPenjepit Kertas\t"),
				new WordEntry("\t30\t","\tFolder\t","\tMap\t"),
				new WordEntry("\t31\t","\tScissors\t","\tGunting\t"),
				new WordEntry("\t32\t","\tGlue\t","\tLem\t"),
				new WordEntry("\t33\t","\tCrayon\t","\tKrayon\t"),
				new WordEntry("\t34\t","\tPencil Case\t","\tTempat Pensil\t"),
				new WordEntry("\t35\t","\tHomework\t","\tPR\t"),
				new WordEntry("\t36\t","\tTask\t","\tTugas\t"),
				new WordEntry("\t37\t","\tClassmate\t","\tTeman Sekelas\t"),
				new WordEntry("\t38\t","\tBin\t","\tTempat Sampah\t"),
				new WordEntry("\t39\t","\tInk\t","\tTinta\t"),
				new WordEntry("\t40\t","\tProjector\t","\tProyektor\t"),
		};

		tts = new TextToSpeech(getApplicationContext(), new TtsInitKosakata12(this));

		// Because a header is added below, click positions are offset by one from wordEntries
		// indices.
		vocabListView.setOnItemClickListener(new SpeakOnItemClickKosakata12(this, wordEntries));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);

		LayoutInflater layoutInflater = getLayoutInflater();
		// attachToRoot false lets the ListView supply layout params while addHeaderView does the
		// attaching.
		ViewGroup header = (ViewGroup) layoutInflater.inflate(R.layout.listview_header_hafalan, vocabListView, false);
		((TextView) header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_12));
		// The header goes in before setAdapter, which older Android versions require.
		vocabListView.addHeaderView(header);
		vocabListView.setAdapter(adapter);

		AdView adView;

		// Any exception here only costs the banner; the list is already set up.
		try {
			LinearLayout adContainer = findViewById(R.id.adView);
			adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keySourceBytes = keySource.getBytes("UTF-8");
			digest.update(keySourceBytes, 0, keySourceBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// This constant differs from the interstitial's, so the banner gets its own unit id
			// under the same derived key.
			byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(adUnitId));
			AdRequest.Builder builder = new AdRequest.Builder();
			AdRequest request = builder.build();
			adView.loadAd(request);
			// The banner spans the container's width with its own height.
			adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
