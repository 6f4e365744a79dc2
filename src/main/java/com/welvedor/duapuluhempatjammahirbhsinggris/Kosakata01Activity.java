/*
 * Lists 35 English pronoun and possessive forms with Indonesian meanings under a header titled
 * from the kosakata_01 string, and passes the same array to a click listener while a
 * text-to-speech engine is set up. onCreate sets the layout, preloads an interstitial via
 * initHelper and loadAd, builds the list, and finally creates a banner in the adView container.
 * Each ad unit id is produced at run time by decoding a Base64 constant and decrypting it with AES
 * under the SHA-256 hash of the banner_id resource. onDestroy shuts down the engine created in
 * onCreate.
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

import app.listeners.Kosakata01SpeechListener;
import app.listeners.KosakataItemClickListener01;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata01Activity extends AppCompatActivity {
	
	public ListView listView;
	public TextToSpeech tts;
	public InterstitialAd adHelper;
	
	/**
	 * adHelper is assigned outside the try, so it exists even when decryption fails. In that case
	 * the exception is printed, no unit id is set and loadAd is not called.
	 */
	public void initHelper() {
		adHelper = new InterstitialAd(this);
		
		try {
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource
			String keySource = getString(R.string.banner_id);
			// The 32-byte digest becomes a 256-bit AES key, so the key depends entirely on the
			// banner_id text. Altering that resource breaks decryption of both constants.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// With no mode or padding given, the provider default is used. Input that does not
			// match it makes doFinal throw, and the catch only prints the exception.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			adHelper.setAdUnitId(new String(decrypted));
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Precondition: initHelper has already created adHelper, otherwise this throws a
	 * NullPointerException.
	 */
	public void loadAd() {
        AdRequest adRequest = AdRequestFactory.create();
        // Initiate a jeneric request to load it with an ad.
		adHelper.loadAd(adRequest);
	}

	/**
	 * The activity ends right after ExitHelper.exit() instead of going through the default back
	 * handling.
	 */
	@Override
	public void onBackPressed() {
		ExitHelper.exit();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// The null check covers an onCreate that failed before the engine was assigned.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
        // Preload an ad
		initHelper();
		// Initialize the Listview
		listView = (ListView) findViewById(R.id.listView1);
		// At most one row can be checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Entries are a number label, the English word and its meaning, each wrapped in tabs.
		// "You" and "It" each appear twice (subject at 2 and 7, object at 16 and 19), so rows are
		// told apart by position rather than by text.
		WordEntry[] phrases = new WordEntry[] {
	            new WordEntry("\t1.\t","\tI\t","\tSaya\t"),
	            new WordEntry("\t2.\t","\tYou\t","\tKamu, Anda, Kalian\t"),
	            new WordEntry("\t3.\t","\tWe\t","\tKami\t"),
	            new WordEntry("\t4.\t","\tHe\t","\tDia (laki-laki)\t"),
	            new WordEntry("\t5.\t","\tShe\t","\tDia (Perempuan)\t"),
	            new WordEntry("\t6.\t","\tThey\t","\tMereka\t"),
	            new WordEntry("\t7.\t","\tIt\t","\tDia, itu, -nya\t"),
	            new WordEntry("\t8.\t","\tMyself\t","\tSaya sendiri\t"),
	            new WordEntry("\t9.\t","\tYourself/yourselves\t","\tKamu sendiri/kalian sendiri\t"),
	            new WordEntry("\t10.\t","\tThemselves\t","\tMereka sendiri\t"),
	           	new WordEntry("\t11.\t","\tOurselves\t","\tKami sendiri\t"),
	           	new WordEntry("\t12.\t","\tHimself\t","\tDia sendiri (laki-laki)\t"),
	           	new WordEntry("\t13.\t","\tHerself\t","\tDia sendiri (perempuan)\t"),
	           	new WordEntry("\t14.\t","\tItself\t","\tDia sendiri (benda atau binatang)\t"),
	           	new WordEntry("\t15.\t","\tMe\t","\tSaya, aku (sebagai objek)\t"),
	           	new WordEntry("\t16.\t","\tYou\t","\tKamu, Anda, kalian (sebagai objek)\t"),
	           	new WordEntry("\t17.\t","\tHer\t","\tDia (perempuan) (sebagai objek)\t"),
	           	new WordEntry("\t18.\t","\tHim\t","\tDia (laki-laki)(sebagai objek)\t"),
	           	new WordEntry("\t19.\t","\tIt\t","\tDia, itu, -nya (sebagai objek)\t"),
	           	new WordEntry("\t20.\t","\tUs\t","\tKita, kami (sebagai objek)\t"),
	           	new WordEntry("\t21.\t","\tThem\t","\tMereka (sebagai objek)\t"),
	           	new WordEntry("\t22.\t","\tMy food\t","\tMakanan Saya\t"),
	           	new WordEntry("\t23.\t","\tYour food\t","\tMakanan Kamu, Anda, Kalian\t"),
	           	new WordEntry("\t24.\t","\tHis food\t","\tMakanan Dia (laki-laki)\t"),
	           	new WordEntry("\t25.\t","\tHer food\t","\tMakanan Dia (Perempuan)\t"),
	           	new WordEntry("\t26.\t","\tIts food\t","\tMakanan Dia, itu, -nya\t"),
	           	new WordEntry("\t27.\t","\tOur food\t","\tMakanan Kami\t"),
	           	new WordEntry("\t28.\t","\tTheir food\t","\tMakanan Mereka\t"),
	           	new WordEntry("\t29.\t","\tMine\t","\tmilik saya\t"),
	           	new WordEntry("\t30.\t","\tYours\t","\tmilikmu\t"),
	           	new WordEntry("\t31.\t","\tHis\t","\tmilik Dia (laki-laki)\t"),
	           	new WordEntry("\t32.\t","\tHers\t","\tmilik Dia (Perempuan)\t"),
	           	new WordEntry("\t33.\t","\tIts\t","\tmiliknya (benda/binatang)\t"),
	           	new WordEntry("\t34.\t","\tOurs\t","\tmilik kami\t"),
	           	new WordEntry("\t35.\t","\tTheirs\t","\tmilik mereka\t")
				};
		
		// The listener receives this activity and is called once the engine's asynchronous setup
		// ends. Until then the engine is not ready to speak.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata01SpeechListener(this));
		
		// Click positions include the header row, so phrases[i] is reported as position i + 1.
		listView.setOnItemClickListener(new KosakataItemClickListener01(this, phrases));

		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
		        R.layout.listview_header_hafalan, listView, false);
		
		TextView textView = (TextView) header.findViewById(R.id.judul);
		// The title comes from a string resource rather than a literal, so it does not follow the
		// entry count.
		textView.setText(getString(R.string.kosakata_01));
		// This must come before setAdapter, because older platform versions reject headers added
		// after an adapter is set.
		listView.addHeaderView(header);
		
		// Assign adapter to ListView
		listView.setAdapter(adapter);
		
		// A failure in this block only costs the banner, since the list is already set up; the
		// exception is printed.
		try {
			LinearLayout adLayout = (LinearLayout) findViewById(R.id.adView);
			
			// Setup AdView
			AdView adView = new AdView(this);
			// SMART_BANNER takes the full screen width and a height picked from the screen size.
			adView.setAdSize(AdSize.SMART_BANNER);
			// This decrypts a second constant with the same derived key, so the banner's unit id
			// differs from the interstitial's. The request is a plain builder result, not one from
			// AdRequestFactory.
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			
			// Request for Ads
			AdRequest adRequest = new AdRequest.Builder().build();
			
			// Load AdView with the ad request.
			adView.loadAd(adRequest);
			
			// Add adView to LinearLayout
			adLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
