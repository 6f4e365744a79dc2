/*
 * Shows a numbered list of English words for places and buildings with their Indonesian
 * translations, and each tapped row is handed to a click listener, alongside a banner ad and a
 * preloaded interstitial ad. onCreate loads the shared hafalan layout and calls setupBanner to
 * decrypt the interstitial's unit id and start its load. It then builds one word array that both
 * the click listener and the list adapter read. Both listeners receive the activity itself, so
 * they can reach its public fields such as tts, which onDestroy stops and releases. Both ad unit
 * ids are AES-decrypted with the same key derived from the banner_id string resource.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.Kosakata17ItemSpeaker;
import app.listeners.Kosakata17TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata17Activity extends AppCompatActivity
{
	/**
	 * Created in onCreate after the list is set up; public, so any class holding this activity can
	 * reach the engine.
	 */
	public TextToSpeech tts;
	/**
	 * Created only in setupBanner; loadAd dereferences it, so calling loadAd before setupBanner
	 * throws NullPointerException.
	 */
	public InterstitialAd adHelper;
	public ListView listView;
	/**
	 * Creates the interstitial, decrypts its unit id and starts the load; any failure in hashing,
	 * decoding or decrypting is caught and only logged, leaving the interstitial with no unit id
	 * and no load started.
	 */
	public void setupBanner()
	{
		adHelper = new InterstitialAd(this);
		try {
			// AES key is the SHA-256 digest of the banner_id resource
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// SHA-256 always yields 32 bytes, so this is a 256-bit AES key; if banner_id changes,
			// the key changes and doFinal fails, which lands in the catch.
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			// Plain "AES" takes the provider's default mode and padding, ECB with PKCS5 padding on
			// Android, so the ciphertext below must have been made the same way.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// new String uses the platform default charset, UTF-8 on Android.
			adHelper.setAdUnitId(new String(plain));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAd(){
		AdRequest j = AdRequestFactory.create();
		adHelper.loadAd(j);
	}

	@Override
	public void onBackPressed()
	{
		// Replaces the default back handling: ExitHelper.onExit runs first, then finish closes
		// this screen.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy()
	{
		// The null check covers an onCreate that threw before the engine was created; stop cuts
		// off any speech in progress before shutdown releases the engine.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// This layout must contain listView1 and adView; a missing listView1 throws at
		// setChoiceMode, outside any catch.
		setContentView(R.layout.activity_hafalan);
		
		// Runs before the list is built, and its failures are caught inside, so the word list
		// still appears when decryption fails.
		setupBanner();

		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// @formatter:off
		WordEntry[] words = new WordEntry[]{
			new WordEntry("\t1\t", "\tApartment\t"        , "\tApartemen\t"), // number, English, Indonesian
			new WordEntry("\t2\t", "\tBank\t"             , "\tBank\t"),
			new WordEntry("\t3\t", "\tBook Store\t"       , "\tToko Buku\t"),
			new WordEntry("\t4\t", "\tBus Station\t"      , "\tStasiun Bis\t"),
			new WordEntry("\t5\t", "\tCastle\t"           , "\tIstana\t"),
			new WordEntry("\t6\t", "\tChurch\t"           , "\tGereja\t"),
			new WordEntry("\t7\t", "\tCottage\t"          , "\tPondok\t"),
			new WordEntry("\t8\t", "\tDepartment Store\t" , "\tPasar Swalayan\t"),
			new WordEntry("\t9\t", "\tFactory\t"          , "\tPabrik\t"),
			new WordEntry("\t10\t", "\tFortress\t"        , "\tBenteng\t"),
			new WordEntry("\t11\t", "\tHall\t"            , "\tAula\t"),
			new WordEntry("\t12\t", "\tHospital\t"        , "\tRumah Sakit\t"),
			new WordEntry("\t13\t", "\tHotel\t"           , "\tPenginapan\t"),
			new WordEntry("\t14\t", "\tHouse / Home\t"    , "\tRumah\t"),
			new WordEntry("\t15\t", "\tLibrary\t"         , "\tPerpustakaan\t"),
			new WordEntry("\t16\t", "\tMarket\t"          , "\tPasar\t"),
			new WordEntry("\t17\t", "\tMosque\t"          , "\tMasjid\t"),
			new WordEntry("\t18\t", "\tMuseum\t"          , "\tMusium\t"),
			new WordEntry("\t19\t", "\tOffice\t"          , "\tKantor\t"),
			new WordEntry("\t20\t", "\tPolice Office\t"   , "\tKantor Polisi\t"),
			new WordEntry("\t21\t", "\tPrison\t"          , "\tPenjara\t"),
			new WordEntry("\t22\t", "\tRailway Station\t" , "\tStasiun Kereta Api\t"),
			new WordEntry("\t23\t", "\tRestaurant\t"      , "\tRestoran\t"),
			new WordEntry("\t24\t", "\tSchool\t"          , "\tSekolah\t"),
			new WordEntry("\t25\t", "\tSkyscraper\t"      , "\tGedung Pencakar Langit\t"),
			new WordEntry("\t26\t", "\tSport Hall\t"      , "\tGedung Olahraga\t"),
			new WordEntry("\t27\t", "\tStadium\t"         , "\tStadion\t"),
			new WordEntry("\t28\t", "\tStationary\t"      , "\tToko Alat Tulis\t"),
			new WordEntry("\t29\t", "\tStore\t"           , "\tToko\t"),
			new WordEntry("\t30\t", "\tTemple\t"          , "\tCandi\t"),
			new WordEntry("\t31\t", "\tTown Hall\t"       , "\tBalai Kota\t"),
			new WordEntry("\t32\t", "\tVillage Hall\t"    , "\tBalai Desa\t"),
		};
		// @formatter:on

		tts = new TextToSpeech(getApplicationContext(), new Kosakata17TtsInitListener(this));
		// Because a header row is added below, positions passed to this listener count it:
		// position 0 is the header and position 1 is words[0], "Apartment".
		AdapterView.OnItemClickListener listener = new Kosakata17ItemSpeaker(this, words);
		listView.setOnItemClickListener(listener);
		
		ListAdapter adapter = new PhraseListAdapter(this,R.layout.list_item_row,words);
		
		// Inflating against listView with attachToRoot false gives the header list-compatible
		// layout params without attaching it twice.
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView,false);
		((TextView)header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_17));
		// Added before setAdapter, which older Android versions require for header views.
		listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		
		// Any exception here, such as a layout without adView or a failed decryption, skips only
		// the banner; the list is already set up.
		try {

			LinearLayout adContainer = (LinearLayout)findViewById(R.id.adView);
			AdView mAdView = new AdView(this);
			mAdView.setAdSize(AdSize.SMART_BANNER);
			// AES key is the SHA-256 digest of the banner_id resource
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// Different ciphertext from the interstitial's, decrypted with the same derived key.
			byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			mAdView.setAdUnitId(new String(plain));

			// Built directly rather than through AdRequestFactory, unlike the interstitial
			// request.
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			adContainer.addView(mAdView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
