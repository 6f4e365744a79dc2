/*
 * Shows a grid menu of ten memorization lessons together with a banner ad and an interstitial ad.
 * onCreate sets the layout and calls loadInterstitial, which fills the shared adManager field and
 * requests its first ad. It then builds the banner inside the adView container and wires the grid
 * to its adapter and click listener. Both ad unit ids are decrypted at run time from Base64
 * strings, with a key hashed from a string resource. Pressing back runs ExitHelper.onExit, then
 * shows the interstitial if one is loaded, or requests another and finishes.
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
import app.listeners.HafalanIconAdapterTwo;
import app.listeners.MenuHafalan10ItemClickListener;
import app.listeners.MenuHafalan10FinishCallback;
import app.listeners.MenuItem;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class MenuHafalan10Activity  extends AppCompatActivity {
	/**
	 * Shared by loadInterstitial, loadBannerAd and showInterstitialOrExit. It stays null until
	 * loadInterstitial runs, so the other two must not be called before onCreate has run.
	 */
	public InterstitialAd adManager;
    public GridView listView;
    
    /**
     * The interstitial is created before the try block, so adManager is non-null even when
     * decryption throws. In that case no ad unit id is set, no request is made, and the exception
     * is only printed.
     */
    public void loadInterstitial() {
        adManager = new InterstitialAd(this);
      
        try {
            String encryptedId="8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144";
            // The ad unit id is decrypted with an AES key derived from banner_id
            String rawKey = getString(R.string.banner_id);
            // SHA-256 always yields 32 bytes, so a banner_id string of any length becomes a
            // 256-bit AES key.
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = (rawKey).getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();
            SecretKey Sk = new SecretKeySpec(key,"AES");
            // Plain "AES" leaves mode and padding to the provider default. Decryption only works
            // if they match the ones used to make encryptedId.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE,Sk);
            byte[] encrypted =Base64.decode(encryptedId, Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(encrypted);
            // The decrypted bytes are turned into text with the platform default charset.
            String adUnitId = new String(decryptedBytes);
            adManager.setAdUnitId(adUnitId);
            // Despite its name, loadBannerAd requests an interstitial into adManager. It is
            // reached only after the ad unit id has been set.
            loadBannerAd();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sends a request built by AdRequestFactory to the interstitial. It serves both the first load
     * and the reload made when back is pressed with no ad ready.
     */
    public void loadBannerAd() {
		AdRequest adRequest = AdRequestFactory.create();
		adManager.loadAd(adRequest);
	}
    
    @Override
    public void onBackPressed() {
    	// super.onBackPressed is not called, so the activity closes only through finish() in
    	// showInterstitialOrExit or through the ad listener set there.
    	ExitHelper.onExit();
    	showInterstitialOrExit();
        
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_grid);
		// Runs before the banner setup, so adManager exists by the time the user can press back.
		loadInterstitial();
		// A failure anywhere in this block, such as a missing container or a decryption error,
		// skips only the banner. The grid setup after the catch still runs.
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

        	
            // Unlike the interstitial, this banner request is built directly with
            // AdRequest.Builder rather than through AdRequestFactory.
            AdRequest adRequest = new  
                   AdRequest.Builder().build();  
        	adView.loadAd(adRequest);  
        	// The banner is added to the container after loadAd is called. It fills the
        	// container's width and takes its own content height.
        	adContainer.addView(adView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
		}catch (Exception e) {
            e.printStackTrace();
        }
		
		listView = (GridView)findViewById(R.id.listview);
    	// Single choice mode lets at most one grid cell be checked at a time.
    	listView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
    	
    	
    	// The array order sets the grid positions the adapter shows, from 0 for "Hafalan 1" to 9
    	// for "Hafalan 10".
    	final MenuItem[] menuItems = {
                new MenuItem("Hafalan 1","Tunggu Sebentar...!"),
                new MenuItem("Hafalan 2","10 Adjective makanan"),
                new MenuItem("Hafalan 3","Mengalami kegagalan"),
                new MenuItem("Hafalan 4","10 PASANGAN kata"),
                new MenuItem("Hafalan 5","Menyisihkan Waktumu"),
                new MenuItem("Hafalan 6","Ingin Bahagia"),
                new MenuItem("Hafalan 7","11 Cara Menjaga Diri"),
                new MenuItem("Hafalan 8","Interview Kerja"),
                new MenuItem("Hafalan 9","Menggunakan Taksi"),
                new MenuItem("Hafalan 10","Mengatakan nice")
            };
    	
    	HafalanIconAdapterTwo adapter = new HafalanIconAdapterTwo(this, R.layout.list_main_row_menu_grid, menuItems);
    	
        listView.setAdapter(adapter);
        // The listener is given this activity rather than the menu array.
        listView.setOnItemClickListener(new MenuHafalan10ItemClickListener(this)); 
	}
	
	public void showInterstitialOrExit() {
		// If adManager.isLoaded() returns true, this branch registers a callback and does not call
		// finish(). Otherwise a new request is made and the activity closes.
		if (adManager.isLoaded()) {
		    adManager.show();
		    adManager.setAdListener(new MenuHafalan10FinishCallback(this));
		} else {
			// A fresh request is sent to adManager before finishing, so the shared interstitial is
			// loading again when the activity closes.
			loadBannerAd();
			finish();
		}
	}
}
