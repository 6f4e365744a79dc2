/*
 * Presents an eight-item grid of memorization lessons, a banner ad and an interstitial ad. In
 * onCreate, loadInterstitial runs first and fills the shared adManager field, then the banner is
 * created and added to the adView container, and finally the grid gets a CardAdapter and a
 * MenuHafalan12ItemOpener. Each ad unit id is recovered by Base64-decoding a constant and
 * decrypting it with an AES key hashed from the banner_id string. Back presses call
 * ExitHelper.onExit, then either show the ready interstitial or reload it and finish.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.util.Base64;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.listeners.CardAdapter;
import app.listeners.MenuHafalan12ItemOpener;
import app.listeners.MenuHafalan12CloseListener;
import app.listeners.MenuItem;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class MenuHafalan12Activity  extends AppCompatActivity {
	/**
	 * Null until loadInterstitial assigns it. Every later use, in loadBannerAd and
	 * showInterstitialOrExit, relies on onCreate having run.
	 */
	public InterstitialAd adManager;
    public GridView listView;
    
    public void loadInterstitial() {
        // Assigned before the try block, so adManager is never null after this call, even when
        // decryption fails and no ad unit id or request follows.
        adManager = new InterstitialAd(this);
      
        try {
            String encryptedId="8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144";
            // The ad unit id is decrypted with an AES key derived from banner_id
            String rawKey = getString(R.string.banner_id);
            // The 32-byte SHA-256 digest is used directly as the key bytes, giving AES-256
            // whatever the length of the resource string.
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = (rawKey).getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();
            SecretKey Sk = new SecretKeySpec(key,"AES");
            // Relies on the provider's default AES mode and padding, which must match those used
            // to produce encryptedId.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE,Sk);
            byte[] encrypted =Base64.decode(encryptedId, Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(encrypted);
            // The bytes are converted to text with the platform default charset.
            String adUnitId = new String(decryptedBytes);
            adManager.setAdUnitId(adUnitId);
            loadBannerAd();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Issues an AdRequestFactory request on the interstitial. It is called after the id is set and
     * again on back when no ad is loaded.
     */
    public void loadBannerAd() {
		AdRequest adRequest = AdRequestFactory.create();
		adManager.loadAd(adRequest);
	}
    
    @Override
    public void onBackPressed() {
    	// super.onBackPressed is skipped, so leaving depends on showInterstitialOrExit.
    	ExitHelper.onExit();
    	showInterstitialOrExit();
        
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_grid);
		loadInterstitial();
		// Any exception here, from the missing-container cast through decryption, aborts only the
		// banner. Grid setup continues after the catch.
		try {
        AdView adView = null;
         
        	LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
        	adView = new AdView(this);
        	adView.setAdSize(AdSize.SMART_BANNER);
        	String encryptedId="8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
        	// The banner ad unit id is decrypted with an AES key derived from banner_id
        	String rawKey = getString(R.string.banner_id);
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = (rawKey).getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();
            SecretKey Sk = new SecretKeySpec(key,"AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE,Sk);
            byte[] encrypted =Base64.decode(encryptedId, Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(encrypted);
            String adUnitId = new String(decryptedBytes);
            adView.setAdUnitId(adUnitId);

        	
            // A plain builder request, unlike the factory request used for the interstitial.
            AdRequest adRequest = new  
                   AdRequest.Builder().build();  
        	adView.loadAd(adRequest);  
        	// The banner spans the container's width and uses its own height.
        	adContainer.addView(adView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
		}catch (Exception e) {
            e.printStackTrace();
        }
		
		listView = (GridView)findViewById(R.id.listview);
    	// At most one cell can be in the checked state.
    	listView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
    	
    	
    	// Array index equals grid position, so "Hafalan 1" is position 0 and "Hafalan 8" is
    	// position 7.
    	final MenuItem[] menuItems = {
                new MenuItem("Hafalan 1","Ketidak setujuan"),
                new MenuItem("Hafalan 2","Memotong pembicaraan"),
                new MenuItem("Hafalan 3","Membuat janji "),
                new MenuItem("Hafalan 4","Membeli Obat "),
                new MenuItem("Hafalan 5","Percakapan di Apotek "),
                new MenuItem("Hafalan 6","Mengekspresikan Simpati"),
                new MenuItem("Hafalan 7","menyuruh memilih dan menemukan "),
                new MenuItem("Hafalan 8","Memecat karyawan")
            };
    	
    	CardAdapter adapter = new CardAdapter(this, R.layout.list_main_row_menu_grid, menuItems);
    	
        listView.setAdapter(adapter);
        // MenuHafalan12ItemOpener receives the activity itself.
        listView.setOnItemClickListener(new MenuHafalan12ItemOpener(this)); 
	}
	
	public void showInterstitialOrExit() {
		// When adManager.isLoaded() is true, closing is left to MenuHafalan12CloseListener. Otherwise the
		// activity requests a new ad and finishes.
		if (adManager.isLoaded()) {
		    adManager.show();
		    adManager.setAdListener(new MenuHafalan12CloseListener(this));
		} else {
			loadBannerAd();
			// The activity finishes right after a new interstitial request is sent.
			finish();
		}
	}
}
