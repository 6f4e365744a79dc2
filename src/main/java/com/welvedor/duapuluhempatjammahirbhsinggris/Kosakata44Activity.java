/*
 * Shows a screen of 87 numbered English place and direction words, each with an Indonesian
 * meaning, and speaks a tapped entry through text-to-speech. onCreate first requests an
 * interstitial ad. It then builds one word array and gives that same array to both the row adapter
 * and the click listener. A title header goes above the rows, and a banner ad is placed last. Both
 * ad unit ids are recovered at run time by decrypting Base64 text with a key derived from a string
 * resource. The text-to-speech engine is kept in a field so onDestroy can shut it down.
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

import app.listeners.Kosakata44ItemSpeaker;
import app.listeners.Kosakata44LocaleInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import app.ads.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The fields are public, so any class handed this activity can reach them; the listeners built in
 * onCreate receive it.
 */
public class Kosakata44Activity extends AppCompatActivity {
	public ListView listView;
	/**
	 * Created in setupInterstitial before any decryption, so it is non-null after onCreate even if
	 * the unit id could not be set.
	 */
	public InterstitialAd adHelper; 
	/**
	 * Stays null if onCreate fails before the engine is built, which is why onDestroy checks it.
	 */
	public TextToSpeech tts; 
	
	/**
	 * Must run before loadInterstitial, which dereferences adHelper. If key derivation or
	 * decryption throws, the error is printed, no load is requested, and the ad object is left
	 * without a unit id.
	 */
	public void setupInterstitial(){		
		 // Interstitial ad
		 adHelper = new InterstitialAd(this);
		 try {
		 	// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
		 	String key = getString(R.string.banner_id);
		 	MessageDigest digest = MessageDigest.getInstance("SHA-256");
		 	// The key text is encoded as UTF-8 explicitly, so the 32-byte SHA-256 digest, and with
		 	// it the 256-bit AES key, does not depend on the device's default charset.
		 	byte[] keyBytes = key.getBytes("UTF-8");
		 	digest.update(keyBytes, 0, keyBytes.length);
		 	SecretKeySpec spec = new SecretKeySpec(digest.digest(), "AES");
		 	// The transformation names only the algorithm, so mode and padding come from the
		 	// provider's defaults; the stored text must match those defaults or doFinal throws.
		 	Cipher cipher = Cipher.getInstance("AES");
		 	cipher.init(Cipher.DECRYPT_MODE, spec);
		 	// Decoding and decryption happen in one doFinal call; a wrong key or altered text
		 	// raises an exception that the catch below handles.
		 	byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
		 	// The decrypted bytes become the unit id using the platform default charset.
		 	adHelper.setAdUnitId(new String(unitId));
		 	loadInterstitial();
		 } catch (Exception e) {
		 	e.printStackTrace();
		 }
	}
	
	/**
	 * Builds the request through AdRequestFactory rather than the builder used for the banner;
	 * adHelper must already be assigned.
	 */
	public void loadInterstitial () {
		AdRequest ad = AdRequestFactory.create();
	 	adHelper.loadAd(ad);
	}
	
