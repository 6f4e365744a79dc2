/*
 * Lists 36 entries for fish and other sea animals, each a numbered English name with an Indonesian
 * translation, under a header titled from a string resource. onCreate sets the order: interstitial
 * setup through initAds and requestAd, then the entry array, a text-to-speech engine, the click
 * listener and adapter built on that same array, the header, and finally a code-built banner.
 * onDestroy stops any speech, shuts the engine down and clears the field.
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
import app.listeners.Kosakata69ItemClickListener;
import app.listeners.Kosakata69TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata69Activity extends AppCompatActivity
{
	/**
	 * Public; null until onCreate looks it up.
	 */
	public ListView listView;
	/**
	 * Assigned in initAds; requestAd depends on it being set first.
	 */
	public InterstitialAd adHelper;
	/**
	 * Null before onCreate creates it and set back to null in onDestroy.
	 */
	public TextToSpeech textToSpeech;

	public void initAds()
	{
		// Created outside the try, so the field is non-null even when decryption fails.
		adHelper = new InterstitialAd(this);
		try
		{
			// The ad unit id is stored AES-encrypted with the SHA-256 of the banner_id resource as key
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			// The digest of the resource string becomes the key; 32 bytes of SHA-256 output make
			// an AES-256 key.
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// The bare name "AES" leaves mode and padding to the provider default; a wrong key or
			// mismatched bytes makes doFinal throw.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			// Reached only when decryption succeeded, so no ad request is sent with an unset id.
			requestAd();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void requestAd()
	{
		// Would throw a NullPointerException if called before initAds has assigned adHelper.
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed()
	{
		// The default back handling is replaced: ExitHelper.handleExit runs, then finish ends the
		// activity.
		ExitHelper.handleExit();
		finish();
	}

	@Override
	protected void onDestroy()
	{
		if (textToSpeech != null)
		{
			// Stops any speech in progress before the engine is released.
			textToSpeech.stop();
			textToSpeech.shutdown();
			// Clearing the field makes a second onDestroy pass skip the block instead of calling
			// shutdown twice.
			textToSpeech = null;
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);

		// Exceptions inside initAds are caught there, so the list below is still built when ad
		// setup fails.
		initAds();

		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Fields are padded with tabs; one array object feeds both the click listener and the
		// adapter, so each displayed row and its click data come from the same element.
		WordEntry[] Kosakata =
		{ 
				new WordEntry("\t1\t", "\tAnchovy\t", "\tIkan Teri\t"), 
				new WordEntry("\t2\t", "\tArowana\t", "\tArwana\t"), 
				new WordEntry("\t3\t", "\tBarracuda\t", "\tBarakuda\t"), 
				new WordEntry("\t4\t", "\tBarramundi\t", "\tKakap Putih\t"), 
				new WordEntry("\t5\t", "\tBetta\t", "\tIkan Cupang\t"), 
				new WordEntry("\t6\t", "\tBlue Fin Tuna\t", "\tTuna Sirip Biru\t"), 
				new WordEntry("\t7\t", "\tBull Shark\t", "\tHiu Banteng\t"), 
				new WordEntry("\t8\t", "\tCarp\t", "\tIkan Mas\t"), 
				new WordEntry("\t9\t", "\tCatfish\t", "\tIkan Lele\t"), 
				new WordEntry("\t10\t", "\tClown Fish\t", "\tIkan Badut\t"), 
				new WordEntry("\t11\t", "\tDolphin\t", "\tLumba-Lumba\t"), 
				new WordEntry("\t12\t", "\tDragon Fish\t", "\tIkan Naga\t"), 
				new WordEntry("\t13\t", "\tEel\t", "\tBelut\t"), 
				new WordEntry("\t14\t", "\tElectric Eel\t", "\tBelut Listrik\t"), 
				new WordEntry("\t15\t", "\tFlying Fish\t", "\tIkan Terbang\t"), 
				new WordEntry("\t16\t", "\tGlass Fish\t", "\tIkan Kaca\t"), 
				new WordEntry("\t17\t", "\tGoldfish\t", "\tIkan Mas\t"), 
				new WordEntry("\t18\t", "\tGourami\t", "\tGurami\t"), 
				new WordEntry("\t19\t", "\tGrouper\t", "\tKerapu\t"), 
				new WordEntry("\t20\t", "\tHammerhead Shark\t", "\tHiu Kepala Palu\t"), 
				new WordEntry("\t21\t", "\tHerring\t", "\tIkan Haring\t"), 
				new WordEntry("\t22\t", "\tKing Mackarel\t", "\tTenggiri\t"), 
				new WordEntry("\t23\t", "\tMackerel\t", "\tIkan Kembung\t"), 
				new WordEntry("\t24\t", "\tMilk Fish\t", "\tIkan Bandeng\t"), 
				new WordEntry("\t25\t", "\tNile Tilapia\t", "\tIkan Nila\t"), 
				new WordEntry("\t26\t", "\tPiranha\t", "\tPiranha\t"), 
				new WordEntry("\t27\t", "\tPompano\t", "\tIkan Kuwe\t"), 
				new WordEntry("\t28\t", "\tRed Snapper\t", "\tKakap Merah\t"), 
				new WordEntry("\t29\t", "\tSalmon\t", "\tIkan Salmon\t"), 
				new WordEntry("\t30\t", "\tSardine\t", "\tSarden\t"), 
				new WordEntry("\t31\t", "\tSeahorse\t", "\tKuda Laut\t"), 
				new WordEntry("\t32\t", "\tShark\t", "\tHiu\t"), 
				new WordEntry("\t33\t", "\tSnake head\t", "\tIkan Gabus\t"), 
				new WordEntry("\t34\t", "\tStingray\t", "\tIkan Pari\t"), 
				new WordEntry("\t35\t", "\tTiger Shark\t", "\tHiu Macan\t"), 
				new WordEntry("\t36\t", "\tYellowtail\t", "\tIkan Ekor Kuning\t") 
		};

		// Uses the application context; the listener receives this activity and is called when
		// engine setup completes.
		textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata69TtsInitListener(this));

		listView.setOnItemClickListener(new Kosakata69ItemClickListener(this, Kosakata));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, Kosakata);

		// Passing false for attach uses the list only for layout params; the header is attached by
		// addHeaderView.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);

		TextView title = (TextView) header.findViewById(R.id.judul);
		title.setText(getString(R.string.kosakata_69));
		
		// Must precede setAdapter on older platform versions; it shifts item positions by one,
		// because the header is position 0.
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
			// Same key derivation as initAds; the different ciphertext yields the banner's
			// separate unit id.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));

			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			// Built with a plain AdRequest.Builder, not the factory that the interstitial uses.
			adView.loadAd(adRequestBuilder.build());
			// Added only after loadAd; a null container throws here, after the request was sent,
			// and the catch handles it.
			ll.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception e)
		{
			// On any failure in this block the screen keeps its list but has no banner.
			e.printStackTrace();
		}
	}
}
