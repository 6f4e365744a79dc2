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

/**
 * Screen listing seven phrases for asking someone to make time, with a click listener and a
 * banner.
 */
public class Frasa33Activity
  extends AppCompatActivity
{
  public InterstitialAd adManager;
  public ListView listView;
  public TextToSpeech tts;
  
  public void initAdManager()
  {
    // Created first so a decrypt failure leaves a constructed object rather than null.
    this.adManager = new InterstitialAd(this);
    try
    {
      // the ad unit id is stored AES-encrypted with a key derived from banner_id
      byte[] arrayOfByte1 = getString(R.string.banner_id).getBytes("UTF-8");
      // The key is the 32-byte SHA-256 of banner_id; editing banner_id makes both stored ids
      // undecryptable.
      MessageDigest localMessageDigest = MessageDigest.getInstance("SHA-256");
      localMessageDigest.update(arrayOfByte1, 0, arrayOfByte1.length);
      byte[] arrayOfByte2 = localMessageDigest.digest();
      SecretKeySpec localSecretKeySpec = new SecretKeySpec(arrayOfByte2, "AES");
      // "AES" alone means the provider default mode and padding, which must match the stored text.
      Cipher localCipher = Cipher.getInstance("AES");
      localCipher.init(Cipher.DECRYPT_MODE, localSecretKeySpec);
      byte[] arrayOfByte3 = Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144", Base64.DEFAULT);
      // A wrong key or padding throws here, and loadAd is then never reached.
      this.adManager.setAdUnitId(new String(localCipher.doFinal(arrayOfByte3)));
      loadAd();
      return;
    }
    catch (Exception localException)
    {
      // Only logged; the activity continues.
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
  public void onDestroy()
  {
    if (this.tts != null)
    {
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
    WordEntry localWordEntry1 = new WordEntry("\t1\t", "\tWhen are you next free?\t", "\tKapan kamu selanjutnya punya waktu senggang?\t");
    WordEntry localWordEntry2 = new WordEntry("\t2\t", "\tIt's a shame we couldn't go together\t", "\tSayang sekali kita tidak bisa pergi bersama\t");
    WordEntry localWordEntry3 = new WordEntry("\t3\t", "\tWe should definitely hang out/have dinner/whatever sometime soon!\t", "\tKita harus pergi/makan malam/apapun nanti segera!\t");
    WordEntry localWordEntry4 = new WordEntry("\t4\t", "\tI hope you make short work of the deal\t", "\tSaya berharap Anda dapat mempersingkat rapatnya\t");
    WordEntry localWordEntry5 = new WordEntry("\t5\t", "\tI hope you don't have so much on your plate next weekend\t", "\tAku berharap kamu tidak punya banyak jadwal di akhir pekan depan\t");
    WordEntry localWordEntry6 = new WordEntry("\t6\t", "\tI hope your schedule clears up a bit\t", "\tAku berharap kamu punya jadwal kosong\t");
    WordEntry localWordEntry7 = new WordEntry("\t7\t", "\tCould you please just spare your time? Just 2 hours!\t", "\tDapatkah kamu menyisihkan waktumu? 2 jam saja!\t");
    // Seven entries; the adapter and listener share this exact array.
    WordEntry[] arrayOfWordEntry = new WordEntry[] { localWordEntry1, localWordEntry2, localWordEntry3, localWordEntry4, localWordEntry5, localWordEntry6, localWordEntry7 };
    this.tts = new TextToSpeech(getApplicationContext(), new Frasa33TtsInitListener(this));
    this.listView.setOnItemClickListener(new Frasa33ItemClickListener(this, arrayOfWordEntry));
    PhraseListAdapter localPhraseListAdapter = new PhraseListAdapter(this, R.layout.list_item_row, arrayOfWordEntry);
    ViewGroup localViewGroup = (ViewGroup)getLayoutInflater().inflate(R.layout.listview_header_hafalan, this.listView, false);
    ((TextView)localViewGroup.findViewById(R.id.judul)).setText("Bisakah Kamu Menyisihkan Waktumu?");
    // Added before setAdapter; it occupies position 0 in click callbacks.
    this.listView.addHeaderView(localViewGroup);
    this.listView.setAdapter(localPhraseListAdapter);
    try
    {
      LinearLayout localLinearLayout = (LinearLayout)findViewById(R.id.adView);
      AdView localAdView = new AdView(this);
      localAdView.setAdSize(AdSize.SMART_BANNER);
      // the banner unit id is stored AES-encrypted with a key derived from banner_id
      byte[] arrayOfByte1 = getString(R.string.banner_id).getBytes("UTF-8");
      MessageDigest localMessageDigest = MessageDigest.getInstance("SHA-256");
      localMessageDigest.update(arrayOfByte1, 0, arrayOfByte1.length);
      byte[] arrayOfByte2 = localMessageDigest.digest();
      SecretKeySpec localSecretKeySpec = new SecretKeySpec(arrayOfByte2, "AES");
      Cipher localCipher = Cipher.getInstance("AES");
      localCipher.init(Cipher.DECRYPT_MODE, localSecretKeySpec);
      // Base64 flag 0 is DEFAULT.
      byte[] arrayOfByte3 = Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG", Base64.DEFAULT);
      localAdView.setAdUnitId(new String(localCipher.doFinal(arrayOfByte3)));
      localAdView.loadAd(new AdRequest.Builder().build());
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      localLinearLayout.addView(localAdView, localLayoutParams);
      return;
    }
    catch (Exception localException)
    {
      // On any failure the banner is left out.
      localException.printStackTrace();
    }
  }
}
