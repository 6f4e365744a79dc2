/*
 * Displays a titled list of toiletry and personal-care words with their Indonesian translations,
 * speaks entries through a TextToSpeech engine when rows are tapped, and loads an interstitial and
 * a banner ad. onCreate runs the steps in order: content view, interstitial setup, list rows with
 * header and adapter, then the banner in its own try block. Both ad unit ids are recovered by
 * AES-decrypting Base64 text with a key derived from a string resource. The activity passes itself
 * to the TTS init listener and the click listener, giving them access to its public fields. The
 * engine is shut down in onDestroy.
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
import app.listeners.Kosakata36SpeakListener;
import app.listeners.Kosakata36TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata36Activity extends AppCompatActivity
{
	/**
	 * The list of word rows, assigned in onCreate after setContentView. It is public, so it is
	 * reachable from other classes holding this activity.
	 */
	public ListView				listView;
	public TextToSpeech			tts;
	/**
	 * Interstitial created by initHelper. It keeps no unit id if decryption fails.
	 */
	public InterstitialAd				helper;
	
	public void initHelper() {
		helper=new InterstitialAd(this);
		// set AdUnitKey
		try
		{
			// the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			// SHA-256 turns the banner_id text, of any length, into 32 bytes, which SecretKeySpec
			// uses as an AES-256 key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// Base64.DEFAULT decodes the stored text to ciphertext bytes. doFinal throws if they
			// do not decrypt cleanly under the derived key.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			helper.setAdUnitId(new String(decrypted));
			// loadAd dereferences helper, so it runs only after helper exists and has been
			// configured.
			loadAd();
		}
		catch (Exception e)
		{
			// Any exception, from a missing algorithm to a padding mismatch, is logged and
			// swallowed, so onCreate goes on to build the list.
			e.printStackTrace();
		}
	}

	public void loadAd()
	{
		// Every interstitial request goes through AdRequestFactory, whereas the banner below
		// builds its request directly.
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed()
	{
		// Pressing back calls the ExitHelper hook and then finishes this activity directly.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy()
	{
		// The null check covers an onCreate that threw before the engine was created. shutdown
		// frees the engine's resources when the screen goes away.
		if (tts != null)
		{
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Setting the layout first is required, because listView1, the header's parent list, and
		// the adView container are all looked up in it.
		setContentView(R.layout.activity_hafalan);

		initHelper();
		
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode lets at most one row be checked at once.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// The 54 entries are shared by the adapter and the click listener, so an index means the
		// same word in both. Number, English and Indonesian fields are kept as text, with their
		// tabs and spaces as written.
		WordEntry[] values = new WordEntry[] { 
				new WordEntry("	1	", "	Towel	", "	Handuk	"),
				new WordEntry("	2	", "	Soap	", "	Sabun	"), 
				new WordEntry("	3	", "	Lipstick	", "	Lip Stik	"),
				new WordEntry("	4	", "	Tooth Brush	", "	Sikat Gigi	"),
				new WordEntry("	5	", "	Shampoo	", "	Sampo	"),
				new WordEntry("	6	", "	Nail Clipper	", "	Pemotong Kuku	"),
				new WordEntry("	7	", "	Powder	", "	Bedak	"), 
				new WordEntry("	8	", "	Eye Shadow	", "	Celak Mata	"),
				new WordEntry("	9	", "	Mascara	", "	Maskara	"),
				new WordEntry("	10	", "	Lip Balm	", "	Pelembab Bibir	"),
				new WordEntry("	11	", "	Perfume	", "	Parfum	"),
				new WordEntry("	12	", "	Eyebrow Pencil	", "	Pensil Alis	"),
				new WordEntry("	13	", "	Nail Polish	", "	Cat Kuku	"),
				new WordEntry("	14	", "	Acetone	", "	Aseton	"),
				new WordEntry("	15	", "	Toothpaste	", "	Pasta Gigi	"),
				new WordEntry("	16	", "	Body Lotion	", "	Lotion Badan	"),
				new WordEntry("	17	", "	Sunblock	", "	Tabir Surya	"),
				new WordEntry("	18	", "	Comb	", "	Sisir	"), 
				new WordEntry("	19	", "	Hair Gel	", "	Gel Rambut	"),
				new WordEntry("	20	", "	Pomade	", "	Minyak Rambut	"),
				new WordEntry("	21	", "	Razor	", "	Pisau Cukur	"),
				new WordEntry("	22	", "	Razor Blade	", "	Silet	"),
				new WordEntry("	23	", "	Shower Cap	", "	Topi Mandi	"),
				new WordEntry("	24	", "	Nail File	", "	Kikir Kuku	"),
				new WordEntry("	25	", "	Nail Brush	", "	Sikat Kuku	"),
				new WordEntry("	26	", "	Tweezers	", "	Pinset	"),
				new WordEntry("	27	", "	Bobby Pin	", "	Jepitan Kecil	"),
				new WordEntry("	28	", "	Hair Clip	", "	jepitan Rambut	"),
				new WordEntry("	29	", "	Scissors	", "	Gunting	"),
				new WordEntry("	30	", "	Rouge	", "	Pemerah Muka	"),
				new WordEntry("	31	", "	Conditioner	", "	Kondisioner	"),
				new WordEntry("	32	", "	Shoe Polish	", "	Semir Sepatu	"),
				new WordEntry("	33	", "	Hand Lotion	", "	Lotion Tangan	"),
				new WordEntry("	34	", "	Mouthwash	", "	Obat Kumur	"),
				new WordEntry("	35	", "	Dental Floss	", "	Benang Gigi	"),
				new WordEntry("	36	", "	Shaving Crème	", "	Krim Cukur	"),
				new WordEntry("	37	", "	Deodorant	", "	Deodoran	"),
				new WordEntry("	38	", "	Safety Pin	", "	Peniti Cantel	"),
				new WordEntry("	39	", "	Hair Dryer	", "	Pengering Rambut	"),
				new WordEntry("	40	", "	Hair Ribbon	", "	Pita Rambut	"),
				new WordEntry("	41	", "	Bracelet	", "	Gelang	"),
				new WordEntry("	42	", "	Ring	", "	Cincin	"),
				new WordEntry("	43	", "	Jewelry Box	", "	Kotak Perhiasan	"),
				new WordEntry("	44	", "	Pearl Necklace	", "	Kalung Mutiara	"),
				new WordEntry("	45	", "	Facial Cleaner	", "	Pembersih Wajah	"),
				new WordEntry("	46	", "	Bath Sponge	", "	Spons Mandi	"),
				new WordEntry("	47	", "	Shower Gel	", "	Sabun Mandi Cair	"),
				new WordEntry("	48	", "	Tissue	", "	Tisu	"),
				new WordEntry("	49	", "	Curling Iron	", "	Alat Pengeriting Rambut	"),
				new WordEntry("	50	", "	First Aid Kit	", "	Pertolongan Pertama	"),
				new WordEntry("	51	", "	Toilet Paper	", "	Tisu Toilet	"),
				new WordEntry("	52	", "	Cloth	", "	Pakaian	"),
				new WordEntry("	53	", "	Scrub	", "	Lulur	"),
				new WordEntry("	54	", "	Facial Foam	", "	Sabun Muka	") };
		
		// The engine is built on the application context. Its readiness is reported later to the
		// init listener, which receives this activity.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata36TtsInitListener(this));
		// ListView counts the header added below as position 0, so "Towel" arrives at position 1
		// and "Facial Foam" at position 54.
		listView.setOnItemClickListener(new Kosakata36SpeakListener(this, values));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, values);
		
		// The header is inflated against listView for its layout params but left unattached,
		// because addHeaderView attaches it.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		// The title text comes from the kosakata_36 resource.
		judul.setText(getString(R.string.kosakata_36));
		listView.addHeaderView(header);

		// setAdapter follows addHeaderView, as older ListView versions reject headers added after
		// an adapter.
		listView.setAdapter(adapter);

		try
		{
			LinearLayout container = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER takes the screen width. The LayoutParams below give it full width and
			// content height in the container.
			adView.setAdSize(AdSize.SMART_BANNER);
			// the banner ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// This ciphertext differs from initHelper's, so the banner gets its own unit id from
			// the same derived key.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The banner view is added to the container only after the load request has been made.
			container.addView(adView, params);
		}
		catch (Exception e)
		{
			// A missing container or a failed decryption lands here. The error is logged and the
			// banner slot stays empty.
			e.printStackTrace();
		}
	}

}
