/*
 * Builds the start screen: a banner ad decrypted the same way as on the other screens, a
 * TextToSpeech engine, and a list of 14 level and topic names under a header titled "24 Jam
 * Mahir". Taps on the list go to MainMenuClickListener, which is given the activity. The engine is
 * kept in tts and shut down in onDestroy.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.listeners.MenuGridAdapter;
import app.listeners.MenuEntry;
import app.listeners.MainInitListener;
import app.listeners.MainMenuClickListener;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MainActivity extends AppCompatActivity {

	public ListView listView;
	public TextToSpeech tts;

	public MainActivity() {
		new MediaPlayer();
	}

	@Override
	protected void onDestroy() {
		// tts is assigned only after the banner block in onCreate, so it can still be null here.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Everything in this try is optional. A failed decryption, a missing adView container or
		// any other exception is printed, the screen goes on without a banner, and the rest of
		// onCreate still runs.
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// The ad unit id is stored AES-encrypted, keyed by the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			// The 32-byte SHA-256 digest of banner_id becomes a 256-bit AES key.
			SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT));
			adView.setAdUnitId(new String(decrypted));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// loadAd is called before the view is attached, so if addView throws, the banner has
			// been requested but never appears.
			layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		tts = new TextToSpeech(getApplicationContext(), new MainInitListener(this));
		tts.speak("Welcome", TextToSpeech.QUEUE_FLUSH, null);

		listView = (ListView) findViewById(R.id.listView1);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		MenuEntry[] wordentries = new MenuEntry[] { new MenuEntry("Beginner 1"),
				new MenuEntry("Beginner 2"), new MenuEntry("Intermediate 1"),
				new MenuEntry("Intermediate 2"), new MenuEntry("Advance 1"),
				new MenuEntry("Advance 2"), new MenuEntry("Advance 3"),
				new MenuEntry("Advance 4"), new MenuEntry("Expert 1"),
				new MenuEntry("Expert 2"), new MenuEntry("Expert 3"),
				new MenuEntry("Expert 4"), new MenuEntry("Vocabulary"),
				new MenuEntry("Conversation") };
		MenuGridAdapter ktkAdapter = new MenuGridAdapter(this, R.layout.list_menu_utama_row, wordentries);

		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_menu_utama, listView, false);
		TextView title = (TextView) header.findViewById(R.id.judul);
		title.setText("24 Jam Mahir");
		// Adding the header before setAdapter is needed on older ListView versions. The header
		// takes position 0, so "Beginner 1" (index 0) is reported at position 1 and "Conversation"
		// (index 13) at position 14.
		listView.addHeaderView(header);
		listView.setAdapter(ktkAdapter);
		listView.setOnItemClickListener(new MainMenuClickListener(this));
	}
}
