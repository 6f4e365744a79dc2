/*
 * Shows one lesson screen: a short dialogue in English followed by its Indonesian translation,
 * drawn as an HTML page in a WebView, plus a banner ad added to a layout container and an
 * interstitial ad loaded in the background. onCreate runs everything in a fixed order: it inflates
 * the layout, shows a waiting toast, calls setupAds to create and load the interstitial, builds
 * and attaches the banner, then assembles the page in a StringBuilder and hands it to the WebView.
 * Both ad unit ids are found at runtime by AES-decrypting embedded base64 text with a key hashed
 * from the banner_id string resource. Failures in the ad code are caught and only printed, so the
 * lesson page is built whether or not the ads work.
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
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps the interstitial in a field so setupAds and requestAds share one instance; the banner view
 * is local to onCreate and afterwards lives only in the container it is added to.
 */
public class Percakapan133Activity extends AppCompatActivity {
    /**
     * Null until setupAds runs, so calling requestAds first would throw a NullPointerException on
     * loadAd. It is public and is replaced by a new instance each time setupAds runs.
     */
    public InterstitialAd adHelper;

    /**
     * Creates the interstitial, gives it an ad unit id and starts a load. The id must be decrypted
     * first; if any step of the decryption throws, the ad object still exists but has no id, and
     * requestAds is never reached, so no load is made.
     */
    public void setupAds() {
        // Assigned before the try so the field is non-null even when the decryption below fails.
        this.adHelper = new InterstitialAd(this);
        // Everything that can throw, from the resource lookup to the load request, sits in this
        // one try, so a failure at any step skips every step after it.
        try {
            // The ad unit id is stored encrypted; the AES key is the SHA-256 of the banner_id resource.
            String base64EncodedKey = getString(R.string.banner_id);
            // SHA-256 always gives 32 bytes, so the key is an AES-256 key whatever the length of
            // the resource string. Any change to that string changes the key, and the stored
            // ciphertext below would no longer decrypt.
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // Hashes the whole UTF-8 byte array, from offset 0 over its full length. getBytes
            // re-encodes the string on each of its two calls; the checked
            // UnsupportedEncodingException it declares is one of the exceptions the catch below
            // absorbs.
            sha.update(base64EncodedKey.getBytes("UTF-8"), 0, base64EncodedKey.getBytes("UTF-8").length);
            // Only the algorithm is named, so the mode and padding are the provider's defaults;
            // the stored ciphertext has to match those same defaults to decrypt.
            Cipher cipherAES = Cipher.getInstance("AES");
            // digest() completes the hash and resets the MessageDigest, so the key is read from it
            // exactly once.
            cipherAES.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sha.digest(), "AES"));
            // The embedded text is base64-decoded with the DEFAULT flag before decryption. A wrong
            // key or changed text typically makes doFinal throw a padding exception, which ends up
            // in the catch.
            byte[] buCipher = cipherAES.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT));
            // new String uses the platform default charset to turn the plaintext bytes into the
            // id. The id has to be set before any loadAd call, which is why requestAds comes after
            // this line.
            adHelper.setAdUnitId(new String(buCipher));
            // Reached only when every step above succeeded.
            requestAds();
        } catch (Exception e) {
            // The failure is only printed. setupAds returns normally, and onCreate goes on to the
            // banner and the page.
            e.printStackTrace();
        }
    }

    /**
     * Starts a load of the interstitial with a default request that carries no extra options. It
     * depends on setupAds having created adHelper and, for a useful load, having set its ad unit
     * id first.
     */
    public void requestAds() {
        // A new builder on each call; the built request is used once.
        AdRequest request = new AdRequest.Builder().build();
        // loadAd returns at once and the ad library fetches in the background, so this method
        // never waits for the ad.
        adHelper.loadAd(request);
    }

    /**
     * On a back press, runs the helper and then ends this screen.
     */
    @Override
    public void onBackPressed() {
        // A static call made while the activity is still running, before finish; what it does is
        // defined in ExitHelper.
        ExitHelper.handleBack();
        // Ends the activity directly instead of calling super.onBackPressed, so back closes this
        // screen once the helper returns.
        finish();
    }

    /**
     * Order matters here: setContentView must run before every findViewById, and the ad setup,
     * including both decryptions, runs synchronously on this thread before the page is built, so
     * the toast is shown first.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Set by one of the two branches at the end and passed to loadData as its encoding
        // argument.
        String templateEncoding;
        // Set together with templateEncoding: either the base64 form of the page or the raw HTML
        // string.
        String summaryHtml;
        // The superclass call comes first so the appcompat setup and any saved state are handled
        // before this activity touches its views.
        super.onCreate(bundle);
        // The layout must provide both R.id.adView and R.id.webView1; a missing id makes its
        // lookup below return null.
        setContentView(R.layout.activity_percakapan);
        // A long toast shown at once, because the ad setup and the page build that follow all run
        // before onCreate returns.
        Toast.makeText(this, "Please wait...", Toast.LENGTH_LONG).show();
        // Interstitial first. Its failures are caught inside setupAds, so they never stop the
        // banner or the page below.
        setupAds();
        // One try covers the whole banner setup; any exception skips the remaining banner steps
        // but not the page build after the catch.
        try {
            // The container that receives the banner. If the layout lacks it, the lookup yields
            // null and addView throws, which happens after loadAd has already been called.
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adView);
            // Created in code rather than inflated, so its size and unit id are set here; both
            // must be set before loadAd.
            AdView adView = new AdView(this);
            // SMART_BANNER makes the banner span the screen width, with a height the ad library
            // picks for the device.
            adView.setAdSize(AdSize.SMART_BANNER);
            // Repeats the key derivation from setupAds step for step: SHA-256 of the banner_id
            // resource's UTF-8 bytes, used as a 32-byte AES key. That one resource therefore
            // drives both ad ids, and changing it would require both stored texts to be
            // re-encrypted.
            String base64EncodedKey = getString(R.string.banner_id);
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(base64EncodedKey.getBytes("UTF-8"), 0, base64EncodedKey.getBytes("UTF-8").length);
            Cipher cipherAES = Cipher.getInstance("AES");
            cipherAES.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sha.digest(), "AES"));
            // A different stored ciphertext from the one in setupAds, so the banner gets its own
            // ad unit id under the same key.
            byte[] buCipher = cipherAES.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
            // The id is set before loadAd, as the ad view requires.
            adView.setAdUnitId(new String(buCipher));
            // The load starts before the view is attached. If addView then throws, the view never
            // appears on screen.
            adView.loadAd(new AdRequest.Builder().build());
            // The banner spans the container's width, and its height follows the banner's own
            // content.
            linearLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // Only printed. A missing container, a failed decryption or a missing resource leaves
            // the screen without a banner, but the lesson page is still built.
            e.printStackTrace();
        }
        // The page is built by appending fixed strings in document order; nothing is computed, so
        // the HTML is exactly these literals joined together. Apostrophes are written as &rsquo;
        // entities, so every literal stays ASCII.
        StringBuilder summary = new StringBuilder();
        summary.append("<html>\n");
        // White text with no page background set. Combined with the transparent WebView at the
        // end, the page is readable only if what lies behind the WebView is dark enough.
        summary.append("<body style=\"color:#ffffff\">\n");

        // Title line, centred, 18px and bold, in green; the div two lines down gives its
        // Indonesian translation in yellow with the same styling.
        summary.append("<div style=\"text-align:center\"><span style=\"font-size:18px\"><span style=\"color:#2ecc71\"><strong><span style=\"font-family:Arial,Helvetica,sans-serif\">I need to do laundry</span></strong></span></span></div>\n");
        // The bare newline appends only format the HTML source; they change nothing in the
        // rendered page.
        summary.append("\n");
        summary.append("<div style=\"text-align:center\"><span style=\"color:#f1c40f\"><span style=\"font-size:18px\"><strong><span style=\"font-family:Arial,Helvetica,sans-serif\">(Saya perlu mencuci pakaian)</span></strong></span></span></div>\n");
        summary.append("\n");
        // A div that holds only &nbsp; gives one blank line of height; an empty div would collapse
        // to nothing.
        summary.append("<div>&nbsp;</div>\n");
        summary.append("\n");
        // Heading for the English table; the Indonesian table later gets a matching heading in the
        // same blue.
        summary.append("<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b0f0\">Inggris</span></strong></span></span></div>\n");
        summary.append("\n");
        // Each row is one line of dialogue in three cells: speaker name 55.5pt wide, a colon
        // 14.55pt, and the spoken text 262.25pt, about 332.3pt in all. Each table has ten rows,
        // with the two speakers alternating and the yellow-named speaker first.
        summary.append("<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; border:undefined;\">\n");
        summary.append("\t<tbody>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        // Speakers are told apart by colour, yellow for the first and #00b050 for the second.
        // Every row repeats the full inline styling because the page has no stylesheet.
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        // The text cells in this English table have no vertical-align:top, while the matching
        // cells in the Indonesian table do.
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Hi Anna, come in.</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Wow, your apartment is a mess.</span></span></div>\n");
        summary.append("\n");
        // Each of the second speaker's rows, except the last in each table, ends with an &nbsp;
        // div. This puts a blank line after that reply and separates each two-line exchange from
        // the next.
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        // The WebView renders &rsquo; as a curly apostrophe, so the Java literal needs no
        // non-ASCII character.
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">I know. I didn&rsquo;t have time to put things away before you got here.</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Look! Are those all your clothes on the couch?</span></span></div>\n");
        summary.append("\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Yes.</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Are they clean?</span></span></div>\n");
        summary.append("\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Actually most of them are dirty. I haven&rsquo;t done laundry in a while. I usually wait until I can do it at my parent&rsquo;s house</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">My sister and I usually go to the Laundromat down the street. Why don&rsquo;t you go there?</span></span></div>\n");
        summary.append("\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">I know I should, but that place isn&rsquo;t very convenient. You have to wait for a long time.</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Yes I know. I have to do it every week. Anyway, are you ready to go?</span></span></div>\n");
        summary.append("\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">No I&rsquo;m not ready yet. I still have to brush my teeth and wash my face. Can you wait for a few minutes?</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        // Last row of the English table. Unlike the second speaker's earlier rows, it has no
        // trailing &nbsp; div.
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"width:262.25pt\">\n");
        // The trailing space inside the text collapses away in HTML rendering.
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Ok, but please hurry. I think the restaurant is closing soon. </span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t</tbody>\n");
        // End of the English table. A blank div and the Indonesian heading come before the second
        // table.
        summary.append("</table>\n");
        summary.append("\n");
        // One blank line between the two tables, made the same way as the one under the title.
        summary.append("<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\n");
        summary.append("<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b0f0\">Indonesia</span></strong></span></span></div>\n");
        summary.append("\n");
        // The second table repeats the first row for row, so row n here translates row n above.
        // Editing a line in one table means editing the same row in the other to keep the pairs
        // aligned.
        summary.append("<table cellspacing=\"0\" class=\"MsoTableGrid\" style=\"border-collapse:collapse; border:undefined;\">\n");
        summary.append("\t<tbody>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        // In this table the text cells are top-aligned, like the name and colon cells.
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Hai Anna, masuk.</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        // This row close has no newline before the next <tr>. That only changes the whitespace in
        // the HTML source, not the rendered table.
        summary.append("\t\t</tr>");
        summary.append("<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Wow, apartemenmu berantakan.</span></span></div>\n");
        summary.append("\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Saya tahu. Saya tidak punya waktu untuk beres-beres barang sebelum kamu tiba di sini.</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Lihat! Apakah itu semua pakaian kamu di sofa?</span></span></div>\n");
        summary.append("\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Iya.</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Apakah bersih?</span></span></div>\n");
        summary.append("\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        // The translation keeps the same row position as its English line so that the two tables
        // stay parallel.
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Sebenarnya kebanyakan kotor. Saya belum sempat mencuci pakaian. Saya biasanya menunggu sampai saya bisa melakukannya di rumah orang tua saya</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Adikku dan aku biasanya pergi ke tempat cuci pakaian di ujung jalan. Kenapa kamu tidak pergi ke sana saja?</span></span></div>\n");
        summary.append("\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Saya tahu saya harus, tetapi tempat itu tidak terlalu nyaman. Kamu harus menunggu lama.</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Ya saya tahu. Saya harus melakukannya setiap minggu. Lagi pula, apakah kamu siap untuk pergi?</span></span></div>\n");
        summary.append("\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\">&nbsp;</div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:yellow\">Eric</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Belum, saya belum siap. Saya masih harus menyikat gigi dan mencuci muka. Bisakah kamu menunggu beberapa menit?</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        // Last row of the Indonesian table; like its English counterpart, it has no trailing
        // &nbsp; div.
        summary.append("\t\t<tr>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:55.5pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\"><strong><span style=\"color:#00b050\">Anna</span></strong></span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:14.55pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm; text-align:justify\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">:</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t\t<td style=\"vertical-align:top; width:262.25pt\">\n");
        summary.append("\t\t\t<div style=\"margin-left:0cm; margin-right:0cm\"><span style=\"font-size:16px\"><span style=\"font-family:Arial,Helvetica,sans-serif\">Oke, tapi tolong cepat ya. Saya pikir restoran akan segera tutup.</span></span></div>\n");
        summary.append("\t\t\t</td>\n");
        summary.append("\t\t</tr>\n");
        summary.append("\t</tbody>\n");
        summary.append("</table>\n");
        summary.append("\n");
        // Body and document closed last, so the builder now holds the complete page.
        summary.append("</body>\n");
        summary.append("</html>");
        // The whole page as one string, built once for each onCreate call.
        String html = summary.toString();
        // The layout must contain webView1: a null here makes the calls below throw, and no catch
        // surrounds this part of onCreate.
        WebView webView = (WebView) findViewById(R.id.webView1);
        // On API 19 and later the page is passed as base64. With a plain encoding, loadData treats
        // '#' and '%' in the data specially, and the '#' in colour values such as #ffffff would
        // cut the page short. Base64 also keeps the UTF-8 text, such as &nbsp; output and any
        // non-ASCII, intact.
        if (Build.VERSION.SDK_INT >= 19) {
            // Flag 0 is Base64.DEFAULT, which wraps its output into lines. The page's UTF-8 bytes
            // are what get encoded, so the WebView receives them unchanged.
            summaryHtml = Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), 0);
            // Tells loadData that the data is base64. The charset in the MIME type then says how
            // to read the decoded bytes.
            templateEncoding = "base64";
        } else {
            // Below API 19 the raw string is passed without any encoding step.
            summaryHtml = html;
            // Any value other than base64 means loadData takes the data as given, with the special
            // handling of characters described in the comment above.
            templateEncoding = "UTF-8";
        }
        // The MIME type and charset are the same in both branches; only the data form and the
        // encoding label differ. A page loaded this way has no base URL, which works here because
        // every style and piece of text is inline.
        webView.loadData(summaryHtml, "text/html; charset=utf-8", templateEncoding);
        // 1 is View.LAYER_TYPE_SOFTWARE, so this WebView is drawn in software rather than on a
        // hardware layer.
        webView.setLayerType(1, null);
        // 0 is a colour with zero alpha, fully transparent, so whatever lies behind the WebView
        // shows through the page, whose body sets no background.
        webView.setBackgroundColor(0);
    }
}
