/*
 * Shows a list of 44 numbered film-genre terms in English with Indonesian glosses, along with a
 * banner ad and an interstitial ad. onCreate does all the setup in order: it sets the layout,
 * starts the interstitial load, then fills the list through PhraseListAdapter under a titled
 * header. The same entry array goes to the click listener, so a tapped row matches its entry. Both
 * ad unit ids are decrypted at runtime from Base64 ciphertext, with a key taken from a string
 * resource. The TextToSpeech engine created in onCreate is released in onDestroy.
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
import app.listeners.Kosakata20SpeechInitListener;
import app.listeners.Kosakata20WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata20Activity extends AppCompatActivity {

	public ListView listView;
	public InterstitialAd interstitial;
	/**
	 * Created in onCreate and shut down in onDestroy. It stays null if onCreate throws before
	 * creating it, which is why teardown checks it.
	 */
	public TextToSpeech textToSpeech;

	/**
	 * Creates the interstitial, decrypts its unit id and requests an ad. Any failure in that chain
	 * (missing algorithm, wrong key, bad padding, bad Base64) is only printed. That leaves a
	 * non-null interstitial with no unit id and no load started.
	 */
	public void loadInterstitial() {
		interstitial = new InterstitialAd(Kosakata20Activity.this);
		try {
			// The ad unit id is stored AES-encrypted; the key is the SHA-256 of the banner_id resource
			String bannerId = getString(R.string.banner_id);
			// Hashing gives exactly 32 bytes, so the key is AES-256. Changing banner_id changes
			// the key and makes both stored ciphertexts fail to decrypt.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = bannerId.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// Plain "AES" leaves the mode and padding to the provider defaults, so the ciphertext
			// must have been made with those same defaults.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// The 64 Base64 characters decode to 48 bytes, which is three 16-byte AES blocks.
			// doFinal removes the padding and throws if the padding is invalid.
			byte[] unitId = cipher.doFinal(Base64.decode(
					"8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// Turns the decrypted bytes into text using the platform default charset.
			interstitial.setAdUnitId(new String(unitId));
			// Runs only after the unit id is set, because a load needs the id first.
			requestAd();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Loads an ad using a request built by AdRequestFactory. interstitial must already exist, so
	 * this only works after loadInterstitial has run at least once.
	 */
	public void requestAd() {
		AdRequest ad = AdRequestFactory.create();
		interstitial.loadAd(ad);
	}

	@Override
	public void onBackPressed() {
		// ExitHelper.onExit runs before finish. The default back handling is not called.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		// The speech engine is released before the framework's own teardown runs.
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.activity_hafalan);

		// Starts the interstitial load first, so it runs while the list is being built.
		loadInterstitial();

		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked at a time.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// Each entry holds a tab-padded index label, an English term and an Indonesian gloss. The
		// array order is the display order.
		WordEntry indoEnglishColorNumV[] = { new WordEntry("	1	",
				"	Horror	", "	Horor	"), new WordEntry("	2	",
				"	Action	", "	Aksi	"), new WordEntry("	3	",
				"	Martial Arts	", "	Seni Bela Diri	"), new WordEntry(
				"	4	", "	Adventure	", "	Petualangan	"), new WordEntry(
				"	5	", "	Comedy	", "	Komedi	"), new WordEntry("	6	",
				"	Romance	", "	Percintaan	"), new WordEntry("	7	",
				"	Romantic Comedy	", "	Komedi Romantis	"), new WordEntry(
				"	8	", "	Mockumentary	", "	Tiruan Sakartis	"),

		new WordEntry("	9	", "	Documentary	", "	Dokumenter	"),
				new WordEntry("	10	", "	Animation	", "	Animasi	"),
				new WordEntry("	11	", "	Biographical	", "	Biografis	"),
				new WordEntry("	12	", "	Disaster	", "	Bencana	"),
				new WordEntry("	13	", "	Superhero	", "	Pahlawan Super	"),
				new WordEntry("	14	", "	Science-Fiction	",
						"	Fiksi Ilmiah	"),
				new WordEntry("	15	", "	Drama	", "	Drama	"),
				new WordEntry("	16	", "	Historical Drama	",
						"	Drama Sejarah	"),
				new WordEntry("	17	", "	Thriller	", "	Sejenis Horor	"),
				new WordEntry("	18	", "	Detective Story	", "	Cerita Detektif	"),
				new WordEntry("	19	", "	Whimsical	", "	Aneh	"),
				new WordEntry("	20	", "	Heroic Blooshed	",
						"	Pertumpahan Darah	"),
				new WordEntry("	21	", "	Military Fiction	",
						"	Fiksi Militer	"),
				new WordEntry("	22	", "	Spy Fiction	",
						"	Fiksi Agen Rahasia	"),
				new WordEntry("	23	", "	Anime	", "	Animasi Jepang	"),
				new WordEntry("	24	", "	Parody	", "	Parodi	"),
				new WordEntry("	25	", "	Humorous	", "	Lucu	"),
				new WordEntry("	26	", "	Comedy Horror	",
						"	Komedi Horor	"),
				new WordEntry("	27	", "	Zombie	", "	Zombi	"),
				new WordEntry("	28	", "	Crime	", "	Kejahatan	"),
				new WordEntry("	29	", "	Murder Mystery	",
						"	Misteri Pembunuhan	"),
				new WordEntry("	30	", "	Mystery	", "	Misteri	"),
				new WordEntry("	31	", "	Drama	", "	Drama	"),
				new WordEntry("	32	", "	Realistic Drama	",
						"	Drama Realistis	"),
				new WordEntry("	33	", "	Crime Drama	",
						"	Drama Kejahatan	"),
				new WordEntry("	34	", "	Music Drama	",
						"	Drama Musikal	"),
				new WordEntry("	35	", "	Teen Drama	", "	Drama Remaja	"),
				new WordEntry("	36	", "	Fantasy	", "	Fantasi	"),
				new WordEntry("	37	", "	Magic	", "	Sihir	"),
				new WordEntry("	38	", "	Supernatural	", "	Supenatural	"),
				new WordEntry("	39	", "	Urban Fantasy	",
						"	Fantasy Perkotaan	"),
				new WordEntry("	40	", "	Fairy Tales	", "	Dongeng	"),
				new WordEntry("	41	", "	Legends	", "	Legenda	"),
				new WordEntry("	42	", "	Philosophical	", "	Filosofi	"),
				new WordEntry("	43	", "	Political	", "	Politik	"),
				new WordEntry("	44	", "	Slice Of Life	",
						"	Potongan Kehidupan	") };

		// Uses the application context rather than the activity. The init listener is given this
		// activity to act on once the engine is ready.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new Kosakata20SpeechInitListener(this));
		// The listener gets the same array the adapter shows. Because a header is added, click
		// positions count the header row, so entry 0 sits at position 1.
		listView.setOnItemClickListener(new Kosakata20WordClickListener(this,
				indoEnglishColorNumV));

		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, indoEnglishColorNumV);

		// Inflated with the list as parent so layout params resolve, but not attached.
		// addHeaderView attaches it.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, listView, false);

		((TextView) header.findViewById(R.id.judul))
				.setText(getString(R.string.kosakata_20));
		// The header is added before setAdapter, which older platform versions require.
		listView.addHeaderView(header);

		listView.setAdapter(adapter);

		// Banner setup. Any exception here leaves the adView container empty, and the list still
		// works.
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER sizes the ad to the screen width.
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
			// The banner uses a plain builder request, unlike the factory request used for the
			// interstitial.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// Added to the container only after loadAd, at full width and with a wrapped height.
			layout.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
