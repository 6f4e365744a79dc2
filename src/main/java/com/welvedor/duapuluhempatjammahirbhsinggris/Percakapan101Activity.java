/*
 * Shows one fixed conversation lesson and two ads. onCreate sets the layout, shows a toast, and
 * calls setupAdHelper. setupAdHelper fills the adHelper field with an interstitial and, once its
 * ad unit id is decrypted, calls loadAds to request an ad. onCreate then decrypts a second id for
 * a smart banner that it adds to the adView container, and loads a hard-coded English and
 * Indonesian HTML page into the WebView. Both ad ids are decrypted with the same AES key, derived
 * from the banner_id string resource. Each ad step catches its own failure, so the lesson page
 * still loads when either ad step fails.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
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
import javax.crypto.spec.SecretKeySpec;

/**
 * Shows one English–Indonesian conversation lesson in a WebView, with a banner ad under it and a
 * second ad object, an interstitial, set up in setupAdHelper.
 */
public class Percakapan101Activity extends AppCompatActivity {

	/**
	 * Set by setupAdHelper and read by loadAds, so it is null until setupAdHelper has run. Calling
	 * loadAds before that throws a NullPointerException, because loadAds does not check for null.
	 */
	public InterstitialAd adHelper;
	
	/**
	 * Builds the interstitial, decrypts an ad unit id and hands it to it, then requests an ad. Any failure, such
	 * as a missing algorithm, a wrong key or bad padding, is caught and only logged. In that case
	 * the interstitial exists but no ad is requested.
	 */
	public void setupAdHelper() {
		// Created before the try block, so the field is non-null even when decryption below fails
		// and the catch swallows the error.
		adHelper = new InterstitialAd(this);
		
		// Every checked exception in this block ends up in the single catch below. That includes
		// NoSuchAlgorithmException, UnsupportedEncodingException, InvalidKeyException and
		// BadPaddingException.
		try {
			// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String str = getString(R.string.banner_id);

			// The key is not the resource string itself but its SHA-256 hash. The hash always has
			// the length AES needs, whatever the length of the string.
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			// UTF-8 is named explicitly, so the same resource text gives the same key bytes on
			// every device. Non-ASCII characters in the resource change the bytes hashed and so
			// change the key.
			byte[] key = str.getBytes("UTF-8");
			// Feeds the whole array, from offset 0 for key.length bytes, which is the same as
			// update(key).
			sha.update(key, 0, key.length);
			// digest() returns the 32-byte hash and resets the MessageDigest. A 20-character
			// resource becomes 20 bytes in and 32 bytes out, which gives a 256-bit AES key.
			key = sha.digest();

			// Wraps the 32 hashed bytes as an AES key. If the banner_id resource changes, this key
			// changes and neither stored ciphertext will decrypt any more.
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			// Base64 text of the encrypted interstitial ad unit id. To change the id, encrypt the
			// new one with this same key and cipher settings and replace this literal. The banner
			// in onCreate has its own, different literal.
			String data = "8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144";
			// Only "AES" is named, so the mode and padding are the provider's defaults. The stored
			// ciphertext must have been made with the same defaults, or decryption fails or yields
			// wrong bytes.
			Cipher aes = Cipher.getInstance("AES");

			// The cipher is set up for decryption. A key of a length AES does not accept would
			// fail here with InvalidKeyException.
			aes.init(Cipher.DECRYPT_MODE, keySpec);
			// Base64.DEFAULT decoding tolerates line breaks in the literal. doFinal decrypts the
			// whole buffer in one call and returns the plain bytes.
			byte[] encrypted = aes.doFinal(Base64.decode(data,
					Base64.DEFAULT));
			// new String(byte[]) decodes with the platform default charset, which is UTF-8 on
			// Android. An ad unit id made only of ASCII characters comes out unchanged.
			adHelper.setAdUnitId( new String(encrypted));
			
			// Reached only when decryption and setAdUnitId both succeeded, so no ad request is made with a
			// missing id.
			loadAds();
		} catch (Exception e) {
			// The error is only printed. setupAdHelper returns normally, so onCreate goes on to
			// the banner and the lesson page with an interstitial that has no id and no request.
			e.printStackTrace();
		}
	}
	 
