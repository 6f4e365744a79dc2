/*
 * Lists ten English adjectives for describing food, each with Indonesian translations, under a
 * header in a ListView, and speaks the tapped word through text-to-speech. onCreate passes one
 * entries array to both the adapter and the click listener, so a row and what it speaks come from
 * the same entry. It also starts the TextToSpeech engine, which onDestroy stops and releases. An
 * interstitial is prepared in initAdManager and a banner is built in code and added to the adView
 * container, both with unit ids decrypted at run time.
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
import app.listeners.SpeakOnItemClickFrasa30;
import app.listeners.TtsInitFrasa30;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa30Activity
  extends AppCompatActivity
{
  public InterstitialAd adManager;
  public ListView listView;
  /**
   * Null until onCreate assigns it; onDestroy tests for that.
   */
  public TextToSpeech tts;
  
  public void initAdManager()
  {
    // Constructed outside the try so the field is set even when decryption fails; such an instance
    // has no unit id and is never loaded.
    this.adManager = new InterstitialAd(this);
    try
    {
      // the ad unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // The SHA-256 digest is always 32 bytes, giving a 256-bit AES key from a banner_id of any
      // length.
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySource, 0, keySource.length);
      byte[] key = messageDigest.digest();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      // Plain "AES" takes the provider's default mode and padding, and decryption only works with
      // that same transformation.
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] encrypted = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
      // A wrong key or bad padding makes doFinal throw, and an encoding error from getBytes would
      // too; the catch takes both.
      this.adManager.setAdUnitId(new String(cipher.doFinal(encrypted)));
      // Called only after setAdUnitId, since a load requires the unit id.
      loadAd();
    }
    catch (Exception e)
    {
      // Errors are only printed, so the activity runs on without the interstitial.
      e.printStackTrace();
    }
  }
  
  /**
   * Reuses adManager; it must already exist, or this throws NullPointerException.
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
    // Called instead of super.onBackPressed, so the activity ends right after ExitHelper.onBack.
    finish();
  }
  
  @Override
  public void onDestroy()
  {
    if (this.tts != null)
    {
      // stop cuts off any word still being spoken before shutdown frees the engine.
      this.tts.stop();
      this.tts.shutdown();
    }
    super.onDestroy();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hafalan);
    // Starts ad setup first; any exception stays inside initAdManager, so the list below is always
    // built.
    initAdManager();
    this.listView = (ListView) findViewById(R.id.listView1);
    this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    // Fields per entry: number, English word, translation, each wrapped in tabs; the array order
    // is the display order.
    WordEntry[] entries = new WordEntry[] {
        new WordEntry("\t1\t", "\tYummy\t", "\tsedap\t"),
        new WordEntry("\t2\t", "\tTasty\t", "\tenak\t"),
        new WordEntry("\t3\t", "\tDelicious\t", "\tlezat/sedap/enak\t"),
        new WordEntry("\t4\t", "\tEnjoyable\t", "\tlezat\t"),
        new WordEntry("\t5\t", "\tCrispy\t", "\trenyah\t"),
        new WordEntry("\t6\t", "\tCreamy\t", "\tseperti krim\t"),
        new WordEntry("\t7\t", "\tFruity\t", "\trasa buah\t"),
        new WordEntry("\t8\t", "\tSweet\t", "\tmanis\t"),
        new WordEntry("\t9\t", "\tSalty\t", "\tasin\t"),
        new WordEntry("\t10\t", "\tSpicy\t", "\tPedas\t")
    };
    // Initialisation is asynchronous, so a tap right after launch can come before the engine is
    // ready.
    this.tts = new TextToSpeech(getApplicationContext(), new TtsInitFrasa30(this));
    // The header counts as position 0, so tapping "Yummy" reports 1 and "Spicy" reports 10, one
    // above the array index.
    this.listView.setOnItemClickListener(new SpeakOnItemClickFrasa30(this, entries));
    PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);
    // Passing listView with attachToRoot false gives list layout params without attaching;
    // addHeaderView adds it.
    ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
    ((TextView)header.findViewById(R.id.judul)).setText("10 Adjective umum untuk menjelaskan makanan");
    // Must precede setAdapter, since older Android versions refuse a header once an adapter is
    // set.
    this.listView.addHeaderView(header);
    this.listView.setAdapter(adapter);
    try
    {
      // If this container is absent, layout is null and addView later throws after the request has
      // started.
      LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
      AdView adView = new AdView(this);
      adView.setAdSize(AdSize.SMART_BANNER);
      // the banner unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // Identical key derivation to initAdManager; only the ciphertext differs, giving the banner
      // its own unit id.
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySource, 0, keySource.length);
      byte[] key = messageDigest.digest();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] encrypted = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
      adView.setAdUnitId(new String(cipher.doFinal(encrypted)));
      // The request starts before the view is attached to the container.
      adView.loadAd(new AdRequest.Builder().build());
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layout.addView(adView, layoutParams);
    }
    catch (Exception e)
    {
      // The list is already complete by this point, so a failure costs only the banner.
      e.printStackTrace();
    }
  }
}
