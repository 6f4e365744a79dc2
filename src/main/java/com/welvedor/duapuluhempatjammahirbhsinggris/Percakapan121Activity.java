/*
 * Shows one bilingual conversation lesson and sets up two ads around it. During creation the
 * screen layout is inflated, a "Please wait..." toast is shown, an interstitial ad is prepared, a
 * banner ad is built and attached, and then a fixed HTML page is built in memory and loaded into a
 * WebView. Both ad unit IDs come from the same routine: hash a string resource with SHA-256, use
 * that as an AES key, and decrypt a Base64 constant. Each ad step sits in its own try block, so an
 * ad failure is only printed and the lesson text is still shown. Pressing Back calls
 * ExitHelper.onExit() and then closes the screen.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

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

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * An activity with no intent extras and no saved-state handling; every launch rebuilds the same
 * page and makes fresh ad requests.
 */
public class Percakapan121Activity extends AppCompatActivity {
    /**
     * Stays null until loadBannerConfig runs, and loadAds dereferences it without checking, so
     * loadAds must not run first.
     */
    public InterstitialAd adHelper;

    /**
     * Prepares the interstitial: it derives a key, decrypts this ad's unit ID, assigns it, and
     * then starts a load through loadAds. Called from onCreate before the banner block, so
     * adHelper exists before any later code touches it.
     */
    public void loadBannerConfig() {
        // The object is created before the try, so adHelper is non-null even when decryption below
        // fails; in that case it has no unit ID and no load is requested.
        adHelper = new InterstitialAd(Percakapan121Activity.this);

        try {
            // The string resource banner_id is not used as an ID here; its text is the secret from
            // which the AES key is derived, so changing that resource changes the key for both
            // decryptions in this class.
            String keyAds = getString(R.string.banner_id);
            // SHA-256 always yields 32 bytes, whatever the resource length, which gives a valid
            // 256-bit AES key without padding or trimming the resource text.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Encoding the resource as UTF-8 fixes the bytes that get hashed, so the same text
            // gives the same key on every device.
            md.update(keyAds.getBytes("UTF-8"));
            // digest() both returns the hash and resets md; md is local and used once, so the
            // reset has no effect here.
            byte[] digest = md.digest();
            // Wraps the 32 raw digest bytes as an AES key with no key-derivation step beyond the
            // single hash.
            SecretKey skey = new SecretKeySpec(digest, "AES");
            // With only "AES" given, the provider's default mode and padding are used, so the
            // ciphertext below must have been made with that same transformation to decrypt.
            Cipher cipher = Cipher.getInstance("AES");
            // Decrypt mode with no IV argument matches the default transformation, which does not
            // take one.
            cipher.init(Cipher.DECRYPT_MODE, skey);
            // The Base64 text is decoded to raw ciphertext and decrypted in one call; a wrong key
            // or a changed constant makes doFinal throw, which jumps to the catch below and skips
            // both setAdUnitId and loadAds.
            byte[] encrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            // The plain bytes become a String using the platform default charset, which is UTF-8
            // on Android.
            String url = new String(encrypted);

            // The ads SDK requires the unit ID to be set before a load is requested, so this line
            // must stay ahead of loadAds.
            adHelper.setAdUnitId(url);
            // Only reached when every step above succeeded, so a load is never requested without a
            // unit ID.
            loadAds();
        } catch (Exception e) {
            // Every checked or runtime failure in the block (missing algorithm, bad padding,
            // unsupported encoding) ends here, is only logged, and the activity carries on.
            e.printStackTrace();
        }
    }

    /**
     * Requests an interstitial using the ID already set on adHelper; it needs loadBannerConfig to
     * have created adHelper first, or it throws a NullPointerException.
     */
    public void loadAds() {
        // A default request with no targeting or extras.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts an asynchronous load; no listener is attached, so nothing in this class reacts
        // when the load finishes or fails.
        adHelper.loadAd(adRequest);
    }

