/*
 * Shows one bilingual conversation lesson: a fourteen-line English dialogue between two speakers,
 * then the same dialogue in Indonesian, rendered as HTML in a WebView, with an interstitial ad and
 * a banner ad. onCreate drives everything in a fixed order: it inflates the layout, shows a wait
 * toast, calls initAds (which calls loadAd), builds and attaches the banner, and finally loads the
 * page. Both ad unit ids are stored as Base64 AES ciphertext and decrypted at runtime with a key
 * hashed from the banner_id string resource, so that resource is shared state between the two ad
 * paths. Each ad step catches its own exceptions, so a failing ad never stops the page from
 * loading.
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

import app.ads.AdRequestFactory;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The activity holds one field, the interstitial helper, and keeps everything else local to
 * onCreate; back navigation is overridden so leaving always runs the exit hook first.
 */
public class Percakapan150Activity extends AppCompatActivity
{
	/**
	 * Null until initAds runs, then always non-null for the rest of the activity's life. If
	 * decryption fails it still holds an InterstitialAd, but one with no unit id that never had
	 * loadAd called on it, so callers cannot assume an ad is loaded.
	 */
	public 			InterstitialAd		adHelper;

	/**
	 * Creates the interstitial, decrypts its unit id, and starts loading. Any exception from key
	 * derivation, decryption or loading is swallowed here, so onCreate continues to the banner and
	 * the page whatever happens.
	 */
	public void initAds()
	{
		// This must be assigned before loadAd runs, because loadAd dereferences adHelper
		// and would throw a NullPointerException if the field were still null.
		adHelper = new InterstitialAd(this);
		// Everything from the resource lookup to loadAd is inside one try, so an early failure
		// skips loadAd entirely rather than loading with a missing unit id.
		try
		{
			// The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id string
			String keySource = getString(R.string.banner_id);
			// SHA-256 always yields 32 bytes whatever the length of banner_id, so the
			// SecretKeySpec below is a 256-bit AES key. Editing the banner_id resource changes
			// this key and breaks decryption of both stored ids.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// Encoding explicitly as UTF-8 keeps the key bytes identical on every device,
			// independent of the platform default charset; the checked
			// UnsupportedEncodingException is covered by the catch below.
			byte[] keyBytes = keySource.getBytes("UTF-8");
			// The whole byte array is hashed, offset 0 through its full length; hashing a shorter
			// range would produce a different key.
			digest.update(keyBytes, 0, keyBytes.length);
			// digest() finishes the hash and resets the MessageDigest, giving the 32 key bytes.
			byte[] key = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			// The transformation string must match how the stored ciphertext was produced; a
			// different mode or padding here makes doFinal throw or return garbage.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// The 64-character Base64 text decodes to 48 bytes, three whole 16-byte AES blocks,
			// which block decryption needs. With a wrong key, doFinal normally throws a padding
			// exception, which lands in the catch and leaves the interstitial unloaded.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
			// The unit id has to be set before loadAd, since the ads SDK refuses to load an
			// interstitial that has no unit id.
			adHelper.setAdUnitId(new String(decrypted));
			// Reached only when every step above succeeded, so a request is never sent with an
			// undecrypted id.
			loadAd();
		}
		catch (Exception e)
		{
			// Failure is only logged; nothing retries, and the user sees no sign that the
			// interstitial is missing.
			e.printStackTrace();
		}
	}

	/**
	 * Requires initAds to have assigned adHelper first. The request is built by AdRequestFactory
	 * and handed to the helper.
	 */
	public void loadAd()
	{
		// The request comes from AdRequestFactory here, whereas the banner in onCreate builds its
		// own with AdRequest.Builder, so changes to request setup must be made in both places.
		AdRequest adRequest = AdRequestFactory.create();
		// Dereferences adHelper without a null check; calling loadAd before initAds has run throws
		// a NullPointerException.
		adHelper.loadAd(adRequest);
	}

