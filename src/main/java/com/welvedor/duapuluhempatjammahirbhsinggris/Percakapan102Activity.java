/*
 * Shows one English and Indonesian conversation lesson in a WebView and sets up two ads around it.
 * onCreate first creates and loads an interstitial through prepareHelper and sendRequest, then
 * builds a smart banner and adds it to a layout container, and finally joins two HTML strings and
 * hands them to the WebView. Each ad unit id comes from Base64 text decrypted with AES, using a
 * key that is the SHA-256 hash of the banner_id string resource. Any failure while setting up an
 * ad is caught and printed, so the lesson still loads. The back button calls ExitHelper.onExit and
 * then finishes the screen.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Single-screen activity. Its only state is the helper field, which prepareHelper fills and
 * sendRequest reads.
 */
public class Percakapan102Activity extends AppCompatActivity {
	/**
	 * Public, and it stays null until prepareHelper runs. onCreate calls prepareHelper before
	 * anything else touches it, so sendRequest should only be called after that point.
	 */
	public InterstitialAd helper;
	
	/**
	 * Creates the interstitial and derives its unit id, and only loads it once the id is set. The
	 * interstitial is created before the try block, so helper is non-null even when decryption
	 * fails; in that case it has no unit id and sendRequest is skipped.
	 */
	public void prepareHelper(){
		helper = new InterstitialAd(this);
				try{
					// the AES key is the SHA-256 hash of the banner_id resource
					String key = getString(R.string.banner_id);
					// MessageDigest.getInstance can throw NoSuchAlgorithmException, and the catch
					// below absorbs it like any other failure.
					MessageDigest sha = MessageDigest.getInstance("SHA-256");
					//get bytes from key using UTF-8 encoding
					byte[] bytes = key.getBytes("UTF-8");    
					// The digest is fed the full byte array. Hashing a different encoding or a
					// trimmed string would give a different key, and decryption would then fail.
					sha.update(bytes, 0, bytes.length);
					// SHA-256 always returns 32 bytes, so the key below is a 256-bit AES key
					// whatever the length of the resource string.
					byte[] key_byte = sha.digest();
					SecretKey secretKey = new SecretKeySpec(key_byte, "AES");
					// decrypt the stored id with AES
					String xml = "8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144";
					// Plain "AES" lets the provider choose its default mode and padding. The text
					// must have been encrypted with the same defaults or doFinal will fail.
					Cipher cipher = Cipher.getInstance("AES");
					// No IV is supplied, so this works only with the provider's default mode,
					// which takes none.
					cipher.init(Cipher.DECRYPT_MODE, secretKey);
					// The Base64 text is 64 characters with no padding, which decodes to 48 bytes,
					// three 16-byte AES blocks. A wrong key or malformed text can make decode or
					// doFinal throw, and the catch below handles it.
					byte[] decrypted = cipher.doFinal(Base64.decode(xml, Base64.DEFAULT)); 
					// Uses the platform default charset, which is UTF-8 on Android.
					String xmlDecrypted = new String(decrypted);
					// The unit id has to be set before loadAd is called in sendRequest. That is
					// why sendRequest is called from here and not from onCreate.
					helper.setAdUnitId(xmlDecrypted);
					// Reached only when every step above succeeded, so a request is never sent
					// with an empty unit id.
					sendRequest();
				}catch(Exception e){
					// Failures are only logged. The activity carries on, and the interstitial
					// simply never loads.
					e.printStackTrace();
				}
				
	}
	/**
	 * Builds an empty request and passes it to helper.loadAd. It relies on prepareHelper
	 * having created helper first.
	 */
	public void sendRequest(){
		// The builder sets no targeting or extras, so the request carries only the defaults.
		AdRequest adRequest = new AdRequest.Builder().build();
		
		helper.loadAd(adRequest);	
	}

