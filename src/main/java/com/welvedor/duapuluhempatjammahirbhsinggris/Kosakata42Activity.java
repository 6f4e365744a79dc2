/*
 * Lists 120 English adverbs with their Indonesian meanings, adds speech and row-click handling,
 * and loads an interstitial and a banner ad. setupAdHelper runs first in onCreate: it creates the
 * interstitial, decrypts its unit id with a key hashed from a string resource, and asks
 * loadAdRequest to load it. onCreate then builds the entry array and hands that same array to the
 * click listener and to the adapter. It places a titled header above the list. Finally it builds a
 * banner whose unit id is decrypted the same way. The tts field is created in onCreate and is
 * stopped and shut down in onDestroy.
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
import app.listeners.Kosakata42ItemClickListener;
import app.listeners.Kosakata42TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata42Activity
    extends AppCompatActivity {

    /**
     * Stays null until onCreate creates it. onDestroy checks for null before releasing it.
     */
    public TextToSpeech tts;
    /**
     * Looked up from the layout in onCreate. It holds the header and every entry row.
     */
    public ListView listView;

    /**
     * Assigned at the start of setupAdHelper, before any step that can fail. It is therefore
     * non-null after that call even when no unit id was set.
     */
    public InterstitialAd adHelper;
    public void setupAdHelper(){
        adHelper = new InterstitialAd(this);
        // Any failure in hashing, decoding or decrypting lands in the catch. The interstitial then
        // has no unit id and no load is requested.
        try{
            // The ad unit id is decrypted with a key derived from the banner id
            String keySource = getString(R.string.banner_id);
            // Hashing the resource string's UTF-8 bytes gives 32 bytes, which serve as an AES-256
            // key. If that resource changes, doFinal no longer decrypts cleanly and the catch
            // absorbs the error.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = keySource.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            // With plain "AES", the provider's default mode and padding are used. Encryption of
            // these ids must have used the same ones.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            // The 64 Base64 characters have no '=' padding and decode to 48 bytes, three AES
            // blocks. This text and the key resource match setupAdHelper in Kosakata41Activity, so
            // both screens end up with the same interstitial id.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The decrypted bytes become the unit id via the platform default charset. The id must
            // be in place before loadAdRequest sends the request.
            adHelper.setAdUnitId(new String(decryptedBytes));
            loadAdRequest();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Relies on setupAdHelper having assigned adHelper; calling it first would call loadAd on
     * null.
     */
    public void loadAdRequest(){
        AdRequest request = AdRequestFactory.create();
        adHelper.loadAd(request);
    }

    @Override
    public void onDestroy() {
        // stop cuts off any utterance still playing, then shutdown frees the engine. Both run
        // before super.onDestroy.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish replaces super.onBackPressed, so the screen closes as soon as
        // ExitHelper.handleBack returns.
        ExitHelper.handleBack();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which search inside it.
        setContentView(R.layout.activity_hafalan);
        // Ad setup runs before the list is built. Its failures are caught inside, so the list is
        // built either way.
        setupAdHelper();
        listView = (ListView) findViewById(R.id.listView1);
        // Single choice mode lets the ListView keep one row checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The array has 120 slots, indexed 0 to 119. Labels here have no trailing period, for
        // example "\t1\t". Both the word and its meaning carry a leading and a trailing tab.
        WordEntry[] pharses = new WordEntry[120];
        pharses[0] = new WordEntry("\t1\t","\taccidentally\t","\tDengan tidak sengaja\t");
        pharses[1] = new WordEntry("\t2\t","\tangrily\t","\tDengan marah\t");
        pharses[2] = new WordEntry("\t3\t","\tanxiously\t","\tDengan cemas\t");
        pharses[3] = new WordEntry("\t4\t","\tawkwardly\t","\tDengan canggung\t");
        pharses[4] = new WordEntry("\t5\t","\tbadly\t","\tDengan buruk\t");
        pharses[5] = new WordEntry("\t6\t","\tbeautifully\t","\tDengan indah\t");
        pharses[6] = new WordEntry("\t7\t","\tblindly\t","\tDengan membabi buta\t");
        pharses[7] = new WordEntry("\t8\t","\tboldly\t","\tDengan gagah berani\t");
        pharses[8] = new WordEntry("\t9\t","\tbravely\t","\tDengan berani\t");
        pharses[9] = new WordEntry("\t10\t","\tbrightly\t","\tDengan ceria\t");
        pharses[10] = new WordEntry("\t11\t","\tbusily\t","\tDengan sibuk\t");
        pharses[11] = new WordEntry("\t12\t","\tcalmly\t","\tDengan tenang\t");
        pharses[12] = new WordEntry("\t13\t","\tcarefully\t","\tSecara hati-hati\t");
        pharses[13] = new WordEntry("\t14\t","\tcarelessly\t","\tDengan ceroboh\t");
        // This meaning matches index 12. Each entry is a separate object, so repeated meanings
        // need no special handling.
        pharses[14] = new WordEntry("\t15\t","\tcautiously\t","\tSecara hati-hati\t");
        pharses[15] = new WordEntry("\t16\t","\tcheerfully\t","\tDengan riang\t");
        pharses[16] = new WordEntry("\t17\t","\tclearly\t","\tDengan jelas\t");
        pharses[17] = new WordEntry("\t18\t","\tclosely\t","\tDengan erat\t");
        pharses[18] = new WordEntry("\t19\t","\tcorrectly\t","\tDengan benar\t");
        pharses[19] = new WordEntry("\t20\t","\tcourageously\t","\tDengan nekad\t");
        pharses[20] = new WordEntry("\t21\t","\tcruelly\t","\tDengan kejam\t");
        pharses[21] = new WordEntry("\t22\t","\tdaringly\t","\tDengan berani\t");
        pharses[22] = new WordEntry("\t23\t","\tdeliberately\t","\tDengan sengaja\t");
        pharses[23] = new WordEntry("\t24\t","\tdoubtfully\t","\tDengan ragu-ragu\t");
        pharses[24] = new WordEntry("\t25\t","\teagerly\t","\tDengan bersemangat\t");
        pharses[25] = new WordEntry("\t26\t","\teasily\t","\tDengan mudah\t");
        pharses[26] = new WordEntry("\t27\t","\telegantly\t","\tDengan elegan\t");
        pharses[27] = new WordEntry("\t28\t","\tenormously\t","\tSangat banyak\t");
        pharses[28] = new WordEntry("\t29\t","\tenthusiastically\t","\tSecara antusias\t");
        pharses[29] = new WordEntry("\t30\t","\tequally\t","\tBersamaan, rata-rata\t");
        pharses[30] = new WordEntry("\t31\t","\teventually\t","\tPada akhirnya\t");
        pharses[31] = new WordEntry("\t32\t","\texactly\t","\tDengan tepat\t");
        pharses[32] = new WordEntry("\t33\t","\tfaithfully\t","\tDengan setia\t");
        // "Dengan cepat" also appears at indices 81, 83, 107 and 115. Rows are told apart only by
        // their array position.
        pharses[33] = new WordEntry("\t34\t","\tfast\t","\tDengan cepat\t");
        pharses[34] = new WordEntry("\t35\t","\tfatally\t","\tSecara fatal\t");
        pharses[35] = new WordEntry("\t36\t","\tfiercely\t","\tDengan buas\t");
        pharses[36] = new WordEntry("\t37\t","\tfondly\t","\tDengan sayang\t");
        pharses[37] = new WordEntry("\t38\t","\tfoolishly\t","\tDengan bodoh\t");
        pharses[38] = new WordEntry("\t39\t","\tfortunately\t","\tUntungnya\t");
        pharses[39] = new WordEntry("\t40\t","\tfrankly\t","\tDengan terus terang\t");
        pharses[40] = new WordEntry("\t41\t","\tfrantically\t","\tDengan panik\t");
        pharses[41] = new WordEntry("\t42\t","\tgenerously\t","\tDengan murah hati\t");
        pharses[42] = new WordEntry("\t43\t","\tgently\t","\tDengan lembut\t");
        pharses[43] = new WordEntry("\t44\t","\tgladly\t","\tDengan senang hati\t");
        pharses[44] = new WordEntry("\t45\t","\tgracefully\t","\tDengan anggun\t");
        pharses[45] = new WordEntry("\t46\t","\tgreedily\t","\tDengan rakus\t");
        pharses[46] = new WordEntry("\t47\t","\thappily\t","\tDengan gembira\t");
        pharses[47] = new WordEntry("\t48\t","\thard\t","\tDengan keras\t");
        pharses[48] = new WordEntry("\t49\t","\thastily\t","\tDengan terburu-buru\t");
        pharses[49] = new WordEntry("\t50\t","\thealthily\t","\tDengan sehat\t");
        pharses[50] = new WordEntry("\t51\t","\thonestly\t","\tDengan jujur\t");
        pharses[51] = new WordEntry("\t52\t","\thungrily\t","\tDengan lahap\t");
        pharses[52] = new WordEntry("\t53\t","\thurriedly\t","\tDengan buru-buru\t");
        pharses[53] = new WordEntry("\t54\t","\tinadequately\t","\tSecara tidak cukup\t");
        pharses[54] = new WordEntry("\t55\t","\tingeniously\t","\tDengan cerdik\t");
        pharses[55] = new WordEntry("\t56\t","\tinnocently\t","\tDengan polos\t");
        pharses[56] = new WordEntry("\t57\t","\tinquisitively\t","\tDengan rasa ingin tahu\t");
        pharses[57] = new WordEntry("\t58\t","\tirritably\t","\tDengan kesal\t");
        pharses[58] = new WordEntry("\t59\t","\tjoyously\t","\tDengan gembira\t");
        pharses[59] = new WordEntry("\t60\t","\tjustly\t","\tDengan adil\t");
        pharses[60] = new WordEntry("\t61\t","\tkindly\t","\tDengan ramah\t");
        pharses[61] = new WordEntry("\t62\t","\tlazily\t","\tDengan malas\t");
        pharses[62] = new WordEntry("\t63\t","\tloosely\t","\tDengan bebas\t");
        pharses[63] = new WordEntry("\t64\t","\tloudly\t","\tDengan keras\t");
        pharses[64] = new WordEntry("\t65\t","\tmadly\t","\tDengan liar\t");
        pharses[65] = new WordEntry("\t66\t","\tmortally\t","\tDengan fatal\t");
        pharses[66] = new WordEntry("\t67\t","\tmysteriously\t","\tSecara misterius\t");
        pharses[67] = new WordEntry("\t68\t","\tnaturally\t","\tsecara alami\t");
        pharses[68] = new WordEntry("\t69\t","\tneatly\t","\tDengan rapi\t");
        pharses[69] = new WordEntry("\t70\t","\tnervously\t","\tDengan gugup\t");
        pharses[70] = new WordEntry("\t71\t","\tnoisily\t","\tDengan ribut\t");
        pharses[71] = new WordEntry("\t72\t","\tobediently\t","\tDengan patuh\t");
        pharses[72] = new WordEntry("\t73\t","\topenly\t","\tSecara terbuka\t");
        pharses[73] = new WordEntry("\t74\t","\tpainfully\t","\tSecara menyakitkan\t");
        pharses[74] = new WordEntry("\t75\t","\tpatiently\t","\tDengan sabar\t");
        pharses[75] = new WordEntry("\t76\t","\tperfectly\t","\tDengan sempurna\t");
        pharses[76] = new WordEntry("\t77\t","\tpolitely\t","\tDengan sopan\t");
        pharses[77] = new WordEntry("\t78\t","\tpoorly\t","\tDengan buruk\t");
        pharses[78] = new WordEntry("\t79\t","\tpowerfully\t","\tDengan kuat\t");
        pharses[79] = new WordEntry("\t80\t","\tpromptly\t","\tDengan segera\t");
        pharses[80] = new WordEntry("\t81\t","\tpunctually\t","\tTepat waktu\t");
        pharses[81] = new WordEntry("\t82\t","\tquickly\t","\tDengan cepat\t");
        pharses[82] = new WordEntry("\t83\t","\tquietly\t","\tSecara diam-diam\t");
        pharses[83] = new WordEntry("\t84\t","\trapidly\t","\tDengan cepat\t");
        pharses[84] = new WordEntry("\t85\t","\trarely\t","\tJarang\t");
        pharses[85] = new WordEntry("\t86\t","\treally\t","\tbenar-benar\t");
        pharses[86] = new WordEntry("\t87\t","\trecklessly\t","\tDengan ceroboh\t");
        pharses[87] = new WordEntry("\t88\t","\tregularly\t","\tDengan teratur\t");
        pharses[88] = new WordEntry("\t89\t","\treluctantly\t","\tDengan keengganan\t");
        pharses[89] = new WordEntry("\t90\t","\trepeatedly\t","\tDengan berulang kali\t");
        pharses[90] = new WordEntry("\t91\t","\trightfully\t","\tDengan adil\t");
        pharses[91] = new WordEntry("\t92\t","\troughly\t","\tDengan kasar\t");
        pharses[92] = new WordEntry("\t93\t","\trudely\t","\tDengan kasar\t");
        pharses[93] = new WordEntry("\t94\t","\tsadly\t","\tDengan sedih\t");
        pharses[94] = new WordEntry("\t95\t","\tsafely\t","\tDengan aman\t");
        pharses[95] = new WordEntry("\t96\t","\tselfishly\t","\tDengan egois\t");
        pharses[96] = new WordEntry("\t97\t","\tsensibly\t","\tSecara bijaksana\t");
        pharses[97] = new WordEntry("\t98\t","\tseriously\t","\tDengan serius\t");
        pharses[98] = new WordEntry("\t99\t","\tsharply\t","\tDengan tajam\t");
        pharses[99] = new WordEntry("\t100\t","\tshyly\t","\tDengan malu-malu\t");
        pharses[100] = new WordEntry("\t101\t","\tsilently\t","\tDengan diam-diam\t");
        pharses[101] = new WordEntry("\t102\t","\tsleepily\t","\tDengan mengantuk\t");
        pharses[102] = new WordEntry("\t103\t","\tslowly\t","\tSecara perlahan-lahan\t");
        pharses[103] = new WordEntry("\t104\t","\tsmoothly\t","\tDengan lancar\t");
        // This is the only word in this list that starts with a capital letter. It is shown and
        // passed on exactly as written.
        pharses[104] = new WordEntry("\t105\t","\tSoberly\t","\tdengan waras\t");
        pharses[105] = new WordEntry("\t106\t","\tsoftly\t","\tDengan lembut\t");
        pharses[106] = new WordEntry("\t107\t","\tsolemnly\t","\tDengan sungguh-sungguh\t");
        pharses[107] = new WordEntry("\t108\t","\tspeedily\t","\tDengan cepat\t");
        pharses[108] = new WordEntry("\t109\t","\tstealthily\t","\tSecara diam-diam\t");
        pharses[109] = new WordEntry("\t110\t","\tsternly\t","\tDengan tegas\t");
        pharses[110] = new WordEntry("\t111\t","\tstraight\t","\tDengan lurus\t");
        pharses[111] = new WordEntry("\t112\t","\tstupidly\t","\tDengan bodoh\t");
        pharses[112] = new WordEntry("\t113\t","\tsuccessfully\t","\tDengan sukses\t");
        pharses[113] = new WordEntry("\t114\t","\tsuddenly\t","\tDengan tiba-tiba\t");
        pharses[114] = new WordEntry("\t115\t","\tsuspiciously\t","\tDengan curiga\t");
        pharses[115] = new WordEntry("\t116\t","\tswiftly\t","\tDengan cepat\t");
        pharses[116] = new WordEntry("\t117\t","\ttenderly\t","\tDengan lembut\t");
        pharses[117] = new WordEntry("\t118\t","\ttensely\t","\tDengan tegang\t");
        pharses[118] = new WordEntry("\t119\t","\tthoughtfully\t","\tDengan serius\t");
        // The last index is 119, one less than the array length. Adding an entry means raising 120
        // as well, or the assignment throws ArrayIndexOutOfBoundsException. A slot left unfilled
        // stays null and reaches the adapter and the listener as null.
        pharses[119] = new WordEntry("\t120\t","\ttightly\t","\tDengan erat\t");

        // The engine uses the application context, while the init listener receives the activity.
        // Initialisation completes asynchronously, so a tap can arrive before the engine is ready.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata42TtsInitListener(this));
        //register listener
        listView.setOnItemClickListener(new Kosakata42ItemClickListener(this, pharses));
        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, pharses);
        // Inflating with listView as parent but without attaching gives the header the list's
        // layout params. addHeaderView then adds it.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
        TextView tv = (TextView) header.findViewById(R.id.judul);
        tv.setText(getString(R.string.kosakata_42));
        // The header goes in before setAdapter, so ListView counts it as position 0. Entry index 0
        // is then reported to item clicks as position 1.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        
        try {
            // If the container is missing, this is null and addView below throws. The catch
            // absorbs it after the load was already requested.
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            // The ad unit id is decrypted with a key derived from the banner id
            String keySource = getString(R.string.banner_id);
            // The same SHA-256 key derivation as in setupAdHelper.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = keySource.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            byte[] key = digest.digest();
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            // This ciphertext differs from the interstitial's and matches the banner one in
            // Kosakata41Activity, giving both screens the same banner id.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decryptedBytes));
            // Unlike loadAdRequest, this request is built directly instead of through
            // AdRequestFactory.
            AdRequest adRequest = new AdRequest.Builder()
                .build();
            adView.loadAd(adRequest);
            // The banner fills the container's width, and its height follows the banner's own
            // content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                             LinearLayout.LayoutParams.WRAP_CONTENT);

            layout.addView(adView, params);
            
        } catch (Exception e) {
            // The activity keeps running without a banner; the list set up above stays in place.
            e.printStackTrace();
        }


    }

}
