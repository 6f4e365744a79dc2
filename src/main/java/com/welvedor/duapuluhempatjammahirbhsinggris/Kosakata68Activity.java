/*
 * Shows 44 bird-name entries in a list under a titled header, each entry a numbered English word
 * with an Indonesian translation, and loads two ads. onCreate sets the order: it sets the layout,
 * starts the interstitial through initAds and requestAd, builds the entry array and creates a
 * text-to-speech engine. It then gives that same array to both the click listener and the list
 * adapter. A banner is built last and is added to its container only if decrypting its unit id
 * succeeds, and onDestroy releases the speech engine.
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
import app.listeners.Kosakata68ItemClickListener;
import app.listeners.Kosakata68TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata68Activity extends AppCompatActivity
{
	/**
	 * Public and null until onCreate assigns it; it holds the vocabulary rows plus one header row
	 * at the top.
	 */
	public ListView listView;
	/**
	 * Created in initAds before the list exists; it stays non-null even when the unit id fails to
	 * decrypt, but then no load is ever started on it.
	 */
	public InterstitialAd adHelper;
	/**
	 * Null until onCreate constructs it, which is why onDestroy checks it before calling shutdown.
	 */
	public TextToSpeech textToSpeech;

	public void initAds()
	{
		// Built before the try block, so the field is set even if a later step throws.
		adHelper = new InterstitialAd(this);
		try
		{
			// The ad unit id is stored AES-encrypted with the SHA-256 of the banner_id resource as key
			String key = getString(R.string.banner_id);
			// SHA-256 always gives 32 bytes, so the AES key here is 256 bits long whatever the
			// length of the resource string.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// With no mode or padding named, the provider's default AES transformation is used; it
			// must match how the stored bytes were made, or doFinal throws.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			// Loading starts only after the id is set; any exception above skips this and leaves
			// the interstitial unloaded.
			requestAd();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void requestAd()
	{
		// Uses adHelper as set by initAds, so calling this before initAds has run throws a
		// NullPointerException.
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed()
	{
		// super.onBackPressed is not called; finish closes this activity directly once
		// ExitHelper.handleExit returns.
		ExitHelper.handleExit();
		finish();
	}

	@Override
	protected void onDestroy()
	{
		if (textToSpeech != null)
		{
			// Releases the engine created in onCreate, so its service binding does not outlive the
			// activity.
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);

		// Ad setup failures are caught inside initAds, so they cannot stop the rest of onCreate.
		initAds();

		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Each field is wrapped in tab characters; the listener and the adapter receive this same
		// array object, so its order decides both what is shown and what a click refers to.
		WordEntry[] Kosakata =
		{ 
				new WordEntry("\t1\t", "\tBlackbird\t", "\tBurung Hitam\t"), 
				new WordEntry("\t2\t", "\tBluebird\t", "\tBurung Biru\t"), 
				new WordEntry("\t3\t", "\tBirdhouse\t", "\tRumah Burung\t"), 
				new WordEntry("\t4\t", "\tBirding\t", "\tBirding\t"), 
				new WordEntry("\t5\t", "\tBird Of Paradise\t", "\tBurung Cendrawasih\t"), 
				new WordEntry("\t6\t", "\tCanary\t", "\tKenari\t"), 
				new WordEntry("\t7\t", "\tCardinal\t", "\tKardinal\t"), 
				new WordEntry("\t8\t", "\tCassowary\t", "\tKasuari\t"), 
				new WordEntry("\t9\t", "\tChick\t", "\tAnak Ayam\t"), 
				new WordEntry("\t10\t", "\tChicken\t", "\tAyam\t"), 
				new WordEntry("\t11\t", "\tCockatoo\t", "\tKakatua\t"), 
				new WordEntry("\t12\t", "\tCrane\t", "\tBurung Bangau\t"), 
				new WordEntry("\t13\t", "\tDove\t", "\tMerpati\t"), 
				new WordEntry("\t14\t", "\tDuck\t", "\tBebek\t"), 
				new WordEntry("\t15\t", "\tEagle\t", "\tBurung Rajawali\t"), 
				new WordEntry("\t16\t", "\tFalcon\t", "\tElang\t"), 
				new WordEntry("\t17\t", "\tFlamingo\t", "\tFlamingo\t"), 
				new WordEntry("\t18\t", "\tGoose\t", "\tAngsa\t"), 
				new WordEntry("\t19\t", "\tGull\t", "\tCamar\t"), 
				new WordEntry("\t20\t", "\tHawk\t", "\tElang\t"), 
				new WordEntry("\t21\t", "\tHen\t", "\tInduk Ayam\t"), 
				new WordEntry("\t22\t", "\tHeron\t", "\tBangau\t"), 
				new WordEntry("\t23\t", "\tHummingbird\t", "\tBurung Kolibri\t"), 
				new WordEntry("\t24\t", "\tIbis\t", "\tIbis\t"), 
				new WordEntry("\t25\t", "\tGolden Eagle\t", "\tElang Emas\t"), 
				new WordEntry("\t26\t", "\tGreat Horned Owl\t", "\tBurung Hantu Bertanduk Besar\t"), 
				new WordEntry("\t27\t", "\tHawaiian Goose\t", "\tAngsa Hawaii\t"), 
				new WordEntry("\t28\t", "\tHawk\t", "\tElang\t"), 
				new WordEntry("\t29\t", "\tHeron\t", "\tBangau\t"), 
				new WordEntry("\t30\t", "\tHoatzin\t", "\tHoatzin\t"), 
				new WordEntry("\t31\t", "\tHummingbird\t", "\tBurung Kolibri\t"), 
				new WordEntry("\t32\t", "\tIbis\t", "\tIbis\t"), 
				new WordEntry("\t33\t", "\tKingfisher\t", "\tBurung Pekakak\t"), 
				new WordEntry("\t34\t", "\tKing Bird\t", "\tBurung Raja\t"), 
				new WordEntry("\t35\t", "\tKingfisher\t", "\tBurung Pekakak\t"), 
				new WordEntry("\t36\t", "\tMallard Duck\t", "\tBebek Mallard\t"), 
				new WordEntry("\t37\t", "\tMacaw\t", "\tMacaw\t"), 
				new WordEntry("\t38\t", "\tParakeet\t", "\tParkit\t"), 
				new WordEntry("\t39\t", "\tParrot\t", "\tBurung Beo\t"), 
				new WordEntry("\t40\t", "\tPartridge\t", "\tAyam Hutan\t"), 
				new WordEntry("\t41\t", "\tPeacock\t", "\tMerak\t"), 
				new WordEntry("\t42\t", "\tPeafowl\t", "\tMerak Jantan\t"), 
				new WordEntry("\t43\t", "\tPelican\t", "\tPelikan\t"), 
				new WordEntry("\t44\t", "\tPenguin\t", "\tPinguin\t") 
		};
		
		// Bound to the application context rather than the activity; the init listener gets this
		// activity and is notified once the engine finishes initializing.
		textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata68TtsInitListener(this));
		
		listView.setOnItemClickListener(new Kosakata68ItemClickListener(this, Kosakata));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, Kosakata);
		
		// Inflated with the list as parent but not attached, so the list's layout params apply
		// while addHeaderView does the attaching.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);

		TextView title = (TextView) header.findViewById(R.id.judul);
		title.setText(getString(R.string.kosakata_68));

		// Added before setAdapter, as older platform versions require; the header takes position
		// 0, so item click positions are one higher than array indexes.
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
			// The banner's key is derived the same way as in initAds; only the encoded bytes
			// differ, so the banner gets its own unit id.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));

			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			// The banner loads through a plain builder rather than AdRequestFactory.
			adView.loadAd(adRequestBuilder.build());
			// Added last at full width and wrapped height; if the container is missing this throws
			// into the catch below after loading has already begun.
			ll.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception e)
		{
			// A failure here only leaves the screen without a banner; the list is already fully
			// set up.
			e.printStackTrace();
		}
	}

}
