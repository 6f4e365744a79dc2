/*
 * Displays ten English phrases with their Indonesian translations as a list with a header and
 * speaks a phrase when its row is tapped. A banner ad is added underneath. onCreate shares one
 * phrase array between the adapter and the click listener, and keeps a TextToSpeech engine in tts
 * until onDestroy stops and shuts it down. The ad unit id comes from decrypting a Base64 constant
 * with AES, using the SHA-256 of a string resource as the key.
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
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Hafalan43SpeechListener;
import app.listeners.Hafalan43ClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hafalan43Activity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;
	
	@Override
	public void onBackPressed() {
		// The helper is called first, then finish() closes this screen.
		ExitHelper.handleBack();
		finish();
	}

	@Override
	public void onDestroy() {
		// The null check covers tts not yet being assigned; stop() interrupts speech so shutdown()
		// can release the engine.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups of listView1 and the adView container below.
		setContentView(R.layout.activity_hafalan);
		

        // Each of the ten entries pairs a row number and an English phrase with its Indonesian
        // translation, padded with tabs.
        WordEntry[] words = new WordEntry[]{
        		new WordEntry("1	" , "	He was strong	","	Dia kuat	"),
        		new WordEntry("2	" , "	I'll go back in	" ,"	Aku akan kembali	"),
        		new WordEntry("3	" , "	No, I mean …	","	Tidak. Maksudku ….	"),
        		new WordEntry("4	" , "	I'm waiting for the signal, Dad	","	Aku menunggu tandamu, ayah	"),
        		new WordEntry("5	" , "	Never mind!	" ,"	sudahlah!	"),
        		new WordEntry("6	" , "	I know you're	", "	saya tahu kamu	"),
        		new WordEntry("7	" , "	Mom, we're ready to leave	" ,"	Ibu, Kami siap pergi	"),
        		new WordEntry("8	" , "	Come on, Leo	" ,"	Ayo, Leo	"),
        		new WordEntry("9	" , "	That's all right	" ,"	Tidak apa-apa	"),
        		new WordEntry("10	" , "	The moon is full	" ,"	Bulan purnama	")
                };
                
        
        listView = (ListView) this.findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        
        //Initialize TTS
        tts = new TextToSpeech(getApplicationContext(),new Hafalan43SpeechListener(this));
        // The header added later counts as position 0, so the first phrase arrives at the listener
        // as position 1.
        listView.setOnItemClickListener(new Hafalan43ClickListener(this, words));
        
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);

        
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText("Hafalan 3 (10 Frasa Menarik)");
		// Put in before setAdapter, an order older ListView versions require.
		listView.addHeaderView(header);
		
        listView.setAdapter(adapter);

        // All ad steps share one catch, so a missing container, a failed decryption or an ad error
        // is only printed and the phrases still show.
        try {
        	LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			
			AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);

	        String value = this.getString(R.string.banner_id);
	        
	        MessageDigest digester = MessageDigest.getInstance("SHA-256");
	        byte[] bytes = value.getBytes("UTF-8");
	        digester.update(bytes, 0, bytes.length);
	        // SHA-256 turns banner_id into 32 bytes, the length of an AES-256 key.
	        byte[] key = digester.digest();
	        
	        SecretKeySpec spec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, spec);
	        
	        byte[] decryptedKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	                
	        // The ad unit id is built from the decrypted bytes in the default charset and must be
	        // set before loadAd.
	        adView.setAdUnitId(new String(decryptedKey));

	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.loadAd(adRequest);

	        layout.addView(adView, new LinearLayout.LayoutParams(
	        		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	        
        } catch (Exception e) {
        	e.printStackTrace();
        }

	}
	
}
