/*
 * Shows ten key English phrases with Indonesian translations, speaks a phrase through
 * TextToSpeech, and places AdMob ads. onCreate sets the layout, calls setupAds for the
 * interstitial, and fills a WordEntry array read by both Hafalan22ClickListener and
 * PhraseListAdapter. It then adds a header and attaches a banner. Both ad unit ids are decrypted
 * at runtime from Base64 AES ciphertext with a key hashed from the banner_id resource. The speech
 * engine is stopped and shut down in onDestroy.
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

import app.listeners.Hafalan22InitListener;
import app.listeners.Hafalan22ClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;


public class Hafalan22Activity extends AppCompatActivity {

	public ListView listView;
	/**
	 * Created in onCreate; the null check in onDestroy covers an onCreate that failed earlier.
	 */
	public TextToSpeech tts;
    /**
     * Assigned before the try in setupAds, so it exists even if decryption fails.
     */
    public InterstitialAd adManager;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);

        // Initialize Ads.
        setupAds();
		
		listView = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The ten entries feed both the adapter and the click listener from this one array.
        WordEntry[] details = new WordEntry[10];

        // Here the Indonesian text starts with a tab as well as ending with one, while the label
        // and English text only end with one.
        details[0] = new WordEntry("1.\t", "I want to see them!\t", "\tAku ingin melihat mereka!\t");
        details[1] = new WordEntry("2.\t", "What's not to like?\t", "\tApa yang tidak disukai?\t");
        details[2] = new WordEntry("3.\t", "So, just how exactly\t", "\tJadi, bagaimana tepatnya\t");
        details[3] = new WordEntry("4.\t", "Yes, I suppose it is.\t", "\tYa, saya kira begitu.\t");
        details[4] = new WordEntry("5.\t", "I'm not sure.\t", "\tSaya tidak yakin.\t");
        details[5] = new WordEntry("6.\t", "I feel it, too!\t", "\tSaya merasakannya juga!\t");
        details[6] = new WordEntry("7.\t", "Good luck!\t", "\tSemoga berhasil!\t");
        details[7] = new WordEntry("8.\t", "Let's move on.\t", "\tMari kita lanjutkan.\t");
        details[8] = new WordEntry("9.\t", "We have a plan.\t", "\tKami punya rencana.\t");
        details[9] = new WordEntry("10.\t", "I think you're right\t", "\tSaya pikir kamu benar\t");

        // Engine start-up is asynchronous; Hafalan22InitListener, given this activity, is called
        // back once it completes.
        tts = new TextToSpeech(getApplicationContext(), new Hafalan22InitListener(this));

        listView.setOnItemClickListener(new Hafalan22ClickListener(this, details));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, details);

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);

        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText("Hafalan 2 (10 Frasa Penting)");

        // Because of the header, click positions count it as 0 and the first phrase as 1.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);


        // Iklan Goolge Admob.
        try{
            // Any exception before addView is printed and the banner is left out.
            LinearLayout adContainer = (LinearLayout)findViewById(R.id.adView);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            final String keySource = getString(R.string.banner_id);
            final String encryptedId = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";

            // The SHA-256 digest of banner_id's UTF-8 bytes is 32 bytes, taken as an AES-256 key
            // without change.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = keySource.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            final byte[] key = digest.digest();

            final SecretKeySpec skc = new SecretKeySpec(key, "AES");
            // Decrypt the ad unit id with an AES key hashed from the banner_id resource.
            final Cipher c = Cipher.getInstance("AES");
            // "AES" alone selects ECB with PKCS5 padding, so no IV is supplied.
            c.init(Cipher.DECRYPT_MODE, skc);

            final byte[] decoded = Base64.decode(encryptedId, Base64.DEFAULT);
            // A non-matching key makes doFinal throw, ending in the catch.
            final byte[] clear = c.doFinal(decoded);
            final String adUnitId = new String(clear);


            mAdView.setAdUnitId(adUnitId);
            mAdView.loadAd(new AdRequest.Builder().build());
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            adContainer.addView(mAdView, params);

        }catch(Exception ex){
            ex.printStackTrace();
        }
        // Akhir Iklan Goolge Admob.
	}
    /**
     * Same decryption on the interstitial's ciphertext; loadAd runs only once the id is set, and
     * errors are logged without stopping onCreate.
     */
    public void setupAds(){
        adManager = new InterstitialAd(this);
        try{
            final String keySource = getString(R.string.banner_id);
            final String encryptedId = "8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144";

            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = keySource.getBytes("UTF-8");

            digest.update(bytes, 0, bytes.length);
            final byte[] key = digest.digest();

            final SecretKeySpec skc = new SecretKeySpec(key, "AES");
            // Decrypt the ad unit id with an AES key hashed from the banner_id resource.
            final Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, skc);

            final byte[] decoded = Base64.decode(encryptedId, Base64.DEFAULT);
            final byte[] clear = c.doFinal(decoded);
            final String adUnitId = new String(clear);

            adManager.setAdUnitId(adUnitId);

            loadAd();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }//end of setup ads
    /**
     * Relies on setupAds having created adManager before this call.
     */
    public void loadAd(){
        AdRequest adRequest = AdRequestFactory.create();
        adManager.loadAd(adRequest);
    }//end of load ad

    @Override
    public void onDestroy() {
        // stop ends speech in progress and shutdown frees the engine, after which it cannot be
        // reused.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
	
	   @Override
	    public void onBackPressed() {
	    	// ExitHelper.onExit runs, then finish closes the activity instead of
	    	// super.onBackPressed.
	    	ExitHelper.onExit();
	    	finish();
	    }	

}
