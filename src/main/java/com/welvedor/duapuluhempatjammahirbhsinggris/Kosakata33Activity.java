/*
 * Shows a list of 102 English day, month and holiday terms with their Indonesian equivalents, plus
 * a banner ad and an interstitial ad. onCreate sets the shared hafalan layout and starts the
 * interstitial through initAdHelper. It then builds one WordEntry array, gives it to both the
 * item-click listener and the row adapter, adds a titled header row, and finally inserts a banner.
 * Both ad unit ids are recovered at runtime by AES-decrypting a Base64 constant with a key hashed
 * from the banner_id string resource. The TextToSpeech engine created in onCreate is kept in a
 * field so onDestroy can stop and release it.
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
import app.listeners.Kosakata33SpeakClickListener;
import app.listeners.Kosakata33TtsInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata33Activity extends AppCompatActivity {
    public ListView listView;
    /**
     * Stays null until onCreate reaches the TextToSpeech construction, which is why onDestroy
     * checks it before use.
     */
    public TextToSpeech tts;
    /**
     * Created at the top of initAdHelper, outside the try, so it exists even when decryption
     * fails; in that case it has no ad unit id and no load is requested.
     */
    public InterstitialAd adHelper;

    /**
     * Creates the interstitial, derives its unit id and starts loading. Any exception from
     * hashing, key setup, Base64, decryption or loading is caught and printed, so onCreate carries
     * on. A failure before setAdUnitId means requestAd is never reached.
     */
    public void initAdHelper() {
        adHelper = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 of the banner_id string
            String bannerId = getString(R.string.banner_id);
            // SHA-256 gives a 32-byte digest, so the key spec below is a 256-bit AES key.
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            // Encoding as UTF-8 explicitly keeps the key bytes independent of the device default
            // charset. A different banner_id string yields a different key, and the decrypted
            // bytes no longer form the intended id.
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            sha256.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = sha256.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            // Plain "AES" lets the provider pick its default mode and padding, so the constant
            // only decrypts correctly if it was encrypted with that same choice.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The 64-character Base64 text has no padding characters, so it decodes to 48 bytes,
            // exactly three 16-byte AES blocks.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // The plaintext bytes are turned into the id using the platform default charset.
            adHelper.setAdUnitId(new String(decrypted));
            // Loading is requested only after the id is set, since InterstitialAd rejects loadAd
            // when no ad unit id is present.
            requestAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the interstitial with a request built by AdRequestFactory rather than a plain builder.
     * It depends on initAdHelper having created adHelper and set its id; calling it earlier
     * dereferences a null field.
     */
    public void requestAd() {
        AdRequest request = AdRequestFactory.create();
        adHelper.loadAd(request);
    }
    
    @Override
    public void onBackPressed() {
        // The default back handling is replaced and super is not called. ExitHelper.onActivityExit
        // runs first, then finish closes only this activity.
        ExitHelper.onActivityExit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // stop halts any utterance in progress before shutdown releases the engine. The null check
        // covers an onCreate that ended before the engine was created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any lookup, because listView1 and the adView container are
        // both found inside it.
        setContentView(R.layout.activity_hafalan);
        initAdHelper();

        listView = (ListView) findViewById(R.id.listView1);
        // Single choice mode keeps at most one row marked as checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Each entry holds a row number, an English term and its Indonesian equivalent, each
        // wrapped in tab characters, numbered 1 to 102. The same array feeds the click listener
        // and the adapter, so a displayed row and the entry its click refers to come from one
        // source.
        WordEntry[] phrases = {
                new WordEntry("\t1\t", "\tMonday\t", "\tSenin\t"),
                new WordEntry("\t2\t", "\tTuesday\t", "\tSelasa\t"),
                new WordEntry("\t3\t", "\tWednesday\t", "\tRabu\t"),
                new WordEntry("\t4\t", "\tThursday\t", "\tKamis\t"),
                new WordEntry("\t5\t", "\tFriday\t", "\tJum\u2019at\t"),
                new WordEntry("\t6\t", "\tSaturday\t", "\tSabtu\t"),
                new WordEntry("\t7\t", "\tSunday\t", "\tMinggu\t"),
                new WordEntry("\t8\t", "\tDaily\t", "\tHarian\t"),
                new WordEntry("\t9\t", "\tWeekly\t", "\tMingguan\t"),
                new WordEntry("\t10\t", "\tJanuary\t", "\tJanuari\t"),
                new WordEntry("\t11\t", "\tFebruary\t", "\tFebruari\t"),
                new WordEntry("\t12\t", "\tMarch\t", "\tMaret\t"),
                new WordEntry("\t13\t", "\tApril\t", "\tApril\t"),
                new WordEntry("\t14\t", "\tMay\t", "\tMei\t"),
                new WordEntry("\t15\t", "\tJune\t", "\tJuni\t"),
                new WordEntry("\t16\t", "\tJuly\t", "\tJuli\t"),
                new WordEntry("\t17\t", "\tAugust\t", "\tAgustus\t"),
                new WordEntry("\t18\t", "\tSeptember\t", "\tSeptember\t"),
                new WordEntry("\t19\t", "\tOctober\t", "\tOktober\t"),
                new WordEntry("\t20\t", "\tNovember\t", "\tNovember\t"),
                new WordEntry("\t21\t", "\tDecember\t", "\tDesember\t"),
                new WordEntry("\t22\t", "\tEarly month\t", "\tAwal Bulan\t"),
                new WordEntry("\t23\t", "\tEnd of month\t", "\tAkhir bulan\t"),
                new WordEntry("\t24\t", "\tHoliday\t", "\tHari Libur\t"),
                new WordEntry("\t25\t", "\tEid Al Fitr\t", "\tHari Raya Idul Fitri\t"),
                new WordEntry("\t26\t", "\tFeast of the sacrifice\t", "\tHari raya Idul Adha\t"),
                new WordEntry("\t27\t", "\tChristmas day\t", "\tHari natal\t"),
                new WordEntry("\t28\t", "\tNew day\t", "\tHari baru\t"),
                new WordEntry("\t29\t", "\tBorn day\t", "\tHari lahir\t"),
                new WordEntry("\t30\t", "\tDead day\t", "\tHari kematian\t"),
                new WordEntry("\t31\t", "\tHeroes\u2019 day\t", "\tHari Pahlawan\t"),
                new WordEntry("\t32\t", "\tPancasila day\t", "\tHari Kebangkitan Pancasila\t"),
                new WordEntry("\t33\t", "\tMother\u2019s day\t", "\tHari Ibu\t"),
                new WordEntry("\t34\t", "\tFather\u2019s day\t", "\tHari ayah\t"),
                new WordEntry("\t35\t", "\tValentine day\t", "\tHari kasih sayang\t"),
                new WordEntry("\t36\t", "\tIndependence day\t", "\tHari kemerdekaan\t"),
                new WordEntry("\t37\t", "\tLabor day\t", "\tHari buruh internasional\t"),
                new WordEntry("\t38\t", "\tAIDS day\t", "\tHari AIDS\t"),
                new WordEntry("\t39\t", "\tBuddha\u2019s birthday\t", "\tHari raya waisak\t"),
                new WordEntry("\t40\t", "\tDay of silence\t", "\tHari raya nyepi\t"),
                new WordEntry("\t41\t", "\tGood Friday\t", "\tHari jumat agung\t"),
                new WordEntry("\t42\t", "\tNew year\u2019s day\t", "\tTahun baru masehi\t"),
                new WordEntry("\t43\t", "\tChinese new year\t", "\tTahun baru imlek\t"),
                new WordEntry("\t44\t", "\tIslamic new year\t", "\tTahun baru islam\t"),
                new WordEntry("\t45\t", "\tBirth of the prophet\t", "\tHari maulid nabi Muhamad\t"),
                new WordEntry("\t46\t", "\tAscension of Jesus Christ\t", "\tHari kenaikan Isa Almasih\t"),
                new WordEntry("\t47\t", "\tAscension of the prophet\t", "\tHari Isra Mi\u2019raj nabi Muhamad\t"),
                new WordEntry("\t48\t", "\tLantern festival\t", "\tHari raya Cap Go Meh\t"),
                new WordEntry("\t49\t", "\tOcean duty day\t", "\tHari Dharma Samudera\t"),
                new WordEntry("\t50\t", "\tDay of the sea and ocean event\t", "\tHari Peristiwa Laut dan samudera\t"),
                new WordEntry("\t51\t", "\tKartini\u2019s day\t", "\tHari Kartini\t"),
                new WordEntry("\t52\t", "\tEarth day\t", "\tHari bumi\t"),
                new WordEntry("\t53\t", "\tNational education day\t", "\tHari Pendidikan Nasional\t"),
                new WordEntry("\t54\t", "\tNational children day\t", "\tHari Anak Nasional\t"),
                new WordEntry("\t55\t", "\tNational fisherman day\t", "\tHari nelayan nasional\t"),
                new WordEntry("\t56\t", "\tNational nutrition day\t", "\tHari Gizi Nasional\t"),
                new WordEntry("\t57\t", "\tNational awakening day\t", "\tHari Kebangkitan Nasional\t"),
                new WordEntry("\t58\t", "\tNational family day\t", "\tHari Keluarga Nasional\t"),
                new WordEntry("\t59\t", "\tNational batik day\t", "\tHari Batik Nasional\t"),
                new WordEntry("\t60\t", "\tIndonesian National Army Forces day\t", "\tHari Tentara Nasional Indonesia\t"),
                new WordEntry("\t61\t", "\tYouth Pledge day\t", "\tHari Sumpah Pemuda\t"),
                new WordEntry("\t62\t", "\tNational Health day\t", "\tHari Kesehatan Nasional\t"),
                new WordEntry("\t63\t", "\tNusantara day\t", "\tHari Nusantara\t"),
                new WordEntry("\t64\t", "\tWorld diabetes day\t", "\tHari Diabetes Sedunia\t"),
                new WordEntry("\t65\t", "\tIndonesian Banknote day\t", "\tHari Keuangan Indonesia\t"),
                new WordEntry("\t66\t", "\tMobile Brigade day\t", "\tHari Brigadi Mobil\t"),
                new WordEntry("\t67\t", "\tNational Maritime day\t", "\tHari Maritim Nasional\t"),
                new WordEntry("\t68\t", "\tMinistry of religious affairs day\t", "\tHari Kementerian Agama Republik Indonesia\t"),
                new WordEntry("\t69\t", "\tGalungan and Kuningan day\t", "\tHari Raya Galungan dan Kuningan\t"),
                new WordEntry("\t70\t", "\tDay off\t", "\tHari Cuti\t"),
                new WordEntry("\t71\t", "\tTeacher day\t", "\tHari Guru Sedunia\t"),
                new WordEntry("\t72\t", "\tWorld cancer day\t", "\tHari Kanker Sedunia\t"),
                new WordEntry("\t73\t", "\tWorld radio day\t", "\tHari Radio Sedunia\t"),
                new WordEntry("\t74\t", "\tInternational woman\u2019s day\t", "\tHari Wanita Sedunia\t"),
                new WordEntry("\t75\t", "\tStreet Children\u2019s day\t", "\tHari Anak-anak Jalanan Sedunia\t"),
                new WordEntry("\t76\t", "\tWorld day of social justice\t", "\tHari Kesetaraan Sosial Sedunia\t"),
                new WordEntry("\t77\t", "\tInternational Mother Language Day\t", "\tHari Bahasa Ibu Internasional\t"),
                new WordEntry("\t78\t", "\tWorld Consumer Rights Day\t", "\tHari Konsumen Sedunia\t"),
                new WordEntry("\t79\t", "\tWorld Wildlife day\t", "\tHari Flora dan Fauna Sedunia\t"),
                new WordEntry("\t80\t", "\tWorld Civil Defense Day\t", "\tHari Pertahanan Sipil Internasional\t"),
                new WordEntry("\t81\t", "\tWorld Poetry day\t", "\tHari Puisi Sedunia\t"),
                new WordEntry("\t82\t", "\tWorld water day\t", "\tHari Air Sedunia\t"),
                new WordEntry("\t83\t", "\tWorld Tuberculosis Day\t", "\tHari Tuberkulosis Sedunia\t"),
                new WordEntry("\t84\t", "\tInternational Day of Forests\t", "\tHari Hutan Internasional\t"),
                new WordEntry("\t85\t", "\tWorld Syndrome Down day\t", "\tHari Sindrom Down Sedunia\t"),
                new WordEntry("\t86\t", "\tApril Fools day\t", "\tHari Lelucon April (April Mop)\t"),
                new WordEntry("\t87\t", "\tWorld autism awareness day\t", "\tHari Keprihatinan Autisme sedunia\t"),
                new WordEntry("\t88\t", "\tWorld Health day\t", "\tHari kesehatan Internasional\t"),
                new WordEntry("\t89\t", "\tEnglish Language day\t", "\tHari Bahasa Inggris\t"),
                new WordEntry("\t90\t", "\tWorld Malaria day\t", "\tHari Malaria Sedunia\t"),
                new WordEntry("\t91\t", "\tWorld Press Freedom day\t", "\tHari Kebebasan Pers Sedunia\t"),
                new WordEntry("\t92\t", "\tInternational Friendship day\t", "\tHari Persahabatan Internasional\t"),
                new WordEntry("\t93\t", "\tInternational of family day\t", "\tHari Keluarga Internasional\t"),
                new WordEntry("\t94\t", "\tGlobal day of parents\t", "\tHari Orangtua Sedunia\t"),
                new WordEntry("\t95\t", "\tWorld Food Day\t", "\tHari Makanan Sedunia\t"),
                new WordEntry("\t96\t", "\tWorld Environment Day\t", "\tHari Lingkungan Hidup Sedunia\t"),
                new WordEntry("\t97\t", "\tWorld Ocean Day\t", "\tHari Laut Sedunia\t"),
                new WordEntry("\t98\t", "\tWorld blood donor day\t", "\tHari Donor Darah Sedunia\t"),
                new WordEntry("\t99\t", "\tInternational Day against Drug Abuse And Illicit Trafficking\t", "\tHari anti-narkoba internasional\t"),
                new WordEntry("\t100\t", "\tWorld Hepatitis day\t", "\tHari Hepatitis Sedunia\t"),
                new WordEntry("\t101\t", "\tInternational Youth Day\t", "\tHari Pemuda Internasional\t"),
                new WordEntry("\t102\t", "\tWorld No-tobacco day\t", "\tHari anti rokok sedunia\t"),

        };

        // Built with the application context rather than the activity. Engine initialization is
        // asynchronous, and its result is delivered to Kosakata33TtsInitListener, which is handed
        // this activity.
        tts = new TextToSpeech(getApplicationContext(), new Kosakata33TtsInitListener(this));

        // Because a header row is added below, click positions count it: tapping the first word,
        // phrases[0], reaches the listener as position 1.
        listView.setOnItemClickListener(new Kosakata33SpeakClickListener(this, phrases));

        PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);

        // Passing listView as parent with attach set to false gives the header ListView layout
        // params without adding it; addHeaderView does the attaching.
        ViewGroup headerView = (ViewGroup) getLayoutInflater()
                .inflate(R.layout.listview_header_hafalan,listView, false);

        TextView judul = (TextView)headerView.findViewById(R.id.judul);
        judul.setText(getString(R.string.kosakata_33));

        // The header is added before setAdapter, an order that older Android versions require for
        // header views.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);

        // Banner setup is wrapped so that a failed decryption or lookup leaves the screen without
        // a banner instead of ending onCreate with an exception.
        try {
            LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
            AdView adView = new AdView(this);
            // SMART_BANNER sizes the ad to the screen width with a height that depends on the
            // device.
            adView.setAdSize(AdSize.SMART_BANNER);
            // The banner unit id is decrypted the same way as the interstitial one
            String bannerId = getString(R.string.banner_id);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            sha256.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = sha256.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // This ciphertext differs from the one in initAdHelper; decrypting it with the same
            // key gives the banner its own unit id.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            // Unlike requestAd, the banner uses a plain builder request instead of
            // AdRequestFactory.
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
            // The banner is attached only after loadAd has been called. It spans the full width,
            // and its height wraps the ad.
            layout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
