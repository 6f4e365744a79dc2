/*
 * Shows a numbered list of English words with Indonesian meanings, speaks an entry through
 * text-to-speech when its row is tapped, and places a banner ad under the list while an
 * interstitial ad loads in the background. onCreate sets the layout, starts the interstitial, then
 * builds one word array and gives it to both the click listener and the adapter, so the rows shown
 * and the entries spoken come from the same data. Both ad unit ids are recovered at run time by
 * AES-decrypting fixed Base64 text with a key hashed from a string resource.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdRequestFactory;
import app.listeners.Kosakata03SpeakListener;
import app.listeners.Kosakata03TtsInit;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata03Activity extends AppCompatActivity {

	public TextToSpeech tts;
	public ListView listView;
	public InterstitialAd interstitialAd;

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_hafalan);
		// Called before the list exists, so the interstitial request starts while the screen is
		// still being built; any failure is caught inside it and onCreate carries on.
		setUpInterstitialAd();

		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Each entry carries a number, an English word and its Indonesian meaning, all padded with
		// tabs; array order is display order.
		final WordEntry[] words = new WordEntry[] {
				new WordEntry("\t1\t", "\tAmbitious\t", "\tambisius\t"),
				new WordEntry("\t2\t", "\tPersistent\t", "\tgigih, tidak mudah menyerah\t"),
				new WordEntry("\t3\t", "\tGenerous\t", "\tmurah hati, dermawan\t"),
				new WordEntry("\t4\t", "\tHelpful\t", "\tsuka menolong/membantu\t"),
				new WordEntry("\t5\t", "\tKind\t", "\tbaik\t"),
				new WordEntry("\t6\t", "\tUnselfish\t", "\ttidak mementingkan diri sendiri/egois\t"),
				new WordEntry("\t7\t", "\tHonest\t", "\tjujur\t"),
				new WordEntry("\t8\t", "\tSincere\t", "\ttulus\t"),
				new WordEntry("\t9\t", "\tStraight-forward\t", "\tterus terang\t"),
				new WordEntry("\t10\t", "\tAmusing\t", "\tmenghibur\t"),
				new WordEntry("\t11\t", "\tFunny\t", "\tlucu\t"),
				new WordEntry("\t12\t", "\tSilly\t", "\tkonyol\t"),
				new WordEntry("\t13\t", "\tIndolent\t", "\tlamban, malas\t"),
				new WordEntry("\t14\t", "\tLazy\t", "\tmalas\t"),
				new WordEntry("\t15\t", "\tAngry\t", "\tmarah\t"),
				new WordEntry("\t16\t", "\tEmotional\t", "\temosional\t"),
				new WordEntry("\t17\t", "\tMoody\t", "\tsuka berubah-ubah perasaan\t"),
				new WordEntry("\t18\t", "\tFashionable\t", "\tmodis, mengikuti mode\t"),
				new WordEntry("\t19\t", "\tUp-to-date\t", "\taktual, mutakhir, terbaru\t"),
				new WordEntry("\t20\t", "\tDiligent\t", "\trajin\t"),
				new WordEntry("\t21\t", "\tHard-working\t", "\tbekerja keras\t"),
				new WordEntry("\t22\t", "\tAffable\t", "\tramah, sopan\t"),
				new WordEntry("\t23\t", "\tFriendly\t", "\tramah\t"),
				new WordEntry("\t24\t", "\tPolite\t", "\tsopan\t") };

		tts = new TextToSpeech(getApplicationContext(), new Kosakata03TtsInit(
				this));

		// Because a header view is added below, click positions count it as position 0, so the
		// entry at array index 0 arrives as position 1.
		listView.setOnItemClickListener(new Kosakata03SpeakListener(this, words));

		final PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, words);

		final ViewGroup headerLayout = (ViewGroup) getLayoutInflater()
				.inflate(R.layout.listview_header_hafalan, listView, false);

		final TextView header = (TextView) headerLayout
				.findViewById(R.id.judul);
		header.setText(getString(R.string.kosakata_03));

		// The header goes in before the adapter is set, since on older platform versions
		// addHeaderView throws once an adapter is in place.
		listView.addHeaderView(headerLayout);
		listView.setAdapter(adapter);

		// Decryption
		try {
			final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
			
			final AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			String bannerBaru2 = getString(R.string.banner_id);
			// The key is the SHA-256 digest of the banner_id resource in UTF-8, always 32 bytes,
			// so the cipher runs as AES-256; editing that resource changes the key and makes
			// doFinal fail on this fixed text.
			MessageDigest sha2 = MessageDigest.getInstance("SHA-256");
			byte[] key2 = bannerBaru2.getBytes("UTF-8");
			sha2.update(key2, 0, key2.length);
			byte[] digest2 = sha2.digest();
			SecretKeySpec banner2 = new SecretKeySpec(digest2, "AES");
			Cipher decipher2 = Cipher.getInstance("AES");
			decipher2.init(Cipher.DECRYPT_MODE, banner2);
			byte[] encrypted2 = Base64
					.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
							Base64.DEFAULT);
			byte[] original2 = decipher2.doFinal(encrypted2);
			String decrypted2 = new String(original2);
			
			adView.setAdUnitId(decrypted2);

			// Create an ad request.
			final AdRequest adRequest = new AdRequest.Builder()
					.build();

			// Start loading the ad.
			adView.loadAd(adRequest);
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			adContainer.addView(adView, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Creates the interstitial object before the try, so the field is non-null even when
	 * decryption throws; the id uses the same key as the banner with a different ciphertext, and
	 * loading starts only after the id is set.
	 */
	public void setUpInterstitialAd() {
	    this.interstitialAd = new InterstitialAd(this);
		try {
			String bannerBaru = getString(R.string.banner_id);
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			byte[] key = bannerBaru.getBytes("UTF-8");
			sha.update(key, 0, key.length);
			byte[] digest = sha.digest();
			SecretKeySpec banner = new SecretKeySpec(digest, "AES");
			Cipher decipher = Cipher.getInstance("AES");
			decipher.init(Cipher.DECRYPT_MODE, banner);
			byte[] encrypted = Base64
					.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
							Base64.DEFAULT);
			byte[] original = decipher.doFinal(encrypted);
			String decrypted = new String(original);

			this.interstitialAd.setAdUnitId(decrypted);
			this.loadInterstitialRequest();
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Builds its request through AdRequestFactory, unlike the banner, and expects interstitialAd
	 * to exist with its ad unit id already set.
	 */
	public void loadInterstitialRequest() {
        final AdRequest adRequest = AdRequestFactory.create();
        interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onDestroy() {
		// Stops any speech in progress before releasing the engine; the null check covers an
		// onCreate that threw before creating it.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back handling: ExitHelper.onExit runs first, then finish closes
		// this screen.
		ExitHelper.onExit();
		finish();
	}

}
