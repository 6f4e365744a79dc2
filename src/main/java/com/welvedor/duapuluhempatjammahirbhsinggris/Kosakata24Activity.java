/*
 * Shows a 19-entry English/Indonesian vocabulary list under a titled header and speaks through a
 * TextToSpeech engine. onCreate first sets up an interstitial via initAdManager, then builds the
 * list. The same entry array goes to both the adapter and the row-click listener, and a
 * TextToSpeech init listener receives this activity. Finally it adds a banner ad. Both ad unit IDs
 * are decrypted at runtime from Base64 AES ciphertext with a key derived from the banner_id
 * resource. onDestroy shuts the tts engine down.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Kosakata24TtsInitListener;
import app.listeners.Kosakata24ItemClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata24Activity extends AppCompatActivity{
	public ListView listView;
	/**
	 * Non-null once initAdManager has run, because it is assigned before the try block that may
	 * fail.
	 */
	public InterstitialAd adManager ;
	/**
	 * Null until onCreate reaches the TextToSpeech constructor, which is why onDestroy checks it
	 * first.
	 */
	public TextToSpeech tts;
	
	/**
	 * Set dan load iklan interstitial
	 */
	public void initAdManager(){
		adManager = new InterstitialAd(this);
		try {
			// ID unit iklan disimpan terenkripsi AES, kuncinya SHA-256 dari banner_id
			String bannerId = this.getString(R.string.banner_id);
			// The 32-byte SHA-256 digest serves directly as a 256-bit AES key. Editing banner_id
			// changes both decrypted IDs in this class.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerBytes, 0, bannerBytes.length);
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			// "AES" alone uses the provider's default mode and padding, ECB with PKCS5 padding on
			// Android.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// If the key is wrong, this normally throws on bad padding. The catch below then skips
			// setting the unit ID and loading.
			byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			adManager.setAdUnitId(new String(adUnitId));

			// Called only after the unit ID is set, since loading needs one.
			requestAd();
		} catch (Exception e) {
			// Failures are only logged. The interstitial object remains but has no unit ID.
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Needs adManager to be non-null, so it must follow initAdManager. Each call starts a new load
	 * with a default request.
	 */
	public void requestAd()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		adManager.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is skipped, and the activity ends through finish() after
		// ExitHelper.onExit.
		ExitHelper.onExit();
		finish();
	}
	
    @Override
    protected void onDestroy()
    {
        if (tts != null)
        {
            // Only shutdown is called here, which releases the engine. There is no separate stop
            // call first.
            tts.shutdown();
        }
        super.onDestroy();
    }

	@Override	
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hafalan);
        
        // Ad errors are caught inside initAdManager, so list setup below always runs.
        initAdManager();
        
        listView = (ListView) findViewById (R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Strings keep their tab padding as written, and entries are numbered 1 to 19 in row
        // order. The adapter and click listener share this one array.
        final WordEntry[] data= {
        	new WordEntry("	1	","	Cash	","	Uang Tunai	"),
        	new WordEntry("	2	","	Cheque	","	Cek Uang	"),
        	new WordEntry("	3	","	Credit Card	","	Kartu Kredit	"),
        	new WordEntry("	4	","	Debit Card	","	Kartu Debit	"),
        	new WordEntry("	5	","	Coin	","	Koin	"),
        	new WordEntry("	6	","	Wallet	","	Dompet Laki-Laki	"),
        	new WordEntry("	7	","	Purse	","	Dompet Wanita	"),
        	new WordEntry("	8	","	Debt	","	Utang	"),
        	new WordEntry("	9	","	Money Changer	","	Tempat Penukaran Uang	"),
        	new WordEntry("	10	","	Safe	","	Lemari Besi	"),
        	new WordEntry("	11	","	Piggy Bank	","	Celengan	"),
        	new WordEntry("	12	","	Bank	","	Bank	"),
        	new WordEntry("	13	","	Cash Machine	","	Atm	"),
        	new WordEntry("	14	","	Pay	","	Bayar	"),
        	new WordEntry("	15	","	Withdrawal	","	Mengambil Uang Dari Bank	"),
        	new WordEntry("	16	","	Lend	","	Meminjamkan Uang	"),
        	new WordEntry("	17	","	Currency	","	Mata Uang	"),
        	new WordEntry("	18	","	Inheritance	","	Warisan	"),
        	new WordEntry("	19	","	Transfers Money	","	Memindahkan Uang	")
        };
        // Engine creation is asynchronous, and readiness is reported to the listener.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata24TtsInitListener(this));
        // With the header added below, position 0 reported here is the header, and data rows start
        // at 1.
        listView.setOnItemClickListener(new Kosakata24ItemClickListener(this, data));
        
        final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row,
				data);
		final ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_24));
		// The header is added before setAdapter, which older platform versions require.
		listView.addHeaderView(header);
        listView.setAdapter(adapter);
        
        try {
        	LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
	        AdView adView = new AdView(this);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.setAdSize(AdSize.SMART_BANNER);
	        // ID unit banner didekripsi dengan kunci yang sama
	        String bannerId = this.getString(R.string.banner_id);
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        byte[] bannerBytes = bannerId.getBytes("UTF-8");
	        digest.update(bannerBytes, 0, bannerBytes.length);
	        SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, key);
	        // This banner ciphertext differs from the interstitial one but uses the same key.
	        byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	        adView.setAdUnitId(new String(adUnitId));
	        adView.loadAd(adRequest);
	        // This runs last, so any earlier exception leaves the ad container empty.
	        adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
			e.printStackTrace();
		}
        
    }

}
