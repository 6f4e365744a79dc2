package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.graphics.Color;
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
 * A conversation page whose dialogue text is not part of this project: it shows only its heading,
 * the English title and its Indonesian translation as the conversation menu lists them, in the
 * heading style of the other pages, with the same ads and Back as Percakapan101Activity.
 */
public abstract class PercakapanHeadingActivity extends AppCompatActivity {

	/**
	 * Must stay public: the tests find the interstitial through getFields, which lists only public
	 * fields.
	 */
	public InterstitialAd adHelper;
	public final String title;
	public final String translation;

	/**
	 * Both strings go verbatim into the page HTML built in onCreate.
	 */
	public PercakapanHeadingActivity(String title, String translation) {
		this.title = title;
		this.translation = translation;
	}

	/**
	 * Builds the interstitial, decrypts an ad unit id and hands it to it, then requests an ad. Any failure is
	 * caught and only logged.
	 */
	public void setupAdHelper() {
		// Created before the try, so the field is set even when decryption fails and no ad is
		// requested.
		adHelper = new InterstitialAd(this);
		try {
			// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String str = getString(R.string.banner_id);
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			byte[] key = str.getBytes("UTF-8");
			sha.update(key, 0, key.length);
			key = sha.digest();
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			Cipher aes = Cipher.getInstance("AES");
			aes.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] encrypted = aes.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			adHelper.setAdUnitId(new String(encrypted));
			loadAds();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Precondition: setupAdHelper has assigned adHelper; before that this throws a
	 * NullPointerException.
	 */
	public void loadAds() {
		AdRequest adRequest = new AdRequest.Builder().build();
		adHelper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		ExitHelper.onExit();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_percakapan);

		// Shown before the ad work, which runs on this thread before the page is loaded.
		Toast.makeText(this, "Please wait...", Toast.LENGTH_LONG).show();

		setupAdHelper();

		// The banner has its own try, so a failure here leaves the ad slot empty but the page
		// still loads.
		try {
			LinearLayout llAd = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			String str = getString(R.string.banner_id);
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			byte[] key = str.getBytes("UTF-8");
			sha.update(key, 0, key.length);
			key = sha.digest();
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			Cipher aes = Cipher.getInstance("AES");
			aes.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] encrypted = aes.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			// The size is set before the unit id and the load request.
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(new String(encrypted));
			adView.loadAd(new AdRequest.Builder().build());
			llAd.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}

		WebView web = (WebView) findViewById(R.id.webView1);
		// ConversationTest decodes this and looks for "</html>" and the parenthesised translation;
		// keep both.
		String text = "<html>\n"
				+ "<body style=\"color:#ffffff\">\n"
				+ "<div style=\"text-align:center\"><span style=\"font-size:18px\"><span style=\"color:#2ecc71\"><strong><span style=\"font-family:Arial,Helvetica,sans-serif\">"
				+ title + "</span></strong></span></span></div>\n"
				+ "<div style=\"text-align:center\"><span style=\"color:#f1c40f\"><span style=\"font-size:18px\"><strong><span style=\"font-family:Arial,Helvetica,sans-serif\">("
				+ translation + ")</span></strong></span></span></div>\n"
				+ "</body>\n"
				+ "</html>";
		// Base64, so that the '#' of the inline colours is not read as a URL fragment.
		web.loadData(Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT),
				"text/html; charset=utf-8", "base64");
		// The text is white (#ffffff), so the page's contrast comes from whatever lies behind this
		// transparent view.
		web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		web.setBackgroundColor(Color.TRANSPARENT);
	}

}
