/*
 * Shows a headed list of 80 numbered English phrases with Indonesian translations, sets up a
 * TextToSpeech engine, and adds a banner ad below the list. onCreate builds one WordEntry array
 * and passes it to both PhraseListAdapter, which draws the rows, and Frasa08ItemClickListener, so
 * the row order and the order the listener sees are the same. The TextToSpeech instance is created
 * in onCreate with Frasa08TtsInitListener and released in onDestroy. The banner's ad unit id is
 * decrypted at runtime from a Base64 string, using an AES key derived from the banner_id string
 * resource; any failure there just leaves the banner out.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.listeners.Frasa08ItemClickListener;
import app.listeners.Frasa08TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa08Activity extends AppCompatActivity {

	/**
	 * Assigned once in onCreate; this field and tts are public, and the listeners built in
	 * onCreate are handed this activity.
	 */
	public ListView listView;
	public TextToSpeech tts;

	@Override
	public void onBackPressed() {
		// ExitHelper.handleExit runs while the activity is still alive, and finish then closes
		// this screen instead of leaving it to the default back handling.
		ExitHelper.handleExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// tts is only assigned partway through onCreate, so it can still be null if the activity
		// is destroyed before that point; stop halts any utterance in progress and shutdown
		// releases the engine, which would otherwise stay bound after the activity is gone.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must contain listView1 and the adView LinearLayout, since both are looked up
		// by id below.
		setContentView(R.layout.activity_hafalan);

		// Find the list view
		listView = (ListView) findViewById(R.id.listView1);

		// Enabling single item choice mode
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Phrases shown in the ListView
		WordEntry[] values = new WordEntry[] {

				new WordEntry("1.\t", "\tWhat took you?\t", "\tApa yang membawamu?\t"),
				new WordEntry("2.\t", "\tNothing. I left on my own\t", "\tTidak ada. Saya pergi sendiri\t"),
				new WordEntry("3.\t", "\tlet me explain\t", "\tbiar saya jelaskan\t"),
				new WordEntry("4.\t", "\tYou never let me talk\t", "\tkamu tidak pernah membiarkan saya berbicara\t"),
				new WordEntry("5.\t", "\tYou're grounded\t", "\tAnda dihukum\t"),
				new WordEntry("6.\t", "\tWhat happened?\t", "\tApa yang terjadi?\t"),
				new WordEntry("7.\t", "\tYou know what\t", "\tKamu tahu apa\t"),
				new WordEntry("8.\t", "\tI am so mad right now\t", "\tSaya sangat marah sekarang\t"),
				new WordEntry("9.\t", "\tYou will never believe it\t", "\tAnda tidak akan pernah mempercayainya\t"),
				new WordEntry("10.\t", "\tI found something new\t", "\tSaya menemukan sesuatu yang baru\t"),
				new WordEntry("11.\t", "\tIt wasn't bad\t", "\tItu tidak buruk\t"),
				new WordEntry("12.\t", "\tNo. He was nice\t", "\tTidak. Dia baik\t"),
				new WordEntry("13.\t", "\tUsually it's the reverse\t", "\tBiasanya sebaliknya\t"),
				new WordEntry("14.\t", "\tWhat is wrong with you?\t", "\tApa yang salah denganmu?\t"),
				new WordEntry("15.\t", "\tIt was dangerous\t", "\tItu berbahaya\t"),
				new WordEntry("16.\t", "\tIt was beautiful!!\t", "\tItu cantik!!\t"),
				new WordEntry("17.\t", "\tOkay, that's it!!\t", "\tOke, itu dia !!\t"),
				new WordEntry("18.\t", "\tWe're going back to home\t", "\tKami akan kembali ke rumah\t"),
				new WordEntry("19.\t", "\tyou're going to stay in there\t", "\tkamu akan tinggal di sana\t"),
				new WordEntry("20.\t", "\tYou can't keep me\t", "\tkamu tidak bisa menjagaku\t"),
				new WordEntry("21.\t", "\tLook out!!\t", "\tAwas!!\t"),
				new WordEntry("22.\t", "\tIs everyone okay?\t", "\tApakah semuanya baik-baik saja?\t"),
				new WordEntry("23.\t", "\tYou really need to see this.\t", "\tAnda benar-benar perlu melihat ini.\t"),
				new WordEntry("24.\t", "\tWe should go there!!\t", "\tKita harus pergi ke sana !!\t"),
				new WordEntry("25.\t", "\tNo. No one is going anywhere.\t", "\tTidak. Tidak ada yang pergi ke mana pun.\t"),
				new WordEntry("26.\t", "\tJust go!! Just go!!\t", "\tPergi saja!! Pergi saja!!\t"),
				new WordEntry("27.\t", "\tmove out of the way\t", "\tMenyingkirlah dari jalan !\t"),
				new WordEntry("28.\t", "\tI can't get out!\t", "\tSaya tidak bisa keluar!\t"),
				new WordEntry("29.\t", "\tWatch out!\t", "\tAwas!\t"),
				new WordEntry("30.\t", "\tCan you move?\t", "\tBisakah kamu pindah?\t"),
				new WordEntry("31.\t", "\tWe have to get going\t", "\tKita harus segera pergi\t"),
				new WordEntry("32.\t", "\tYou have to try\t", "\tKamu harus mencoba\t"),
				new WordEntry("33.\t", "\tGet up, I'll help you\t", "\tBangun, aku akan membantumu\t"),
				new WordEntry("34.\t", "\tI was on my way\t", "\tSaya sedang dalam perjalanan\t"),
				new WordEntry("35.\t", "\tBecause we'll be free\t", "\tKarena kita akan bebas\t"),
				new WordEntry("36.\t", "\tnever mind them.\t", "\tlupakan mereka.\t"),
				new WordEntry("37.\t", "\tI'm not scared\t", "\tsaya tidak takut\t"),
				new WordEntry("38.\t", "\tWell you should be!\t", "\tYah, kamu seharusnya begitu!\t"),
				new WordEntry("39.\t", "\tGet out of here!\t", "\tKeluar dari sini!\t"),
				new WordEntry("40.\t", "\tGo away!\t", "\tPergi!\t"),
				new WordEntry("41.\t", "\tGot that right!\t", "\tBenar begitu!\t"),
				new WordEntry("42.\t", "\tHey, watch out!\t", "\tHei, hati-hati!\t"),
				new WordEntry("43.\t", "\tAh, this is not my day!\t", "\tAh, ini bukan hariku!\t"),
				new WordEntry("44.\t", "\tno worries.\t", "\tjangan khawatir.\t"),
				new WordEntry("45.\t", "\tJust one day\t", "\tHanya satu hari\t"),
				new WordEntry("46.\t", "\tThis ain't bad\t", "\tIni tidak buruk\t"),
				new WordEntry("47.\t", "\tI wouldn't do that\t", "\tSaya tidak akan melakukan itu\t"),
				new WordEntry("48.\t", "\tit's good!\t", "\tini baik!\t"),
				new WordEntry("49.\t", "\tI'm feeling happy\t", "\tSaya merasa senang\t"),
				new WordEntry("50.\t", "\tI'm the way it should be\t", "\tAku memang seharusnya begitu\t"),
				new WordEntry("51.\t", "\tYou already made more of it!\t", "\tAnda sudah membuat lebih dari itu!\t"),
				new WordEntry("52.\t", "\tYou saved her life\t", "\tAnda menyelamatkan hidupnya\t"),
				new WordEntry("53.\t", "\tHe was always fun\t", "\tDia selalu menyenangkan\t"),
				new WordEntry("54.\t", "\tHave you eaten yet?\t", "\tApakah kamu sudah makan?\t"),
				new WordEntry("55.\t", "\tWe're almost there.\t", "\tKita hampir sampai.\t"),
				new WordEntry("56.\t", "\tWelcome aboard.\t", "\tSelamat bergabung.\t"),
				new WordEntry("57.\t", "\tHere we go!\t", "\tKita mulai!\t"),
				new WordEntry("58.\t", "\tWhat's going on?\t", "\tApa yang sedang terjadi?\t"),
				new WordEntry("59.\t", "\tIt doesn't look good.\t", "\tItu tidak terlihat bagus.\t"),
				new WordEntry("60.\t", "\tMost certainly not.\t", "\tTentu saja tidak\t"),
				new WordEntry("61.\t", "What I’m going to do if….\t", "Apa yang akan saya lakukan jika…\t"),
				new WordEntry("62.\t", "Stop it right away!\t", "Berhenti sekarang!\t"),
				new WordEntry("63.\t", "A wise guy, eh?\t", "Laki-laki yang bijaksana bukan?\t"),
				new WordEntry("64.\t", "You’d better stop dawdling.\t", "Berhenti membuang waktu.\t"),
				new WordEntry("65.\t", "Say cheese!\t", "Katakan  cheese!\t"),
				new WordEntry("66.\t", "Be good!\t", "Jadilah anak baik!\t"),
				new WordEntry("67.\t", "Please speak more slowly\t", "Tolong bicara lebih pelan\t"),
				new WordEntry("68.\t", "Me? Not likely!\t", "Saya? Tidak seperti itu!\t"),
				new WordEntry("69.\t", "Scratch one’s head.\t", "Berpikir keras\t"),
				new WordEntry("70.\t", "Take it or leave it!\t", "Ambil atau tinggalkan!\t"),
				new WordEntry("71.\t", "\tStop looking for things\t", "\tBerhenti mencari sesuatu\t"),
				new WordEntry("72.\t", "\tNever not be afraid\t", "\tJangan pernah takut\t"),
				new WordEntry("73.\t", "\tWhat was that?\t", "\tApa itu tadi?\t"),
				new WordEntry("74.\t", "\tWhy are we here?\t", "\tMengapa kita disini?\t"),
				new WordEntry("75.\t", "\tNo one said that was fun\t", "\tTidak ada yang mengatakan itu menyenangkan\t"),
				new WordEntry("76.\t", "\tNothing is fun\t", "\tTidak ada yang menyenangkan\t"),
				new WordEntry("77.\t", "\tYes, I know\t", "\tYa saya tahu\t"),
				new WordEntry("78.\t", "\tThat's what this is about?\t", "\tTentang apa ini?\t"),
				new WordEntry("79.\t", "\tShe's working through some things\t", "\tDia sedang mengerjakan beberapa hal\t"),
				new WordEntry("80.\t", "\tWhat things?\t", "\tHal apa?\t"),

		};

		// Construction starts engine setup asynchronously; Frasa08TtsInitListener receives this
		// activity and is called back with the init status, and the engine cannot speak before
		// that callback. The engine is bound with the application context rather than this
		// activity.
		tts = new TextToSpeech(getApplicationContext(), new Frasa08TtsInitListener(this));

		// ListView Item Click Listener
		listView.setOnItemClickListener(new Frasa08ItemClickListener(this,
				values));


		// Custom adapter showing each entry with list_item_row
		PhraseListAdapter adapter = new PhraseListAdapter(this,
				R.layout.list_item_row, values);

		// listView is passed as parent only so the header gets list layout params; attachToRoot is
		// false because addHeaderView does the attaching. The header takes position 0, so ListView
		// reports the first phrase to the click listener as position 1.
		ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(
				R.layout.listview_header_hafalan, listView, false);
		((TextView) headerView.findViewById(R.id.judul))
				.setText("Hafalan 8 (80 Frasa harian penting)");

		// add the header to the list view
		listView.addHeaderView(headerView);

		// The adapter is set after addHeaderView because older Android releases reject headers
		// added once a ListView already has an adapter.
		listView.setAdapter(adapter);

		// All ad work sits in one try, so a missing view, a failed decryption or an ad SDK error
		// only prints a stack trace and leaves the phrase list working without a banner.
		try {
			LinearLayout ll = (LinearLayout) findViewById(R.id.adView);
			AdView adView = new AdView(this);
			// SMART_BANNER makes the ad span the screen width, with a height the SDK picks from
			// the screen size.
			adView.setAdSize(AdSize.SMART_BANNER);

			String keySource = getString(R.string.banner_id);

			// The ad unit id is stored encrypted, keyed by the SHA-256 of banner_id
			final MessageDigest ms = MessageDigest.getInstance("SHA-256");
			// SHA-256 gives 32 bytes whatever the length of banner_id, so the key below is a
			// 256-bit AES key, and the same resource string always produces the same key.
			byte[] md = ms.digest(keySource.getBytes("UTF-8"));

			SecretKeySpec skeySpec = new SecretKeySpec(md, "AES");
			// Plain "AES" leaves mode and padding to the provider default; if they do not match
			// how the Base64 text was encrypted, doFinal throws and the catch below takes over.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);

			// Flag 0 is Base64.DEFAULT; the decrypted bytes are the banner's ad unit id.
			byte[] decryptedBytes = cipher
					.doFinal(Base64
							.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
									0));

			// The bytes are turned into text with the platform default charset.
			String adUnitId = new String(decryptedBytes);

			// The id is set before loadAd because the AdView needs its ad unit id when the request
			// is made.
			adView.setAdUnitId(adUnitId);

			AdRequest adRequest;
			adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);

			// The banner goes into the adView container at full width and wrap-content height, so
			// the container grows to the ad's height once it loads.
			ll.addView(adView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
