/*
 * Shows a numbered list of English workplace words with their Indonesian meanings, speaks an entry
 * when it is tapped, and places an interstitial ad and a banner ad around the list. onCreate sets
 * the layout and calls setupHelper to create and load the interstitial. It then builds the word
 * array, starts TextToSpeech and gives the same array to both the click listener and the adapter.
 * Both ad unit ids are recovered at runtime: a Base64 blob is AES-decrypted with a key equal to
 * the SHA-256 hash of the banner_id string resource. The listeners receive the activity itself, so
 * they can reach its public fields such as tts.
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

import app.listeners.PhraseListAdapter;
import app.listeners.SpeakOnItemClickKosakata65;
import app.listeners.TtsInitKosakata65;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata65Activity extends AppCompatActivity {
	
	/**
	 * Public so that helper classes holding this activity can reach the list.
	 */
	public ListView listView;
	/**
	 * Created in setupHelper before its try block, so it is non-null after onCreate even if
	 * decryption fails; in that case it has no ad unit id and no load is requested.
	 */
	public InterstitialAd helper;
	/**
	 * Stays null until onCreate reaches the TextToSpeech construction, which is why onDestroy
	 * checks for null.
	 */
	public TextToSpeech tts;
	
	/**
	 * The ad unit id is set before requestAd is called, which is the order requestAd needs; any
	 * exception in between skips both steps.
	 */
	public void setupHelper(){
		helper = new InterstitialAd(this);
		try {
			// the ad unit id is stored AES-encrypted with a key derived from banner_id
			String bannerId = getString(R.string.banner_id);
			// Hashing the resource string gives a 32-byte digest, so the key below is a 256-bit
			// AES key whatever the length of banner_id.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bytes = bannerId.getBytes("UTF-8");
			digest.update(bytes, 0, bytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
			// A bare "AES" transformation uses the provider's default mode and padding, so the
			// blob only decrypts if it was encrypted with those same defaults.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			// A wrong key or altered text makes doFinal throw, and control goes straight to the
			// catch block.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// The decrypted bytes are turned into text with the platform default charset.
			helper.setAdUnitId(new String(decrypted));
			requestAd();
		} catch (Exception e) {
			// Failures are only logged; the activity carries on without an interstitial.
			e.printStackTrace();
		}
	}
	
	/**
	 * Must run only after helper.setAdUnitId(...) has set the id, which is why setupHelper calls it last.
	 */
	public void requestAd(){
		AdRequest adRequest = new AdRequest.Builder().build();
		helper.loadAd(adRequest);
	}
	
	@Override
	public void onBackPressed() {
		// Runs the shared exit step, then finish closes this screen instead of the default back
		// handling, since super is not called.
		ExitHelper.beforeExit();
		finish();
	}
	
	@Override
	public void onDestroy() {
		if (tts != null) {
			// Releases the speech engine before the activity is torn down.
			tts.shutdown();
		}
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain listView1 and adView; both lookups below depend on it.
		setContentView(R.layout.activity_hafalan);
		// Runs before the list is built, so the interstitial starts loading as early as possible.
		setupHelper();
		listView = (ListView) findViewById(R.id.listView1);
		// A missing listView1 would fail here, outside any try block, and crash onCreate.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE); //setting select list item
		
		// Each entry holds a number, an English term and its Indonesian meaning, and all three
		// keep their tab padding as written; array order is display order.
		WordEntry[] wordEntries = new WordEntry[]{				     		
			      new WordEntry("	1	", 	"	Annual reports	"	, 	"	Laporan tahunan	"	),
			      new WordEntry("	2	", 	"	Applicant	"	, 	"	Pelamar pekerjaan	"	),
			      new WordEntry("	3	", 	"	Application letter	"	, 	"	Surat lamaran pekerjaan	"	),
			      new WordEntry("	4	", 	"	Binder	"	, 	"	Buku catatan	"	),				     	  
			      new WordEntry("	5	", 	"	Boss	"	, 	"	Kepala / atasan	"	),
			      new WordEntry("	6	", 	"	Budget	"	, 	"	Anggaran belanja	"	),
			      new WordEntry("	7	", 	"	Business	"	, 	"	Bisnis	"	),
			      new WordEntry("	8	", 	"	 Cashregisterc 	"	, 	"	Mesin kasir	"	),					     	  
			      new WordEntry("	9	", 	"	Check's ones's mail	"	, 	"	Memeriksa surat atau email yang masuk	"	),
			      new WordEntry("	10	", 	"	Company	"	, 	"	Perusahaan	"	),
			      new WordEntry("	11	", 	"	Computer	"	, 	"	Komputer	"	),
			      new WordEntry("	12	", 	"	Corporate	"	, 	"	Perusahaan yang berhubungan dengan badan hukum	"	),					     	  
			      new WordEntry("	13	", 	"	Corporation	"	, 	"	Badan hukum	"	),
			      new WordEntry("	14	", 	"	Deadline	"	, 	"	Batas waktu pekerjaan	"	),
			      new WordEntry("	15	", 	"	Director	"	, 	"	Direktur	"	),
			      new WordEntry("	16	", 	"	 Documents	"	, 	"	 Dokumen surat menyurat	"	),						     	  
			      new WordEntry("	17	", 	"	Employee	"	, 	"	Pegawai / pekerja	"	),
			      new WordEntry("	18	", 	"	Performance	"	, 	"	Kinerja karyawan	"	),
			      new WordEntry("	19	", 	"	Employer	"	, 	"	Majikan	"	),
			      new WordEntry("	20	", 	"	Employment	"	, 	"	Pekerjaan	"	),
			      new WordEntry("	21	", 	"	Envelope	"	, 	"	Amplop	"	),
			      new WordEntry("	22	", 	"	File cabinet	"	, 	"	Lemari tempat arsip	"	),				     	  
			      new WordEntry("	23	", 	"	File one's paper	"	, 	"	Menyimpan arsip	"	),
			      new WordEntry("	24	", 	"	 Income	"	, 	"	Penghasilan / pendapatan	"	),
			      new WordEntry("	25	", 	"	Ink stamp	"	, 	"	Tinta stempel	"	),
			      new WordEntry("	26	", 	"	Interview	"	, 	"	Wawancara	"	),
			      new WordEntry("	27	", 	"	Invoice	"	, 	"	Faktur	"	),
			      new WordEntry("	28	", 	"	Job	"	, 	"	Pekerjaan	"	),						     	  
			      new WordEntry("	29	", 	"	Job vacancy	"	, 	"	Lowongan pekerjaan	"	),
			      new WordEntry("	30	", 	"	Jobdesk	"	, 	"	Rincian pekerjaan	"	),
			      new WordEntry("	31	", 	"	Calls	"	, 	"	Menelepon	"	),
			      new WordEntry("	32	", 	"	Meeting	"	, 	"	Rapat atau pertemuan	"	),					     	  
			      new WordEntry("	33	", 	"	Monthly report	"	, 	"	Laporan bulanan	"	),
			      new WordEntry("	34	", 	"	Negosiation	"	, 	"	Perundingan	"	),					     	  
			      new WordEntry("	35	", 	"	Network	"	, 	"	Jaringan atau mitra kerja	"	),
			      new WordEntry("	36	", 	"	Network	"	, 	"	Jaringan atau mitra kerja	"	),
			      new WordEntry("	37	", 	"	Occupation	"	, 	"	Pekerjaan / jabatan	"	),
			      new WordEntry("	38	", 	"	Organize one's file	"	, 	"	Menata arsip-arsip	"	),					     	  
			      new WordEntry("	39	", 	"	Outing / outbond	"	, 	"	Kegiatan diluar	"	),
			      new WordEntry("	40	", 	"	Overtime	"	, 	"	Kerja lembur	"	),
			      new WordEntry("	41	", 	"	Pantry	"	, 	"	Ruangan tempat membuat kopi atau makanan kecil	"	),
			      new WordEntry("	42	", 	"	Paperclip	"	, 	"	Penjepit kertas	"	),				     	  
			      new WordEntry("	43	", 	"	Policy	"	, 	"	Kebijakan	"	),
			      new WordEntry("	44	", 	"	Position	"	, 	"	Kedudukan / jabatan	"	),
			      new WordEntry("	45	", 	"	Printer	"	, 	"	Mesin cetak	"	),
			      new WordEntry("	46	", 	"	Proposal	"	, 	"	Surat tawaran / usualan	"	),					     	  
			      new WordEntry("	47	", 	"	Safe	"	, 	"	Lemari brankas	"	),
			      new WordEntry("	48	", 	"	Salary	"	, 	"	Gaji	"	),
			      new WordEntry("	49	", 	"	Schedule	"	, 	"	Jadwal acara	"	),
			      new WordEntry("	50	", 	"	Secretary	"	, 	"	Sekretaris	"	),					     	  
			      new WordEntry("	51	", 	"	Signature	"	, 	"	Tanda tangan	"	),
			      new WordEntry("	52	", 	"	Staff	"	, 	"	 karyawan	"	),					     	  
			      new WordEntry("	53	", 	"	Stamp	"	, 	"	Stempel	"	),
			      new WordEntry("	54	", 	"	Stapler	"	, 	"	Pengikat kawat	"	),					     	  
			      new WordEntry("	55	", 	"	 Telephone book	"	, 	"	Buku telepon	"	),
			      new WordEntry("	56	", 	"	Telephone number	"	, 	"	Nomor telepon	"	),
			      new WordEntry("	57	", 	"	Typewriter	"	, 	"	Mesin ketik	"	),					     	  
			      new WordEntry("	58	", 	"	Wage	"	, 	"	Upah atau gaji	"	),
			      new WordEntry("	59	", 	"	Workplace	"	, 	"	Tempat kerja	"	),					     	  

			};
		
		// Set up with the application context; the engine starts asynchronously and reports its
		// readiness to the listener, which is handed this activity.
		tts = new TextToSpeech(getApplicationContext(), new TtsInitKosakata65(this)); //instantiate TextToSpeech (tts)
		
		// The press speak one Item in our ListView
		listView.setOnItemClickListener(new SpeakOnItemClickKosakata65(this, wordEntries));
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row,wordEntries);
		// Inflating against listView without attaching it gives the header list-style layout
		// params; addHeaderView does the actual attaching.
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		TextView textView = (TextView)header.findViewById(R.id.judul); //setup header text		
		textView.setText(getString(R.string.kosakata_65)); //setup header		
		// Called before setAdapter, which older Android versions require for header views.
		listView.addHeaderView(header);	//setup header
		listView.setAdapter(adapter); //setup our adapter
		
		// Everything for the banner is inside one try block, so any failure leaves the list on
		// screen and the banner out.
		try {
			LinearLayout l = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// The smart banner size lets the ad's height follow the screen size.
			adView.setAdSize(AdSize.SMART_BANNER);
			String bannerId = getString(R.string.banner_id);
			// The key is derived from banner_id in the same way as in setupHelper, but a different
			// blob is decrypted here.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bytes = bannerId.getBytes("UTF-8");
			digest.update(bytes, 0, bytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			// If decryption fails, no id is set and the ad is never loaded.
			adView.setAdUnitId(new String(decrypted));
			AdRequest req = new AdRequest.Builder().build();
			adView.loadAd(req);
			// The banner fills the container's width and takes only the height it needs.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The banner is added to the container only after every earlier step has succeeded.
			l.addView(adView,lp);
		} catch (Exception e) {
			// The error is only logged, so the screen shows no banner.
			e.printStackTrace();
		}
	}

}
