/*
 * Shows a titled list of English and Indonesian word pairs, sets up a TextToSpeech engine with a
 * speak-on-tap listener, and fills an interstitial and a banner with ads. onCreate runs the setup
 * in a fixed order: layout, interstitial, list rows and header, then the banner. Both ad unit ids
 * are decrypted at runtime from Base64 text, using a key derived from a string resource. The
 * activity passes itself to the TTS init listener and the click listener, so its public fields are
 * reachable from them. onDestroy releases the engine.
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
import app.listeners.Kosakata35SpeakListener;
import app.listeners.Kosakata35TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata35Activity extends AppCompatActivity
{
	public ListView				listView;
	public TextToSpeech			tts;
	/**
	 * Interstitial ad. It is created and given its unit id in initHelper, which onCreate calls
	 * right after setting the layout.
	 */
	public InterstitialAd				helper;
	
	public void initHelper() {
		helper=new InterstitialAd(this);
		// set AdUnitKey
		try
		{
			// the ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			// Hashing the resource text always yields 32 bytes, so the SecretKeySpec below is a
			// 256-bit AES key whatever the resource's length.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// doFinal throws when the key or padding does not match the ciphertext. The catch then
			// leaves helper without a unit id, and loadAd is never reached.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			helper.setAdUnitId(new String(decrypted));
			loadAd();
		}
		catch (Exception e)
		{
			// Failures are only logged, and onCreate carries on, so the word list still appears
			// with no interstitial.
			e.printStackTrace();
		}
	}

	public void loadAd()
	{
		// The request comes from the shared factory, unlike the banner in onCreate, which builds a
		// plain AdRequest.
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed()
	{
		// Back closes this screen with finish after calling the ExitHelper hook, instead of the
		// default back handling.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy()
	{
		// tts is still null if onCreate stopped before creating the engine. shutdown releases the
		// engine so it does not outlive the screen.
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
		// The layout must be set before the findViewById calls below, which look up listView1 and
		// the adView container inside it.
		setContentView(R.layout.activity_hafalan);

		initHelper();
		
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// One array of 47 entries backs both the adapter and the click listener, so a row and the
		// entry it speaks share an index. Each field keeps its surrounding tabs and spaces as
		// written. "Arm" appears at both 21 and 25, so rows are told apart by index, not by text.
		WordEntry[] values = new WordEntry[] { 
				new WordEntry("	1	", "	Hair	", "	Rambut	"),
				new WordEntry("	2	", "	Head	", "	Kepala	"),
				new WordEntry("	3	", "	Forehead	", "	Dahi	"),
				new WordEntry("	4	", "	Eyebrow  	", "	Alis mata	"),
				new WordEntry("	5	", "	Eye	", "	Mata	"),
				new WordEntry("	6	", "	Eyelid	", "	Kelopak mata	"),
				new WordEntry("	7	", "	Face 	", "	Wajah	"),
				new WordEntry("	8	", "	Eyelash 	", "	Bulu mata	"),
				new WordEntry("	9	", "	Ear 	", "	Telinga	"),
				new WordEntry("	10	", "	Nose 	", "	Hidung	"),
				new WordEntry("	11	", "	Chin 	", "	Dagu	"),
				new WordEntry("	12	", "	Cheek	", "	Pipi	"),
				new WordEntry("	13	", "	Neck	", "	Leher	"),
				new WordEntry("	14	", "	Nostril  	", "	Lubang hidung	"),
				new WordEntry("	15	", "	Shoulder	", "	Bahu	"),
				new WordEntry("	16	", "	Mustache	", "	Kumis	"),
				new WordEntry("	17	", "	Throat	", "	Tenggorokan	"),
				new WordEntry("	18	", "	Mouth 	", "	Mulut	"),
				new WordEntry("	19	", "	Armpit	", "	Ketiak	"),
				new WordEntry("	20	", "	Tooth	", "	Gigi	"),
				new WordEntry("	21	", "	Arm	", "	Lengan	"),
				new WordEntry("	22	", "	Tongue	", "	Lidah	"),
				new WordEntry("	23	", "	Elbow	", "	Siku	"),
				new WordEntry("	24	", "	Lip	", "	Bibir	"),
				new WordEntry("	25	", "	Arm	", "	Lengah bawah	"),
				new WordEntry("	26	", "	Beard	", "	Jambang/Janggut	"),
				new WordEntry("	27	", "	Little Finger	", "	Jari Kelingking	"),
				new WordEntry("	28	", "	Chest	", "	Dada	"),
				new WordEntry("	29	", "	Ring finger	", "	 Jari manis	"),
				new WordEntry("	30	", "	Wrist 	", "	Pergelanngan	"),
				new WordEntry("	31	", "	Middle finger	", "	Jari tengah	"),
				new WordEntry("	32	", "	Hand	", "	Tangan	"),
				new WordEntry("	33	", "	Palm	", "	Telapak Tangan	"),
				new WordEntry("	34	", "	Fore finger	", "	Jari Telunjuk	"),
				new WordEntry("	35	", "	Stomach	", "	Perut	"),
				new WordEntry("	36	", "	Thumb	", "	Ibu jari	"),
				new WordEntry("	37	", "	Thigh	", "	Paha	"),
				new WordEntry("	38	", "	Leg	", "	Kaki	"),
				new WordEntry("	39	", "	Knee	", "	Lutut	"),
				new WordEntry("	40	", "	Calf	", "	Betis	"),
				new WordEntry("	41	", "	Ankle 	", "	Matakaki	"),
				new WordEntry("	42	", "	Skin	", "	Kulit	"),
				new WordEntry("	43	", "	Instep	", "	Kura-kura kaki	"),
				new WordEntry("	44	", "	Nail 	", "	Kuku	"),
				new WordEntry("	45	", "	Toes	", "	Jari kaki	"),
				new WordEntry("	46	", "	Sole	", "	Telapak kaki	"),
				new WordEntry("	47	", "	Heel	", "	Tumit	") };
		
		tts = new TextToSpeech(getApplicationContext(), new Kosakata35TtsInitListener(this));
		// Because a header view is added, ListView counts it as position 0 in click callbacks. The
		// first entry, "Hair", therefore arrives at position 1.
		listView.setOnItemClickListener(new Kosakata35SpeakListener(this, values));
		
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, values);
		
		// Inflating with listView as parent but without attaching gives the header list-style
		// layout params. addHeaderView does the actual attaching.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText(getString(R.string.kosakata_35));
		// The header goes in before setAdapter, which older ListView versions require.
		listView.addHeaderView(header);

		listView.setAdapter(adapter);

		try
		{
			LinearLayout container = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER sizes the ad to the screen width. The container adds it at full width
			// and content height.
			adView.setAdSize(AdSize.SMART_BANNER);
			// the banner ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// A ciphertext different from initHelper's, decrypted with the same derived key, gives
			// the banner its own unit id.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			container.addView(adView, params);
		}
		catch (Exception e)
		{
			// If the container lookup or decryption fails, the exception is logged and no banner
			// is added, leaving the slot empty.
			e.printStackTrace();
		}
	}

}
