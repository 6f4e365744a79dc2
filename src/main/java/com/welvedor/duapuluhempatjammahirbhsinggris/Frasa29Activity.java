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

/**
 * Screen that lists numbered English phrases with Indonesian translations under a header, with a
 * click listener and a banner added below.
 */
public class Frasa29Activity
extends AppCompatActivity
{
  public InterstitialAd adManager;
  public ListView listView;
  public TextToSpeech tts;

  public void initAdManager()
  {
    // Created before the try block, so adManager is set even when decrypting the id fails.
    this.adManager = new InterstitialAd(this);
    try {
      // the ad unit id is stored AES-encrypted with a key derived from banner_id
      byte[] arrayOfByte1 = getString(R.string.banner_id).getBytes("UTF-8");
      // SHA-256 always yields 32 bytes, so the key is AES-256; any change to banner_id changes the
      // key, and the stored text no longer decrypts.
      MessageDigest localMessageDigest = MessageDigest.getInstance("SHA-256");
      localMessageDigest.update(arrayOfByte1, 0, arrayOfByte1.length);
      byte[] arrayOfByte2 = localMessageDigest.digest();
      SecretKeySpec localSecretKeySpec = new SecretKeySpec(arrayOfByte2, "AES");
      // A bare "AES" takes the provider's default mode and padding; the stored text only decrypts
      // under the same transformation.
      Cipher localCipher = Cipher.getInstance("AES");
      localCipher.init(Cipher.DECRYPT_MODE, localSecretKeySpec);
      byte[] arrayOfByte3 = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
      // new String without a charset uses the platform default; a bad key or padding throws here,
      // so neither the id is set nor loadAd runs.
      this.adManager.setAdUnitId(new String(localCipher.doFinal(arrayOfByte3)));
      loadAd();
      return;
    } catch (Exception localException)
    {
      // Failures are only printed; the screen still opens, just without this ad.
      localException.printStackTrace();
    }
  }

  public void loadAd()
  {
    AdRequest localAdRequest = new AdRequest.Builder().build();
    this.adManager.loadAd(localAdRequest);
  }

  @Override
  public void onBackPressed()
  {
    // Runs before finish so the helper acts while the activity is still alive.
    ExitHelper.onBack();
    finish();
  }

  @Override
  protected void onDestroy()
  {
    if (this.tts != null) {
      this.tts.shutdown();
    }
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_hafalan);
    initAdManager();
    this.listView = ((ListView)findViewById(R.id.listView1));
    this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    // The tabs around every field are part of the stored text and reach the adapter and click
    // listener unchanged.
    WordEntry localWordEntry1 = new WordEntry("\t1\t", "\tDon\u2019t be so impatient  \t", "\tJangan menjadi orang yang tidak sabar\t");
    WordEntry localWordEntry2 = new WordEntry("\t2\t", "\tYou\u2019ll just have to be patient\t", "\tAnda hanya harus sabar\t");
    WordEntry localWordEntry3 = new WordEntry("\t3\t", "\tWe wish to apologize for the delay to..\t", "\tKami mohon maaf atas tertundanya...\t");
    WordEntry localWordEntry4 = new WordEntry("\t4\t", "\tSteady on!\t", "\tTenanglah\t");
    WordEntry localWordEntry5 = new WordEntry("\t5\t", "\tHang on a second. \t", "\tTunggu sebentar\t");
    WordEntry localWordEntry6 = new WordEntry("\t6\t", "\tHalf a moment. \t", "\tTunggu sebentar\t");
    WordEntry localWordEntry7 = new WordEntry("\t7\t", "\tOne moment, please! \t", "\tMohon tunggu sebentar!\t");
    WordEntry localWordEntry8 = new WordEntry("\t8\t", "\tJust a moment!\t", "\tSebentar\t");
    WordEntry localWordEntry9 = new WordEntry("\t9\t", "\tGive us a second!\t", "\tBerikan kami waktu!\t");
    WordEntry localWordEntry10 = new WordEntry("\t10\t", "\tI\u2019ll be right with you\t", "\tSaya akan pergi segera dengan Anda\t");
    WordEntry localWordEntry11 = new WordEntry("\t11\t", "\tWait and see\t", "\tTunggu dan lihat\t");
    WordEntry[] arrayOfWordEntry = new WordEntry[] { localWordEntry1, localWordEntry2, localWordEntry3, localWordEntry4, localWordEntry5, localWordEntry6, localWordEntry7, localWordEntry8, localWordEntry9, localWordEntry10, localWordEntry11 };
    this.tts = new TextToSpeech(getApplicationContext(), new Frasa29TtsInitListener(this));
    // The listener gets the same array as the adapter, so both see identical entries in identical
    // order.
    this.listView.setOnItemClickListener(new Frasa29SpeakListener(this, arrayOfWordEntry));
    PhraseListAdapter localPhraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, arrayOfWordEntry);
    ViewGroup localViewGroup = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
    ((TextView)localViewGroup.findViewById(R.id.judul)).setText("\"Tunggu Sebentar...!\"");
    // The header is added before setAdapter; it takes list position 0, so clicked positions run
    // one ahead of array indexes.
    this.listView.addHeaderView(localViewGroup);
    this.listView.setAdapter(localPhraseListAdapter);
    try {
      LinearLayout localLinearLayout = (LinearLayout)findViewById(R.id.adView);
      AdView localAdView = new AdView(this);
      // The view is fully configured before the request and before it is attached.
      localAdView.setAdSize(AdSize.SMART_BANNER);
      // the banner unit id is stored AES-encrypted with a key derived from banner_id
      byte[] arrayOfByte1 = getString(R.string.banner_id).getBytes("UTF-8");
      MessageDigest localMessageDigest = MessageDigest.getInstance("SHA-256");
      localMessageDigest.update(arrayOfByte1, 0, arrayOfByte1.length);
      byte[] arrayOfByte2 = localMessageDigest.digest();
      SecretKeySpec localSecretKeySpec = new SecretKeySpec(arrayOfByte2, "AES");
      Cipher localCipher = Cipher.getInstance("AES");
      localCipher.init(Cipher.DECRYPT_MODE, localSecretKeySpec);
      byte[] arrayOfByte3 = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
      localAdView.setAdUnitId(new String(localCipher.doFinal(arrayOfByte3)));
      localAdView.loadAd(new AdRequest.Builder().build());
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      localLinearLayout.addView(localAdView, localLayoutParams);
      return;
    } catch (Exception localException)
    {
      // If anything above fails, no banner is added and the list stays usable.
      localException.printStackTrace();
    }
  }
}
