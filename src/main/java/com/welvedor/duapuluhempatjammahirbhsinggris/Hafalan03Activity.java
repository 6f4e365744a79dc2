/*
 * Lists a third set of ten English phrases with Indonesian meanings under a header titled for set
 * 3. Row taps go to a click listener built with this activity and the phrase array. A TextToSpeech
 * engine created in onCreate is stopped and shut down in onDestroy. A banner ad is then added
 * below the list, with any error in that step caught so the list stays usable.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.listeners.TtsInitHafalan03;
import app.listeners.SpeakOnItemClickHafalan03;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan03Activity extends AppCompatActivity {
	
	/**
	 * Public, which lets code in other packages given this activity reach the list.
	 */
	public ListView phraseList;
	/**
	 * Set in onCreate; onDestroy checks it for null before releasing it.
	 */
	public TextToSpeech tts;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_utama);
		phraseList = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked.
		phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry is number label, English phrase, Indonesian meaning, in display order.
		final WordEntry[] words = { 
			new WordEntry("1.\t", "This is the limit!\t", "Ini adalah batasnya!\t"),
			new WordEntry("2.\t", "Explain to me why.\t", "Jelaskan pada saya kenapa.\t"),
			new WordEntry("3.\t", "In the nick of time\t", "Hampir terlambat\t"),
			new WordEntry("4.\t", "No litter.\t", "Dilarang buang sampah sembarangan.\t"),
			new WordEntry("5.\t", "Ask for it!\t", "Tanyalah!\t"),
			new WordEntry("6.\t", "Go for it!\t", "Lanjutkan!\t"),
			new WordEntry("7.\t", "Don’t forget.\t", "Jangan lupa.\t"),
			new WordEntry("8.\t", "How cute.\t", "Lucunya.\t"),
			new WordEntry("9.\t", "None of your business!\t", "Bukan urusan anda!\t"),
			new WordEntry("10.\t", "Don’t peep!\t", "Jangan mengintip!\t")
		};
    	
		// The engine initialises asynchronously and calls the init listener when done; the
		// application context keeps it from holding onto this activity.
		tts = new TextToSpeech(getApplicationContext(), new TtsInitHafalan03(this));      
        // The header added below occupies list position 0, so phrase n reaches the click listener
        // as position n.
        phraseList.setOnItemClickListener(new SpeakOnItemClickHafalan03(this, words));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, phraseList, false);
    	TextView teks = (TextView) header.findViewById(R.id.judul);
    	teks.setText("Hafalan 3 (10 Frasa Umum)");
	    // The header is added before the adapter, as older ListView versions require.
	    phraseList.addHeaderView(header);
	    phraseList.setAdapter(adapter);
	    
	    try{
			LinearLayout layoutIklan = (LinearLayout)findViewById( R.id.adView );
			AdView adView = new AdView( this );
			adView.setAdSize( AdSize.SMART_BANNER );
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource
			String s = getString(R.string.banner_id);
	        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
	        // The digest is always 32 bytes, giving an AES-256 key; UTF-8 fixes the byte form of
	        // the resource text.
	        byte[] key = sha256.digest(s.getBytes("UTF-8"));
	        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // Decoding gives 48 bytes, three AES blocks; a mismatched key or padding makes doFinal
	        // throw.
	        byte[] plainText = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	        adView.setAdUnitId(new String(plainText));
	        // The id is set before loadAd, which needs it.
	        adView.loadAd(new AdRequest.Builder().build());
		    layoutIklan.addView( adView , new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, 
		    LinearLayout.LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			// Any exception in the ad setup only prints a stack trace, and the activity continues
			// without a banner.
			e.printStackTrace();
		}
	    
	   }
	
	@Override
    public void onBackPressed()
    {
		// ExitHelper.onExit is called before finish closes this screen.
		ExitHelper.onExit();
        finish();
    }

	@Override
	protected void onDestroy() {
		if (tts != null) {
			// stop interrupts the current utterance and drops queued ones before shutdown releases
			// the engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
}
