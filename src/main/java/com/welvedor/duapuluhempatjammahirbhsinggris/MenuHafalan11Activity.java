/*
 * Shows a grid menu of eight memorization lessons with a banner ad and an interstitial ad.
 * onCreate first calls loadInterstitial, which creates adManager and starts loading it, then adds
 * a smart banner to the adView container and binds the grid to a MenuListAdapter and a
 * MenuHafalan11ItemOpener. Both ad unit ids come from decrypting Base64 strings with an AES key
 * made by hashing the banner_id resource. The back key routes through ExitHelper.onExit and
 * showInterstitialOrExit, which either shows the loaded interstitial or reloads it and finishes.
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
import app.listeners.MenuListAdapter;
import app.listeners.MenuHafalan11ItemOpener;
import app.listeners.MenuHafalan11FinishCallback;
import app.listeners.MenuItem;
import app.ads.AdRequestFactory;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class MenuHafalan11Activity  extends AppCompatActivity {
	/**
	 * Set only by loadInterstitial. loadBannerAd and showInterstitialOrExit both dereference it,
	 * so it must exist before either is called.
	 */
	public InterstitialAd adManager;
    public GridView listView;
    
    public void loadInterstitial() {
        // The interstitial object is created outside the try block, so a failed decryption still
        // leaves a non-null adManager that has no ad unit id and no request.
        adManager = new InterstitialAd(this);
      
        try {
            String encryptedId="8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144";
            // The ad unit id is decrypted with an AES key derived from banner_id
            String rawKey = getString(R.string.banner_id);
            // Hashing the UTF-8 bytes of banner_id with SHA-256 gives exactly 32 bytes, which is a
            // valid AES-256 key length.
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] key = (rawKey).getBytes("UTF-8");
            sha.update(key, 0, key.length);
            key = sha.digest();
            SecretKey Sk = new SecretKeySpec(key,"AES");
            // Mode and padding are the provider defaults for "AES" and must match those used to
            // produce encryptedId.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE,Sk);
            byte[] encrypted =Base64.decode(encryptedId, Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(encrypted);
            String adUnitId = new String(decryptedBytes);
            adManager.setAdUnitId(adUnitId);
            // Starts loading the interstitial only once its ad unit id has been set.
            loadBannerAd();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Loads an interstitial into adManager, not a banner, using a request from AdRequestFactory.
     */
    public void loadBannerAd() {
		AdRequest adRequest = AdRequestFactory.create();
		adManager.loadAd(adRequest);
	}
    
    @Override
    public void onBackPressed() {
    	// The default back handling is replaced: the activity ends only via finish() in
    	// showInterstitialOrExit or via the listener attached there.
    	ExitHelper.onExit();
    	showInterstitialOrExit();
        
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_grid);
		loadInterstitial();
		// A failure in the banner setup only prints the exception. The code after the catch still
		// builds the grid.
		try {
        AdView adView = null;
         
        	LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
        	adView = new AdView(this);
        	// The banner is created in code at SMART_BANNER size and placed into the LinearLayout
        	// found by R.id.adView.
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

        	
            // Built directly with AdRequest.Builder rather than through AdRequestFactory.
            AdRequest adRequest = new  
                   AdRequest.Builder().build();  
        	adView.loadAd(adRequest);  
        	// Added after loadAd, matching the parent's width and wrapping its content height.
        	adContainer.addView(adView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
		}catch (Exception e) {
            e.printStackTrace();
        }
		
		listView = (GridView)findViewById(R.id.listview);
    	listView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
    	
    	
    	// Eight entries whose order gives grid positions 0 to 7. The title number matches position
    	// plus one.
    	final MenuItem[] menuItems = {
                new MenuItem("Hafalan 1","Kata umum bandara"),
                new MenuItem("Hafalan 2","15 keterangan waktu"),
                new MenuItem("Hafalan 3","Kata depan (Preposition)"),
                new MenuItem("Hafalan 4","Barang bawaan (bagasi)"),
                new MenuItem("Hafalan 5","Ungkapan Cinta"),
                new MenuItem("Hafalan 6","Menyampaikan argumen "),
                new MenuItem("Hafalan 7","Menyampaikan opini "),
                new MenuItem("Hafalan 8","Menyampaikan kesetujuan")
            };
    	
    	MenuListAdapter adapter = new MenuListAdapter(this, R.layout.list_main_row_menu_grid, menuItems);
    	
        listView.setAdapter(adapter);
        // The opener is passed this activity, not the item array.
        listView.setOnItemClickListener(new MenuHafalan11ItemOpener(this)); 
	}
	
	public void showInterstitialOrExit() {
		// With an ad ready, the ad is shown and MenuHafalan11FinishCallback is attached without
		// calling finish(). Otherwise a new interstitial request is made and the activity finishes
		// at once.
		if (adManager.isLoaded()) {
		    adManager.show();
		    adManager.setAdListener(new MenuHafalan11FinishCallback(this));
		} else {
			loadBannerAd();
			finish();
		}
	}
}