	@Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity ends through finish once
        // ExitHelper.confirmExit returns.
        ExitHelper.confirmExit();
        finish();
	}
	
    @Override
    protected void onDestroy() {
        // Releases the engine bound in onCreate; the null check covers a destroy that happens
        // before tts was assigned.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
        // The content view must be set before findViewById here and before the banner's lookup of
        // R.id.adView.
        setContentView(R.layout.activity_hafalan);
        setupInterstitial();
		listView = (ListView)findViewById(R.id.listView1);
		// Single choice lets the list mark one row at a time as checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// Each entry holds a number, an English term and its Indonesian meaning, all kept as text
		// and padded with tab characters exactly as written.
		WordEntry[] wordLists = new WordEntry[] {

			new WordEntry( "	1	","	Above	", "	Di atas	"),			
			new WordEntry( "	2	","	Abroad	", "	Ke luar negeri	"),			
			new WordEntry( "	3	","	Across	", "	Di seberang	"),			
			new WordEntry( "	4	","	After all	", "	Setelah semuanya / akhirnya	"),			
			new WordEntry( "	5	","	Afterwards	", "	Setelah itu	"),			
			new WordEntry( "	6	","	Ahead	", "	Lurus / terus	"),			
			new WordEntry( "	7	","	Anywhere	", "	Di manapun	"),			
			new WordEntry( "	8	","	Around	", "	Sekitar	"),			
			new WordEntry( "	9	","	As far as	", "	Sejauh	"),			
			new WordEntry( "	10	","	At	", "	Di	"),			
			new WordEntry( "	11	","	At home	", "	Di rumah	"),			
			new WordEntry( "	12	","	At school	", "	Di sekolah	"),			
			new WordEntry( "	13	","	At station	", "	Di stasiun	"),			
			new WordEntry( "	14	","	At the end	", "	Di ujung	"),			
			new WordEntry( "	15	","	Away	", "	Jauh	"),			
			new WordEntry( "	16	","	Back	", "	Kembali / di belakang	"),			
			new WordEntry( "	17	","	Backward	", "	Mundur / belakang	"),			
			new WordEntry( "	18	","	Before	", "	Sebelum	"),			
			new WordEntry( "	19	","	Behind	", "	Di belakang	"),			
			new WordEntry( "	20	","	Below	", "	Di bawah	"),			
			new WordEntry( "	21	","	Between	", "	Diantara	"),			
			new WordEntry( "	22	","	Close-by	", "	Dekat	"),			
			new WordEntry( "	23	","	Down	", "	Turun / bawah	"),			
			new WordEntry( "	24	","	Downstairs	", "	Di bawah	"),			
			new WordEntry( "	25	","	Downwards	", "	Ke bawah	"),			
			new WordEntry( "	26	","	East	", "	Timur	"),			
			new WordEntry( "	27	","	East Southeast	", "	Timur Tenggara	"),			
			new WordEntry( "	28	","	Eastwards	", "	Ke timur	"),			
			new WordEntry( "	29	","	Elsewhere	", "	Di tempat lain	"),			
			new WordEntry( "	30	","	Everywhere	", "	Di mana-mana	"),			
			new WordEntry( "	31	","	Far	", "	Jauh	"),			
			new WordEntry( "	32	","	Far apart	", "	Sangat jauh	"),			
			new WordEntry( "	33	","	Far away	", "	Sangat jauh	"),			
			new WordEntry( "	34	","	Here	", "	Di sini	"),			
			new WordEntry( "	35	","	Hereabouts	", "	Disekitar sini	"),			
			new WordEntry( "	36	","	Hereby	", "	Dengan ini	"),			
			new WordEntry( "	37	","	Homeward	", "	Ke arah rumah	"),			
			new WordEntry( "	38	","	In	", "	Di dalam	"),			
			new WordEntry( "	39	","	In back	", "	Di belakang / ke belakang	"),			
			new WordEntry( "	40	","	In front of	", "	Di depan	"),			
			new WordEntry( "	41	","	In the corner	", "	Di pojok	"),			
			new WordEntry( "	42	","	In there	", "	Di dalam sana	"),			
			new WordEntry( "	43	","	Indoors	", "	Di dalam ruangan	"),			
			new WordEntry( "	44	","	Inside	", "	Di dalam	"),			
			new WordEntry( "	45	","	Left	", "	Kiri	"),			
			new WordEntry( "	46	","	Miles apart	", "	Terpisah jauh	"),			
			new WordEntry( "	47	","	Near	", "	Dekat	"),			
			new WordEntry( "	48	","	Nearby	", "	Terdekat	"),			
			new WordEntry( "	49	","	Next	", "	Berikutnya	"),			
			new WordEntry( "	50	","	North	", "	Utara	"),			
			new WordEntry( "	51	","	Northeast	", "	Timur laut	"),			
			new WordEntry( "	52	","	Northwest	", "	Barat laut	"),			
			new WordEntry( "	53	","	Nowhere	", "	Tidak dimana-mana / di manapun juga	"),			
			new WordEntry( "	54	","	Off	", "	Jauh	"),			
			new WordEntry( "	55	","	On	", "	Di / di atas	"),			
			new WordEntry( "	56	","	On the left	", "	Di kiri	"),			
			new WordEntry( "	57	","	On the right	", "	Di kanan	"),			
			new WordEntry( "	58	","	Out	", "	Di luar	"),			
			new WordEntry( "	59	","	Outside	", "	Di luar	"),			
			new WordEntry( "	60	","	Over	", "	Di atas	"),			
			new WordEntry( "	61	","	Right	", "	Kanan	"),			
			new WordEntry( "	62	","	Secondly	", "	Kedua	"),			
			new WordEntry( "	63	","	Somewhere	", "	Di suatu tempat	"),			
			new WordEntry( "	64	","	South	", "	Selatan	"),			
			new WordEntry( "	65	","	Southeast	", "	Tenggara	"),			
			new WordEntry( "	66	","	Southwards	", "	Ke selatan	"),			
			new WordEntry( "	67	","	Southwest	", "	Barat daya	"),			
			new WordEntry( "	68	","	Straight on	", "	Lurus	"),			
			new WordEntry( "	69	","	There	", "	Di sana	"),			
			new WordEntry( "	70	","	Therewith	", "	Bersamaan dengan itu	"),			
			new WordEntry( "	71	","	Thirdly	", "	Ketiga	"),			
			new WordEntry( "	72	","	To	", "	Ke	"),			
			new WordEntry( "	73	","	To the left	", "	Ke kiri	"),			
			new WordEntry( "	74	","	To the right	", "	Ke kanan	"),			
			new WordEntry( "	75	","	Toward	", "	Ke arah/menuju	"),			
			new WordEntry( "	76	","	Towards	", "	Menuju	"),			
			new WordEntry( "	77	","	Turn left	", "	Belok kiri	"),			
			new WordEntry( "	78	","	Turn right	", "	Belok kanan	"),			
			new WordEntry( "	79	","	Under	", "	Di bawah	"),			
			new WordEntry( "	80	","	Up	", "	Di atas	"),			
			new WordEntry( "	81	","	Upstairs	", "	Di lantai atas	"),			
			new WordEntry( "	82	","	Upwards	", "	Ke atas	"),			
			new WordEntry( "	83	","	West	", "	Barat	"),			
			new WordEntry( "	84	","	Where	", "	Dimana	"),			
			new WordEntry( "	85	","	Whereabouts	", "	Di bagian mana	"),			
			new WordEntry( "	86	","	Whereby	", "	Dengan jalan mana	"),			
			new WordEntry( "	87	","	Within	", "	Dalam	"),			
		};
		
		// listener called once the text-to-speech engine has been initialized
		tts = new TextToSpeech(this.getApplicationContext(), new Kosakata44LocaleInit(this));
		// The listener receives the same array the adapter shows. The header added below takes
		// list position 0, so positions reported to the listener run one higher than array
		// indices.
		listView.setOnItemClickListener(new Kosakata44ItemSpeaker(this, wordLists)); 
		
		PhraseListAdapter adapter = new PhraseListAdapter(this,
			R.layout.list_item_row,
			wordLists);

		// listView is passed only so the header gets layout params; attachToRoot is false because
		// addHeaderView does the attaching.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		
		TextView judul = (TextView) header.findViewById(R.id.judul);
		judul.setText(getString(R.string.kosakata_44));
		
		// The header is added before setAdapter, which older platform versions require for header
		// views.
		listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		
		// ------------------ start: display banner --------------------------
		try{
			// Any exception in this block, from a missing container to a failed decryption, is
			// printed, and onCreate ends without a banner in the layout.
			LinearLayout layout = (LinearLayout)findViewById(R.id.adView);		
 			AdView adView = new AdView(this);
 			// A smart banner sizes its height to the screen, and the layout params below stretch
 			// it across the container.
 			adView.setAdSize(AdSize.SMART_BANNER);
			// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec spec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			// Uses the same key derivation as setupInterstitial, applied to different ciphertext
			// for the banner's own unit id.
			byte[] unitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(unitId));
			// The banner request is built directly, not through AdRequestFactory.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The view joins the R.id.adView container only after loadAd has been called, at full
			// width and wrapped height.
			layout.addView(adView, lp);
		}catch(Exception e){
			e.printStackTrace();
		}
		// ------------------ end: display banner ----------------------------
    }
}
