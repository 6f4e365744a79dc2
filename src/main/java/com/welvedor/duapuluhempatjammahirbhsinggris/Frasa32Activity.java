/*
 * Lists ten English paired expressions joined by "and", each with an Indonesian translation, in a
 * ListView under a header, speaking the tapped one with text-to-speech. onCreate hands a single
 * entries array to both the adapter and the click listener, so what a row shows and what it speaks
 * match. It creates the TextToSpeech engine that onDestroy stops and shuts down. An interstitial
 * set up in initAdManager and a banner added to the adView container both get unit ids decrypted
 * when the screen starts.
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
import app.listeners.Frasa32SpeakClickListener;
import app.listeners.Frasa32TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa32Activity
extends AppCompatActivity
{
  public InterstitialAd adManager;
  public ListView listView;
  /**
   * Assigned in onCreate; onDestroy guards against it still being null.
   */
  public TextToSpeech tts;

  public void initAdManager()
  {
    // Created ahead of the try so the field is non-null even when decryption throws; in that case
    // it has no unit id and no load begins.
    this.adManager = new InterstitialAd(this);
    try {
      // the ad unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // SHA-256 output is always 32 bytes, which makes a 256-bit AES key from banner_id of any
      // length.
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySource, 0, keySource.length);
      byte[] key = messageDigest.digest();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      // "AES" alone takes the provider's default mode and padding; the ciphertext decrypts only
      // under that same transformation and key.
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] encrypted = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
      // doFinal throws for a wrong key or bad padding, and getBytes can throw for an encoding; the
      // catch below takes both.
      this.adManager.setAdUnitId(new String(cipher.doFinal(encrypted)));
      // Called only after the unit id is set, since a load requires it.
      loadAd();
    } catch (Exception e)
    {
      // Errors are only logged, so the activity goes on without this ad.
      e.printStackTrace();
    }
  }

  /**
   * Reuses adManager; if initAdManager has not run, this throws NullPointerException.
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
    // finish stands in for super.onBackPressed, closing the activity once ExitHelper.onBack
    // returns.
    finish();
  }

  @Override
  public void onDestroy()
  {
    if (this.tts != null)
    {
      // stop ends any speech in progress before shutdown frees the engine.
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
    // Ad setup runs first; its failures stay inside initAdManager, so the list below is always
    // built.
    initAdManager();
    this.listView = (ListView) findViewById(R.id.listView1);
    this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    // Each entry is a number, an English expression and its translation, padded with tabs; the
    // array order sets the row order.
    WordEntry[] entries = new WordEntry[] {
        new WordEntry("\t1\t", "\tSafe and sound\t", "\tsegar bugar\t"),
        new WordEntry("\t2\t", "\tFast and furious\t", "\tsangat cepat\t"),
        new WordEntry("\t3\t", "\tNow and then\t", "\tkadang-kadang\t"),
        new WordEntry("\t4\t", "\tGive and take\t", "\tmemberi dan menerima\t"),
        new WordEntry("\t5\t", "\tDo's and don'ts\t", "\tbisa dan tidak bisa\t"),
        new WordEntry("\t6\t", "\tPros and cons\t", "\tmenerima dan menolak\t"),
        new WordEntry("\t7\t", "\tUps and downs\t", "\tbaik dan buruk\t"),
        new WordEntry("\t8\t", "\tIns and outs\t", "\thal yang perlu diketahui\t"),
        new WordEntry("\t9\t", "\tFlesh and bood\t", "\tsifat alami manusia\t"),
        new WordEntry("\t10\t", "\tSpick and span\t", "\trapih dan bersih\t")
    };
    // The engine becomes ready asynchronously, so a tap right after launch may find it not yet
    // initialised.
    this.tts = new TextToSpeech(getApplicationContext(), new Frasa32TtsInitListener(this));
    // The header takes position 0, so "Safe and sound" is clicked as position 1 and "Spick and
    // span" as 10, one more than each array index.
    this.listView.setOnItemClickListener(new Frasa32SpeakClickListener(this, entries));
    PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);
    // Inflated against listView without attaching, so it gets list layout params; addHeaderView
    // puts it in the list.
    ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
    ((TextView)header.findViewById(R.id.judul)).setText("10 PASANGAN kata yang menarik dalam bahasa Inggris");
    // Comes before setAdapter because older Android versions reject a header added after an
    // adapter.
    this.listView.addHeaderView(header);
    this.listView.setAdapter(adapter);
    try {
      // A missing container leaves layout null, so addView throws after the request is already
      // out.
      LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
      AdView adView = new AdView(this);
      adView.setAdSize(AdSize.SMART_BANNER);
      // the banner unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // Same derivation as in initAdManager; only the ciphertext differs, so the banner gets its
      // own unit id.
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySource, 0, keySource.length);
      byte[] key = messageDigest.digest();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] encrypted = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
      adView.setAdUnitId(new String(cipher.doFinal(encrypted)));
      // The banner starts loading before it is attached to the container.
      adView.loadAd(new AdRequest.Builder().build());
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layout.addView(adView, layoutParams);
    }
    catch (Exception e)
    {
      // The list is complete before this try, so an error here only leaves out the banner.
      e.printStackTrace();
    }
  }
}
