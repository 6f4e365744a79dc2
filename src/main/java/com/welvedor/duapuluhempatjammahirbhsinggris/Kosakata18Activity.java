/*
 * Shows a numbered list of 58 English shape and size words with their Indonesian translations, and
 * taps go to a click listener, beside a banner ad and a preloaded interstitial. onCreate loads the
 * shared hafalan layout, then calls setupBanner, which derives an AES key from the banner_id
 * resource, decrypts the interstitial's unit id and starts its load. It next builds the word array
 * read by both the click listener and the list adapter, and creates the text-to-speech engine with
 * an init listener that receives this activity. Last it decrypts a second unit id for a banner
 * placed in the adView container. onDestroy stops and shuts down the engine and clears the field.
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

import app.listeners.Kosakata18ItemSpeaker;
import app.listeners.Kosakata18LocaleInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata18Activity extends AppCompatActivity
{
	/**
	 * Public so classes handed this activity, such as the init and click listeners, can reach the
	 * engine; null before onCreate creates it and after onDestroy.
	 */
	public TextToSpeech tts;
	/**
	 * Only setupBanner assigns this; loadAd relies on it being non-null.
	 */
	public InterstitialAd adHelper;
	public ListView listView;
	/**
	 * Any exception from hashing, Base64 decoding or decryption is caught and logged, so the
	 * interstitial keeps no unit id and loadAd is skipped.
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
			// The 32-byte SHA-256 digest makes a 256-bit AES key; a changed banner_id string gives
			// a different key and doFinal then throws into the catch.
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			// Plain "AES" uses the provider default, ECB with PKCS5 padding on Android, which the
			// stored ciphertext must match.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// Decodes the decrypted bytes with the platform default charset, UTF-8 on Android.
			adHelper.setAdUnitId(new String(plain));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the request through AdRequestFactory and loads the interstitial; throws
	 * NullPointerException if setupBanner has not created adHelper yet.
	 */
	public void loadAd(){
		AdRequest j = AdRequestFactory.create();
		adHelper.loadAd(j);
	}

	@Override
	public void onBackPressed()
	{
		// ExitHelper.onExit runs before finish, in place of the default back behaviour.
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must provide listView1, the header target, and the adView container used
		// further down.
		setContentView(R.layout.activity_hafalan);

		// Called before the list is built; its own catch keeps a decryption failure from stopping
		// the list setup.
		setupBanner();
		
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice keeps one tapped row checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// @formatter:off
		WordEntry[] words = new WordEntry[]{ 
				new WordEntry("\t1\t", "\tCircle\t", "\tLingkaran\t"),
				new WordEntry("\t2\t", "\tSquare\t", "\tPersegi\t"),
				new WordEntry("\t3\t", "\tRectangle\t", "\tPersegi panjang\t"),
				new WordEntry("\t4\t", "\tOval\t", "\tLonjong\t"),
				new WordEntry("\t5\t", "\tSphere\t", "\tKelereng\t"),
				new WordEntry("\t6\t", "\tHeart\t", "\tHati\t"),
				new WordEntry("\t7\t", "\tPentagon\t", "\tSegi lima\t"),
				new WordEntry("\t8\t", "\tHexagon\t", "\tSegi enam\t"),
				new WordEntry("\t9\t", "\tHeptagon\t", "\tSegi tuju\t"),
				new WordEntry("\t10\t", "\tOctagon\t", "\tSegi delapan\t"),
				new WordEntry("\t11\t", "\tTrapezoid\t", "\tTrapesium\t"),
				new WordEntry("\t12\t", "\tTriangle\t", "\tSegitiga\t"),
				new WordEntry("\t13\t", "\tLong\t", "\tPanjang\t"),
				new WordEntry("\t14\t", "\tShort\t", "\tPendek\t"),
				new WordEntry("\t15\t", "\tWide\t", "\tLebar\t"),
				new WordEntry("\t16\t", "\tTall\t", "\tTinggi\t"),
				new WordEntry("\t17\t", "\tStar\t", "\tBintang\t"),
				new WordEntry("\t18\t", "\tDecagon\t", "\tSegi sepuluh\t"),
				new WordEntry("\t19\t", "\tDo-decagon\t", "\tSegi dua belas\t"),
				new WordEntry("\t20\t", "\tDouble brace\t", "\tKurung kurawal\t"),
				new WordEntry("\t21\t", "\tDouble bracket\t", "\tKurung buka tutup\t"),
				new WordEntry("\t22\t", "\tRight triangle\t", "\tSegitiga siku-siku\t"),
				new WordEntry("\t23\t", "\tCrescent\t", "\tBulan sabit\t"),
				new WordEntry("\t24\t", "\tSemi Circle\t", "\tSetengah lingkaran\t"),
				new WordEntry("\t25\t", "\tPie\t", "\tPai\t"),
				new WordEntry("\t26\t", "\tCone\t", "\tKerucut\t"),
				new WordEntry("\t27\t", "\tPyramid\t", "\tPiramit\t"),
				new WordEntry("\t28\t", "\tCylinder\t", "\tSilinder\t"),
				new WordEntry("\t29\t", "\tUp arrow\t", "\tPanah atas\t"),
				new WordEntry("\t30\t", "\tDown arrow\t", "\tPanah bawah\t"),
				new WordEntry("\t31\t", "\tLeft arrow\t", "\tPanah kiri\t"),
				new WordEntry("\t32\t", "\tRight arrow\t", "\tPanah kanan\t"),
				new WordEntry("\t33\t", "\tDiamond\t", "\tBerlian\t"),
				new WordEntry("\t34\t", "\tPlaque\t", "\tLempengan\t"),
				new WordEntry("\t35\t", "\tParallelogram\t", "\tJajargenjang\t"),
				new WordEntry("\t36\t", "\tCube\t", "\tKubus\t"),
				new WordEntry("\t37\t", "\tCylinder\t", "\tTabung\t"),
				new WordEntry("\t38\t", "\tRhombus\t", "\tWajik\t"),
				new WordEntry("\t39\t", "\tNonagon\t", "\tSegi sembilan\t"),
				new WordEntry("\t40\t", "\tEllipse\t", "\tElip\t"),
				new WordEntry("\t41\t", "\tKite\t", "\tLayang-layang\t"),
				new WordEntry("\t42\t", "\tEquilateral triangle\t", "\tSegitiga sama sisi\t"),
				new WordEntry("\t43\t", "\tIsosceles triangle\t", "\tSegitiga sama kaki\t"),
				new WordEntry("\t44\t", "\tScaleless triangle\t", "\tSegitiga sembarang\t"),
				new WordEntry("\t45\t", "\tAcute triangle\t", "\tSegitiga lancip\t"),
				new WordEntry("\t46\t", "\tObtuse triangle\t", "\tSegituga tumpul\t"),
				new WordEntry("\t47\t", "\tTriangular based pyramid\t", "\tSegitiga piramid\t"),
				new WordEntry("\t48\t", "\tCuboid\t", "\tBalok\t"),
				new WordEntry("\t49\t", "\tTriangular prism\t", "\tPrisma segitiga\t"),
				new WordEntry("\t50\t", "\tSquare based pyramid\t", "\tPersegi piramid\t"),
				new WordEntry("\t51\t", "\tRectangular prism\t", "\tPrisma segiempat\t"),
				new WordEntry("\t52\t", "\tPentagonal prism\t", "\tPrisma segilima\t"),
				new WordEntry("\t53\t", "\tHexagonal prism\t", "\tPrisma segienam\t"),
				new WordEntry("\t54\t", "\tHexagonal pyramid\t", "\tSegienam piramid\t"),
				new WordEntry("\t55\t", "\tHemisphere\t", "\tSetengah bola\t"),
				new WordEntry("\t56\t", "\tTorus\t", "\tDonat\t"),
				new WordEntry("\t57\t", "\tOctahedron\t", "\tKetupat\t"),
				new WordEntry("\t58\t", "\tEllipsoid\t", "\tBulat Telur\t"),	
		};		
		// @formatter:on

		tts = new TextToSpeech(getApplicationContext(), new Kosakata18LocaleInit(this));
		// Tap positions include the header row added below, so position 1 maps to words[0]
		// ("Circle"). Rows 28 and 37 share the English word "Cylinder" with different
		// translations, so only the position tells them apart.
		AdapterView.OnItemClickListener listener = new Kosakata18ItemSpeaker(this, words);
		listView.setOnItemClickListener(listener);
		// Renders each WordEntry into list_item_row from the same array the listener reads, so
		// both see rows in the same order.
		ListAdapter adapter = new PhraseListAdapter(this,R.layout.list_item_row,words);
		
		// Inflated against listView with attachToRoot false so the header gets list layout params
		// without being attached; addHeaderView attaches it.
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView,false);
		((TextView)header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_18));
		// Added before setAdapter, which older Android versions require for header views.
		listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		
		// Failures here, such as a missing adView container or a failed decryption, are logged and
		// drop only the banner.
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
			// A different ciphertext from the interstitial's, decrypted with the same derived key.
			byte[] plain = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			mAdView.setAdUnitId(new String(plain));

			// A plain builder request, not the AdRequestFactory one used for the interstitial.
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			// Full width, and only as tall as the smart banner's own height.
			adContainer.addView(mAdView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy()
	{
		// stop ends any speech before shutdown frees the engine; clearing the field afterwards
		// leaves tts null, as before onCreate, for any class that reads it through this activity.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
			tts = null;
		}
		super.onDestroy();
	}
}
