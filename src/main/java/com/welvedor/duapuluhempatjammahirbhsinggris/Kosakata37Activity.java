/*
 * Lists English clothing words with Indonesian translations under a titled header, speaks a tapped
 * entry through a TextToSpeech engine, and loads interstitial and banner ads. onCreate sets the
 * layout, configures the interstitial, builds the rows, attaches the listeners and adapter, and
 * finally adds a banner. Both ad unit ids come from AES-decrypting Base64 strings with a key
 * hashed from the banner_id resource. The TTS init listener and the click listener each receive
 * this activity, so its public fields are reachable from them. onDestroy stops and shuts down the
 * engine.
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
import app.listeners.Kosakata37TtsInitListener;
import app.listeners.SpeakOnItemClickKosakata37;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata37Activity extends AppCompatActivity
{
	/**
	 * Holds the word list found in the layout. It is set once in onCreate.
	 */
	public ListView				listView;
	public TextToSpeech			tts;
	/**
	 * Interstitial ad. initHelper creates it and sets its unit id when decryption succeeds.
	 */
	public InterstitialAd				helper;
	
	public void initHelper() {
		helper=new InterstitialAd(this);
		// set AdUnitKey
		try
		{
			// the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			// The 32-byte SHA-256 digest of the banner_id text becomes a 256-bit AES key,
			// independent of the resource's length.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// doFinal throws on a key or padding mismatch, which skips setAdUnitId and loadAd and
			// jumps to the catch.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			helper.setAdUnitId(new String(decrypted));
			// loadAd needs helper already built and given its unit id, so it comes last in the try
			// block.
			loadAd();
		}
		catch (Exception e)
		{
			// The failure is logged and swallowed, so the list screen still builds without an
			// interstitial.
			e.printStackTrace();
		}
	}

	public void loadAd()
	{
		// The interstitial request comes from AdRequestFactory, while the banner uses a plain
		// builder.
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed()
	{
		// Back runs the ExitHelper hook, then closes this activity with finish instead of the
		// default handling.
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must precede every findViewById below, since listView1 and the adView container live in
		// this layout.
		setContentView(R.layout.activity_hafalan);

		initHelper();
		
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// The 53 entries feed both the adapter and the click listener, so each index names the
		// same row in both. Fields keep their tab and space padding as written. "Dasi" is the
		// translation at both 17 and 47, and the two rows are told apart by index.
		WordEntry[] values = new WordEntry[] { 
				new WordEntry("	1	", "	Ball Gown	", "	Gaun Besar	"),
				new WordEntry("	2	", "	Bathing Suit	", "	Baju Mandi	"), 
				new WordEntry("	3	", "	Bed Clothes	", "	Pakaian Tidur	"),
				new WordEntry("	4	", "	Belt	", "	Ikat Pinggang	"),
				new WordEntry("	5	", "	Bikini	", "	Pakaian Renang Bikini	"),
				new WordEntry("	6	", "	Bloomer	", "	Celana Selutut	"),
				new WordEntry("	7	", "	Blouse	", "	Blus	"), 
				new WordEntry("	8	", "	Boots	", "	Sepatu Bot	"),
				new WordEntry("	9	", "	Boxer Shorts	", "	Celana Boxer	"),
				new WordEntry("	10	", "	BH	", "	Bra	"),
				new WordEntry("	11	", "	Caftan	", "	Jubah	"),
				new WordEntry("	12	", "	Cardigan	", "	Rompi Lengan Panjang	"),
				new WordEntry("	13	", "	Chemise	", "	Kemeja Dalam Wanita	"),
				new WordEntry("	14	", "	Cloak	", "	Jas Panjang	"),
				new WordEntry("	15	", "	Coat	", "	Mantel	"),
				new WordEntry("	16	", "	Corset	", "	Korset	"),
				new WordEntry("	17	", "	Cravat	", "	Dasi	"), 
				new WordEntry("	18	", "	Dress	", "	Gaun	"),
				new WordEntry("	19	", "	Evening Gown	", "	Gaun Malam	"),
				new WordEntry("	20	", "	Frock	", "	Baju Rok	"),
				new WordEntry("	21	", "	Gloves	", "	Sarung Tangan	"),
				new WordEntry("	22	", "	Hat	", "	Topi	"),
				new WordEntry("	23	", "	Jacket	", "	Jaket	"),
				new WordEntry("	24	", "	Jeans	", "	Celana jins	"),
				new WordEntry("	25	", "	Jersey	", "	Kaos Olahraga Bola	"),
				new WordEntry("	26	", "	Kimono	", "	Baju Tradisional Jepang	"),
				new WordEntry("	27	", "	Leather Jacket	", "	Jaket Kulit	"),
				new WordEntry("	28	", "	Leggings	", "	Celana Legging	"),
				new WordEntry("	29	", "	Lingerie	", "	Pakaian Dalam Wanita	"),
				new WordEntry("	30	", "	Mini Skirt	", "	Rok Mini	"),
				new WordEntry("	31	", "	Outerwear	", "	Pakaian Bekas	"),
				new WordEntry("	32	", "	Pajamas	", "	Piyama	"), 
				new WordEntry("	33	", "	Pants	", "	Celana Pendek	"),
				new WordEntry("	34	", "	Polo Shirt	", "	Kaos Polo	"),
				new WordEntry("	35	", "	Rain Coat	", "	Jas Hujan	"),
				new WordEntry("	36	", "	Scraf	", "	Syal	"),
				new WordEntry("	37	", "	Shirt	", "	Kemeja	"),
				new WordEntry("	38	", "	Shoes	", "	Sepatu	"), 
				new WordEntry("	39	", "	Singlet	", "	Kaos Dalam	"),
				new WordEntry("	40	", "	Skirt	", "	Rok	"), 
				new WordEntry("	41	", "	Socks	", "	Kaos Kaki	"),
				new WordEntry("	42	", "	Stocking	", "	Kaos kaki panjang dan Tipis	"),
				new WordEntry("	43	", "	Suit	", "	Baju Setelan	"),
				new WordEntry("	44	", "	Sweater	", "	Baju Hangat	"),
				new WordEntry("	45	", "	T-Shirt	", "	Kaos	"),
				new WordEntry("	46	", "	Tanktop	", "	Baju Atasan Tanpa Lengan	"),
				new WordEntry("	47	", "	Tie	", "	Dasi	"),
				new WordEntry("	48	", "	Trainers	", "	Sepatu Olahraga	"),
				new WordEntry("	49	", "	Turtleneck Shirt	", "	Baju Atasan Berleher Panjang	"),
				new WordEntry("	50	", "	Tuxedo	", "	Jas Putih Celan Hitam	"), 
				new WordEntry("	51	", "	Uniform	", "	Seragam	"),
				new WordEntry("	52	", "	Vest	", "	Rompi	"),
				new WordEntry("	53	", "	Wedding Gown	", "	Gaun Pengantin	") };
		
		// The application context keeps the engine from holding this activity; it is shut down in
		// onDestroy.
		// Readiness arrives later through the listener.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata37TtsInitListener(this));
		// Click positions include the header as position 0, so "Ball Gown" arrives as 1 and
		// "Wedding Gown" as 53.
		listView.setOnItemClickListener(new SpeakOnItemClickKosakata37(this, values));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, values);
		
		// The header is inflated with listView as parent, for layout params, but not attached.
		// addHeaderView attaches it.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		// The header title comes from the kosakata_37 resource.
		judul.setText(getString(R.string.kosakata_37));
		listView.addHeaderView(header);

		// The adapter is set after addHeaderView, the order older ListView versions require.
		listView.setAdapter(adapter);

		try
		{
			LinearLayout container = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER spans the screen width. The params below add it at full width and
			// content height.
			adView.setAdSize(AdSize.SMART_BANNER);
			// the banner ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// A different ciphertext from initHelper's, decrypted with the same key derivation,
			// gives the banner its own unit id.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			container.addView(adView, params);
		}
		catch (Exception e)
		{
			// A missing container or failed decryption ends here. The error is logged and no
			// banner is added.
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy()
	{
		if (tts != null)
		{
			// stop halts any utterance in progress before shutdown releases the engine. The null
			// check covers an onCreate that ended before tts was assigned.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

}
