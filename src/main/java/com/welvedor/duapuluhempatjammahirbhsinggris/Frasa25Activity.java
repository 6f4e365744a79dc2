/*
 * Shows twelve numbered English phrases with Indonesian translations under a title header, with
 * speech on click and two ads. onCreate sets the layout and calls setupHeader, which decrypts an
 * interstitial unit id from banner_id and requests that ad. onCreate then fills the WordEntry
 * array, which the click listener and PhraseListAdapter share, adds the header and adapter, and
 * decrypts a second unit id for a banner. The tts engine created here is shut down in onDestroy.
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

import app.listeners.Frasa25TtsListener;
import app.listeners.PhraseSpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa25Activity extends AppCompatActivity {
    
	
	/**
	 * Created in setupHeader, which gives it its unit id and first request only when decryption
	 * succeeds.
	 */
	public InterstitialAd helper;
	public TextToSpeech tts;
	public ListView listView;
    

	/**
	 * Despite its name it builds no view; it only prepares the interstitial, so onCreate can call
	 * it before listView is looked up.
	 */
	public void setupHeader() {
		
		helper = new InterstitialAd(this);
        
        try {
        	
        	// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
        	String keyString = getString(R.string.banner_id);
            
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = keyString.getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();

            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

            // A bare "AES" transformation leaves mode and padding to the provider's default, so
            // the stored ciphertext decrypts only under that same default.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",Base64.DEFAULT);
            byte[] decryptedData = cipher.doFinal(cipherData);
            
            // new String decodes the plaintext bytes with the platform default charset to give the
            // id string.
            helper.setAdUnitId(new String(decryptedData));
        	
        	
        	loadAd();
        	
        	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
        helper.loadAd(adRequest);
	}

	@Override
	public void onDestroy() {
		// Guards the case where the activity ends before onCreate built the engine; shutdown
		// releases it before the superclass tears down.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so finish after ExitHelper.onExit is what closes this
		// screen.
		ExitHelper.onExit();
		finish();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.activity_hafalan);
        
        setupHeader();
		
        listView = (ListView) findViewById(R.id.listView1);   
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

       
        // Twelve slots for entries 0 to 11; adding a phrase means raising this size and its index
        // together, or the extra assignment throws ArrayIndexOutOfBoundsException.
        WordEntry[] list = new WordEntry [12];
        
        
		list[0] = new WordEntry("\t1\t","\tThat's impossible\t","\thal tersebut tidak mungkin\t");
		list[1] = new WordEntry("\t2\t","\tI can do it all by myself\t","\tsaya dapat mengerjakan semuanya sendiri\t");
		list[2] = new WordEntry("\t3\t","\tThat won't happen for me\t","\tHal itu tidak akan terjadi kepada saya\t");
		list[3] = new WordEntry("\t4\t","\tJane is so ahead of me in life\t","\tJane sangat lebih baik dari saya\t");
		list[4] = new WordEntry("\t5\t","\tI have a problem with that\t","\tsaya ada masalah dengan hal itu\t");
		list[5] = new WordEntry("\t6\t","\tI like my own idea\t","\tsaya suka ide saya sendiri\t");
		list[6] = new WordEntry("\t7\t","\tI don't need your input\t","\tsaya tidak butuh masukan anda\t");
		list[7] = new WordEntry("\t8\t","\tI already know that\t","\tsaya sudah tahu itu\t");
		list[8] = new WordEntry("\t9\t","\tYou must be wrong about that\t","\tAnda pasti salah tentang hal itu\t");
		list[9] = new WordEntry("\t10\t","\tI can't. \t","\tSaya tidak bisa\t");
		list[10] = new WordEntry("\t11\t","\tNobody can see my work until it's finished\t","\tTidak ada yang bisa melihat pekerjaan saya sampai saya selesai dahulu\t");
		list[11] = new WordEntry("\t12\t","\tThere's no time fo me to relax\t","\tSaya tidak punya waktu untuk bersantai\t");
		
		
		// TextToSpeech starts asynchronously with the application context and reports its init
		// status to Frasa25TtsListener, which receives this activity.
		tts = new TextToSpeech(getApplicationContext(), new Frasa25TtsListener(this));
		listView.setOnItemClickListener(new PhraseSpeakClickListener(this, list));
		
		
		PhraseListAdapter adapter = new PhraseListAdapter(this,R.layout.list_item_row, list);
		

        // listView is passed as parent only for layout params; attachToRoot is false because
        // addHeaderView attaches the header itself.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView judul = (TextView) header.findViewById(R.id.judul);
        judul.setText("12 Frasa yang selalu digunakan oleh orang gagal yang perlu anda hindari");
        listView.addHeaderView(header);
		
		
		listView.setAdapter(adapter);

		
        
        try {

        	LinearLayout container = (LinearLayout) findViewById(R.id.adView);
        	AdView mAdView = new AdView(this);
        	mAdView.setAdSize(AdSize.SMART_BANNER);
        	
        	
        	String keyString = getString(R.string.banner_id);
            
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = keyString.getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();

            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] cipherData = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",Base64.DEFAULT);
            byte[] decryptedData = cipher.doFinal(cipherData);
        	
        	mAdView.setAdUnitId(new String(decryptedData));
        	
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	mAdView.loadAd(adRequest);
        	container.addView(mAdView, adParams);
        	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
    }
    

}
