/*
 * Shows 34 entries for insects and other small creatures, each a numbered English word with an
 * Indonesian translation, in a list under a resource-titled header. onCreate first sets up the
 * interstitial, then builds the entry array and creates a text-to-speech engine. It then gives the
 * array to both the item-click handler and the adapter, and last adds a banner. onDestroy shuts
 * the speech engine down.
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

import app.ads.AdRequestFactory;
import app.listeners.Kosakata70ItemSpeaker;
import app.listeners.Kosakata70TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata70Activity extends AppCompatActivity
{
	/**
	 * Public and null until onCreate finds it in the layout.
	 */
	public ListView listView;
	/**
	 * Set in initAds; requestAd reads it without a null check.
	 */
	public InterstitialAd adHelper;
	/**
	 * Null until onCreate builds it; onDestroy checks for that.
	 */
	public TextToSpeech textToSpeech;
	
	public void initAds()
	{
		// Made before the try, so the field exists even if key derivation or decryption throws.
		adHelper = new InterstitialAd(this);
		try
		{
			// The ad unit id is stored AES-encrypted with the SHA-256 of the banner_id resource as key
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			// The whole UTF-8 encoding of the resource string is hashed; SHA-256 gives 32 bytes,
			// which the next line uses as an AES-256 key.
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// No mode or padding is named, so the provider's default AES transformation decrypts
			// the bytes below.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			// Runs only when the id was decrypted without an exception.
			requestAd();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void requestAd()
	{
		// Needs initAds to have assigned adHelper first, or this throws a NullPointerException.
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}
	
	@Override
	public void onBackPressed()
	{
		// Skips the default back handling: ExitHelper.handleExit runs, then finish closes the
		// activity.
		ExitHelper.handleExit();
		finish();
	}
	
	@Override
	public void onDestroy()
	{
		if (textToSpeech != null)
		{
			// Releases the engine made in onCreate; the null check covers a destroy before it was
			// created.
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		
		// Ad errors are caught inside initAds, so list setup below still runs.
		initAds();
		
		listView = (ListView) findViewById(R.id.listView1);
		// One checked row at most.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Tab-padded fields; the same array object goes to the click handler and the adapter, so
		// any change to it affects both the display and the click data.
		WordEntry[] Kosakata =
		{ 
				new WordEntry("\t1\t", "\tAnt\t", "\tSemut\t"), 
				new WordEntry("\t2\t", "\tBee\t", "\tLebah\t"), 
				new WordEntry("\t3\t", "\tBeetle\t", "\tKumbang\t"), 
				new WordEntry("\t4\t", "\tButterfly\t", "\tKupu-Kupu\t"), 
				new WordEntry("\t5\t", "\tCaterpillar\t", "\tUlat\t"), 
				new WordEntry("\t6\t", "\tCentipede\t", "\tLipan\t"), 
				new WordEntry("\t7\t", "\tCockroach\t", "\tKecoak\t"), 
				new WordEntry("\t8\t", "\tCricket\t", "\tJangkrik\t"), 
				new WordEntry("\t9\t", "\tDragonfly\t", "\tCapung\t"), 
				new WordEntry("\t10\t", "\tFlea\t", "\tKutu\t"), 
				new WordEntry("\t11\t", "\tFly\t", "\tLalat\t"), 
				new WordEntry("\t12\t", "\tGrasshopper\t", "\tBelalang\t"), 
				new WordEntry("\t13\t", "\tGrub\t", "\tUlat\t"), 
				new WordEntry("\t14\t", "\tLadybug\t", "\tLadybug\t"), 
				new WordEntry("\t15\t", "\tLarva\t", "\tLarva\t"), 
				new WordEntry("\t16\t", "\tMaggot\t", "\tBelatung\t"), 
				new WordEntry("\t17\t", "\tMosquito\t", "\tNyamuk\t"), 
				new WordEntry("\t18\t", "\tMoth\t", "\tNgengat\t"), 
				new WordEntry("\t19\t", "\tSnail\t", "\tSiput\t"), 
				new WordEntry("\t20\t", "\tSpider\t", "\tLaba-Laba\t"), 
				new WordEntry("\t21\t", "\tTermite\t", "\tRayap\t"), 
				new WordEntry("\t22\t", "\tTick\t", "\tKutu\t"), 
				new WordEntry("\t23\t", "\tWasp\t", "\tTawon\t"), 
				new WordEntry("\t24\t", "\tBumblebee\t", "\tKumbang\t"), 
				new WordEntry("\t25\t", "\tChrysalis\t", "\tKepompong\t"), 
				new WordEntry("\t26\t", "\tCicada\t", "\tJangkrik\t"), 
				new WordEntry("\t27\t", "\tFire Ant\t", "\tSemut Api\t"), 
				new WordEntry("\t28\t", "\tGnat\t", "\tAgas\t"), 
				new WordEntry("\t29\t", "\tHornet\t", "\tPikat\t"), 
				new WordEntry("\t30\t", "\tHousefly\t", "\tLalat Rumah\t"), 
				new WordEntry("\t31\t", "\tLice\t", "\tKutu Rambut\t"), 
				new WordEntry("\t32\t", "\tLocust\t", "\tBelalang\t"), 
				new WordEntry("\t33\t", "\tLouse\t", "\tKutu\t"), 
				new WordEntry("\t34\t", "\tWeevil\t", "\tKumbang\t") 
		};
		
		// Created with the application context; the listener gets this activity and is told when
		// initialization finishes.
		textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata70TtsInitListener(this));
		
		listView.setOnItemClickListener(new Kosakata70ItemSpeaker(this, Kosakata));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, Kosakata);
		
		// Inflated against the list without attaching; addHeaderView attaches it.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		
		TextView title = (TextView) header.findViewById(R.id.judul);
		title.setText(getString(R.string.kosakata_70));
		
		// Called before setAdapter, as older platform versions require; clicked item positions
		// then start at 1, because the header is position 0.
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		
		try
		{
			LinearLayout ll = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// Same derived key as initAds; the banner's own ciphertext gives it a different unit
			// id.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			// Requested through a plain builder rather than AdRequestFactory.
			adView.loadAd(adRequestBuilder.build());
			// Inserted at full width after loading starts; a missing container throws here into
			// the catch.
			ll.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception e)
		{
			// A failure only costs the banner; the list is already in place.
			e.printStackTrace();
		}
	}
}
