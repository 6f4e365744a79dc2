/*
 * Shows a vocabulary list of 27 English words for people's looks, each with an Indonesian
 * translation, under a title header, with speech on item click and two ads. onCreate first starts
 * an interstitial through initHelper and loadAd, then fills the list, then adds a banner into the
 * adView container. Both ad unit ids are decrypted from Base64 text with an AES key made from the
 * SHA-256 of the banner_id resource. onDestroy shuts down the TextToSpeech engine that onCreate
 * created.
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
import app.listeners.Kosakata72LocaleInit;
import app.listeners.Kosakata72WordClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata72Activity extends
		AppCompatActivity {
	/**
	 * Created before the decryption try block, so it exists even when the unit id could not be
	 * set.
	 */
	public InterstitialAd adHelper;
	public ListView listView;
	/**
	 * Null until onCreate builds the engine; onDestroy checks for that.
	 */
	public TextToSpeech tts;

	public void initHelper(){
		adHelper = new InterstitialAd(this);
		try {
			// the unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			// The digest is 32 bytes, so SecretKeySpec gets a 256-bit AES key.
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// The decrypted bytes become the id through the platform default charset.
			adHelper.setAdUnitId(new String(unitId));
			// Skipped when any step above throws, so a failed decryption never starts a load.
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAd(){
		// The request is made anew each call.
		AdRequest req = AdRequestFactory.create();
		adHelper.loadAd(req);
	}

	@Override
	public void onBackPressed() {
		// ExitHelper.onBack is called before finish, and super.onBackPressed is not called at all.
		ExitHelper.onBack();
		finish();
	}


	@Override
	protected void onDestroy() {
		if (tts != null) {
			// Only shutdown is called here and the field keeps its reference afterwards.
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		// Runs before the list is built, so the interstitial request starts as early as possible
		// in onCreate.
		initHelper();

		listView = (ListView)findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Labels run 1 to 27 in order, with every string padded by tabs; the same array goes
		// unchanged to the listener and to the adapter.
		final WordEntry[] entries = new WordEntry[]{
				new WordEntry("	1	", "	Bald	","	Botak	")
				,new WordEntry("	2	", "	Bangs	","	Rambut Poni	")
				,new WordEntry("	3	", "	Beautiful	","	Cantik	")
				,new WordEntry("	4	", "	Big	","	Besar	")
				,new WordEntry("	5	", "	Curly Hair	","	Rambut Keriting	")
				,new WordEntry("	6	", "	Dark Skin	","	Kulit Hitam	")
				,new WordEntry("	7	", "	Elegant	","	Elegan	")
				,new WordEntry("	8	", "	Fat	","	gemuk	")
				,new WordEntry("	9	", "	Good Looking	","	Menarik	")
				,new WordEntry("	10	", "	Handsome	","	Tampan	")
				,new WordEntry("	11	", "	Muscular	","	Berotot	")
				,new WordEntry("	12	", "	Obese	","	Obesitas	")
				,new WordEntry("	13	", "	Old	","	Tua	")
				,new WordEntry("	14	", "	Pale	","	Pucat	")
				,new WordEntry("	15	", "	Pigtail	","	Rambut dikuncir	")
				,new WordEntry("	16	", "	Small	","	Kecil	")
				,new WordEntry("	17	", "	Scruffy	","	Semerawut	")
				,new WordEntry("	18	", "	Short	","	Pendek	")
				,new WordEntry("	19	", "	Slim	","	Langsing	")
				,new WordEntry("	20	", "	Smart	","	Pintar	")
				,new WordEntry("	21	", "	Straight Hair	","	Rambut Lurus	")
				,new WordEntry("	22	", "	Tall	","	Tinggi	")
				,new WordEntry("	23	", "	Thin	","	Kurus	")
				,new WordEntry("	24	", "	Ugly	","	Jelek	")
				,new WordEntry("	25	", "	Wavy Hair	","	Rambut Ikal	")
				,new WordEntry("	26	", "	Wrinkles	","	Keriput	")
				,new WordEntry("	27	", "	Young	","	Muda	")
		};
		// The application context is used for the engine; Kosakata72LocaleInit gets this activity
		// and is called back once initialization finishes.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata72LocaleInit(this));
		listView.setOnItemClickListener(new Kosakata72WordClickListener(this,entries));
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);
		// Inflated with listView as parent but not attached, so it gets the right layout params
		// before addHeaderView.
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView txtview = (TextView)header.findViewById(R.id.judul);
		txtview.setText(getString(R.string.kosakata_72));
		// Must precede setAdapter on older Android releases; it also makes the header position 0,
		// shifting entries[0] to position 1.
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
			// A different ciphertext than in initHelper, so under the same key it decrypts to a
			// different id for the banner.
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			av.setAdUnitId(new String(unitId));
			// Uses a plain AdRequest.Builder here, not AdRequestFactory.
			av.loadAd(new AdRequest.Builder().build());

			// Added only after a successful decrypt and load call; any exception above leaves the
			// container empty while the list keeps working.
			layout.addView(av,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

}
