/*
 * Shows a list of 164 English time expressions with Indonesian translations, speaks entries
 * through text-to-speech, and places an interstitial and a banner ad. onCreate sets the layout,
 * calls initBannerAd, builds the WordEntry array, then creates the speech engine, click listener,
 * adapter and title header around that one array. initBannerAd and the banner block in onCreate
 * both turn the banner_id string resource into a SHA-256 AES key and decrypt a Base64 ad unit id
 * before loading an ad. The public fields listView, textToSpeech and adHelper are filled in
 * onCreate, and onDestroy releases the speech engine.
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
import app.ads.AdRequestFactory;
import app.listeners.Kosakata43TtsInitListener;
import app.listeners.Kosakata43ItemClickListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * An activity with one screen. It keeps its views, speech engine and interstitial in public fields
 * instead of passing them to helpers, so the helper objects constructed with this activity can
 * read them.
 */
public class Kosakata43Activity extends AppCompatActivity {

    /**
     * Holds the interstitial built in initBannerAd. It is assigned before the decryption try
     * block, so it is non-null after initBannerAd even when decryption fails. In that case it has
     * no ad unit id and no ad is loaded.
     */
    public InterstitialAd adHelper;

    /**
     * Called once from onCreate. The key bytes come from the banner_id string, so changing that
     * resource changes the key and makes the stored ciphertext undecryptable. Any failure (missing
     * algorithm, wrong key, bad padding) lands in the catch below, and no ad is requested.
     */
    public void initBannerAd() {
        adHelper = new InterstitialAd(this);
        try {
            // The ad unit id is stored AES-encrypted; the key is the SHA-256 hash of banner_id.
            String bannerId = getString(R.string.banner_id);
            // SHA-256 always yields 32 bytes, whatever the length of banner_id, so SecretKeySpec
            // gets a fixed 256-bit AES key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            // A bare "AES" transformation uses the provider's default mode and padding. The
            // ciphertext must therefore match what that default expects, or doFinal throws.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // doFinal needs the decoded bytes to be a whole number of 16-byte AES blocks with
            // valid padding under this key. Otherwise it throws and the ad unit is never set.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
                    Base64.DEFAULT));
            // new String uses the platform default charset to turn the decrypted bytes back into
            // the ad unit id.
            adHelper.setAdUnitId(new String(decrypted));
            // The load happens only after setAdUnitId succeeds, because an interstitial without a
            // unit id cannot request an ad.
            loadAdRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires adHelper to be non-null and already given an ad unit id. Calling it before
     * initBannerAd would throw a NullPointerException. The request itself comes from
     * AdRequestFactory rather than being built here.
     */
    public void loadAdRequest() {
        AdRequest adRequest = AdRequestFactory.create();
        adHelper.loadAd(adRequest);
    }

    /**
     * Assigned in onCreate right after setContentView, because findViewById can only find views
     * once the layout is inflated.
     */
    public ListView listView;
    /**
     * Stays null until near the end of onCreate. Any earlier exception in onCreate leaves it null,
     * which is why onDestroy checks for null.
     */
    public TextToSpeech textToSpeech;