	/**
	 * Replaces the default back handling: the superclass method is never called, so finish() is
	 * what actually closes the screen.
	 */
	@Override
	public void onBackPressed()
	{
		// The static exit hook runs before finish(), so whatever it does happens while this
		// activity is still alive.
		ExitHelper.handleExit();
		// Ends this activity after the hook; any interstitial loaded in initAds is not shown from
		// here.
		finish();
	}

	/**
	 * The steps run in a fixed order: layout, toast, interstitial, banner, page. Each ad step is
	 * self-contained in its own try, while the WebView setup is not guarded.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Must come before setContentView and before any view lookup, as AppCompatActivity
		// requires.
		super.onCreate(savedInstanceState);
		// The layout has to provide a LinearLayout with id adView and a WebView with id webView1;
		// both are looked up below.
		setContentView(R.layout.activity_percakapan);
		
		// Shown before any ad or page work starts; LENGTH_LONG keeps it visible while the ads and
		// the HTML load.
		Toast.makeText(this, "Please wait...", Toast.LENGTH_LONG).show();

		// The interstitial request starts before the banner is built, and any failure inside it is
		// already caught, so the banner and page steps always run.
		initAds();

		// A failure anywhere in this block leaves the adView container empty but does not affect
		// the WebView code below it.
		try
		{
			// If the adView id is missing or is not a LinearLayout, this throws, is caught, and no
			// banner is built.
			LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER lets the SDK pick the banner height and stretch it to the screen width,
			// which suits the MATCH_PARENT width used when the view is added.
			adView.setAdSize(AdSize.SMART_BANNER);
			// Same key derivation as in initAds, for the banner's ad unit id
			String keySource = getString(R.string.banner_id);
			// Same derivation as in initAds and from the same resource, so both ciphertexts depend
			// on one key; changing the derivation in only one place breaks the other id.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = keySource.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			byte[] key = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// A different ciphertext from the interstitial's, again 64 characters and so 48 bytes,
			// three AES blocks. A padding or key error here skips the rest of the block, so no
			// banner is loaded or attached.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			// As with the interstitial, the unit id must be set before loadAd is called on the
			// view.
			adView.setAdUnitId(new String(decrypted));
			// Built directly with the builder rather than through AdRequestFactory, unlike loadAd
			// above.
			AdRequest adRequest = new AdRequest.Builder().build();
			// The request starts before the view is attached to the layout; the view simply shows
			// the ad once it is in the hierarchy.
			adView.loadAd(adRequest);
			// Full width with content height; added last, so a failure earlier in the block never
			// leaves an unconfigured AdView in the layout.
			layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		catch (Exception e)
		{
			// Only logged; the screen then runs without a banner.
			e.printStackTrace();
		}

		// Outside any try: if webView1 is absent this is null and the loadData call below throws,
		// crashing onCreate.
		WebView webView = (WebView)findViewById(R.id.webView1);

		// The mime type states UTF-8 so that the Indonesian text and the &rsquo; entities render
		// correctly.
		String mimeType = "text/html; charset=utf-8";
		// Starts as the charset name and is replaced by "base64" on the newer-platform path, so
		// the value passed to loadData depends on the branch taken.
		String encoding = "UTF-8";
		// The first half of the page. It holds the title block, the whole English table with
		// fourteen rows alternating Bill and Jane, the Indonesia heading, and the opening of the
		// second table, ending just after the first row's <tr>. Each row has three cells: speaker
		// name at 55.5pt, a colon at 14.55pt, and the line at 262.25pt. Bill is yellow and Jane
		// #00b050; each Jane row except the last gets an extra &nbsp; spacer div after the line.
		// Body text is #ffffff and the page sets no background colour.
		String htmlHead = 
		"<html>" +
		"\n<body style=\"color:#ffffff\">" +
		"\n<div style=\"text-align:center\"><span style=\"font-size:18px\"><span style=\"color:#2ecc71\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>Mail</strong></span></span></span></div>" +
		"\n\n<div style=\"text-align:center\"><span style=\"color:#f1c40f\"><span style=\"font-size:18px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>(</strong>Surat<strong>)</strong></span></span></span></div>" +
		"\n\n<div>&nbsp;</div>" +
		"\n\n<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b0f0\">Inggris</span></strong></span></span></div>" +
		"\n\n<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; border:undefined;\">" +
		"\n\t<tbody>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Hey Jane, did you get the mail yet?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Yes. I picked it up this morning. There were a few bills and a letter from my mother. There was also a lot of junk mail.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Was there anything for me?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">I don&rsquo;t remember, let me check. Yes, it looks like there&rsquo;s something here for you.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Who&rsquo;s it from?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">The American embassy.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">My hands are dirty. Will you open it for me?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Sure.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">What does it say?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">It says your passport is ready. You can pick it up anytime.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Do you think you can drive me there?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Sure, when?</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">I think we should go get it now. I&rsquo;m going to wash my hands and then we&rsquo;ll go. Is that Ok?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">That&rsquo;s fine.</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t</tbody>" +
		"\n</table>" +
		"\n\n<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\n<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b0f0\">Indonesia</span></strong></span></span></div>" +
		"\n\n<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; border:undefined;\">" +
		"\n\t<tbody>" +
		"\n\t\t<tr>";

		// The second half, starting mid-row with the first <td> of the Indonesian table, so the
		// <tr> that opens it sits at the end of htmlHead. The head and tail only form valid HTML
		// when joined in that order with nothing between them. It holds the fourteen Indonesian
		// rows in the same speaker order and styling as the English table, except that every third
		// cell here also has vertical-align:top. It then closes the table, body and html; the
		// trailing space after </html> is harmless to rendering.
		String htmlTail = 
		"<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Hei Jane, apakah Anda sudah menerima surat?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Iya. Saya mengambilnya pagi ini. Ada beberapa tagihan dan surat dari ibuku. Ada juga banyak surat-surat tidak penting.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Apakah ada untukku?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Saya tidak ingat, biar saya memeriksanya. Ya, sepertinya ada sesuatu di sini untuk kamu.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Dari siapa?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Kedutaan Amerika.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Tanganku kotor. Maukah kamu membukanya untuk saya?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Tentu.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Apa yang dikatakan?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Dikatakan paspor kamu sudah siap. Kamu dapat mengambilnya kapan saja.</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Apakah kamu bisa mengantar saya ke sana?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Tentu saja, kapan?</span></span></div>" +
		"\n\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Bill</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Saya pikir kita harus mengambilnya sekarang. Saya akan mencuci tangan dan kemudian kita akan pergi. Bagaimana?</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t\t<tr>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:55.5pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jane</span></strong></span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:14.55pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t\t<td style=\"vertical-align:top; width:262.25pt\">" +
		"\n\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Baiklah.</span></span></div>" +
		"\n\t\t\t</td>" +
		"\n\t\t</tr>" +
		"\n\t</tbody>" +
		"\n</table>" +
		"\n\n<div>&nbsp;</div>" +
		"\n\n</body>" +
		"\n</html> ";

		// Assigned in both branches below, so it is always set before loadData.
		String html;
		// The branch decides both the page string and the encoding argument; the two must stay
		// paired, because loadData reads the data according to that argument.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// The joined page is turned into UTF-8 bytes and then Base64 text. loadData then
			// receives only Base64 characters, so the # in colour values such as #ffffff and
			// #00b050 is not taken as URL syntax.
			html = android.util.Base64.encodeToString(AdRequestFactory.concat(htmlHead, htmlTail).getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);

			// Tells loadData to Base64-decode the data; it must change together with the line
			// above, or the WebView would display the raw Base64 text.
			encoding = "base64";
		}
		else html = AdRequestFactory.concatForLegacy(htmlHead, htmlTail);

		// The mime type keeps its UTF-8 charset in both branches. On the base64 path this charset,
		// not the encoding argument, is what governs how the decoded bytes are read.
		webView.loadData(html, mimeType, encoding);

		// Switches the WebView to a software layer; this is independent of the content loading and
		// can run after loadData because the page renders asynchronously.
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// Needed because the HTML sets white text and no background colour: with a transparent
		// WebView, what shows behind the text is the activity layout behind it rather than the
		// WebView's default white, which would make the white body text unreadable.
		webView.setBackgroundColor(Color.TRANSPARENT);
	}
}
