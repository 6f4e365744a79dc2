/*
 * Presents forty-six school-related English words and phrases with Indonesian meanings in a list.
 * A tapped row is spoken by TextToSpeech, and an interstitial ad and a smart banner ad are loaded
 * around the list. onCreate sets the content view, starts the interstitial, and builds one
 * WordEntry array shared by the click listener and the adapter. It then adds a titled header and
 * finally attaches the banner. Both ad unit ids are decrypted from Base64 text with AES, using a
 * key that is the SHA-256 hash of the banner_id string resource. onDestroy stops any speech in
 * progress and releases the engine.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.annotation.SuppressLint;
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

import app.listeners.SpeakOnItemClickKosakata64;
import app.listeners.TtsInitKosakata64;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata64Activity extends AppCompatActivity {
    /**
     * Null until initAdHelper creates it. loadAd assumes it has been set.
     */
    public InterstitialAd adHelper;

    @SuppressLint("GetInstance")
	public void initAdHelper() {
        adHelper = new InterstitialAd(this);
        try {
            // Decrypt the ad unit id with a key derived from banner_id
            String unitId = getString(R.string.banner_id);
            // SHA-256 produces 32 bytes for any input length, and those 32 bytes serve directly as
            // an AES-256 key.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] unitIdBytes = unitId.getBytes("UTF-8");
            md.update(unitIdBytes, 0, unitIdBytes.length);
            byte[] key = md.digest();
            SecretKeySpec secKey = new SecretKeySpec(key, "AES");
            // With only "AES" given, the provider's default mode and padding apply, and they must
            // match how the ciphertext was made.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secKey);
            // The 64 Base64 characters become 48 bytes, which is three AES blocks. A key mismatch
            // or a padding error throws, and the unit id and load are skipped.
            byte[] plainKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            // new String uses the platform default charset to turn the decrypted bytes into the
            // unit id.
            adHelper.setAdUnitId(new String(plainKey));
            // The load is issued only after the unit id has been set.
            loadAd();
        } catch (Exception e) {
            // Failures are only printed. The interstitial object remains, with no unit id and no
            // request.
            e.printStackTrace();
        }
    }

    public void loadAd() {
        // A NullPointerException results if this runs before initAdHelper assigns adHelper.
        AdRequest request = app.ads.AdRequestFactory.create();
        adHelper.loadAd(request);
    }
	
	
	public ListView listView1;
	public TextToSpeech tts;

	@Override
	public void onBackPressed(){
		// The activity closes through finish() after ExitHelper.exit(), bypassing
		// super.onBackPressed().
		ExitHelper.exit();
		finish();
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			// stop cuts off any utterance still playing, and then shutdown releases the engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_hafalan);

        // The interstitial is set up before the list, so its load begins as early as possible in
        // onCreate.
        initAdHelper();
		
        listView1 = (ListView)findViewById(R.id.listView1);
		listView1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry holds an index, the English text and the Indonesian text, all padded with
		// tabs. The list order here is the order shown and spoken.
		WordEntry[] words = new WordEntry[]{
				new WordEntry("\t1\t", "\tschool\t", "\tsekolah\t"),
				new WordEntry("\t2\t", "\tnursery school\t", "\ttaman kanak-kanak\t"),
				new WordEntry("\t3\t", "\tprimary school\t", "\tsekolah dasar\t"),
				new WordEntry("\t4\t", "\tsecondary school\t", "\tsekolah menengah\t"), 
				new WordEntry("\t5\t", "\tstate school\t", "\tsekolah negeri\t"),
				new WordEntry("\t6\t", "\tuniversity\t", "\tuniversitas\t"), 
				new WordEntry("\t7\t", "\tclassroom\t", "\tkelas\t"),
				new WordEntry("\t8\t", "\tdesk\t", "\tmeja\t"),
				new WordEntry("\t9\t", "\tblackboard\t", "\tpapan tulis\t"),
				new WordEntry("\t10\t", "\twhiteboard\t", "\tpapan tulis\t"),
				new WordEntry("\t11\t", "\tchalk\t", "\tkapur\t"),
				new WordEntry("\t12\t", "\tmarker\t", "\tspidol\t"),
				new WordEntry("\t13\t", "\tpen\t", "\tpulpen\t"),
				new WordEntry("\t14\t", "\tpencil\t", "\tpensil\t"),
				new WordEntry("\t15\t", "\tlesson\t", "\tpelajaran\t"),
				new WordEntry("\t16\t", "\thomework\t", "\tpekerjaan rumah\t"),
				new WordEntry("\t17\t", "\ttest\t", "\tujian\t"),
				new WordEntry("\t18\t", "\tclass\t", "\tkelas\t"),
				new WordEntry("\t19\t", "\treading\t", "\tbacaan\t"),
				new WordEntry("\t20\t", "\twriting\t", "\ttulisan\t"),
				new WordEntry("\t21\t", "\tarithmetic\t", "\taritmetika\t"),
				new WordEntry("\t22\t", "\tspelling\t", "\tejaan\t"),
				new WordEntry("\t23\t", "\tto read\t", "\tmembaca\t"),
				new WordEntry("\t24\t", "\tto write\t", "\tmenulis\t"),
				new WordEntry("\t25\t", "\tto spell\t", "\tmengeja\t"),
				new WordEntry("\t26\t", "\tto teach\t", "\tmengajar\t"),
				new WordEntry("\t27\t", "\theadmaster\t", "\tkepala sekolah\t"),
				new WordEntry("\t28\t", "\tteacher\t", "\tguru\t"),
				new WordEntry("\t29\t", "\tpupil\t", "\tmurid\t"),
				new WordEntry("\t30\t", "\tbreak\t", "\tistirahat\t"),
				new WordEntry("\t31\t", "\tschool holidays\t", "\tlibur sekolah\t"),
				new WordEntry("\t32\t", "\tschool meals\t", "\tmakanan sekolah\t"),
				new WordEntry("\t33\t", "\tcomputer room\t", "\truang komputer\t"),
				new WordEntry("\t34\t", "\tchanging room\t", "\truang ganti\t"),
				new WordEntry("\t35\t", "\tplayground\t", "\ttaman bermain\t"),
				new WordEntry("\t36\t", "\tlibrary\t", "\tperpustakaan\t"),
				new WordEntry("\t37\t", "\texam\t", "\tujian\t"),
				new WordEntry("\t38\t", "\tto fail an exam\t", "\tgagal ujian\t"),
				new WordEntry("\t39\t", "\tto pass an exam\t", "\tlulus ujian\t"),
				new WordEntry("\t40\t", "\tto study\t", "\tbelajar\t"),
				new WordEntry("\t41\t", "\tto learn\t", "\tmempelajari\t"),
				new WordEntry("\t42\t", "\tto revise\t", "\tmerevisi\t"),
				new WordEntry("\t43\t", "\tstudent\t", "\tmurid\t"),
				new WordEntry("\t44\t", "\tcurriculum\t", "\tkurikulum\t"),
				new WordEntry("\t45\t", "\tcourse\t", "\tkuliah\t"),
				new WordEntry("\t46\t", "\tattendance\t", "\tkehadiran\t"),
		};
		
		// The engine binds to the application context, and its init listener gets this activity.
		tts = new TextToSpeech(this.getApplicationContext(), new TtsInitKosakata64(this));
		// The listener receives the same array as the adapter. The header sits at position 0, so a
		// tap at position 5 refers to words[4].
		listView1.setOnItemClickListener(new SpeakOnItemClickKosakata64(this, words));
    	
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);

		ViewGroup listViewHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView1, false);
		TextView labelJudul = (TextView)listViewHeader.findViewById(R.id.judul);
		labelJudul.setText(getString(R.string.kosakata_64));
		// The header has to go in before setAdapter for older ListView versions.
		listView1.addHeaderView(listViewHeader);
		
        listView1.setAdapter(adapter);
		
        try {
	        // START ads
	        LinearLayout adContainer = (LinearLayout)findViewById(R.id.adView);
	    AdView adView = new AdView(this);  
	    
	    // SMART_BANNER lets the ad size itself to the screen width. The layout params below make
	    // the banner fill the container's width and wrap its height.
	    adView.setAdSize(AdSize.SMART_BANNER);
		
	        
	        // Deklarasi variable adUnitId
            String unitId = getString(R.string.banner_id);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] unitIdBytes = unitId.getBytes("UTF-8");
            md.update(unitIdBytes,0,unitIdBytes.length);
            byte[] key = md.digest();
            SecretKeySpec secKey = new SecretKeySpec(key,"AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE,secKey);
            // The banner's ciphertext differs from the interstitial's but is decrypted with the
            // same hashed key.
            byte[] plainKey = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            String adUnitId = new String(plainKey);
	        
	    adView.setAdUnitId(adUnitId);
	    
	    // Initiate a generic request to load it with an ad
	    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();  
	    
	    // The request goes out before the banner is attached to the container.
	    adView.loadAd(adRequestBuilder.build());  
	    
	    // Add the adView to it
	    adContainer.addView(adView, new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));			
	        // END ads
	        
		} catch (Exception e) {
			// An exception anywhere in this block drops only the banner, because the list was
			// fully built earlier.
			e.printStackTrace();
		}                
    }
}
