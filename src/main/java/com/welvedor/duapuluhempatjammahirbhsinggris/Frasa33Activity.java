/*
 * Shows seven English phrases for asking someone to make time, each with an Indonesian
 * translation, in a ListView under a header, and speaks the tapped phrase through text-to-speech.
 * onCreate builds one entries array and passes it to both the adapter and the click listener,
 * keeping rows and spoken text in step. The TextToSpeech engine created there is shut down in
 * onDestroy. Two ads are prepared alongside: an interstitial in initAdManager and a banner added
 * to the adView container, each with its unit id decrypted at run time.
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
import app.listeners.Frasa33ItemClickListener;
import app.listeners.Frasa33TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Frasa33Activity
  extends AppCompatActivity
{
  public InterstitialAd adManager;
  public ListView listView;
  /**
   * Null until onCreate assigns it, which is why onDestroy checks it.
   */
  public TextToSpeech tts;
  
  public void initAdManager()
  {
    // Made before the try so adManager is never left null here; if decryption fails it keeps no
    // unit id and never loads.
    this.adManager = new InterstitialAd(this);
    try
    {
      // the ad unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // SHA-256 always returns 32 bytes, giving a 256-bit AES key whatever the length of
      // banner_id.
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(keySource, 0, keySource.length);
      byte[] key = messageDigest.digest();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      // Giving only "AES" leaves mode and padding to the provider default; decryption works only
      // under that transformation and this key.
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] encrypted = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
      // doFinal throws on a wrong key or bad padding, and getBytes on an unsupported encoding; the
      // catch handles both.
      this.adManager.setAdUnitId(new String(cipher.doFinal(encrypted)));
      // Runs only after setAdUnitId, as a load needs a unit id.
      loadAd();
    }
    catch (Exception e)
    {
      // The error is printed and the activity continues without the interstitial.
      e.printStackTrace();
    }
  }
  
  /**
   * Sends a fresh request on adManager, which must already exist from initAdManager, or this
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
    // Replaces super.onBackPressed, so the activity closes right after ExitHelper.onBack.
    finish();
  }
  
  @Override
  public void onDestroy()
  {
    if (this.tts != null)
    {
      // Frees the engine from onCreate so its service connection does not outlive the activity; no
      // stop comes first.
      this.tts.shutdown();
    }
    super.onDestroy();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hafalan);
    // Ad setup runs before the list; its exceptions are caught inside, so the list is always
    // built.
    initAdManager();
    this.listView = (ListView) findViewById(R.id.listView1);
    this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    // Fields per entry: number, English phrase, translation, each tab-padded; the array order is
    // the display order.
    WordEntry[] entries = new WordEntry[] {
        new WordEntry("\t1\t", "\tWhen are you next free?\t", "\tKapan kamu selanjutnya punya waktu senggang?\t"),
        new WordEntry("\t2\t", "\tIt's a shame we couldn't go together\t", "\tSayang sekali kita tidak bisa pergi bersama\t"),
        new WordEntry("\t3\t", "\tWe should definitely hang out/have dinner/whatever sometime soon!\t", "\tKita harus pergi/makan malam/apapun nanti segera!\t"),
        new WordEntry("\t4\t", "\tI hope you make short work of the deal\t", "\tSaya berharap Anda dapat mempersingkat rapatnya\t"),
        new WordEntry("\t5\t", "\tI hope you don't have so much on your plate next weekend\t", "\tAku berharap kamu tidak punya banyak jadwal di akhir pekan depan\t"),
        new WordEntry("\t6\t", "\tI hope your schedule clears up a bit\t", "\tAku berharap kamu punya jadwal kosong\t"),
        new WordEntry("\t7\t", "\tCould you please just spare your time? Just 2 hours!\t", "\tDapatkah kamu menyisihkan waktumu? 2 jam saja!\t")
    };
    // Initialisation finishes asynchronously, so a tap soon after launch may arrive before the
    // engine is ready.
    this.tts = new TextToSpeech(getApplicationContext(), new Frasa33TtsInitListener(this));
    // The header is position 0, so the first phrase is clicked as position 1 and the seventh as 7,
    // one more than its index in entries.
    this.listView.setOnItemClickListener(new Frasa33ItemClickListener(this, entries));
    PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, entries);
    // Inflated with listView as parent but not attached, so it has list layout params and enters
    // only through addHeaderView.
    ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
    ((TextView)header.findViewById(R.id.judul)).setText("Bisakah Kamu Menyisihkan Waktumu?");
    // Must come before setAdapter, since older Android versions reject headers once an adapter is
    // set.
    this.listView.addHeaderView(header);
    this.listView.setAdapter(adapter);
    try
    {
      // If the container is missing, layout is null and addView throws after the banner request
      // has begun.
      LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
      AdView adView = new AdView(this);
      adView.setAdSize(AdSize.SMART_BANNER);
      // the banner unit id is stored AES-encrypted with a key derived from banner_id
      byte[] keySource = getString(R.string.banner_id).getBytes("UTF-8");
      // The same derivation as initAdManager; a different ciphertext under the same key gives the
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
    }
    catch (Exception e)
    {
      // The list was completed before this try, so a failure here loses only the banner.
      e.printStackTrace();
    }
  }
}
