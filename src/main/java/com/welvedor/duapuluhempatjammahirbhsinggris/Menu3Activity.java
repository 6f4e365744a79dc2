/*
 * Shows a grid of 50 phrase pairs, English first and Indonesian second, with two ads around it: a
 * banner added to the layout and an interstitial that back navigation tries to show. onCreate sets
 * the layout, calls initAds to create adHelper and start its first load, then builds the banner
 * and fills the grid with an adapter and a click listener that both receive this activity. Both ad
 * unit ids come from the same key derivation over R.string.banner_id, each with its own
 * ciphertext. The adHelper field links initAds, loadAd and showAdThenExit, so initAds has to run
 * before the other two.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.util.Base64;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdRequestFactory;
import app.listeners.Menu3ExitListener;
import app.listeners.Menu3PercakapanClickListener;
import app.listeners.MenuItem;
import app.listeners.MenuItemAdapter;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Menu3Activity extends AppCompatActivity {

	/**
	 * Set in onCreate from R.id.listview and null before that; it is public, so classes handed
	 * this activity can reach it.
	 */
	public GridView gridView;
	/**
	 * Created at the top of initAds before the try block, so it is non-null once onCreate has run,
	 * even when decryption fails and no ad unit id is set.
	 */
	public InterstitialAd adHelper;
	public void initAds() {
		adHelper = new InterstitialAd(this);
		try {
			// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of the banner_id string
			String keySource = getString(R.string.banner_id);
			// SHA-256 always yields 32 bytes, so the SecretKeySpec built from the digest is a
			// 256-bit AES key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			// A bare "AES" transformation leaves mode and padding to the provider default; if the
			// ciphertext or key does not match, doFinal throws and the catch skips both
			// setAdUnitId and loadAd.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// new String uses the platform default charset, which is UTF-8 on Android.
			adHelper.setAdUnitId(new String(decrypted));
			// The first interstitial request starts here, so an ad may be ready by the time back
			// is pressed.
			loadAd();
		} catch (Exception e) {
			// Failures are only logged; onCreate carries on with the banner and the grid.
			e.printStackTrace();
		}
	}

	/**
	 * Requests the next interstitial with AdRequestFactory.create(), while the banner in onCreate
	 * uses a plain AdRequest.Builder; called from initAds and again when back is pressed before an
	 * ad has loaded.
	 */
	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
		adHelper.loadAd(adRequest);
	}

	/**
	 * super.onBackPressed is not called, so back does not close the screen by itself; the only
	 * finish() in this class is in the not-loaded branch of showAdThenExit.
	 */
	@Override
	public void onBackPressed() {
		// ExitHelper.show() runs on every back press, before either branch of showAdThenExit.
		ExitHelper.show();
		showAdThenExit();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// This layout must hold a LinearLayout with id adView and a GridView with id listview,
		// because the casts below assume those types.
		setContentView(R.layout.activity_menu_percakapan);
		
		// initAds runs before any back press can reach showAdThenExit, which reads adHelper
		// without a null check.
		initAds();

		// Any failure in this block, including a missing adView container, is caught and logged,
		// leaving the screen without a banner while the grid setup still runs.
		try {
			LinearLayout llBanner = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER has the SDK choose the banner height from the device screen.
			adView.setAdSize(AdSize.SMART_BANNER);
			// Same key derivation as initAds; only the Base64 ciphertext passed to doFinal
			// differs, so both ids depend on R.string.banner_id.
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));

			AdRequest.Builder adRequest = new AdRequest.Builder();
			adView.loadAd(adRequest.build());
			// MATCH_PARENT width and WRAP_CONTENT height make the banner span the container and
			// take its own height.
			llBanner.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Get GridView object from xml
		gridView = (GridView) findViewById(R.id.listview);
		// GridView inherits setChoiceMode from AbsListView, so the ListView constant applies and
		// allows at most one checked cell.
		gridView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Defined Array values to show in the grid
		MenuItem[] values = new MenuItem[] {
			new MenuItem("  Where Are You From?\t", "\tDari mana kamu berasal?\t"),
			
			new MenuItem("  Do you speak English?\t", "\tApakah Anda berbicara bahasa Inggris?\t"),
			
			new MenuItem("  What's your name?\t", "\tSiapa namamu?\t"),
			
			new MenuItem("  I'm Hungry\t", "\tSaya Lapar\t"),
			
			new MenuItem("  Asking directions?\t", "\tMenanyakan arah jalan?\t"),
			
			new MenuItem("  Do you want something to drink?\t", "\tKamu mau sesuatu untuk diminum?\t"),
			
			new MenuItem("  That\u2019s too late\t", "\tTerlalu malam/larut\t"),
			
			new MenuItem("  Choosing a time to meet\t", "\tMemilih waktu tepat untuk bertemu\t"),
			
			new MenuItem("\tWhen do you want to go?\t", "\tKapan kamu mau pergi?\u00a0\t"),
			
			new MenuItem("\tOrdering Food\t", "\tmemesan makanan\u00a0\t"),
			
			new MenuItem("\tNow Or Later?\t", "\tSekarang atau nanti?\u00a0\t"),
			
			new MenuItem("\tDo you have enough money?\t", "\tApakah kamu punya cukup uang\u00a0\t"),
			
			new MenuItem("\tHow have you been?\t", "\tBagaimana kabarmu\u00a0\t"),
			
			new MenuItem("\tBuying a shirt\t", "\tMembeli kemeja\u00a0\t"),
			
			new MenuItem("\tAsking about location\t", "\tBertanya tentang tempat/lokasi\u00a0\t"),
			
			new MenuItem("\tDo you know the address?\t", "\tApakah kamu tahu alamatnya?\u00a0\t"),
			
			new MenuItem("\tWho is that woman?\t", "\tSiapa wanita itu\u00a0\t"),
			
			new MenuItem("\tThe supermarket is closed\t", "\tsupermarketnya tutup\u00a0\t"),
			
			new MenuItem("\tVacation to Canada ", "\tBerlibur ke Kanada\t"),
			
			new MenuItem("\tDo you have any children? \t", "\tApakah kamu punya anak?\t"),
			
			new MenuItem("\tI lost my wallet \t", "\tSaya kehilangan dompet\t"),
			
			new MenuItem("\tPhone call at work \t", "\tpanggilan telepon di tempat kerja\t"),
			
			new MenuItem("\tFamily trip \t", "\tPerjalanan keluarga\t"),
			
			new MenuItem("\tI went to shopping \t", "\tsaya pergi berbelanja\t"),
			
			new MenuItem("\tWhat kind of music do you like? \t", "\tAnda senang musik jenis apa?\t"),
			
			new MenuItem("\tGoing to the library \t", "\tPergi ke perpustakaan\t"),
			
			new MenuItem("\tWhere do your parents live? \t", "\tOrang tuamu tinggal dimana?\t"),
			
			new MenuItem("\tCan you help me find a few things? \t", "\tapakah kamu bisa membantu saya menemukan beberapa barang?\t"),
			
			new MenuItem("\tPaying for dinner \t", "\tMembayar untuk makan malam\t"),
			
			new MenuItem("\tBuying a plane ticket. \t", "\tMembeli tiket pesawat terbang\t"),
			
			new MenuItem("\tPutting things in order \t", "\tmengatur barang-barang\t"),
			
			new MenuItem("\tAt the  restaurant \t", "\tDi restoran\t"),
			
			new MenuItem("\tI need to do laundry. \t", "\tSaya perlu mencuci pakaian\t"),
			
			new MenuItem("\tFinding a convenience store \t", "\tMencari warung / toko kecil\t"),
			
			new MenuItem("\tGeography and direction \t", "\tGeografi dan arah\t"),
			
			new MenuItem("\tI ate at the hotel", "\tSaya makan di hotel\t"),
			
			new MenuItem("\tGoing to the movies. \t", "\tPergi ke bioskop\t"),
			
			new MenuItem("\tThe food tastes great. \t", "\tMakanannya terasa enak sekali\t"),
			
			new MenuItem("\tHelping friend move \t", "\tMenolong teman pindah\t"),
			
			new MenuItem("\tVisiting family. \t", "\tMengunjungi keluarga\t"),
			
			new MenuItem("\tLooking at vacation pictures \t", "\tMelihat foto-foto liburan\t"),
			
			new MenuItem("\tOrdering flowers \t", "\tMemesan bunga\t"),
			
			new MenuItem("\tLeaving a message \t", "\tMeninggalkan pesan\t"),
			
			new MenuItem("\tTalking about the weather \t", "\tBicara tentang cuaca\t"),
			
			new MenuItem("\tMeeting a friend. \t", "\tBertemu teman\t"),
			
			new MenuItem("\tI\u2019m a student. \t", "\tSaya seorang mahasiswa\t"),
			
			new MenuItem("\tStudying for exams. \t", "\tBelajar untuk ujian\t"),
			
			new MenuItem("\tDid you get my message? \t", "\tApakah anda mendapat pesan saya?\t"),
			
			new MenuItem("\tMaking a doctor\u2019s appointment.  \t", "\tMembuat janji dengan dokter\t"),
			
			new MenuItem("\tMail \t", "\tSurat\t"),
			

		};

		// The adapter gets the 50-entry array with the row layout; leading spaces, tabs and
		// trailing non-breaking spaces are literal characters in each string.
		MenuItemAdapter adapter = new MenuItemAdapter(this, R.layout.list_main_row_menu_grid,
				values);
        gridView.setAdapter(adapter);
        // The listener is handed this activity, which also gives it access to the public gridView
        // and adHelper fields.
        gridView.setOnItemClickListener(new Menu3PercakapanClickListener(this));

	}

	/**
	 * If adHelper.isLoaded() is true, the ad is shown and closing is left to Menu3ExitListener. Otherwise
	 * a new ad is requested and the screen closes at once.
	 */
	public void showAdThenExit() {
		// isLoaded is false while the first request is still pending or after it has failed, so an
		// early back press takes the else branch.
		if (adHelper.isLoaded()) {
			adHelper.show();
			// Menu3ExitListener receives this activity; this branch itself never calls finish().
			adHelper.setAdListener(new Menu3ExitListener(this));
		} else {
			// A new request is started, and finish() then closes the screen without waiting for
			// it.
			loadAd();
			finish();
		}
	}

}
