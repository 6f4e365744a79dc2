/*
 * Shows a vocabulary list of 62 English vegetable names with Indonesian translations under a title
 * header, speaks words on click, and shows an interstitial and a banner ad. onCreate runs the
 * steps in order: initHelper decrypts the interstitial unit id and calls loadAd, the entries array
 * is built and shared by Kosakata73WordClickListener and PhraseListAdapter, the header is added
 * before the adapter, and the banner is created and attached last. Each ad unit id is
 * AES-decrypted from a Base64 string with a key taken from the SHA-256 hash of the banner_id
 * string resource. The TextToSpeech engine started in onCreate is shut down in onDestroy.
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
import app.listeners.Kosakata73SpeechInitListener;
import app.listeners.Kosakata73WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata73Activity extends
		AppCompatActivity {
	/**
	 * Assigned before the try block, so it is non-null after initHelper even if the unit id never
	 * gets set.
	 */
	public InterstitialAd adHelper;
	public ListView listView;
	/**
	 * Null until onCreate creates the engine; onDestroy tests for null before shutting down.
	 */
	public TextToSpeech tts;

	public void initHelper(){
		adHelper = new InterstitialAd(this);
		try {
			// the unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String keySource = getString(R.string.banner_id);
			// A SHA-256 digest is 32 bytes, giving a 256-bit AES key whatever the length of
			// banner_id.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// getBytes with a charset name can throw UnsupportedEncodingException, which the catch
			// below handles along with every crypto failure.
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// doFinal throws if the key is wrong for this ciphertext, and then neither the id nor
			// the load happens.
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adHelper.setAdUnitId(new String(unitId));
			// Called only after the id has been set on adHelper.
			loadAd();
		} catch (Exception e) {
			// Failures are only printed; the activity goes on without an interstitial.
			e.printStackTrace();
		}
	}

	public void loadAd(){
		// A new request on every call.
		AdRequest req = AdRequestFactory.create();
		// Only useful after initHelper has created adHelper and set its unit id.
		adHelper.loadAd(req);
	}

	@Override
	public void onBackPressed() {
		// ExitHelper.onBack runs first; finish then closes this activity without
		// super.onBackPressed.
		ExitHelper.onBack();
		finish();
	}


	@Override
	protected void onDestroy() {
		if (tts != null) {
			// Only shutdown is called, and tts keeps pointing at the stopped engine afterwards.
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// The interstitial starts loading before any list setup, so a slow ad never delays the
		// list.
		initHelper();

		listView = (ListView)findViewById(R.id.listView1);
		// Single choice mode keeps one row checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Labels run 1 to 62 in order, so a label equals the array index plus one; all strings
		// carry a leading and trailing tab, and some translations repeat, such as Labu for both
		// Squash and Pumpkin.
		final WordEntry[] entries = new WordEntry[]{
				new WordEntry("	1	", "	Squash	","	Labu	")
				,new WordEntry("	2	", "	Corn	","	Jagung	")
				,new WordEntry("	3	", "	Asparagus	","	Asparagus	")
				,new WordEntry("	4	", "	Bamboo Shoots	","	Rebung	")
				,new WordEntry("	5	", "	Basil	","	Kemangi	")
				,new WordEntry("	6	", "	Beans	","	Kacang Polong	")
				,new WordEntry("	7	", "	Beets	","	Buah Bit	")
				,new WordEntry("	8	", "	Bell Pepper	","	Paprika	")
				,new WordEntry("	9	", "	Broccoli	","	Brokoli	")
				,new WordEntry("	10	", "	Brussels Sprouts	","	Kubis Brussel	")
				,new WordEntry("	11	", "	Carrot	","	Wortel	")
				,new WordEntry("	12	", "	Cauliflower	","	Kol Bunga	")
				,new WordEntry("	13	", "	Celery	","	Seledri	")
				,new WordEntry("	14	", "	Chard	","	Bit	")
				,new WordEntry("	15	", "	Chick Peas	","	Buncis	")
				,new WordEntry("	16	", "	Chinese Cabbage	","	Sawi Putih	")
				,new WordEntry("	17	", "	Collard Greens	","	Sejenis Sawi	")
				,new WordEntry("	18	", "	Cress	","	Kubis	")
				,new WordEntry("	19	", "	Cucumber	","	Timun	")
				,new WordEntry("	20	", "	Eggplant	","	Terong	")
				,new WordEntry("	21	", "	Endive	","	Endif	")
				,new WordEntry("	22	", "	Fava Bean	","	Kacang Fava	")
				,new WordEntry("	23	", "	Garlic	","	Bawang Putih	")
				,new WordEntry("	24	", "	Ginger	","	Jahe	")
				,new WordEntry("	25	", "	Gourd	","	Kundur	")
				,new WordEntry("	26	", "	Green bean	","	Kacang Hijau	")
				,new WordEntry("	27	", "	Greens	","	Sayuran Hijau	")
				,new WordEntry("	28	", "	Hot Chile Peppers	","	Cabe Rawit Panas	")
				,new WordEntry("	29	", "	Iceberg Lettuce	","	Selada	")
				,new WordEntry("	30	", "	Kale	","	Kubis	")
				,new WordEntry("	31	", "	Kohlrabi	","	Kolrabi	")
				,new WordEntry("	32	", "	Leek	","	Bawang Perai	")
				,new WordEntry("	33	", "	Lentils	","	Kacang-Kacangan	")
				,new WordEntry("	34	", "	Lettuce	","	Selada	")
				,new WordEntry("	35	", "	Lima Bean	","	Kacang Lima	")
				,new WordEntry("	36	", "	Maize	","	Jagung	")
				,new WordEntry("	37	", "	Mung Bean	","	Kacang Hijau	")
				,new WordEntry("	38	", "	Mushroom	","	Jamur	")
				,new WordEntry("	39	", "	Mustard Greens	","	Sawi Hijau	")
				,new WordEntry("	40	", "	Onion	","	Bawang	")
				,new WordEntry("	41	", "	Parsley	","	Peterseli	")
				,new WordEntry("	42	", "	Parsnip	","	Ubi Jalar	")
				,new WordEntry("	43	", "	Pea	","	Kacang	")
				,new WordEntry("	44	", "	Pea pod	","	Kacang Polong	")
				,new WordEntry("	45	", "	Peanut	","	Kacang	")
				,new WordEntry("	46	", "	Peppers	","	Paprika	")
				,new WordEntry("	47	", "	Pickle	","	Acar	")
				,new WordEntry("	48	", "	Potato	","	Kentang	")
				,new WordEntry("	49	", "	Pumpkin	","	Labu	")
				,new WordEntry("	50	", "	Radish	","	Lobak	")
				,new WordEntry("	51	", "	Rutabaga	","	Rutabaga	")
				,new WordEntry("	52	", "	Salad	","	Salad	")
				,new WordEntry("	53	", "	Scallion	","	Daun Bawang	")
				,new WordEntry("	54	", "	Seaweed	","	Rumput Laut	")
				,new WordEntry("	55	", "	Shallot	","	Bawang Merah	")
				,new WordEntry("	56	", "	Sorrel	","	Warna Coklat Kemerahan	")
				,new WordEntry("	57	", "	Soybean	","	Kedelai	")
				,new WordEntry("	58	", "	Spinach	","	Bayam	")
				,new WordEntry("	59	", "	Sweet Potato	","	Ubi	")
				,new WordEntry("	60	", "	Swiss Chard	","	Swiss Chard	")
				,new WordEntry("	61	", "	Taro	","	Talas	")
				,new WordEntry("	62	", "	Tomato	","	Tomat	")
		};
		// The engine is tied to the application context and starts asynchronously;
		// Kosakata73SpeechInitListener receives this activity and the completion callback.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata73SpeechInitListener(this));
		// The listener gets the same array the adapter shows, so a row and its spoken word come
		// from one entry.
		listView.setOnItemClickListener(new Kosakata73WordClickListener(this,entries));
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);

		// listView is passed as parent with attachToRoot false so the header gets ListView layout
		// params without being attached here.
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView txtview = (TextView)header.findViewById(R.id.judul);
		txtview.setText(getString(R.string.kosakata_73));
		// Called before setAdapter, which older Android releases need; the header is position 0,
		// so entries[0] appears at position 1.
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		//ads

		try{

			LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
			AdView av = new AdView(this);
			av.setAdSize(AdSize.SMART_BANNER);
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// This ciphertext differs from the one in initHelper, so with the same key it gives
			// the banner a different unit id from the interstitial.
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			av.setAdUnitId(new String(unitId));
			// The banner uses a direct AdRequest.Builder instead of AdRequestFactory.
			av.loadAd(new AdRequest.Builder().build());

			// Runs only if every step above succeeded; on any exception the container stays empty
			// and the list set up earlier still works.
			layout.addView(av,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

}
