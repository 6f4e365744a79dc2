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

/**
 * Screen listing nine phrases heard after a failure, with translations, a click listener and a
 * banner.
 */
public class Frasa31Activity
extends AppCompatActivity
{
  public InterstitialAd adManager;
  public ListView listView;
  public TextToSpeech tts;

  public void initAdManager()
  {
    // Constructed before decryption so the field exists whatever happens next.
    this.adManager = new InterstitialAd(this);
    try {
      // the ad unit id is stored AES-encrypted with a key derived from banner_id
      byte[] arrayOfByte1 = getString(R.string.banner_id).getBytes("UTF-8");
      // The key is the SHA-256 of banner_id, 32 bytes for AES-256; both stored ids depend on that
      // string staying the same.
      MessageDigest localMessageDigest = MessageDigest.getInstance("SHA-256");
      localMessageDigest.update(arrayOfByte1, 0, arrayOfByte1.length);
      byte[] arrayOfByte2 = localMessageDigest.digest();
      SecretKeySpec localSecretKeySpec = new SecretKeySpec(arrayOfByte2, "AES");
      // Without a mode or padding in the name, the provider default is used and must match the
      // stored data.
      Cipher localCipher = Cipher.getInstance("AES");
      localCipher.init(Cipher.DECRYPT_MODE, localSecretKeySpec);
      byte[] arrayOfByte3 = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
      // A failed decrypt throws before loadAd, so no request is sent.
      this.adManager.setAdUnitId(new String(localCipher.doFinal(arrayOfByte3)));
      loadAd();
      return;
    } catch (Exception localException)
    {
      // Only logged; nothing is retried.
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
    // The helper runs before finish, while the activity is still alive.
    ExitHelper.onBack();
    finish();
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_hafalan);
    initAdManager();
    this.listView = ((ListView)findViewById(R.id.listView1));
    this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    WordEntry localWordEntry1 = new WordEntry("\t1\t", "\tthat's impossible\t", "\thal tersebut tidak mungkin\t");
    WordEntry localWordEntry2 = new WordEntry("\t2\t", "\tI can do it all by myself\t", "\tsaya dapat mengerjakan semuanya sendiri\t");
    WordEntry localWordEntry3 = new WordEntry("\t3\t", "\tThat won't happen fo me\t", "\tHal itu tidak akan terjadi kepada saya\t");
    WordEntry localWordEntry4 = new WordEntry("\t4\t", "\tHe is so ahead for me\t", "\tdia sangat lebih baik dari saya\t");
    WordEntry localWordEntry5 = new WordEntry("\t5\t", "\tI have a problem with that\t", "\tsaya ada masalah dengan hal itu\t");
    WordEntry localWordEntry6 = new WordEntry("\t6\t", "\tI don't need your input\t", "\tsaya tidak butuh masukan anda\t");
    WordEntry localWordEntry7 = new WordEntry("\t7\t", "\tI already know that\t", "\tsaya sudah tahu itu\t");
    WordEntry localWordEntry8 = new WordEntry("\t8\t", "\tyou must be wrong about that\t", "\tanda pasti salah tentang hal itu\t");
    WordEntry localWordEntry9 = new WordEntry("\t9\t", "\tI can't \t", "\tsaya tidak bisa\t");
    // Nine entries; the adapter and listener both index this array.
    WordEntry[] arrayOfWordEntry = new WordEntry[] { localWordEntry1, localWordEntry2, localWordEntry3, localWordEntry4, localWordEntry5, localWordEntry6, localWordEntry7, localWordEntry8, localWordEntry9 };
    this.tts = new TextToSpeech(getApplicationContext(), new TtsInitFrasa31(this));
    // Created after tts, so the listener can be given the activity whose tts field is already
    // assigned.
    this.listView.setOnItemClickListener(new SpeakOnItemClickFrasa31(this, arrayOfWordEntry));
    PhraseListAdapter localPhraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, arrayOfWordEntry);
    ViewGroup localViewGroup = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
    ((TextView)localViewGroup.findViewById(R.id.judul)).setText("Kata yang sering didengar ketika mengalami kegagalan");
    // Added before setAdapter; position 0 is the header, not the first entry.
    this.listView.addHeaderView(localViewGroup);
    this.listView.setAdapter(localPhraseListAdapter);
    try {
      LinearLayout localLinearLayout = (LinearLayout)findViewById(R.id.adView);
      AdView localAdView = new AdView(this);
      // The size is set before the unit id and the request.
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
      // If anything above fails, the banner is not added.
      localException.printStackTrace();
    }
  }

  @Override
  protected void onDestroy()
  {
    if (this.tts != null) {
      this.tts.stop();
      this.tts.shutdown();
    }
    super.onDestroy();
  }
}
