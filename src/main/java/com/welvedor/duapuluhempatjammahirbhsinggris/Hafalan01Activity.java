/*
 * Shows ten English phrases with their Indonesian meanings as a list under a title header, and
 * hands row taps to a listener that is given the same phrase array. A TextToSpeech engine is
 * created in onCreate and shut down in onDestroy. A banner ad is set up last, inside its own try
 * block, so a failure there leaves the list working.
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

import app.listeners.Hafalan01SpeakListener;
import app.listeners.Hafalan01TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan01Activity extends AppCompatActivity 
{
	/**
	 * Public, so code in other packages that receives this activity, such as the listeners built
	 * in onCreate, can reach the list.
	 */
	public ListView phraseList;
	public TextToSpeech tts;
	
	@Override
	protected void onDestroy()
	{
		// The null check covers an onDestroy reached before onCreate assigned the engine; shutdown
		// releases the engine's service connection.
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
		setContentView(R.layout.activity_hafalan);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_utama);
		phraseList = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps at most one row checked, so checking a new row clears the
		// previous one.
		phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry holds a number label, the English phrase and its Indonesian meaning, each
		// ending in a tab; array order is display order.
		final WordEntry[] words = { 
			new WordEntry("1.\t", "Take it easy\t", "Santai saja\t"),
			new WordEntry("2.\t", "Let me be\t", "Biarkan aku saja\t"),
			new WordEntry("3.\t", "For what\t", "Untuk apa\t"),
			new WordEntry("4.\t", "Dead meat\t", "Matilah kau\t"),
			new WordEntry("5.\t", "What’s up\t", "Apa kabar\t"),
			new WordEntry("6.\t", "Nothing much\t", "Biasa saja\t"),
			new WordEntry("7.\t", "I guess so\t", "Saya pikir juga begitu\t"),
			new WordEntry("8.\t", "Don’t bother\t", "Jangan ganggu\t"),
			new WordEntry("9.\t", "No hard feeling\t", "Jangan tersinggung\t"),
			new WordEntry("10.\t", "Don’t be noisy\t", "Jangan ribut\t")
		};

		// The engine initialises asynchronously and reports to the init listener; the application
		// context keeps it from holding onto this activity.
		tts = new TextToSpeech(getApplicationContext(), new Hafalan01TtsInitListener(this));      
		// Because a header is added, ListView passes it as position 0 to the click listener, so
		// the first phrase arrives as position 1.
		phraseList.setOnItemClickListener(new Hafalan01SpeakListener(this, words));
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, phraseList, false);
		TextView teks = (TextView) header.findViewById(R.id.judul);
		teks.setText("Hafalan 1 (10 Frasa Umum)");
		// The header is added before setAdapter, the order older ListView versions require.
		phraseList.addHeaderView(header);
		phraseList.setAdapter(adapter);
		
		try{
			LinearLayout layoutIklan = (LinearLayout)findViewById( R.id.adView );
			AdView adView = new AdView( this );
			adView.setAdSize( AdSize.SMART_BANNER );
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource
			String s = getString(R.string.banner_id);
	        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
	        // SHA-256 always yields 32 bytes, so this is a 256-bit AES key.
	        byte[] key = sha256.digest(s.getBytes("UTF-8"));
	        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        byte[] plainText = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	        adView.setAdUnitId(new String(plainText));
	        // The ad unit id must be set before loadAd.
	        adView.loadAd(new AdRequest.Builder().build());
		    layoutIklan.addView( adView , new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, 
		    LinearLayout.LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			// Any failure, from a missing view or resource to a decryption error, only prints a
			// stack trace, and no banner is added.
			e.printStackTrace();
		}
	}
	
	@Override
    public void onBackPressed()
    {
		// ExitHelper.onExit runs first, then finish closes this screen.
		ExitHelper.onExit();
        finish();
    }
}
