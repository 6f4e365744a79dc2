/*
 * Shows a vocabulary list of 56 English/Indonesian word entries in a ListView under a titled
 * header. Row clicks and a TextToSpeech engine are handed to listener objects that receive this
 * activity, and the click listener also gets the same entry array the adapter uses. onCreate runs
 * everything in order: layout, interstitial setup through initAdManager, the list with its header
 * and adapter, then a banner ad. Both ad unit IDs are kept as Base64 AES ciphertext and decrypted
 * at runtime with a key derived from the banner_id string resource. onDestroy stops and shuts down
 * the tts engine.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;
import app.listeners.Kosakata23VoiceInitListener;
import app.listeners.Kosakata23SpeakClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata23Activity extends AppCompatActivity {
	
	public ListView listView;
	/**
	 * Assigned at the start of initAdManager, before its try block, so it is non-null afterwards
	 * even when decrypting the ad unit ID fails.
	 */
	public InterstitialAd adManager ;
	/**
	 * Stays null until onCreate creates the engine, which is why onDestroy checks it before use.
	 */
	public TextToSpeech tts;
	
	/**
	 * Set dan load iklan interstitial
	 */
	public void initAdManager(){
		// Built outside the try so requestAd always has an object to call, even if the decryption
		// below throws.
		adManager = new InterstitialAd(this);
		try {
			// ID unit iklan disimpan terenkripsi AES, kuncinya SHA-256 dari banner_id
			String bannerId = this.getString(R.string.banner_id);
			// SHA-256 always produces 32 bytes, so the resulting key is a 256-bit AES key. Any
			// change to banner_id changes the key for both ad IDs in this class.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bannerBytes = bannerId.getBytes("UTF-8");
			digest.update(bannerBytes, 0, bannerBytes.length);
			SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
			// With no mode or padding given, the provider default applies, which on Android is ECB
			// with PKCS5 padding. The stored ciphertext must match that.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// A wrong key usually fails the padding check here and throws. The catch below handles
			// it, and the unit ID is then never set.
			byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// Decodes the decrypted bytes with the platform default charset, which is UTF-8 on
			// Android.
			adManager.setAdUnitId(new String(adUnitId));

			// Runs only after the unit ID is set, because a load needs an ad unit ID.
			requestAd();
		} catch (Exception e) {
			// Any failure in this block only logs. The interstitial keeps no unit ID and no
			// request is made.
			e.printStackTrace();
		}
	}
	
	/**
	 * Requires adManager to be non-null, so call it only after initAdManager. Each call builds a
	 * fresh default request and starts a new load.
	 */
	public void requestAd()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		adManager.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called. After ExitHelper.onExit, finish() closes this
		// activity directly.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			// Stopping first interrupts any speech still in progress before shutdown releases the
			// engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}
	
	@Override	
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This layout must provide the listView1 and adView ids that are looked up below, or those
        // casts and calls fail.
        setContentView(R.layout.activity_hafalan);
        
        // Ad setup runs before the list is built, but it catches its own exceptions, so an ad
        // failure never stops the list from appearing.
        initAdManager();
        
        listView = (ListView) findViewById (R.id.listView1);
        // Single choice mode keeps at most one row checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Each string keeps its surrounding tab characters exactly as written. The first value
        // runs 1 to 56 in row order. The same array goes unchanged to the click listener and the
        // adapter, so array index and row order match.
        final WordEntry[] data= {
        	new WordEntry("	1	","	Battery	","	Baterai	"),
        	new WordEntry("	2	","	Signal	","	Sinyal	"),
        	new WordEntry("	3	","	Missed Call	","	Panggilan Tidak Terjawab	"),
        	new WordEntry("	4	","	Power	","	Daya	"),
        	new WordEntry("	5	","	Volume	","	Suara	"),
        	new WordEntry("	6	","	Charge	","	Cas	"),
        	new WordEntry("	7	","	Contact	","	Kontak	"),
        	new WordEntry("	8	","	Application	","	Aplikasi	"),
        	new WordEntry("	9	","	Call	","	Menelepon	"),
        	new WordEntry("	10	","	Pick Up	","	Mengangkat Panggilan Telepon	"),
        	new WordEntry("	11	","	Hang Up	","	Mengakhiri Panggilan Telepon	"),
        	new WordEntry("	12	","	Connection	","	Koneksi	"),
        	new WordEntry("	13	","	Internet	","	Internet	"),
        	new WordEntry("	14	","	Tethering	","	Penambatan	"),
            new WordEntry("	15	","	Mobile Data	","	Data Seluler	"),
            new WordEntry("	16	","	Vibrate	","	Bergetar	"),
            new WordEntry("	17	","	Airplane Mode	","	Mode Pesawat	"),
            new WordEntry("	18	","	Notification	","	Notifikasi	"),
            new WordEntry("	19	","	Display	","	Layar	"),
            new WordEntry("	20	","	Lock Screen	","	Layar Kunci	"),
            new WordEntry("	21	","	Home Screen	","	Tampilan Depan	"),
            new WordEntry("	22	","	Storage	","	Tempat Penyimpanan	"),
            new WordEntry("	23	","	Sound	","	Suara	"),
            new WordEntry("	24	","	Power Saving	","	Penghematan Energi	"),
            new WordEntry("	25	","	Message	","	Pesan	"),
            new WordEntry("	26	","	Shut Down	","	Mematikan	"),
            new WordEntry("	27	","	Accessibility	","	Aksesibilitas	"),
            new WordEntry("	28	","	Network	","	Jaringan	"),
            new WordEntry("	29	","	Music	","	Musik	"),
            new WordEntry("	30	","	Phone	","	Menelepon	"),
            new WordEntry("	31	","	Game	","	Permainan	"),
            new WordEntry("	32	","	Gallery	","	Galeri	"),
            new WordEntry("	33	","	Download	","	Unduhan	"),
            new WordEntry("	34	","	Setting	","	Pengaturan	"),
            new WordEntry("	35	","	Camera	","	Kamera	"),
            new WordEntry("	36	","	Feature	","	Fitur	"),
            new WordEntry("	37	","	Touch Screen	","	Layar Sentuh	"),
            new WordEntry("	38	","	Processor	","	Prosesor	"),
            new WordEntry("	39	","	Specification	","	Spesifikasi	"),
            new WordEntry("	40	","	Accessories	","	Aksesoris	"),
            new WordEntry("	41	","	Internal Storage	","	Penyimpanan Internal	"),
            new WordEntry("	42	","	External Storage	","	Penyimpanan Eksternal	"),
            new WordEntry("	43	","	Mobile Network	","	Jaringan Seluler	"),
            new WordEntry("	44	","	Device	","	Perangkat	"),
            new WordEntry("	45	","	Brightness	","	Tingkat Kecerahan	"),
            new WordEntry("	46	","	Text Size	","	Ukuran Teks	"),
            new WordEntry("	47	","	Screen Rotation	","	Rotasi Layar	"),
            new WordEntry("	48	","	Connected Device	","	Perangkat Terhubung	"),
            new WordEntry("	49	","	Theme	","	Tema	"),
            new WordEntry("	50	","	Alarm	","	Alarm	"),
            new WordEntry("	51	","	Ringtone	","	Nada Dering	"),
            new WordEntry("	52	","	Audio Setting	","	Setelan Audio	"),
            new WordEntry("	53	","	Password	","	Sandi	"),
            new WordEntry("	54	","	Screenshoot	","	Tangkapan Layar	"),
        	new WordEntry("	55	","	Privacy	","	Privasi	"),
        	new WordEntry("	56	","	Install	","	Memasang	")
        };
        // The engine starts asynchronously and reports the result to the listener. It is bound
        // through the application context, not the activity.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata23VoiceInitListener(this));
        // Because a header is added below, ListView reports it as position 0 to this listener, so
        // data rows start at position 1.
        listView.setOnItemClickListener(new Kosakata23SpeakClickListener(this,data));
        
        final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row,
				data);
		// Passing listView as the parent with attachToRoot false gives the header the list's
		// layout params without attaching it, since addHeaderView adds it.
		final ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_23));
		// The header is added before setAdapter. Older platform versions only allow headers before
		// an adapter is set.
		listView.addHeaderView(header);
        listView.setAdapter(adapter);
        
        try {
	        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
	        AdView adView = new AdView(this);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        // A smart banner fills the screen width and picks its height by device.
	        adView.setAdSize(AdSize.SMART_BANNER);
	        // ID unit banner didekripsi dengan kunci yang sama
	        String bannerId = this.getString(R.string.banner_id);
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        byte[] bannerBytes = bannerId.getBytes("UTF-8");
	        digest.update(bannerBytes, 0, bannerBytes.length);
	        SecretKeySpec key = new SecretKeySpec(digest.digest(), "AES");
	        Cipher cipher = Cipher.getInstance("AES");
	        cipher.init(Cipher.DECRYPT_MODE, key);
	        // This is a different ciphertext from the interstitial's, decrypted with the same
	        // derived key.
	        byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
	        adView.setAdUnitId(new String(adUnitId));
	        adView.loadAd(adRequest);
	        // addView is the last step, so if anything above throws, the container stays empty.
	        adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
			e.printStackTrace();
		}
        
    }

}
