/*
 * Shows a numbered list of 49 English adjectives with their Indonesian meanings, attaches
 * text-to-speech and row-click handling to it, and loads two ads. onCreate runs every step in
 * order. It first calls setupAdHelper, which creates an interstitial, decrypts its unit id and
 * asks loadAdRequest to load it. It then fills the entry array, which the click listener and the
 * list adapter share. Last, it builds a banner the same way and adds it to the ad container. The
 * tts field lives from onCreate until onDestroy shuts it down.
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

import app.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.listeners.Kosakata41SpeakClickListener;
import app.listeners.Kosakata41TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata41Activity
    extends AppCompatActivity {

    /**
     * Stays null until onCreate creates it, which is why onDestroy checks for null before shutting
     * it down.
     */
    public TextToSpeech tts;
    public ListView listView;
    public InterstitialAd adHelper;
    /**
     * The interstitial is created before the try, so adHelper is non-null after this call even
     * when decryption fails. On any exception the stack trace is printed, no unit id is set and no
     * ad is requested.
     */
    public void setupAdHelper(){
        adHelper = new InterstitialAd(this);
        try{
            // The ad unit id is decrypted with a key derived from the banner id
            String keySource = getString(R.string.banner_id);
            // SHA-256 turns the resource string's UTF-8 bytes into 32 bytes, which SecretKeySpec
            // takes as an AES-256 key. onCreate derives the banner key the same way, so both use
            // the same key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = keySource.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            // Plain "AES" leaves mode and padding to the provider's default. doFinal throws if the
            // bytes do not decrypt cleanly under this key, and the catch below absorbs that.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            // The 64-character Base64 text decodes to 48 bytes, exactly three 16-byte AES blocks.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // new String uses the platform default charset. The id must be set before
            // loadAdRequest, because the load is sent under it.
            adHelper.setAdUnitId(new String(decryptedBytes));
            loadAdRequest();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Must run after setupAdHelper has assigned adHelper; otherwise loadAd is called on null.
     */
    public void loadAdRequest(){
        AdRequest request = AdRequestFactory.create();
        adHelper.loadAd(request);
    }

    @Override
    public void onBackPressed() {
        // finish is called directly instead of super.onBackPressed, so the activity closes right
        // after ExitHelper.handleBack returns.
        ExitHelper.handleBack();
        finish();
    }

    @Override
    protected void onDestroy() {
        // shutdown releases the speech engine before the activity is torn down.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks up a view inside
        // it.
        setContentView(R.layout.activity_hafalan);
        // The banner is set up twice, here through setupAdHelper and further down through a separate
        // AdView; each path swallows its own failure so the list still loads.
        setupAdHelper();

        listView = (ListView) findViewById(R.id.listView1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        
        // The array has a fixed size of 49, with indices 0 to 48, and each slot is filled exactly
        // once. Labels run from "1." to "49.", so label n sits at index n - 1. Every string
        // carries tabs, which reach the adapter unchanged.
        WordEntry[] pharses = new WordEntry[49];
        pharses[0] = new WordEntry("\t1.\t","Amazing\t","Menakjubkan\t");
        pharses[1] = new WordEntry("\t2.\t","Angry\t","Marah\t");
        pharses[2] = new WordEntry("\t3.\t","Awesome\t","Mengagumkan\t");
        pharses[3] = new WordEntry("\t4.\t","Beautiful\t","Cantik\t");
        pharses[4] = new WordEntry("\t5.\t","Beneficial\t","Bermanfaat\t");
        pharses[5] = new WordEntry("\t6.\t","Best\t","Terbaik\t");
        pharses[6] = new WordEntry("\t7.\t","Brave\t","Berani\t");
        pharses[7] = new WordEntry("\t8.\t","Careful\t","Cermat\t");
        pharses[8] = new WordEntry("\t9.\t","Clever\t","Cerdas\t");
        pharses[9] = new WordEntry("\t10.\t","Clumsy\t","Ceroboh\t");
        pharses[10] = new WordEntry("\t11.\t","Cool\t","Keren\t");
        pharses[11] = new WordEntry("\t12.\t","Crazy\t","Gila\t");
        pharses[12] = new WordEntry("\t13.\t","Cruel\t","Kejam\t");
        pharses[13] = new WordEntry("\t14.\t","Cute\t","Imut\t");
        pharses[14] = new WordEntry("\t15.\t","Fair\t","Adil\t");
        pharses[15] = new WordEntry("\t16.\t","Faithful\t","Setia\t");
        pharses[16] = new WordEntry("\t17.\t","Familiar\t","Akrab\t");
        pharses[17] = new WordEntry("\t18.\t","Fearful\t","Takut\t");
        pharses[18] = new WordEntry("\t19.\t","Forgetful\t","Pelupa\t");
        pharses[19] = new WordEntry("\t20.\t","Friendly\t","Ramah\t");
        pharses[20] = new WordEntry("\t21.\t","Good\t","Baik\t");
        pharses[21] = new WordEntry("\t22.\t","Graceful\t","Anggun\t");
        pharses[22] = new WordEntry("\t23.\t","Great\t","Hebat \t");
        pharses[23] = new WordEntry("\t24.\t","Greedy\t","Serakah\t");
        pharses[24] = new WordEntry("\t25.\t","Handsome\t","Tampan\t");
        pharses[25] = new WordEntry("\t26.\t","Happy\t","Senang\t");
        pharses[26] = new WordEntry("\t27.\t","Impolite\t","Tidak Sopan\t");
        pharses[27] = new WordEntry("\t28.\t","Jealous\t","Cemburu\t");
        pharses[28] = new WordEntry("\t29.\t","Jolly\t","Riang\t");
        pharses[29] = new WordEntry("\t30.\t","Lazy\t","Malas\t");
        pharses[30] = new WordEntry("\t31.\t","Lucky\t","Beruntung\t");
        pharses[31] = new WordEntry("\t32.\t","Naughty\t","Nakal\t");
        pharses[32] = new WordEntry("\t33.\t","Nervous\t","Gugup\t");
        pharses[33] = new WordEntry("\t34.\t","Noisy\t","Berisik\t");
        pharses[34] = new WordEntry("\t35.\t","Obedient\t","Taat\t");
        pharses[35] = new WordEntry("\t36.\t","Powerful\t","Berkuasa\t");
        pharses[36] = new WordEntry("\t37.\t","Proud\t","Bangga\t");
        pharses[37] = new WordEntry("\t38.\t","Rich\t","Kaya\t");
        pharses[38] = new WordEntry("\t39.\t","Scary\t","Mengerikan\t");
        pharses[39] = new WordEntry("\t40.\t","Selfish\t","Egois\t");
        pharses[40] = new WordEntry("\t41.\t","Short\t","Pendek\t");
        pharses[41] = new WordEntry("\t42.\t","Shy\t","Malu\t");
        pharses[42] = new WordEntry("\t43.\t","stupid\t","Bodoh\t");
        pharses[43] = new WordEntry("\t44.\t","Smart\t","Pintar\t");
        pharses[44] = new WordEntry("\t45.\t","Strong\t","Kuat\t");
        pharses[45] = new WordEntry("\t46.\t","Tall\t","Tinggi\t");
        pharses[46] = new WordEntry("\t47.\t","Warm\t","Hangat\t");
        pharses[47] = new WordEntry("\t48.\t","Weak\t","Lemah\t");
        pharses[48] = new WordEntry("\t49.\t","Worried\t","Cemas\t");

        // The engine is bound to the application context, while the init listener receives the
        // activity. Initialisation finishes asynchronously, so the engine may not be ready when
        // the first row is tapped.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata41TtsInitListener(this));
        //register listener
        listView.setOnItemClickListener(new Kosakata41SpeakClickListener (this,pharses));
        // The adapter and the click listener receive the same array, so a change to one entry
        // shows up in both.
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, pharses);
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView tv = (TextView) header.findViewById(R.id.judul);
        tv.setText(getString(R.string.kosakata_41));
        // The header is added before setAdapter. ListView then counts it as position 0, so the
        // entry at index 0 reaches item clicks as position 1.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        
        try {
            // If the container is missing, findViewById returns null and addView at the end
            // throws. The catch then absorbs it after the banner load was already requested.
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            // The ad unit id is decrypted with a key derived from the banner id
            String keySource = getString(R.string.banner_id);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = keySource.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            // The key derivation matches setupAdHelper, but this is a different ciphertext, so the
            // banner gets its own unit id.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decryptedBytes));
            // This banner builds its request directly rather than through AdRequestFactory.
            AdRequest adRequest = new AdRequest.Builder()
                .build();
            adView.loadAd(adRequest);
            // The banner fills the container's width and takes only the height its own content
            // needs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                             LinearLayout.LayoutParams.WRAP_CONTENT);

            layout.addView(adView, params);
            
        } catch (Exception e) {
            e.printStackTrace();
        }

    }	 

}
