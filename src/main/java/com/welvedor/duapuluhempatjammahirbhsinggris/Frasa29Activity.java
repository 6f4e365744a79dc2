/*
 * Shows eleven numbered English phrases with Indonesian translations in a ListView under a header,
 * and speaks a phrase through text-to-speech when its row is tapped. onCreate builds the entries
 * array and gives the same array to the adapter and the click listener, so rows and speech stay in
 * step. It also creates the TextToSpeech engine, which onDestroy later shuts down. Two ads are
 * prepared alongside: an interstitial in initAdManager and a banner added to the adView container,
 * each with its unit id decrypted at run time.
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
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.Frasa29SpeakListener;
import app.listeners.Frasa29TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa29Activity
extends AppCompatActivity
{
  public InterstitialAd adManager;
  public ListView listView;
  /**
   * Assigned in onCreate and released in onDestroy, which checks it for null first.
   */
  public TextToSpeech tts;

  public void initAdManager()
  {
    // Created before the try, so adManager is non-null even if decryption fails; it then has no
    // unit id and no load is started.
    this.adManager = new InterstitialAd(this);
    try {
      // the ad unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // SHA-256 always yields 32 bytes, so the key is 256-bit AES whatever the length of
      // banner_id.
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySource, 0, keySource.length);
      byte[] key = messageDigest.digest();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      // The bare "AES" name leaves mode and padding to the provider's default, so doFinal only
      // succeeds on ciphertext made with that same transformation and key.
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] encrypted = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
      // doFinal throws on a wrong key or bad padding; that, like an encoding error from getBytes,
      // lands in the catch below.
      this.adManager.setAdUnitId(new String(cipher.doFinal(encrypted)));
      // Only reached once the unit id is set, because a load needs it.
      loadAd();
    } catch (Exception e)
    {
      // Failures are only logged, and onCreate goes on without the interstitial.
      e.printStackTrace();
    }
  }

  /**
   * Sends a fresh request on the existing adManager; calling it before initAdManager has run
   * throws NullPointerException.
   */
  public void loadAd()
  {
    AdRequest adRequest = new AdRequest.Builder().build();
    this.adManager.loadAd(adRequest);
  }

  @Override
  public void onBackPressed()
  {
    ExitHelper.onBack();
    // finish replaces super.onBackPressed, so the activity closes right after ExitHelper.onBack
    // returns.
    finish();
  }

  @Override
  protected void onDestroy()
  {
    if (this.tts != null) {
      // Releases the engine created in onCreate; without it the engine's service connection
      // outlives the activity.
      this.tts.shutdown();
    }
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hafalan);
    // Runs before the list is built, and its exceptions are caught inside, so ad problems never
    // stop onCreate.
    initAdManager();
    this.listView = (ListView) findViewById(R.id.listView1);
    this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    // Each entry is a number, an English phrase and its translation, all padded with tabs; array
    // order is row order.
    WordEntry[] entries = new WordEntry[] {
        new WordEntry("\t1\t", "\tDon\u2019t be so impatient  \t", "\tJangan menjadi orang yang tidak sabar\t"),
        new WordEntry("\t2\t", "\tYou\u2019ll just have to be patient\t", "\tAnda hanya harus sabar\t"),
        new WordEntry("\t3\t", "\tWe wish to apologize for the delay to..\t", "\tKami mohon maaf atas tertundanya...\t"),
        new WordEntry("\t4\t", "\tSteady on!\t", "\tTenanglah\t"),
        new WordEntry("\t5\t", "\tHang on a second. \t", "\tTunggu sebentar\t"),
        new WordEntry("\t6\t", "\tHalf a moment. \t", "\tTunggu sebentar\t"),
        new WordEntry("\t7\t", "\tOne moment, please! \t", "\tMohon tunggu sebentar!\t"),
        new WordEntry("\t8\t", "\tJust a moment!\t", "\tSebentar\t"),
        new WordEntry("\t9\t", "\tGive us a second!\t", "\tBerikan kami waktu!\t"),
        new WordEntry("\t10\t", "\tI\u2019ll be right with you\t", "\tSaya akan pergi segera dengan Anda\t"),
        new WordEntry("\t11\t", "\tWait and see\t", "\tTunggu dan lihat\t")
    };
    // The engine starts asynchronously, so it may not be ready when the first tap arrives.
    this.tts = new TextToSpeech(getApplicationContext(), new Frasa29TtsInitListener(this));
    // Positions reported by the ListView count the header, so the first phrase is position 1 and
    // the eleventh is 11, one more than its index in entries.
    this.listView.setOnItemClickListener(new Frasa29SpeakListener(this, entries));
    PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);
    // Inflated against listView but not attached, so it gets list layout params and joins the list
    // only through addHeaderView.
    ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
    ((TextView)header.findViewById(R.id.judul)).setText("\"Tunggu Sebentar...!\"");
    // Comes before setAdapter, because older Android versions reject headers added after an
    // adapter is set.
    this.listView.addHeaderView(header);
    this.listView.setAdapter(adapter);
    try {
      // A missing container makes layout null, and addView below then throws after the banner
      // request has already started.
      LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
      AdView adView = new AdView(this);
      adView.setAdSize(AdSize.SMART_BANNER);
      // the banner unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // Same key derivation as initAdManager; only the ciphertext differs, so one key yields a
      // separate banner unit id.
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySource, 0, keySource.length);
      byte[] key = messageDigest.digest();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] encrypted = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
      adView.setAdUnitId(new String(cipher.doFinal(encrypted)));
      adView.loadAd(new AdRequest.Builder().build());
      // Full width, with height wrapped to the banner's own height.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layout.addView(adView, layoutParams);
    } catch (Exception e)
    {
      // The list still works after any failure here, since it was fully set up before this try.
      e.printStackTrace();
    }
  }
}
