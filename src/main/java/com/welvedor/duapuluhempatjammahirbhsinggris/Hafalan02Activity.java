/*
 * Lists the second set of ten English phrases with Indonesian translations under a title header,
 * and routes row taps to a click listener that is given the same phrase array the adapter
 * displays. The activity owns a TextToSpeech engine from onCreate until onDestroy. A banner ad is
 * built after the list inside a try block, so the list is ready even if the ad setup throws.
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

import app.listeners.TtsInitHafalan02;
import app.listeners.SpeakOnItemClickHafalan02;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan02Activity extends AppCompatActivity {

	/**
	 * Public, so classes in other packages that are handed this activity can reach the list.
	 */
	public ListView phraseList;
	public TextToSpeech tts;
	
	@Override
	protected void onDestroy() {
		// Skips shutdown when the engine was never created; otherwise releases it when the
		// activity is destroyed.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_utama);
		phraseList = (ListView) findViewById(R.id.listView1);
		// At most one row can be checked at a time.
		phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Entries are number label, English phrase, Indonesian meaning; the listener and adapter
		// share this one array, so display order and tap order match.
		final WordEntry[] words = { 
			new WordEntry("1.\t", "Piece of cake\t", "Mudah sekali\t"),
			new WordEntry("2.\t", "Poor thing\t", "Kasihannya\t"),
			new WordEntry("3.\t", "So what?\t", "Lalu kenapa?\t"),
			new WordEntry("4.\t", "So so\t", "Biasa saja\t"),
			new WordEntry("5.\t", "Just for fun\t", "Hanya untuk senang-senang\t"),
			new WordEntry("6.\t", "One way or another\t", "Ini atau itu\t"),
			new WordEntry("7.\t", "Help yourself \t", "Bantu diri anda sendiri\t"),
			new WordEntry("8.\t", "Absolutely!\t", "Tentu saja\t"),
			new WordEntry("9.\t", "What have you been doing\t", "Apa yang telah anda lakukan\t"),
			new WordEntry("10.\t", "Nothing much\t", "Bukan apa-apa\t")
		};
		
		// Construction returns at once; the init listener is called later, when the engine is
		// ready.
		tts = new TextToSpeech(getApplicationContext(), new TtsInitHafalan02(this));      
		phraseList.setOnItemClickListener(new SpeakOnItemClickHafalan02(this, words));
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
		// Inflating with the list as parent but attachToRoot false gives the header list layout
		// params without adding it yet.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, phraseList, false);
		TextView teks = (TextView) header.findViewById(R.id.judul);
		teks.setText("Hafalan 2 (10 Frasa Umum)");
		// Headers must be added before setAdapter on older ListView versions; the header then
		// takes position 0 in click callbacks.
		phraseList.addHeaderView(header);
		phraseList.setAdapter(adapter);
		
		try{
			LinearLayout layoutIklan = (LinearLayout)findViewById( R.id.adView );
			AdView adView = new AdView( this );
			adView.setAdSize( AdSize.SMART_BANNER );
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource
			String s = getString(R.string.banner_id);
	        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
	        byte[] key = sha256.digest(s.getBytes("UTF-8"));
	        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
	        // The cipher is initialised in decrypt mode with the 32-byte key derived from
	        // banner_id.
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // The 64-character Base64 text decodes to 48 bytes, three 16-byte AES blocks.
	        byte[] plainText = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	        adView.setAdUnitId(new String(plainText));
	        adView.loadAd(new AdRequest.Builder().build());
		    // FILL_PARENT stretches the banner to the container width, and WRAP_CONTENT lets its
		    // height follow the ad.
		    layoutIklan.addView( adView , new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, 
		    LinearLayout.LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			// Failures print a stack trace and are otherwise ignored.
			e.printStackTrace();
		}
	}
	
	@Override
    public void onBackPressed()
    {
		// ExitHelper.onExit runs before finish removes this screen.
		ExitHelper.onExit();
        finish();
    }

}
