/*
 * Lists a fifth set of ten English phrases with Indonesian translations under a header for set 5.
 * Row taps go to a click listener built with this activity and the phrase array. A TextToSpeech
 * engine is created in onCreate and shut down in onDestroy. The banner ad comes last and is
 * wrapped in a try block, so the list stays usable whatever happens in the ad setup.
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

import app.listeners.Hafalan05TtsInitListener;
import app.listeners.Hafalan05SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan05Activity extends AppCompatActivity {

	/**
	 * Public, giving code in other packages that holds this activity access to the list.
	 */
	public ListView phraseList;
	/**
	 * Created in onCreate and shut down in onDestroy.
	 */
	public TextToSpeech tts;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hafalan);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_utama);
		phraseList = (ListView) findViewById(R.id.listView1);
		// Single choice mode keeps one row checked at most.
		phraseList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry is number label, English phrase and Indonesian meaning; the adapter shows
		// them in array order, and the same array goes to the click listener.
		final WordEntry[] words = { 
			new WordEntry("1.\t", "Just kidding", "Hanya bercanda.\t"),
			new WordEntry("2.\t", "No, not a bit.\t", "Tidak sedikitpun.\t"),
			new WordEntry("3.\t", "Nothing particular!\t", "Tidak ada yang spesial!\t"),
			new WordEntry("4.\t", "I’ll take your word for it.\t", "Saya pegang kata-kata anda.\t"),
			new WordEntry("5.\t", "The same as usual!\t", "Sama seperti biasanya!\t"),
			new WordEntry("6.\t", "Almost done!\t", "Hampir selesai!\t"),
			new WordEntry("7.\t", "You’ll have to step on it.\t", "Anda harus melaluinya.\t"),
			new WordEntry("8.\t", "I’m in a hurry.\t", "Saya buru-buru\t"),
			new WordEntry("9.\t", "Sorry for bothering!\t", "Maaf saya mengganggu\t"),
			new WordEntry("10.\t", "Give me a certain time.\t", "Berikan waktu yang pasti\t")
		};
		
		// Construction returns before the engine is ready; the init listener is called once
		// initialisation finishes.
		tts = new TextToSpeech(getApplicationContext(), new Hafalan05TtsInitListener(this)); 
        // The header takes list position 0, so the click listener sees phrase n as position n.
        phraseList.setOnItemClickListener(new Hafalan05SpeakClickListener(this, words));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, phraseList, false);
    	TextView teks = (TextView) header.findViewById(R.id.judul);
    	teks.setText("Hafalan 5 (10 Frasa Umum)");
        // Adding the header before setAdapter keeps older ListView versions from throwing.
        phraseList.addHeaderView(header);
        phraseList.setAdapter(adapter);
        
        try{
			LinearLayout layoutIklan = (LinearLayout)findViewById( R.id.adView );
			AdView adView = new AdView( this );
			adView.setAdSize( AdSize.SMART_BANNER );
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource
			String s = getString(R.string.banner_id);
	        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
	        // The digest is 32 bytes, making an AES-256 key from the banner_id text.
	        byte[] key = sha256.digest(s.getBytes("UTF-8"));
	        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, keySpec);
	        // Decoded, the Base64 text is 48 bytes, three AES blocks; a wrong key or bad padding
	        // throws into the catch.
	        byte[] plainText = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	        adView.setAdUnitId(new String(plainText));
	        // loadAd needs the ad unit id set first.
	        adView.loadAd(new AdRequest.Builder().build());
		    // FILL_PARENT spans the container width, while WRAP_CONTENT sizes the height to the
		    // ad.
		    layoutIklan.addView( adView , new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, 
		    LinearLayout.LayoutParams.WRAP_CONTENT));
		}catch(Exception e){
			// Failures only print a stack trace, and the activity carries on without a banner.
			e.printStackTrace();
		}
	}

	@Override
    public void onBackPressed()
    {
		// ExitHelper.onExit runs before finish closes this screen.
		ExitHelper.onExit();
        finish();
    }

	@Override
	public void onDestroy() {
		// Releases the engine created in onCreate before the activity is torn down.
		tts.shutdown();
		super.onDestroy();
	}
}