    /**
     * Back does not fall through to super.onBackPressed. ExitHelper.handleExit runs first, then
     * finish() closes this activity.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.handleExit();
        finish();
    }

    /**
     * stop() halts any utterance in progress before shutdown() releases the engine. Skipping
     * shutdown would keep the engine's resources bound after the activity is gone.
     */
    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // super.onDestroy runs last, so the engine is released while the activity is still in a
        // valid state.
        super.onDestroy();
    }

    /**
     * Order matters here. setContentView comes before every findViewById, the header is added
     * before setAdapter, and the ad block sits in its own try so an ad failure cannot undo the
     * list setup above it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_hafalan);

            // The interstitial is created and its load started before the list is built. A
            // decryption failure only prints a stack trace and onCreate continues.
            initBannerAd();

            listView = (ListView) findViewById(R.id.listView1);
            // Single-choice mode lets the list mark one tapped row as checked at a time.
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            // Each entry holds a running number, the English phrase and its Indonesian meaning.
            // Every literal is padded with tab characters on both sides. The entries run 1 to 164
            // in alphabetical order of the English text, so adding or removing one means
            // renumbering those after it.
            WordEntry words[] = new WordEntry[] {

                    new WordEntry("	1	","	After	","	Setelah	"),
                    new WordEntry("	2	","	Afterwards	","	Setelah itu, lalu, kemudian	"),
                    new WordEntry("	3	","	Ago	","	Yang lalu	"),
                    new WordEntry("	4	","	All day	","	Sepanjang hari	"),
                    new WordEntry("	5	","	Already	","	Sudah	"),
                    new WordEntry("	6	","	Always	","	Selalu	"),
                    new WordEntry("	7	","	Annually	","	Tiap tahun	"),
                    new WordEntry("	8	","	At half past ten	","	Jam 10 lewat 30 menit	"),
                    new WordEntry("	9	","	At quarter past ten	","	Jam 10 lewat 15 menit	"),
                    new WordEntry("	10	","	At the moment	","	Pada saat sekarang ini	"),
                    new WordEntry("	11	","	At this moment	","	Pada saat ini	"),
                    new WordEntry("	12	","	At twelve o’clock	","	Jam dua belas	"),
                    new WordEntry("	13	","	Before	","	Sebelum, lebih dulu	"),
                    new WordEntry("	14	","	Constantly	","	Selalu	"),
                    new WordEntry("	15	","	Daily	","	Tiap hari	"),
                    new WordEntry("	16	","	During	","	Selama	"),
                    new WordEntry("	17	","	Earlier	","	Lebih dahulu	"),
                    new WordEntry("	18	","	Early	","	Segera, dini	"),
                    new WordEntry("	19	","	Eight months	","	Delapan bulan	"),
                    new WordEntry("	20	","	Eventually	","	Akhirnya	"),
                    new WordEntry("	21	","	Ever	","	Pernah	"),
                    new WordEntry("	22	","	Every century	","	Setiap abad	"),
                    new WordEntry("	23	","	Every day	","	Setiap hari	"),
                    new WordEntry("	24	","	Every decade	","	Setiap sepuluh tahun sekali	"),
                    new WordEntry("	25	","	Every hour	","	Setiap jam	"),
                    new WordEntry("	26	","	Every minute	","	Setiap menit	"),
                    new WordEntry("	27	","	Every Monday	","	Setiap senin	"),
                    new WordEntry("	28	","	Every month	","	Setiap bulan	"),
                    new WordEntry("	29	","	Every morning	","	Setiap pagi	"),
                    new WordEntry("	30	","	Every night	","	Setiap malam	"),
                    new WordEntry("	31	","	Every second	","	Setiap detik	"),
                    new WordEntry("	32	","	Every time	","	Setiap waktu	"),
                    new WordEntry("	33	","	Every week	","	Setiap minggu	"),
                    new WordEntry("	34	","	Every year	","	Setiap tahun	"),
                    new WordEntry("	35	","	Finally	","	Akhirnya	"),
                    new WordEntry("	36	","	First	","	Awalnya	"),
                    new WordEntry("	37	","	For	","	Selama	"),
                    new WordEntry("	38	","	For an hour	","	Selama satu jam	"),
                    new WordEntry("	39	","	For five years	","	Selama lima tahun	"),
                    new WordEntry("	40	","	For seven days	","	Selama tujuh hari	"),
                    new WordEntry("	41	","	For six months	","	Selama enam bulan	"),
                    new WordEntry("	42	","	For three minutes	","	Selama tiga menit	"),
                    new WordEntry("	43	","	For three weeks	","	Selama tiga minggu	"),
                    new WordEntry("	44	","	For two years	","	Selama dua tahun	"),
                    new WordEntry("	45	","	Formerly	","	Dahulunya	"),
                    new WordEntry("	46	","	Fortnightly	","	Dua minggu sekali	"),
                    new WordEntry("	47	","	Four weeks	","	Empat minggu	"),
                    new WordEntry("	48	","	Four years ago	","	Empat tahun yang lalu	"),
                    new WordEntry("	49	","	Frequently	","	Seringkali	"),
                    new WordEntry("	50	","	From 2010 to 2012	","	Dari tahun 2010 hingga 2012	"),
                    new WordEntry("	51	","	From sunday until wednesday	","	Dari hari minggu sampai hari rabu	"),
                    new WordEntry("	52	","	Generally	","	Biasanya, umumnya	"),
                    new WordEntry("	53	","	Hardly ever	","	Hampir tidak pernah	"),
                    new WordEntry("	54	","	Hourly	","	Tiap jam	"),
                    new WordEntry("	55	","	Immediately	","	Dengan segera	"),
                    new WordEntry("	56	","	In 1998	","	Di tahun 1998	"),
                    new WordEntry("	57	","	In 4 days	","	Dalam 4 hari	"),
                    new WordEntry("	58	","	In a fortnight	","	Dalam 2 minggu	"),
                    new WordEntry("	59	","	In a moment for a while	","	Untuk sementara	"),
                    new WordEntry("	60	","	In february	","	Di bulan februari	"),
                    new WordEntry("	61	","	In january	","	Di bulan januari	"),
                    new WordEntry("	62	","	In the 20th century	","	Di abad ke 20	"),
                    new WordEntry("	63	","	In the afternoon	","	Sore, di sore hari, siang	"),
                    new WordEntry("	64	","	In the day	","	Siang, di siang hari	"),
                    new WordEntry("	65	","	In the evening	","	Di malam hari / sore hari	"),
                    new WordEntry("	66	","	In the future	","	Nanti	"),
                    new WordEntry("	67	","	In the last 3 years	","	Dalam 3 tahun terakhir	"),
                    new WordEntry("	68	","	In the morning	","	Pagi, di pagi hari	"),
                    new WordEntry("	69	","	In the next decade	","	Pada dasawarsa berikutnya	"),
                    new WordEntry("	70	","	In the night	","	Di malam hari	"),
                    new WordEntry("	71	","	In the past	","	Dahulu	"),
                    new WordEntry("	72	","	Infrequently	","	Jarang	"),
                    new WordEntry("	73	","	Instantly	","	Segera, sekarang juga	"),
                    new WordEntry("	74	","	Just	","	Baru saja	"),
                    new WordEntry("	75	","	Last	","	Lalu	"),
                    new WordEntry("	76	","	Last century	","	Seabad yang lalu	"),
                    new WordEntry("	77	","	Last decade	","	Sepuluh tahun yang lalu	"),
                    new WordEntry("	78	","	Last Friday	","	Jumat lalu	"),
                    new WordEntry("	79	","	Last month	","	Bulan lalu	"),
                    new WordEntry("	80	","	Last night	","	Malam lalu	"),
                    new WordEntry("	81	","	Last Saturday	","	Sabtu lalu	"),
                    new WordEntry("	82	","	Last week	","	Minggu lalu	"),
                    new WordEntry("	83	","	Last year	","	Tahun lalu	"),
                    new WordEntry("	84	","	Late	","	Akhir-akhir ini	"),
                    new WordEntry("	85	","	Lately	","	Belakangan ini	"),
                    new WordEntry("	86	","	Later	","	Nanti	"),
                    new WordEntry("	87	","	Monthly	","	Tiap bulan	"),
                    new WordEntry("	88	","	Never	","	Tidak pernah	"),
                    new WordEntry("	89	","	Next	","	Berikutnya	"),
                    new WordEntry("	90	","	Next day	","	Hari berikutnya	"),
                    new WordEntry("	91	","	Next friday	","	Hari Jumat depan	"),
                    new WordEntry("	92	","	Next monday	","	Hari Senin depan	"),
                    new WordEntry("	93	","	Next month	","	Bulan depan	"),
                    new WordEntry("	94	","	Next tuesday	","	Selasa depan	"),
                    new WordEntry("	95	","	Next week	","	Minggu depan	"),
                    new WordEntry("	96	","	Next year	","	Tahun depan	"),
                    new WordEntry("	97	","	Nightly	","	Tiap malam	"),
                    new WordEntry("	98	","	Normally	","	Biasanya	"),
                    new WordEntry("	99	","	Not often	","	Tidak sering	"),
                    new WordEntry("	100	","	Now	","	Sekarang	"),
                    new WordEntry("	101	","	Now and then	","	Terkadang	"),
                    new WordEntry("	102	","	Occasionally	","	Ada kalanya, kadang-kadang	"),
                    new WordEntry("	103	","	Often	","	Sering	"),
                    new WordEntry("	104	","	On monday	","	Pada hari senin	"),
                    new WordEntry("	105	","	On mondays	","	Setiap hari senin	"),
                    new WordEntry("	106	","	On tuesday	","	Pada hari selasa	"),
                    new WordEntry("	107	","	On tuesdays	","	Setiap hari selasa	"),
                    new WordEntry("	108	","	On wednesday	","	Pada hari rabu	"),
                    new WordEntry("	109	","	On wednesdays	","	Setiap hari rabu	"),
                    new WordEntry("	110	","	One week ago	","	Seminggu yang lalu	"),
                    new WordEntry("	111	","	One year	","	Satu tahun	"),
                    new WordEntry("	112	","	Presently	","	Segera, segera akan	"),
                    new WordEntry("	113	","	Previously	","	Sebelumnya	"),
                    new WordEntry("	114	","	Quarterly	","	Triwulanan	"),
                    new WordEntry("	115	","	Rarely	","	Jarang	"),
                    new WordEntry("	116	","	Recently	","	Akhir-akhir ini	"),
                    new WordEntry("	117	","	Regularly	","	Rutin	"),
                    new WordEntry("	118	","	Right now	","	Sekarang juga	"),
                    new WordEntry("	119	","	Seldom	","	Jarang	"),
                    new WordEntry("	120	","	Shortly	","	Tak lama, segera	"),
                    new WordEntry("	121	","	Since	","	Sejak	"),
                    new WordEntry("	122	","	Since 15th january	","	Sejak tanggal 15 januari	"),
                    new WordEntry("	123	","	Since 2011	","	Sejak tahun 2011	"),
                    new WordEntry("	124	","	Since 9 o’clock	","	Sejak jam 9	"),
                    new WordEntry("	125	","	Since Friday	","	Sejak hari jum’at	"),
                    new WordEntry("	126	","	Since last night	","	Sejak malam kemarin	"),
                    new WordEntry("	127	","	Since Monday	","	Sejak hari senin	"),
                    new WordEntry("	128	","	Since October	","	Sejak bulan oktober	"),
                    new WordEntry("	129	","	Since seven hours ago	","	Sejak tujuh jam yang lalu	"),
                    new WordEntry("	130	","	Sometimes	","	Kadang-kadang	"),
                    new WordEntry("	131	","	Soon	","	Segera, dengan segera	"),
                    new WordEntry("	132	","	Still	","	Masih	"),
                    new WordEntry("	133	","	The day after tomorrow	","	Hari setelah besok	"),
                    new WordEntry("	134	","	The day before yesterday	","	Hari sebelum kemarin	"),
                    new WordEntry("	135	","	Then	","	Lalu, kemudian	"),
                    new WordEntry("	136	","	This evening	","	Sore ini	"),
                    new WordEntry("	137	","	This month	","	Bulan ini	"),
                    new WordEntry("	138	","	This morning	","	Pagi ini	"),
                    new WordEntry("	139	","	This night	","	Malam ini	"),
                    new WordEntry("	140	","	This week	","	Minggu ini	"),
                    new WordEntry("	141	","	This weekend	","	Akhir minggu ini	"),
                    new WordEntry("	142	","	This year	","	Tahun ini	"),
                    new WordEntry("	143	","	Three days	","	Tiga hari	"),
                    new WordEntry("	144	","	Three days ago	","	Tiga hari yang lalu	"),
                    new WordEntry("	145	","	Three months ago	","	Tiga bulan yang lalu	"),
                    new WordEntry("	146	","	Today	","	Hari ini	"),
                    new WordEntry("	147	","	Tomorrow	","	Besok	"),
                    new WordEntry("	148	","	Tomorrow afternoon	","	Besok sore, siang	"),
                    new WordEntry("	149	","	Tomorrow evening	","	Besok sore / malam	"),
                    new WordEntry("	150	","	Tomorrow morning	","	Besok pagi	"),
                    new WordEntry("	151	","	Tomorrow night	","	Besok malam	"),
                    new WordEntry("	152	","	Tonight	","	Malam ini	"),
                    new WordEntry("	153	","	Two days ago	","	Dua hari yang lalu	"),
                    new WordEntry("	154	","	Two hours ago	","	Dua jam yang lalu	"),
                    new WordEntry("	155	","	Two weeks ago	","	Dua minggu yang lalu	"),
                    new WordEntry("	156	","	Usually	","	Biasanya	"),
                    new WordEntry("	157	","	Weekly	","	Tiap minggu	"),
                    new WordEntry("	158	","	Yearly	","	Tiap tahun	"),
                    new WordEntry("	159	","	Yesterday	","	Kemarin	"),
                    new WordEntry("	160	","	Yesterday afternoon	","	Kemarin sore	"),
                    new WordEntry("	161	","	Yesterday evening	","	Kemarin malam	"),
                    new WordEntry("	162	","	Yesterday morning	","	Kemarin pagi	"),
                    new WordEntry("	163	","	Yesterday night	","	Kemarin malam	"),
                    new WordEntry("	164	","	Yet	","	Masih/Belum	")
            };

            // The engine gets the application context, not the activity, while the init listener
            // gets the activity. TextToSpeech initialises asynchronously and reports readiness
            // only through the listener's onInit callback, so the engine may not be ready when the
            // first rows are shown.
            textToSpeech = new TextToSpeech(getApplicationContext(), new Kosakata43TtsInitListener(this));

            // The listener gets the same words array the adapter uses. ListView counts the header
            // added below as position 0, so row positions it reports are one higher than the index
            // of the matching entry in words. For example, tapping "After" gives position 1 for
            // words[0].
            listView.setOnItemClickListener(new Kosakata43ItemClickListener(this, words));

            // Each row is inflated from list_item_row and bound to one WordEntry from words, in
            // array order.
            PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, words);

            // Inflating with listView as parent but attachToRoot false lets the header's root
            // layout parameters be resolved for a list without attaching it yet. addHeaderView
            // attaches it below.
            ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
            TextView tv = (TextView) header.findViewById(R.id.judul);
            // The header title comes from the kosakata_43 string resource, not from the word data.
            tv.setText(getString(R.string.kosakata_43));
            // The header must be added before setAdapter. Older platform versions throw
            // IllegalStateException if addHeaderView is called after an adapter is set.
            listView.addHeaderView(header);

            listView.setAdapter(adapter);

        // Builds the banner in code and puts it into the LinearLayout with id adView. Any
        // exception in this block leaves that layout empty and the rest of the screen working.
        try {
            LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
            AdView adView = new AdView(this);
            // SMART_BANNER takes the full screen width and a height chosen from the device's
            // screen size.
            adView.setAdSize(AdSize.SMART_BANNER);
            // The banner ad unit id is decrypted the same way as the interstitial one.
            String bannerId = getString(R.string.banner_id);
            // These key-derivation steps copy those in initBannerAd. A change to how the key is
            // made has to be made in both places, or one of the two ciphertexts will stop
            // decrypting.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bannerIdBytes = bannerId.getBytes("UTF-8");
            digest.update(bannerIdBytes, 0, bannerIdBytes.length);
            byte[] keyBytes = digest.digest();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The banner uses a separate ciphertext from the interstitial but the same key, so
            // both depend on the same banner_id resource.
            byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
                    Base64.DEFAULT));
            adView.setAdUnitId(new String(decrypted));
            // This request is built directly with AdRequest.Builder rather than through
            // AdRequestFactory, so the two ads may not be requested with the same settings.
            adView.loadAd(new AdRequest.Builder().build());
            // The view is added only after every earlier step succeeds. MATCH_PARENT width with
            // WRAP_CONTENT height lets the smart banner size its own height.
            layout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            // The exception is only printed. The list set up above stays usable without a banner.
            e.printStackTrace();
        }

    }
}