    /**
     * Replaces the default Back handling: ExitHelper.onExit() runs first, then finish() closes
     * this activity directly instead of calling the superclass's onBackPressed.
     */
    @Override
    public void onBackPressed() {
        // A static call that needs no instance or context from this activity; it runs before
        // finish on every Back press.
        ExitHelper.onExit();
        // Removes this activity from the back stack, returning to whichever screen launched it.
        finish();
    }

    /**
     * Builds the whole screen in one pass, in this order: layout, toast, interstitial, banner,
     * then the lesson page. The two ad steps run before the WebView is set up but cannot stop it,
     * because each catches its own exceptions.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before any view work so the AppCompat base can set up its window and theme.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, which look up
        // R.id.adView and R.id.webView1 in it.
        setContentView(R.layout.activity_percakapan);

        // Shown right away; LENGTH_LONG keeps it up for the long toast duration while the ads and
        // page load.
        Toast.makeText(Percakapan121Activity.this, "Please wait...", Toast.LENGTH_LONG).show();


        // Runs before the banner setup; its failures are caught inside it, so onCreate always goes
        // on to the banner block.
        loadBannerConfig();
        // START SETTING BANNER
        try {
            // The cast assumes the view with id adView is a LinearLayout; any other type throws
            // ClassCastException, and a missing id throws NullPointerException later at addView.
            // Both are caught below.
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
            // The banner is created in code rather than in the layout, so its unit ID can be set
            // from the decrypted value before loading.
            AdView mBanner = new AdView(Percakapan121Activity.this);
            // SMART_BANNER sizes the ad to the screen width with a height chosen by the SDK for
            // the device.
            mBanner.setAdSize(AdSize.SMART_BANNER);
            // The same resource and the same steps as in loadBannerConfig give the same AES key;
            // only the ciphertext below differs, so this yields a second, separate unit ID.
            String keyAds = getString(R.string.banner_id);
            // The same key derivation as in loadBannerConfig: a 32-byte SHA-256 hash of the UTF-8
            // resource text.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(keyAds.getBytes("UTF-8"));
            byte[] digest = md.digest();
            SecretKey skey = new SecretKeySpec(digest, "AES");
            // The same default AES transformation as the interstitial path; both constants must
            // match it.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, skey);
            // A different Base64 constant from the one in loadBannerConfig; if it fails to
            // decrypt, the banner is never given an ID, loaded or attached.
            byte[] encrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            // Decoded with the platform default charset, UTF-8 on Android.
            String url = new String(encrypted);
            // Set before loadAd, as the SDK requires for a banner.
            mBanner.setAdUnitId(url);
            // A default request with no targeting, like the one in loadAds.
            AdRequest mAdRequest = new AdRequest.Builder().build();
            // The load starts before the view is attached; if addView then fails, the request has
            // already been sent but the banner is never shown.
            mBanner.loadAd(mAdRequest);
            // Full width and content height, so the container grows to whatever height the loaded
            // ad takes.
            adContainer.addView(mBanner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // Any failure in the banner steps is logged only; the WebView setup after this block
            // always runs.
            e.printStackTrace();
        }
        // END SETTING BANNER

        WebView tampil =(WebView)findViewById(R.id.webView1);

        // Builds one static HTML page. Its body sets white default text, shows a centred title
        // line in English and in Indonesian, then an "Inggris" heading with a table of 15 English
        // lines, a blank spacer, an "Indonesia" heading, and a second table of the same 15 lines
        // translated, row for row. Each row has three cells: the speaker's name in a colour per
        // speaker, a colon, and the line. Rows for the second speaker add an extra &nbsp; div as
        // vertical spacing. The &rsquo; entities render as right single quotes and keep the markup
        // ASCII. The "\n" appends only format the source and do not change the rendered page.
        String myHtml = new StringBuilder()


                .append("<html>")
                .append("\n")
                .append("<body style=\"color:#ffffff\">")
                .append("\n")
                .append("<div style=\"text-align:center\"><span style=\"font-size:18px\"><span style=\"color:#2ecc71\"><strong><span style=\"font-family:Arial,Helvetica,sans-serif\">I lost my wallet </span></strong></span></span></div>")
                .append("\n")
                .append("\n")
                .append("<div style=\"text-align:center\"><span style=\"color:#f1c40f\"><span style=\"font-size:18px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong>(Saya kehilangan dompet)</strong></span></span></span></div>")
                .append("\n")
                .append("\n")
                .append("<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b0f0\">Inggris</span></strong></span></span></div>")
                .append("\n")
                .append("\n")
                .append("<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; border:undefined;\">")
                .append("\n")
                .append("\t<tbody>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Hey, how&rsquo;s it going?</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Not good. I lost my wallet.</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Oh, that&rsquo;s too bad. Was it stolen?</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">No, I think it came out my pocket when I was in the taxi </span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Is there anything I can do?</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Can I borrow some money?</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Sure, how much do you need?</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">About 50 dollars.</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">That&rsquo;s no problem.</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Thanks. I&rsquo;ll pay you back on Friday.</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">That&rsquo;ll be fine. Here you are.</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">What are you going to do now?</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">I&rsquo;m going to buy some books and then I&rsquo;m going to the gas station.</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">If you wait a minute I can go with you.</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Ok. I&rsquo;ll wait for you</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t</tbody>")
                .append("\n")
                .append("</table>")
                .append("\n")
                .append("\n")
                .append("<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\n")
                .append("<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b0f0\">Indonesia</span></strong></span></span></div>")
                .append("\n")
                .append("\n")
                .append("<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; border:undefined;\">")
                .append("\n")
                .append("\t<tbody>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Hey bagaimana kabarmu?</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Tidak baik. Saya kehilangan dompet.</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Waduh, sayang sekali. Apakah itu dicuri?</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Tidak, saya pikir itu keluar dari saku saya ketika saya berada di taksi</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Apakah ada sesuatu yang saya bisa lakukan?</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Bisakah saya meminjam uang?</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Tentu, berapa yang kamu butuhkan?</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Sekitar 50 dolar.</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Tidak ada masalah.</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Terima kasih. Saya akan kembalikan pada hari Jumat.</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Tidak apa-apa. Ini uangnya.</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Apa yang akan kamu lakukan sekarang?</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Saya akan membeli beberapa buku dan kemudian pergi ke pompa bensin.</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Jessica</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Jika kamu menunggu sebentar, saya bisa pergi denganmu.</span></span></div>")
                .append("\n")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t\t<tr>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Steve</span></strong></span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">")
                .append("\n")
                .append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Baik. Saya akan tunggu.</span></span></div>")
                .append("\n")
                .append("\t\t\t</td>")
                .append("\n")
                .append("\t\t</tr>")
                .append("\n")
                .append("\t</tbody>")
                .append("\n")
                .append("</table>")
                .append("\n")
                .append("\n")
                .append("</body>")
                .append("\n")
                .append("</html>").toString();

        // API 19 (KITKAT) and later take the Base64 path. This avoids the '#', '%' and '?'
        // characters in the markup (such as the colour #2ecc71) being read as URL syntax by
        // loadData, which would cut off or garble the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Taking the bytes explicitly as UTF-8 matches the charset named in the MIME type
            // passed to loadData.
            byte[] postData = myHtml.getBytes(StandardCharsets.UTF_8);
            // DEFAULT flags add line breaks in the output; the "base64" encoding argument below
            // tells the WebView to decode it.
            String base64 = Base64.encodeToString(postData, Base64.DEFAULT);
            // With "base64" as the encoding, the WebView decodes the data to bytes and reads them
            // as UTF-8 HTML.
            tampil.loadData(base64, "text/html; charset=utf-8", "base64");

        } else {

            tampil.loadData(URLEncoder.encode(myHtml).replaceAll("\\+", " "),
                    "text/html; charset=utf-8", "UTF-8");
        }

        // Forces software rendering for this WebView and passes no Paint, so the page is drawn
        // without a hardware layer.
        tampil.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 0x00000000 is fully transparent ARGB, so whatever lies behind the WebView in the layout
        // shows through; the page's white text depends on that backdrop for contrast.
        tampil.setBackgroundColor(0x00000000);
    }
}
