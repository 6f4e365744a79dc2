/*
 * Presents nine English phrases heard when facing failure, each with its Indonesian translation,
 * in a ListView under a header, and speaks the tapped phrase with text-to-speech. onCreate builds
 * one entries array and gives it to both the adapter and the click listener, so every row maps to
 * the phrase it speaks. The TextToSpeech engine created there is stopped and shut down in
 * onDestroy. Alongside the list, initAdManager prepares an interstitial and onCreate adds a banner
 * to the adView container, both using unit ids decrypted at run time.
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
import app.listeners.PhraseListAdapter;
import app.listeners.SpeakOnItemClickFrasa31;
import app.listeners.TtsInitFrasa31;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa31Activity
extends AppCompatActivity
{
  public InterstitialAd adManager;
  public ListView listView;
  /**
   * Set in onCreate; onDestroy checks it for null before use.
   */
  public TextToSpeech tts;

  public void initAdManager()
  {
    // Built before the try, so adManager exists even if decryption fails, though it then has no
    // unit id and is never loaded.
    this.adManager = new InterstitialAd(this);
    try {
      // the ad unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // A SHA-256 digest is always 32 bytes, so the key is 256-bit AES for a banner_id of any
      // length.
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySource, 0, keySource.length);
      byte[] key = messageDigest.digest();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      // With only "AES" given, mode and padding are the provider's defaults, and doFinal succeeds
      // only on ciphertext made that same way with this key.
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] encrypted = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
      // A wrong key or bad padding makes doFinal throw; an encoding error from getBytes also falls
      // to the catch.
      this.adManager.setAdUnitId(new String(cipher.doFinal(encrypted)));
      // Reached only after the unit id is in place, which a load needs.
      loadAd();
    } catch (Exception e)
    {
      // Logging is the only handling; onCreate carries on with no interstitial.
      e.printStackTrace();
    }
  }

  /**
   * Sends a new request on adManager, which must already be set by initAdManager or this throws
   * NullPointerException.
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
    // Used instead of super.onBackPressed, so the screen closes right after ExitHelper.onBack.
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hafalan);
    // Runs before the list is built; its exceptions are caught inside, so the list is always set
    // up.
    initAdManager();
    this.listView = (ListView) findViewById(R.id.listView1);
    this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    // Each entry is a number, an English phrase and a translation, padded with tabs; array order
    // is row order.
    WordEntry[] entries = new WordEntry[] {
        new WordEntry("\t1\t", "\tthat's impossible\t", "\thal tersebut tidak mungkin\t"),
        new WordEntry("\t2\t", "\tI can do it all by myself\t", "\tsaya dapat mengerjakan semuanya sendiri\t"),
        new WordEntry("\t3\t", "\tThat won't happen fo me\t", "\tHal itu tidak akan terjadi kepada saya\t"),
        new WordEntry("\t4\t", "\tHe is so ahead for me\t", "\tdia sangat lebih baik dari saya\t"),
        new WordEntry("\t5\t", "\tI have a problem with that\t", "\tsaya ada masalah dengan hal itu\t"),
        new WordEntry("\t6\t", "\tI don't need your input\t", "\tsaya tidak butuh masukan anda\t"),
        new WordEntry("\t7\t", "\tI already know that\t", "\tsaya sudah tahu itu\t"),
        new WordEntry("\t8\t", "\tyou must be wrong about that\t", "\tanda pasti salah tentang hal itu\t"),
        new WordEntry("\t9\t", "\tI can't \t", "\tsaya tidak bisa\t")
    };
    // The engine initialises asynchronously, so a very early tap may come before it is ready.
    this.tts = new TextToSpeech(getApplicationContext(), new TtsInitFrasa31(this));
    // ListView positions include the header, so the first phrase arrives as position 1 and the
    // ninth as 9, one past its array index.
    this.listView.setOnItemClickListener(new SpeakOnItemClickFrasa31(this, entries));
    PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);
    // Inflated with listView as parent but not attached, so it carries list layout params until
    // addHeaderView inserts it.
    ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
    ((TextView)header.findViewById(R.id.judul)).setText("Kata yang sering didengar ketika mengalami kegagalan");
    // Placed before setAdapter, since older Android versions throw when a header is added after
    // the adapter.
    this.listView.addHeaderView(header);
    this.listView.setAdapter(adapter);
    try {
      // With no such container, layout is null, and addView throws after the banner request is
      // already sent.
      LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
      AdView adView = new AdView(this);
      adView.setAdSize(AdSize.SMART_BANNER);
      // the banner unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // Same derivation as initAdManager; the same key over a different ciphertext gives the
      // banner its own unit id.
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySource, 0, keySource.length);
      byte[] key = messageDigest.digest();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] encrypted = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
      adView.setAdUnitId(new String(cipher.doFinal(encrypted)));
      adView.loadAd(new AdRequest.Builder().build());
      // Full width, with height wrapped to the banner.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layout.addView(adView, layoutParams);
    } catch (Exception e)
    {
      // A failure here removes only the banner; the list was finished before this try.
      e.printStackTrace();
    }
  }

  @Override
  protected void onDestroy()
  {
    if (this.tts != null) {
      // stop interrupts any phrase being spoken, then shutdown releases the engine and its service
      // connection.
      this.tts.stop();
      this.tts.shutdown();
    }
    super.onDestroy();
  }
}
