/*
 * Shows a numbered list of 89 English–Indonesian kitchen-item word pairs under a title header,
 * hands the same word array to a row-click listener, and creates a text-to-speech engine with its
 * own init listener. onCreate first prepares an interstitial ad through initAds, then builds the
 * list, the speech engine and a banner ad. Both ad unit ids are recovered at runtime by
 * AES-decrypting Base64 text with a key hashed from a string resource. The speech engine created
 * in onCreate is released in onDestroy, and back navigation calls ExitHelper.onExit before
 * finishing. Failures inside the two decryption blocks are caught and printed, so the word list
 * still appears.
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

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.Kosakata10SpeakListener;
import app.listeners.Kosakata10TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata10Activity extends AppCompatActivity
{
	/**
	 * Interstitial built and loaded in initAds. It is public, like the two fields below, so code
	 * holding a reference to this activity (such as the listeners given this) can reach it.
	 */
	public InterstitialAd adLoader;
	/**
	 * Null until onCreate reaches the engine's construction, which is why onDestroy checks it
	 * before shutting it down.
	 */
	public TextToSpeech textToSpeech;
	public ListView listView;

	@Override
	protected void onDestroy()
	{
		// The guard covers an activity destroyed before onCreate created the engine. Without it,
		// shutdown would throw a NullPointerException.
		if (textToSpeech != null)
		{
			// Releases the speech engine's connection before the activity goes away. It is called
			// ahead of super.onDestroy so the engine is freed while the activity is still intact.
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle sis)
	{
		super.onCreate(sis);
		setContentView(R.layout.activity_hafalan);

		// Runs before the layout's list is touched. A failure inside initAds's try block only
		// skips the interstitial and does not stop the rest of onCreate.
		initAds();

		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked; tapping another row moves the check to
		// it.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// All three prefixes are a tab character, so every field is wrapped in tabs. For example,
		// entry 1 becomes "\t1\t", "\tSpoon\t" and "\tSendok\t".
		String nomor = "\t", ingg = "\t", indo = "\t";
		// Final so the same array can be passed to both the click listener and the adapter. Entry
		// k holds number k, and the array holds 89 entries.
		final WordEntry[] words = 
		{
			new WordEntry(nomor+"1"+nomor, ingg+"Spoon"+ingg, indo+"Sendok"+indo),
			new WordEntry(nomor+"2"+nomor, ingg+"Plate"+ingg, indo+"Piring"+indo),
			new WordEntry(nomor+"3"+nomor, ingg+"Tray"+ingg, indo+"Baki"+indo),
			new WordEntry(nomor+"4"+nomor, ingg+"Spatula"+ingg, indo+"Spatula"+indo),
			new WordEntry(nomor+"5"+nomor, ingg+"Fork"+ingg, indo+"Garpu"+indo),
			new WordEntry(nomor+"6"+nomor, ingg+"Knife"+ingg, indo+"Pisau"+indo),
			new WordEntry(nomor+"7"+nomor, ingg+"Glass"+ingg, indo+"Gelas"+indo),
			new WordEntry(nomor+"8"+nomor, ingg+"Bowl"+ingg, indo+"Mangkuk"+indo),
			new WordEntry(nomor+"9"+nomor, ingg+"Stove"+ingg, indo+"Kompor"+indo),
			new WordEntry(nomor+"10"+nomor, ingg+"Frying Pan"+ingg, indo+"Wajan"+indo),
			new WordEntry(nomor+"11"+nomor, ingg+"Apron"+ingg, indo+"Celemek"+indo),
			new WordEntry(nomor+"12"+nomor, ingg+"Bottle"+ingg, indo+"Botol"+indo),
			new WordEntry(nomor+"13"+nomor, ingg+"Chopstick"+ingg, indo+"Sumpit"+indo),
			new WordEntry(nomor+"14"+nomor, ingg+"Coffee Maker"+ingg, indo+"Alat Pembuat Kopi"+indo),
			new WordEntry(nomor+"15"+nomor, ingg+"Cup"+ingg, indo+"Cangkir"+indo),
			new WordEntry(nomor+"16"+nomor, ingg+"Cutting Board"+ingg, indo+"Talenan"+indo),
			new WordEntry(nomor+"17"+nomor, ingg+"Mixer"+ingg, indo+"Pengocok"+indo),
			new WordEntry(nomor+"18"+nomor, ingg+"Grater"+ingg, indo+"Parutan"+indo),
			new WordEntry(nomor+"19"+nomor, ingg+"Kettle"+ingg, indo+"Ceret"+indo),
			new WordEntry(nomor+"20"+nomor, ingg+"Napkin"+ingg, indo+"Lap/Serbet"+indo),
			new WordEntry(nomor+"21"+nomor, ingg+"Spice Rack"+ingg, indo+"Rak Bumbu"+indo),
			new WordEntry(nomor+"22"+nomor, ingg+"Cookbook"+ingg, indo+"Buku Masak"+indo),
			new WordEntry(nomor+"23"+nomor, ingg+"Refrigerator"+ingg, indo+"Kulkas"+indo),
			new WordEntry(nomor+"24"+nomor, ingg+"Freezer"+ingg, indo+"Pendingin"+indo),
			new WordEntry(nomor+"25"+nomor, ingg+"Rice Cooker"+ingg, indo+"Penanak Nasi"+indo),
			new WordEntry(nomor+"26"+nomor, ingg+"Tea Cup"+ingg, indo+"Cangkir Teh"+indo),
			new WordEntry(nomor+"27"+nomor, ingg+"Teaspoon"+ingg, indo+"Sendok Teh"+indo),
			new WordEntry(nomor+"28"+nomor, ingg+"Dish Rack"+ingg, indo+"Rak Piring"+indo),
			new WordEntry(nomor+"29"+nomor, ingg+"Blender"+ingg, indo+"Mesin Pencampur"+indo),
			new WordEntry(nomor+"30"+nomor, ingg+"Soup Spoon"+ingg, indo+"Sendok Sup"+indo),
			new WordEntry(nomor+"31"+nomor, ingg+"Thermos"+ingg, indo+"Termos"+indo),
			new WordEntry(nomor+"32"+nomor, ingg+"Fire Extinguisher"+ingg, indo+"Alat Pemadam Kebakaran"+indo),
			new WordEntry(nomor+"33"+nomor, ingg+"Gas Stove"+ingg, indo+"Kompor Gas"+indo),
			new WordEntry(nomor+"34"+nomor, ingg+"Pot"+ingg, indo+"Teko"+indo),
			new WordEntry(nomor+"35"+nomor, ingg+"Toaster"+ingg, indo+"Pemanggang Roti"+indo),
			new WordEntry(nomor+"36"+nomor, ingg+"Microwave (Oven)"+ingg, indo+"Mesin Pemanggang (Oven)"+indo),
			new WordEntry(nomor+"37"+nomor, ingg+"Wall Cupboard"+ingg, indo+"Lemari Dinding"+indo),
			new WordEntry(nomor+"38"+nomor, ingg+"Sink"+ingg, indo+"Bak Tempat Cuci"+indo),
			new WordEntry(nomor+"39"+nomor, ingg+"Trash Bin"+ingg, indo+"Tempat Sampah"+indo),
			new WordEntry(nomor+"40"+nomor, ingg+"Chopping Knife"+ingg, indo+"Pisau Cincang"+indo),
			new WordEntry(nomor+"41"+nomor, ingg+"Dish Washer"+ingg, indo+"Mesin Pencuci Piring"+indo),
			new WordEntry(nomor+"42"+nomor, ingg+"Knife Sharpener"+ingg, indo+"Pengasah Pisau"+indo),
			new WordEntry(nomor+"43"+nomor, ingg+"Match"+ingg, indo+"Korek Api"+indo),
			new WordEntry(nomor+"44"+nomor, ingg+"Pan"+ingg, indo+"Panci"+indo),
			new WordEntry(nomor+"45"+nomor, ingg+"Pestle"+ingg, indo+"Alu (Alat Penumbuk)"+indo),
			new WordEntry(nomor+"46"+nomor, ingg+"Tablespoon"+ingg, indo+"Sendok Makan"+indo),
			new WordEntry(nomor+"47"+nomor, ingg+"Cookie Cutter"+ingg, indo+"Pemotong Kue"+indo),
			new WordEntry(nomor+"48"+nomor, ingg+"Baking Sheet"+ingg, indo+"Loyang"+indo),
			new WordEntry(nomor+"49"+nomor, ingg+"Barbecue Grill"+ingg, indo+"Panggangan Barbecue"+indo),
			new WordEntry(nomor+"50"+nomor, ingg+"Measuring Cup"+ingg, indo+"Gelas Pengukur"+indo),
			new WordEntry(nomor+"51"+nomor, ingg+"Egg Beater"+ingg, indo+"Pengocok Telur"+indo),
			new WordEntry(nomor+"52"+nomor, ingg+"Bread Basket"+ingg, indo+"Keranjang Roti"+indo),
			new WordEntry(nomor+"53"+nomor, ingg+"Bread Knife"+ingg, indo+"Pisau Roti"+indo),
			new WordEntry(nomor+"54"+nomor, ingg+"Measuring Spoon"+ingg, indo+"Sendok Pengukur"+indo),
			new WordEntry(nomor+"55"+nomor, ingg+"Mold"+ingg, indo+"Cetakan"+indo),
			new WordEntry(nomor+"56"+nomor, ingg+"Espresso Machine"+ingg, indo+"Mesin Epresso"+indo),
			new WordEntry(nomor+"57"+nomor, ingg+"Can Opener"+ingg, indo+"Pembuka Kaleng"+indo),
			new WordEntry(nomor+"58"+nomor, ingg+"Grinder"+ingg, indo+"Penggiling"+indo),
			new WordEntry(nomor+"59"+nomor, ingg+"Honey Pot"+ingg, indo+"Wadah Madu"+indo),
			new WordEntry(nomor+"60"+nomor, ingg+"Charcoal Grill"+ingg, indo+"Panggangan Arang"+indo),
			new WordEntry(nomor+"61"+nomor, ingg+"Tea Kettle"+ingg, indo+"Ceret Teh"+indo),
			new WordEntry(nomor+"62"+nomor, ingg+"Coffee Pot"+ingg, indo+"Teko Kopi"+indo),
			new WordEntry(nomor+"63"+nomor, ingg+"Oven Mitts"+ingg, indo+"Sarung Tangan Oven"+indo),
			new WordEntry(nomor+"64"+nomor, ingg+"Peeler"+ingg, indo+"Alat Pengupas"+indo),
			new WordEntry(nomor+"65"+nomor, ingg+"Pepper Mill"+ingg, indo+"Gilingan Merica"+indo),
			new WordEntry(nomor+"66"+nomor, ingg+"Trivet"+ingg, indo+"Tatakan Kaki Tiga"+indo),
			new WordEntry(nomor+"67"+nomor, ingg+"Vegetable Peeler"+ingg, indo+"Pengupas Sayuran"+indo),
			new WordEntry(nomor+"68"+nomor, ingg+"Rolling Pin"+ingg, indo+"Gilingan/Penggilas"+indo),
			new WordEntry(nomor+"69"+nomor, ingg+"Salt Shaker"+ingg, indo+"Tempat Garam"+indo),
			new WordEntry(nomor+"70"+nomor, ingg+"Waffle Iron"+ingg, indo+"Cetakan Kue Wafel"+indo),
			new WordEntry(nomor+"71"+nomor, ingg+"Scissors"+ingg, indo+"Gunting"+indo),
			new WordEntry(nomor+"72"+nomor, ingg+"Water Filter"+ingg, indo+"Filter Air"+indo),
			new WordEntry(nomor+"73"+nomor, ingg+"Shears"+ingg, indo+"Gunting Besar"+indo),
			new WordEntry(nomor+"74"+nomor, ingg+"Strainer"+ingg, indo+"Saringan/Ayakan"+indo),
			new WordEntry(nomor+"75"+nomor, ingg+"Skewer"+ingg, indo+"Tusuk Sate"+indo),
			new WordEntry(nomor+"76"+nomor, ingg+"Corer"+ingg, indo+"Alat untuk Mengeluarkan Biji"+indo),
			new WordEntry(nomor+"77"+nomor, ingg+"Crock"+ingg, indo+"Tempayan"+indo),
			new WordEntry(nomor+"78"+nomor, ingg+"Percolator"+ingg, indo+"Cerek Penyaring Kopi"+indo),
			new WordEntry(nomor+"79"+nomor, ingg+"Pitcher"+ingg, indo+"Kendi/Buyung"+indo),
			new WordEntry(nomor+"80"+nomor, ingg+"Pizza Cutter"+ingg, indo+"Pemotong Pizza"+indo),
			new WordEntry(nomor+"81"+nomor, ingg+"Pot Holder"+ingg, indo+"Pemegang Panci"+indo),
			new WordEntry(nomor+"82"+nomor, ingg+"Pressure Cooker"+ingg, indo+"Panci Presto"+indo),
			new WordEntry(nomor+"83"+nomor, ingg+"Steak Knife"+ingg, indo+"Pisau Steak"+indo),
			new WordEntry(nomor+"84"+nomor, ingg+"Wooden Spoon"+ingg, indo+"Sendok Kayu"+indo),
			new WordEntry(nomor+"85"+nomor, ingg+"Bottle Opener"+ingg, indo+"Pembuka Botol"+indo),
			new WordEntry(nomor+"86"+nomor, ingg+"Coffee Grinder"+ingg, indo+"Penggiling Kopi"+indo),
			new WordEntry(nomor+"87"+nomor, ingg+"Cleaver"+ingg, indo+"Parang"+indo),
			new WordEntry(nomor+"88"+nomor, ingg+"Meat Tenderizer"+ingg, indo+"Pelunak Daging"+indo),
			new WordEntry(nomor+"89"+nomor, ingg+"Pastry Brush"+ingg, indo+"Kuas Kue"+indo)
		};

		// Uses the application context so the engine is not tied to this activity's context. The
		// init listener receives the activity, which exposes this engine through a public field.
		textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata10TtsInitListener(this));
		// The header added below occupies list position 0. Positions reported on a click are
		// therefore one higher than the matching index in words: tapping "Spoon" reports position
		// 1, not 0.
		listView.setOnItemClickListener(new Kosakata10SpeakListener(this, words));

		PhraseListAdapter phraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		// Inflated with listView as parent, but with attachToRoot set to false. This lets the
		// list's layout params apply while the list itself adds the view as a header.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);

		((TextView)header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_10));
		// The header is added before setAdapter. Older Android versions reject addHeaderView once
		// an adapter is set.
		listView.addHeaderView(header);
		listView.setAdapter(phraseListAdapter);

		try
		{
			// Looks up the container in the activity layout that will hold the banner created
			// below.
			LinearLayout adLayout = (LinearLayout) findViewById(R.id.adView);

			AdView avad = new AdView(this);
			avad.setAdSize(AdSize.SMART_BANNER);

			// the banner ad unit id is stored encrypted with a key derived from banner_id
			String BANNER_ID = getString(R.string.banner_id);
			// Hashing the resource string with SHA-256 yields a 32-byte value, which SecretKeySpec
			// uses directly as an AES-256 key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = BANNER_ID.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec sks = new SecretKeySpec(digest.digest(), "AES");
			// A bare "AES" transformation leaves mode and padding to the provider's defaults. The
			// ciphertext must have been produced with the same defaults and the same key, or
			// doFinal throws and the catch below skips the banner.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, sks);
			byte[] decryptedData = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",Base64.DEFAULT));
			// Builds the text with the platform default charset, which is UTF-8 on Android. This
			// overwrites the resource value, so BANNER_ID now holds the decrypted unit id.
			BANNER_ID = new String(decryptedData);

			avad.setAdUnitId(BANNER_ID);

			// The banner uses a plain builder, while the interstitial's request comes from
			// AdRequestFactory.create in loadAd.
			AdRequest areq =
					new AdRequest.Builder()
					.build();

			avad.loadAd(areq);
			// The banner spans the container's width and takes only the height it needs. It is
			// attached only if every step above succeeded.
			adLayout.addView(avad, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch(Exception e){e.printStackTrace();}
	}

	@Override
	public void onBackPressed()
	{
		// Runs before finish. Because super.onBackPressed is not called, leaving the screen goes
		// through this helper and finish only.
		ExitHelper.onExit();

		finish();
	}

	public void initAds()
	{
		// Created outside the try, so adLoader is non-null even if decryption fails. In that case
		// it has no unit id and loadAd is never called.
		adLoader = new InterstitialAd(Kosakata10Activity.this);

		try
		{
			// the interstitial ad unit id is also decrypted with the key derived from banner_id
			String INTERSTITIAL_ID = getString(R.string.banner_id);

			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = INTERSTITIAL_ID.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec sks = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, sks);
			byte[] decryptedData = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",Base64.DEFAULT));

			adLoader.setAdUnitId(new String(decryptedData));
			// Called only after the unit id is set, because a request needs an ad unit id to be
			// sent.
			loadAd();
		}
		catch(Exception e){e.printStackTrace();}
	}

	public void loadAd()
	{
		// The request contents depend on AdRequestFactory.create, so changes there affect every
		// interstitial loaded here.
		AdRequest req = AdRequestFactory.create();
		adLoader.loadAd(req);
	}
}
