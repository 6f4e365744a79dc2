/*
 * Shows a numbered list of English occupation words with their Indonesian meanings in a ListView
 * under a titled header, with a banner ad and a preloaded interstitial. onCreate does all setup in
 * order: layout, interstitial, banner, word array, speech engine, row click listener, adapter and
 * header. The activity itself is passed to the speech init listener and the click listener, and
 * its public fields are open to them. Both ad unit ids are decrypted at run time from Base64 text.
 * The speech engine is released in onDestroy.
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
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.PhraseListAdapter;
import app.listeners.SpeakOnItemClickKosakata38;
import app.listeners.TtsInitKosakata38;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata38Activity extends AppCompatActivity {

	public TextToSpeech tts;
	public ListView wordList;
	/**
	 * Created in setupInterstitialAd before its try block, so it is non-null after onCreate even
	 * when no unit id could be set.
	 */
	public InterstitialAd interstitialAd;

	// Creates the interstitial ad; its unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
	public void setupInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		try {
			String keySource = getString(R.string.banner_id);
			// SHA-256 always yields 32 bytes, so the key below is a 256-bit AES key; any change to
			// the banner_id text changes the key, and decryption then fails or gives different
			// bytes.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keySourceBytes = keySource.getBytes("UTF-8");
			digest.update(keySourceBytes, 0, keySourceBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			// The bare "AES" transformation uses the provider's default mode and padding, so the
			// Base64 text only decrypts if it was produced with those same defaults.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			interstitialAd.setAdUnitId(new String(decrypted));
			// Reached only once the unit id is set; if any step above throws, the catch skips
			// loading and the interstitial is never requested.
			loadInterstitialAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Needs interstitialAd set by setupInterstitialAd first, or it throws NullPointerException.
	 * The request comes from AdRequestFactory, not the builder used for the banner.
	 */
	public void loadInterstitialAd() {
		AdRequest adRequest = app.ads.AdRequestFactory.create();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Does not call the superclass handler: ExitHelper.onExit runs first, then finish closes this
	 * activity.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// tts stays null if onCreate threw before creating the engine; otherwise speech is stopped
		// and the engine shut down to release the speech service.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first, since every findViewById below searches this layout.
		setContentView(R.layout.activity_hafalan);
		setupInterstitialAd();

		//MENAMPILKAN IKLAN

					// GUNA IKLAN BANNER ADMOB
        try {
            // The cast throws if the container is missing or not a LinearLayout, and the catch
            // then leaves the screen without a banner.
            LinearLayout adView = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            // the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keySourceBytes = keySource.getBytes("UTF-8");
            digest.update(keySourceBytes, 0, keySourceBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            // Same key derivation as setupInterstitialAd but different Base64 text, so the banner
            // gets its own unit id.
            mAdView.setAdUnitId(new String(decrypted));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            adView.addView(mAdView,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

		wordList = findViewById(R.id.listView1);

		// MENAMPILKAN DAFTAR KOSAKATA

		wordList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// 45 entries, each a number label, an English word and its Indonesian meaning, every field
		// padded with tab characters that stay in the strings. The click listener and the adapter
		// get the same array, so both see the same entries.
		final WordEntry[] dictionary = { new WordEntry("	1.	"	,"	Accountant	"	,"	Akuntan	"	), new WordEntry("	2.	"	,"	Announcer	"	,"	Penyiar	"	), new WordEntry("	3.	"	,"	Architect	"	,"	Arsitek	"	), new WordEntry("	4.	"	,"	Athlete	"	,"	Atlit	"	), new WordEntry("	5.	"	,"	baker	"	,"	Tukang roti	"	), new WordEntry("	6.	"	,"	Barber	"	,"	Tukang cukur	"	), new WordEntry("	7.	"	,"	Chef	"	,"	Koki	"	), new WordEntry("	8.	"	,"	Clerk	"	,"	Pegawai	"	), new WordEntry("	9.	"	,"	Coach	"	,"	Pelatih	"	), new WordEntry("	10.	"	,"	Comedian	"	,"	Pelawak	"	), new WordEntry("	11.	"	,"	Consultant	"	,"	Konsultan	"	), new WordEntry("	12.	"	,"	Dancer	"	,"	Penari	"	), new WordEntry("	13.	"	,"	Dentist	"	,"	Dokter gigi	"	), new WordEntry("	14.	"	,"	Designer	"	,"	Perancang	"	), new WordEntry("	15.	"	,"	Detective	"	,"	Detektif	"	), new WordEntry("	16.	"	,"	Doctor	"	,"	Dokter	"	), new WordEntry("	17.	"	,"	Driver	"	,"	Sopir	"	), new WordEntry("	18.	"	,"	Engineer	"	,"	Insinyur	"	), new WordEntry("	19.	"	,"	Farmer	"	,"	Petani	"	), new WordEntry("	20.	"	,"	Firefighter	"	,"	Pemadam kebakaran	"	), new WordEntry("	21.	"	,"	Fisherman	"	,"	Nelayan	"	), new WordEntry("	22.	"	,"	Gardener	"	,"	Tukang kebun	"	), new WordEntry("	23.	"	,"	Headmaster	"	,"	Kepala sekolah	"	), new WordEntry("	24.	"	,"	Housewife	"	,"	Ibu rumah tangga	"	), new WordEntry("	25.	"	,"	Investor	"	,"	Penanam modal	"	), new WordEntry("	26.	"	,"	Journalist	"	,"	Wartawan	"	), new WordEntry("	27.	"	,"	Judge	"	,"	Hakim	"	), new WordEntry("	28.	"	,"	Labor	"	,"	Buruh	"	), new WordEntry("	29.	"	,"	Lawyer	"	,"	Pengacara	"	), new WordEntry("	30.	"	,"	Lecturer	"	,"	Dosen	"	), new WordEntry("	31.	"	,"	Librarian	"	,"	Pustakawan	"	), new WordEntry("	32.	"	,"	Magician	"	,"	Pesulap	"	), new WordEntry("	33.	"	,"	Mechanic	"	,"	Montir	"	), new WordEntry("	34.	"	,"	Musician	"	,"	Musisi	"	), new WordEntry("	35.	"	,"	Nurse	"	,"	Perawat	"	), new WordEntry("	36.	"	,"	Painter	"	,"	Pelukis	"	), new WordEntry("	37.	"	,"	Photographer	"	,"	Fotografer	"	), new WordEntry("	38.	"	,"	Pilot	"	,"	Pilot	"	), new WordEntry("	39.	"	,"	Policeman	"	,"	Polisi	"	), new WordEntry("	40.	"	,"	Postman	"	,"	Tukang pos	"	), new WordEntry("	41.	"	,"	Receptionist	"	,"	Penerima tamu	"	), new WordEntry("	42.	"	,"	Salesman	"	,"	Penjual	"	), new WordEntry("	43.	"	,"	Self-employed	"	,"	Wiraswasta	"	), new WordEntry("	44.	"	,"	Tailor	"	,"	Penjahit	"	), new WordEntry("	45.	"	,"	Teacher	"	,"	Guru	"	) };

		// Text-To-Speech initialization

		tts = new TextToSpeech(getApplicationContext(), new TtsInitKosakata38(this));

		// Create a on-click listener for the rows

		wordList.setOnItemClickListener(new SpeakOnItemClickKosakata38(this, dictionary));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, dictionary);

		// instantiate the header view
		ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, wordList, false);

		TextView judul = headerView.findViewById(R.id.judul);
		judul.setText(getString(R.string.kosakata_38));

		// The header takes list position 0, so positions given to the click listener are one above
		// the matching dictionary index; adding it before setAdapter keeps older Android versions
		// working.
		wordList.addHeaderView(headerView);
		wordList.setAdapter(adapter);		
	}

}
