/*
 * Shows a vocabulary screen: a titled list of numbered English words with Indonesian translations,
 * read aloud through text-to-speech, plus an interstitial ad and a banner ad. onCreate sets things
 * up in a fixed order: it starts the interstitial through initHelper and loadAd, then builds the
 * entries array and gives that same array to both the click listener and the list adapter, and
 * adds the banner last. Both ad unit ids are decrypted from Base64 ciphertext with a key derived
 * from the banner_id string resource. The TextToSpeech engine made in onCreate is released in
 * onDestroy.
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
import app.listeners.Kosakata71ItemSpeaker;
import app.listeners.Kosakata71LocaleInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata71Activity extends
		AppCompatActivity {
	/**
	 * Assigned in initHelper before the try block, so it is non-null after onCreate even when
	 * decryption fails; in that case no unit id is set and loadAd is never reached.
	 */
	public InterstitialAd adHelper;
	public ListView listView;
	/**
	 * Stays null until onCreate reaches the TextToSpeech constructor, and onDestroy relies on that
	 * null.
	 */
	public TextToSpeech tts;

	public void initHelper(){
		adHelper = new InterstitialAd(this);
		try {
			// the unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String keySource = getString(R.string.banner_id);
			// SHA-256 always yields 32 bytes, so the key is 256 bits long however long the
			// banner_id string is.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// getBytes declares UnsupportedEncodingException; it and every crypto exception below
			// end in the catch.
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// new String decodes the decrypted bytes with the platform default charset.
			adHelper.setAdUnitId(new String(unitId));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// The check skips cleanup when onCreate threw before tts was assigned.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
			// Clearing the field means a repeat of this block finds null instead of an engine
			// already shut down.
			tts = null;
		}
		super.onDestroy();
	}

	public void loadAd(){
		// The request is built fresh on each call.
		AdRequest req = AdRequestFactory.create();
		adHelper.loadAd(req);
	}

	@Override
	public void onBackPressed() {
		// ExitHelper.onBack runs first, then finish closes the activity directly rather than
		// through super.onBackPressed.
		ExitHelper.onBack();
		finish();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Called right after the layout is set, so the interstitial starts loading before the list
		// is built.
		initHelper();

		listView = (ListView)findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Each entry is label, English word, Indonesian word, each padded with a tab on both
		// sides; labels run 1 to 38 in order, so a label is the array index plus one.
		final WordEntry[] entries = new WordEntry[]{
				new WordEntry("	1	", "	Root	","	Akar	")
				,new WordEntry("	2	", "	Leaf	","	Daun	")
				,new WordEntry("	3	", "	Bulb	","	Umbi	")
				,new WordEntry("	4	", "	Branch	","	Cabang	")
				,new WordEntry("	5	", "	Flower	","	Bunga	")
				,new WordEntry("	6	", "	Fruit	","	Buah	")
				,new WordEntry("	7	", "	Trunk	","	Batang	")
				,new WordEntry("	8	", "	Photosynthesis	","	Fotosintesis	")
				,new WordEntry("	9	", "	Chlorophyll	","	Klorofil	")
				,new WordEntry("	10	", "	Taproot	","	Akar Tunggang	")
				,new WordEntry("	11	", "	Bud	","	Tunas	")
				,new WordEntry("	12	", "	Thorn	","	Duri	")
				,new WordEntry("	13	", "	Bark	","	Kulit Pohon	")
				,new WordEntry("	14	", "	Cambium	","	Kambium	")
				,new WordEntry("	15	", "	Gum	","	Getah	")
				,new WordEntry("	16	", "	Phloem	","	Floem	")
				,new WordEntry("	17	", "	Xylem	","	Xilem	")
				,new WordEntry("	18	", "	Seed	","	Benih	")
				,new WordEntry("	19	", "	Bough	","	Dahan	")
				,new WordEntry("	20	", "	Grass	","	Rumput	")
				,new WordEntry("	21	", "	Wood	","	Kayu	")
				,new WordEntry("	22	", "	Chloroplast	","	Kloroplas	")
				,new WordEntry("	23	", "	Nest	","	Sarang	")
				,new WordEntry("	24	", "	Soil	","	Tanah	")
				,new WordEntry("	25	", "	Weed	","	Gulma	")
				,new WordEntry("	26	", "	Foliage	","	Dedaunan	")
				,new WordEntry("	27	", "	Stalk	","	Tangkai	")
				,new WordEntry("	28	", "	Pollen	","	Serbuk Sari	")
				,new WordEntry("	29	", "	Petals	","	Kelopak Bunga	")
				,new WordEntry("	30	", "	Stump	","	Tunggul	")
				,new WordEntry("	31	", "	Treetops	","	Puncak Pohon	")
				,new WordEntry("	32	", "	Twig	","	Ranting	")
				,new WordEntry("	33	", "	Tissue	","	Jaringan	")
				,new WordEntry("	34	", "	Vacuole	","	Vakuola	")
				,new WordEntry("	35	", "	Cuticle	","	Kutikula	")
				,new WordEntry("	36	", "	Vascular Tissue	","	Jaringan Vaskular	")
				,new WordEntry("	37	", "	Fertilization	","	Pembuahan	")
				,new WordEntry("	38	", "	Fiber Root	","	Akar Serabut	")
		};
		// Built on the application context; initialization is asynchronous and reports to
		// Kosakata71LocaleInit, which is given this activity.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata71LocaleInit(this));
		listView.setOnItemClickListener(new Kosakata71ItemSpeaker(this,entries));
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);

		// Passing listView as parent with attachToRoot false gives the header ListView layout
		// params without attaching it yet.
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView txtview = (TextView)header.findViewById(R.id.judul);
		txtview.setText(getString(R.string.kosakata_71));
		// Added before setAdapter, as older Android releases require; the header takes list
		// position 0, so entries[0] is at position 1.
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
			// Differs from the ciphertext in initHelper, and with the same key that gives the
			// banner a different unit id from the interstitial.
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			av.setAdUnitId(new String(unitId));
			// The banner builds its own AdRequest here instead of going through AdRequestFactory.
			av.loadAd(new AdRequest.Builder().build());

			// Reached only if every step above succeeded; on any exception the adView container
			// stays empty while the list, already set up, still works.
			layout.addView(av,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

}