	@Override
	public void onBackPressed() {
        // super.onBackPressed is not called. ExitHelper.onExit runs first and finish then closes the
        // screen directly.
        ExitHelper.onExit();
		finish();
	}
	
	
	/**
	 * Order matters here. setContentView must run before the findViewById calls, the ads are set
	 * up before the lesson text, and the WebView part sits outside the try block, so it runs even
	 * if the banner fails.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain the adView container and the webView1 WebView used below.
		setContentView(R.layout.activity_percakapan);
		// A long toast is shown right away. It is not cancelled anywhere in this activity and runs
		// out on its own.
		Toast.makeText(this, "Please wait...", Toast.LENGTH_LONG).show();
		// Runs its own try and catch, so an interstitial failure never stops the banner or the
		// lesson below.
		prepareHelper();
		
		// A null container from findViewById or any decryption error lands in the catch below. The
		// banner is then simply not added.
		try{
				// banner
				LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
					
		        // Built in code rather than inflated, so its size and unit id can be set before it
		        // is attached.
		        AdView adView = new AdView(this);
		        // SMART_BANNER spans the screen width and picks its height from the screen size.
		        AdSize adSize = AdSize.SMART_BANNER;
		        // The size has to be set before loadAd, or the ads library will not load the view.
		        adView.setAdSize(adSize);
					
					
					// the AES key is the SHA-256 hash of the banner_id resource
					String key = getString(R.string.banner_id);
					// This repeats the key derivation from prepareHelper with the same banner_id
					// resource, so both ad ids are decrypted with the same 32-byte key.
					MessageDigest sha = MessageDigest.getInstance("SHA-256"); 
					//get bytes from key using UTF-8 encoding
					byte[] bytes = key.getBytes("UTF-8");    
					sha.update(bytes, 0, bytes.length);
					byte[] key_byte = sha.digest();
					SecretKey secretKey = new SecretKeySpec(key_byte, "AES");
					// This is a different 64-character ciphertext from the one in prepareHelper,
					// so the banner gets its own unit id.
					String xml = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
					Cipher cipher = Cipher.getInstance("AES");
					// Same default transformation as the interstitial. Both texts must have been
					// encrypted the same way.
					cipher.init(Cipher.DECRYPT_MODE, secretKey);
					byte[] decrypted = cipher.doFinal(Base64.decode(xml, Base64.DEFAULT)); 
					// The platform default charset gives the UTF-8 text of the id.
					String xmlDecrypted = new String(decrypted);
					// The unit id must be in place before adView.loadAd sends the request.
					adView.setAdUnitId(xmlDecrypted);
			
					// request an ad for the banner
		      AdRequest adRequest = new AdRequest.Builder().build();
		      // The banner is loaded before it is attached, so the request is already on its way
		      // when the view is added.
		      adView.loadAd(adRequest);
					
		      // Full width, and only as tall as the banner needs.
		      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		      LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		      // If layout is null, this throws a NullPointerException, which the catch below
		      // absorbs. The banner then never appears, but it has already been asked to load.
		      layout.addView(adView, params);
					
		}catch (Exception e){
		             // Only the banner is lost here. The WebView setup below still runs.
		             e.printStackTrace();
		}
		
		// Like the ad container, this is found only after setContentView.
		WebView webView = (WebView) findViewById(R.id.webView1);
		// encodingo is left unassigned here. Both branches below assign it, which satisfies Java's
		// definite assignment before the loadData call.
		String datacontent,encodingo;
		
			// The first half of the page: white body text, a title with its translation, the
			// English dialogue table and the Indonesian heading. It leaves the body and html tags
			// open.
			datacontent = "<html>\n<body style=\"color:#FFFFFF\">\n\n<div style=\"margin-left:0cm; margin-right:0cm; text-align:center\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"font-size:18px\"><strong>Do you speak English ? </strong></span></span></span></div>\n\n<div style=\"margin-left:0cm; margin-right:0cm; text-align:center\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"font-size:18px\"><strong>(</strong></span><span style=\"font-size:16px\">Apakah Anda berbicara bahasa Inggris ?</span><span style=\"font-size:18px\">)</span></span></span></div>\n\n\n\n<div style=\"margin-left:0cm; margin-right:0cm;\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffffff\"><strong>English</strong></span></span></span></div>\n\n<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\n<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; border:undefined\">\n\t<tbody>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Excuse me, are you American? </span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffff00\">Robert</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">No. </span></span></div>\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Do you speak English? </span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffff00\">Robert</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">A little, but not very well. </span></span></div>\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">How long have you been here? </span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffff00\">Robert</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">2 months. </span></span></div>\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">What do you do for work? </span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffff00\">Robert</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">I&#39;m a student. How about you? </span></span></div>\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">I&#39;m a student too. </span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t</tbody>\n</table>\n\n<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\n<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\n<div style=\"margin-left:0cm; margin-right:0cm;\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffffff\"><strong>Indonesia</strong></span></span></span></div>\n\n<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>";
			// The second half: the Indonesian dialogue table in the same row order as the English
			// one. It closes the body and html tags, so it must always come after datacontent.
			String imbuhan = "\n\n<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; border:undefined\">\n\t<tbody>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Permisi, apa kamu orang Amerika?</span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffff00\">Robert</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Tidak.</span></span></div>\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Apakah Anda berbicara bahasa Inggris?</span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffff00\">Robert</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Sedikit, tetapi tidak terlalu baik.</span></span></div>\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Sudah berapa lama kamu di sini?</span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffff00\">Robert</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">2 bulan.</span></span></div>\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Apa pekerjaanmu?</span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffff00\">Robert</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Saya seorang pelajar. Bagaimana dengan kamu?</span></span></div>\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#27ae60\">Mary</span></span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n\t\t\t</td>\n\t\t\t<td style=\"width:262.25pt\">\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Saya seorang siswa juga.</span></span></div>\n\t\t\t</td>\n\t\t</tr>\n\t</tbody>\n</table>\n\n<div><br />\n&nbsp;</div>\n</body>\n</html>";	
			// KITKAT is API level 19. On that level and above, the page is sent to the WebView as
			// Base64.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	            	// The two halves are joined before encoding, because loadData needs one
	            	// complete document.
	            	String blocked = datacontent+imbuhan;
	            	// Tells loadData that the data argument is Base64 text rather than raw markup.
	            	encodingo = "base64";
	            	// The bytes are encoded as UTF-8 to match the charset named in the MIME type
	            	// at loadData. Encoding them any other way would garble non-ASCII characters.
	            	byte[] input = blocked.getBytes(StandardCharsets.UTF_8);
	            	// Base64 output contains no '#', '%' or '?' characters. The colour codes and
	            	// question marks in the markup therefore reach the WebView unchanged.
	            	datacontent = Base64.encodeToString(input, Base64.DEFAULT);
	      } else {
	    	  // Below API 19, the markup is passed as plain text without Base64.
	    	  encodingo = "UTF-8";
	          datacontent = datacontent+imbuhan;
	      }
		
		// The charset in the MIME type describes the decoded bytes, and encodingo says whether
		// they arrive as Base64 or raw.
		webView.loadData(datacontent, "text/html; charset=utf-8", encodingo);
	// Draws the WebView in software for the rest of its life, not on a hardware layer.
	webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		// 000 is an octal literal equal to 0, which as an ARGB colour is fully transparent.
		// Whatever sits behind the view shows through under the white text.
		webView.setBackgroundColor(000);
	}
}
