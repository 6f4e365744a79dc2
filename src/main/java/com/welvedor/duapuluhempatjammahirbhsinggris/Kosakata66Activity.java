/*
 * Shows a numbered list of English baby-care words with Indonesian meanings, speaks the tapped
 * entry, and loads an interstitial and a banner ad. onCreate calls setupHelper first, then builds
 * the word array, starts TextToSpeech, and gives the array to both the click listener and the
 * adapter. Both ad unit ids come from Base64 blobs that are AES-decrypted with the SHA-256 hash of
 * the banner_id resource as the key. The listeners receive the activity, so they can reach its
 * public tts field, and onDestroy stops and releases that engine.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.Kosakata66SpeakClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.TtsInitKosakata66;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata66Activity extends AppCompatActivity {
	
	public ListView listView;
	/**
	 * Created before the try block in setupHelper, so it is never null after onCreate; it only has
	 * an ad unit id if decryption succeeded.
	 */
	public InterstitialAd helper;
	/**
	 * Null until the TextToSpeech construction in onCreate.
	 */
	public TextToSpeech tts;
	
	/**
	 * The ad unit id must be set before requestAd is called; any exception skips both.
	 */
	public void setupHelper(){
		helper = new InterstitialAd(this);
		try {
			// the ad unit id is stored AES-encrypted with a key derived from banner_id
			String bannerId = getString(R.string.banner_id);
			// The SHA-256 digest is 32 bytes, giving a 256-bit AES key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bytes = bannerId.getBytes("UTF-8");
			digest.update(bytes, 0, bytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
			// The plain "AES" transformation uses the provider's default mode and padding.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			// A bad key or altered blob makes doFinal throw, which jumps to the catch block.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			helper.setAdUnitId(new String(decrypted));
			requestAd();
		} catch (Exception e) {
			// The activity keeps running without an interstitial.
			e.printStackTrace();
		}
	}
	
	public void requestAd(){
		AdRequest adRequest = new AdRequest.Builder().build();
		helper.loadAd(adRequest);
	}	
	
	@Override
	public void onBackPressed() {
		// Runs the shared exit step, then closes this screen without calling super.
		ExitHelper.beforeExit();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		if (tts != null) {
			// stop cuts off any speech in progress and drops queued text before shutdown releases
			// the engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain listView1 and adView.
		setContentView(R.layout.activity_hafalan);
		// Starts the interstitial load before the list is built.
		setupHelper();
		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE); //setting select list item	

		// Entries are a number, an English term and its Indonesian meaning, each with its tab
		// padding kept; array order is display order.
		WordEntry[] wordEntries = new WordEntry[]{
			      new WordEntry("	1	", 	"	Cry	"	, 	"	Menangis	"	),
			      new WordEntry("	2	", 	"	Milk	"	, 	"	Susu	"	),					     	  
			      new WordEntry("	3	", 	"	Baby Powder	"	, 	"	Bedak Bayi	"	),
			      new WordEntry("	4	", 	"	Baby Wipes	"	, 	"	Tisu Bayi	"	),
			      new WordEntry("	5	", 	"	Bottle	"	, 	"	Botol	"	),
			      new WordEntry("	6	", 	"	Crib	"	, 	"	Tempat Tidur Bayi	"	),					     	  
			      new WordEntry("	7	", 	"	Diaper	"	, 	"	Popok	"	),
			      new WordEntry("	8	", 	"	Highchair	"	, 	"	Kursi Tinggi untuk Bayi	"	),
			      new WordEntry("	9	", 	"	Pacifier	"	, 	"	Dot	"	),
			      new WordEntry("	10	", 	"	Fairy Tale	"	, 	"	Dongeng	"	),
			      new WordEntry("	11	", 	"	Baby Food	"	, 	"	Makanan Bayi	"	),
			      new WordEntry("	12	", 	"	Thermometer	"	, 	"	Termometer	"	),					     	  
			      new WordEntry("	13	", 	"	Rattle	"	, 	"	Gemerincing	"	),
			      new WordEntry("	14	", 	"	Stroller	"	, 	"	Kereta Bayi	"	),
			      new WordEntry("	15	", 	"	Stuffed Animal	"	, 	"	Boneka Binatang	"	),
			      new WordEntry("	16	", 	"	Teddy Bear	"	, 	"	Boneka Beruang	"	),
			      new WordEntry("	17	", 	"	Baby Shampoo	"	, 	"	Sampo Bayi	"	),
			      new WordEntry("	18	", 	"	Safety Pin	"	, 	"	Pin Pengaman	"	),					     	  
			      new WordEntry("	19	", 	"	Baby Clothes	"	, 	"	Pakaian Bayi	"	),
			      new WordEntry("	20	", 	"	Baby Lotion	"	, 	"	Lotion Bayi	"	),
			      new WordEntry("	21	", 	"	Doll	"	, 	"	Boneka	"	),
			      new WordEntry("	22	", 	"	Teething Ring	"	, 	"	Gelang untuk Digigit	"	),
			      new WordEntry("	23	", 	"	Bib	"	, 	"	Kain Alas Dada	"	),
			      new WordEntry("	24	", 	"	Baby Swing	"	, 	"	Ayunan Bayi	"	),					     	  
			      new WordEntry("	25	", 	"	Finger Food	"	, 	"	Cemilan	"	),
			      new WordEntry("	26	", 	"	Nap-time	"	, 	"	Waktu Tidur Siang	"	),					     	  
			      new WordEntry("	27	", 	"	Daycare	"	, 	"	Tempat Penitipan Anak	"	),
			      new WordEntry("	28	", 	"	Spit Up	"	, 	"	Muntah	"	),
			      new WordEntry("	29	", 	"	Rubber Ducky	"	, 	"	Bebek Karet	"	),
			      new WordEntry("	30	", 	"	Blanket	"	, 	"	Selimut	"	),					     	  
			      new WordEntry("	31	", 	"	Birthing Room	"	, 	"	Ruang Bersalin	"	),
			      new WordEntry("	32	", 	"	Burp	"	, 	"	Sendawa	"	),
			      new WordEntry("	33	", 	"	Rocking Chair	"	, 	"	Kursi Goyang	"	),
			      new WordEntry("	34	", 	"	Nursing	"	, 	"	Perawatan	"	),
			      new WordEntry("	35	", 	"	Breastfeeding	"	, 	"	Menyusui	"	),					     	  
			      new WordEntry("	36	", 	"	Nursery Rhyme	"	, 	"	Sajak Anak-Anak	"	),
			      new WordEntry("	37	", 	"	Lactation	"	, 	"	Laktasi	"	),
			      new WordEntry("	38	", 	"	Cesarean	"	, 	"	Bedah Caesar	"	),
			      new WordEntry("	39	", 	"	Toy	"	, 	"	Mainan	"	),					     	  

			};
		
		// The engine starts asynchronously and reports to the init listener, which is handed this
		// activity.
		tts = new TextToSpeech(getApplicationContext(), new TtsInitKosakata66(this)); //instantiate TextToSpeech (tts)
		
		// The press speak one Item in our ListView
		listView.setOnItemClickListener(new Kosakata66SpeakClickListener(this, wordEntries));
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row,wordEntries);
		// Inflated without attaching, so that addHeaderView can attach it.
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView textView = (TextView)header.findViewById(R.id.judul); //setup header text		
		textView.setText(getString(R.string.kosakata_66)); //setup header		
		// Added before setAdapter, as older Android versions require.
		listView.addHeaderView(header);	//setup header
		listView.setAdapter(adapter); //setup our adapter

		// Any failure in the banner setup leaves the list on screen and the banner out.
		try {
			LinearLayout l = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The key is derived in the same way as in setupHelper, but a different blob is
			// decrypted here.
			String bannerId = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bytes = bannerId.getBytes("UTF-8");
			digest.update(bytes, 0, bytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest req = new AdRequest.Builder().build();
			adView.loadAd(req);
			// The banner fills the container's width and wraps its own height.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Reached only if decryption and the load request succeeded.
			l.addView(adView,lp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