	/**
	 * Sends a new request on the interstitial held in adHelper; each call starts another load. It
	 * needs adHelper to exist and to have an ad unit id, which setupAdHelper guarantees by calling
	 * this only after setAdUnitId succeeds.
	 */
	public void loadAds() {
		// A builder with no options set gives a default request with no extra targeting.
		AdRequest adRequest = new AdRequest.Builder().build();
		adHelper.loadAd(adRequest);
	}
	 
	/**
	 * Replaces the default back handling. super.onBackPressed is never called, so finish() below
	 * is what closes this screen.
	 */
	@Override
	public void onBackPressed() {
		// ExitHelper.onExit runs before finish(), so it still runs while this activity is open.
		ExitHelper.onExit();
		finish();
	}
	
	/**
	 * The order is layout, toast, interstitial, banner, then page content. Each ad step traps its
	 * own exceptions, so the WebView part at the end is reached even when both ad steps fail.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById. This layout must hold a LinearLayout with id adView
		// and a WebView with id webView1 for the lookups below to return views.
		setContentView(R.layout.activity_percakapan);
		
		// The toast is queued and shown by the main thread's message loop. Everything below runs
		// on that same thread within onCreate.
		Toast.makeText(this, "Please wait...", Toast.LENGTH_LONG).show();
		
		// Runs before the banner block. Its failures are caught inside setupAdHelper, so they
		// never stop the rest of onCreate.
		setupAdHelper();
		
		// A separate try from setupAdHelper's. A failure here skips only the banner, such as a
		// missing container, a failed decryption or a ClassCastException if adView is not a
		// LinearLayout.
		try {
			// Returns null if the layout has no view with this id. addView would then throw, the
			// catch would take it, and no banner would be shown.
			LinearLayout llAd = (LinearLayout) findViewById(R.id.adView);
			// Built in code rather than declared in XML, so that its size and ad unit id can both
			// be set from values worked out at run time before loadAd.
			AdView adView = new AdView(Percakapan101Activity.this);
			// Same key derivation as in setupAdHelper, from the same resource. Both ciphertexts
			// depend on it, so a change to the derivation must be made in both places, or one of
			// the two ads stops working.
			String str = getString(R.string.banner_id);

			// The 32-byte SHA-256 digest becomes the AES key, exactly as in setupAdHelper.
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			byte[] key = str.getBytes("UTF-8");
			sha.update(key, 0, key.length);
			key = sha.digest();

			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			// Base64 text of the encrypted banner ad unit id, made with the same key as the
			// interstitial literal but holding a different id.
			String data = "8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG";
			// Uses the provider's default mode and padding, the same as in setupAdHelper. The
			// banner ciphertext must match them.
			Cipher aes = Cipher.getInstance("AES");

			aes.init(Cipher.DECRYPT_MODE, keySpec);
			// On a wrong key or corrupt text this throws. The AdView is then never given a size or
			// id and is never added to the container.
			byte[] encrypted = aes.doFinal(Base64.decode(data,
					Base64.DEFAULT));
 		    
			// The size and the unit id are both set before loadAd below, which is the order a
			// banner needs to request an ad. SMART_BANNER fits the width of the screen, and its
			// height depends on the device.
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(new String(encrypted));
			
			// A default request with no options, the same as the one built for the interstitial in
			// loadAds.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
			// Full width and content height, so the container takes the banner's own height once
			// an ad is shown.
			LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The view is added after loadAd. The request is already under way, and the ad appears
			// in the container when it arrives.
			llAd.addView(adView, lay);
			
		} catch (Exception e) {
			// Only printed. The container stays empty, and onCreate goes on to load the lesson
			// page.
			e.printStackTrace();
		}
		
		// There is no null check. If the layout has no webView1, loadData below throws a
		// NullPointerException that nothing catches, and onCreate fails.
		WebView web = (WebView) findViewById(R.id.webView1);
		// The page has a centered title in English and Indonesian, then two tables with 11 rows
		// each: speaker, colon, line. Row n of the Indonesian table translates row n of the
		// English one, so a change to one line must be made in both tables. Peter's name is yellow
		// (#f1c40f) and Jane's green (#27ae60). Jane's cells add an extra &nbsp; div, which leaves
		// space after each exchange. Apostrophes are written as &#39;. The body text is white, so
		// it reads against whatever shows through the transparent WebView.
		String text = (
					  "<html>\n"
					+ "<body style=\"color:#ffffff\">\n"
					+ "\n"
					+ "<div style=\"margin-left:0cm; margin-right:0cm; text-align:center\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"font-size:18px\"><strong><span style=\"color:#27ae60\">Where Are You From?</span><br />\n"
					+ "<span style=\"color:#ffff00\">(</span></strong><span style=\"color:#ffff00\">Dari mana kamu berasal ?)</span></span></span></div>\n"
					+ "\n"
					+ "\n"
					+ "<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify;\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><span style=\"color:#ffffff\"><strong>Inggris</strong></span></span></span></div>\n"
					+ "\n"
					+ "<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\n"
					+ "<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; height:364px; width:100%\">\n"
					+ "\t<tbody>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Hello. </span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Hi. </span></span></div>\n"
					+ "\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">How are you? </span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">I&#39;m good. How are you? </span></span></div>\n"
					+ "\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Good. Do you speak English? </span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">A little. Are you American? </span></span></div>\n"
					+ "\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Yes. </span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Where are you from? </span></span></div>\n"
					+ "\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">I&#39;m from California. </span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Nice to meet you. </span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Nice to meet you too. </span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t</tbody>\n"
					+ "</table>\n"
					+ "\n"
					+ "<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\n"
					+ "<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\n"
					+ "<div style=\"margin-left:0cm; margin-right:0cm;\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#ffffff\">Indonesia</span></strong></span></span></div>\n"
					+ "\n"
					+ "<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\n"
					+ "<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; border:undefined; width:100%\">\n"
					+ "\t<tbody>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Halo.</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Hai.</span></span></div>\n"
					+ "\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Apa kabar?</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Saya baik. Apa kabar?</span></span></div>\n"
					+ "\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Baik. Apakah Anda berbicara bahasa Inggris?</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Sedikit. Apakah kamu berkebangsaan Amerika?</span></span></div>\n"
					+ "\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Iya nih.</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Dari mana kamu berasal?</span></span></div>\n"
					+ "\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\">&nbsp;</div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Saya dari California.</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#27ae60\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Jane</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Senang bertemu denganmu.</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t\t<tr>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"color:#f1c40f\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Peter</strong></span></span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"vertical-align:top; width:14.15pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t\t<td style=\"width:262.25pt\">\n"
					+ "\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Senang bertemu dengan kamu juga.</span></span></div>\n"
					+ "\t\t\t</td>\n"
					+ "\t\t</tr>\n"
					+ "\t</tbody>\n"
					+ "</table>\n"
					+ "\n"
					+ "<div style=\"text-align:justify\"><br />\n"
					+ "&nbsp;</div>\n"
					+ "\n"
					+ "\n"
					+ "</body>\n"
					+ "</html>");
		
		// KitKat and later get the page base64-encoded; older versions get it as plain text
		String mimeType = "text/html; charset=utf-8", encoding="base64";
		// On the base64 path the page reaches WebView as plain bytes. Characters such as '#' (in
		// the colors and &#39;) and '%' then need no percent-encoding, and the charset comes from
		// mimeType.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// The page is encoded as UTF-8 to match the charset=utf-8 in mimeType, so any
			// non-ASCII text in the page decodes back to the same characters.
			byte[] b = text.getBytes(StandardCharsets.UTF_8);
		    // Passing "base64" as the encoding tells WebView to decode the data before it renders
		    // the page with the given MIME type.
		    web.loadData( Base64.encodeToString(b, Base64.DEFAULT), mimeType, encoding);
		} else {
			// Older devices get the raw HTML string, with "UTF-8" as the encoding argument and the
			// same MIME type.
			web.loadData( text, mimeType, "UTF-8");
		}
		
		// The WebView draws in a software layer instead of a hardware one. This is set after
		// loadData, while the page may still be loading.
		web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);  
		// With a transparent background, whatever lies behind the WebView in the layout shows
		// through. The page's white text depends on that background being visible.
		web.setBackgroundColor(Color.TRANSPARENT);
	}
	
}
