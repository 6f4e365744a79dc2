/*
 * Builds an English–Indonesian animal vocabulary screen. onCreate starts an interstitial ad
 * through initAdHelper and loadAd, then fills a single-choice ListView with a fixed table of
 * numbered word pairs under a titled header, and attaches a banner ad below the list. The same
 * phrase array goes to the adapter and to Kosakata50ItemClickListener, and a TextToSpeech engine
 * is created with Kosakata50VoiceInitListener. Both ad unit ids are decrypted at run time with one
 * key derived from a string resource; a failure there only prints a stack trace. onDestroy shuts
 * the speech engine down, and back navigation finishes the activity.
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

import app.listeners.Kosakata50ItemClickListener;
import app.listeners.Kosakata50VoiceInitListener;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Screen that lists an animal vocabulary table, speaks entries through TextToSpeech and shows
 * banner ads.
 */
public class Kosakata50Activity extends AppCompatActivity {
	
	/**
	 * Assigned in onCreate from R.id.listView1; null before then.
	 */
	public ListView listView;
	/**
	 * Assigned in onCreate; onDestroy checks it for null before shutting it down, which covers an
	 * onCreate that threw before reaching the assignment.
	 */
	public TextToSpeech tts;
	/**
	 * Assigned as the first step of initAdHelper, outside its try block, so it is non-null once
	 * that method returns even when decryption fails; in that case it has no ad unit id and no
	 * load was requested.
	 */
	public InterstitialAd adHelper;
	
	/**
	 * Creates adHelper and hands it a decrypted ad unit id. Any failure is only printed, so
	 * the screen still opens without this ad.
	 */
	public void initAdHelper() {
		adHelper = new InterstitialAd(this);
		try {
			// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			// SHA-256 yields 32 bytes, so the SecretKeySpec below is a 256-bit AES key; the string
			// is encoded as UTF-8 first so the key bytes do not depend on the platform charset.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec spec = new SecretKeySpec(digest.digest(), "AES");
			// Plain "AES" leaves mode and padding to the provider's default, and doFinal succeeds
			// only if the ciphertext was made with that same transformation and key; a mismatch
			// throws and ends in the catch.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// new String without a charset decodes with the platform default; the unit id has to
			// be set before loadAd, since the ads library refuses to load without one.
			adHelper.setAdUnitId(new String(decrypted));
			// Reached only when decryption succeeded, so no load is requested while the unit id is
			// unset.
			loadAd();
		} catch (Exception e) {
			// Catching here keeps onCreate going, so the list and banner are still set up.
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds a request through AdRequestFactory and passes it on to adHelper; it
	 * assumes initAdHelper has already assigned adHelper.
	 */
	public void loadAd() {
		// A fresh request is built on every call, so calling this again asks adHelper for a new
		// ad.
		AdRequest request = AdRequestFactory.create();
		adHelper.loadAd(request);
	}
	
	@Override
	public void onBackPressed() {
		// ExitHelper.show runs first, then finish closes this activity directly instead of going
		// through super.onBackPressed.
		ExitHelper.show();
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain listView1, or the calls on listView below fail with a
		// NullPointerException; adView is looked up later inside a try.
		setContentView(R.layout.activity_hafalan);
		// Runs before the list is built; exceptions from decryption and loading are caught inside
		// it, so they do not stop the rest of onCreate.
		initAdHelper();
		
		listView = (ListView) findViewById(R.id.listView1);
		
		// Single choice mode keeps at most one row checked at a time.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// The table holds 184 rows, and the first field is a display number kept as a string, not
		// derived from the array index. Every value has tab characters on both sides, and nothing
		// in this class trims them. Some English words repeat with different Indonesian words
		// (Parrot at 80, 87 and 179; Ape at 119 and 134), and Ant appears at both 17 and 63; each
		// stays a separate row.
		final WordEntry[] phrases = {
				new WordEntry("	1	", "	Cat	", "	Kucing	"), 
				new WordEntry("	2	", "	Dog	", "	Anjing	"), 
				new WordEntry("	3	", "	Fish	", "	Ikan	"), 
				new WordEntry("	4	", "	Bird	", "	Burung	"), 
				new WordEntry("	5	", "	Sheep	", "	Domba	"), 
				new WordEntry("	6	", "	Goat	", "	Kambing	"), 
				new WordEntry("	7	", "	Buffalo	", "	Kerbau	"), 
				new WordEntry("	8	", "	Cow	", "	Sapi	"), 
				new WordEntry("	9	", "	Horse	", "	Kuda	"), 
				new WordEntry("	10	", "	Donkey	", "	Keledai	"), 
				new WordEntry("	11	", "	Mouse	", "	Tikus	"), 
				new WordEntry("	12	", "	Lizard	", "	Cicak	"), 
				new WordEntry("	13	", "	Gecko	", "	Tokek	"), 
				new WordEntry("	14	", "	Snake	", "	Ular	"), 
				new WordEntry("	15	", "	Crab	", "	Kepiting	"), 
				new WordEntry("	16	", "	Bear	", "	Beruang	"), 
				new WordEntry("	17	", "	Ant	", "	Semut	"), 
				new WordEntry("	18	", "	Turtle	", "	Kura-kura	"), 
				new WordEntry("	19	", "	Worm	", "	Cacing	"), 
				new WordEntry("	20	", "	Louse	", "	Kutu	"), 
				new WordEntry("	21	", "	Bedbug	", "	Kutu busuk	"), 
				new WordEntry("	22	", "	Bookworm	", "	Kutu buku	"), 
				new WordEntry("	23	", "	Monkey	", "	Monyet	"), 
				new WordEntry("	24	", "	Elephant	", "	Gajah	"), 
				new WordEntry("	25	", "	Giraffe	", "	Jerapah	"), 
				new WordEntry("	26	", "	Hippo	", "	Kudanil	"), 
				new WordEntry("	27	", "	Lion	", "	Singa	"), 
				new WordEntry("	28	", "	Tiger	", "	Macan	"), 
				new WordEntry("	29	", "	Leopard	", "	Macan tutul	"), 
				new WordEntry("	30	", "	Wolf	", "	Serigala	"), 
				new WordEntry("	31	", "	Bat	", "	Kelelawar	"), 
				new WordEntry("	32	", "	Snail	", "	Siput	"), 
				new WordEntry("	33	", "	Shell	", "	Kerang	"), 
				new WordEntry("	34	", "	Mosquito	", "	Nyamuk	"), 
				new WordEntry("	35	", "	Fly	", "	Lalat	"), 
				new WordEntry("	36	", "	Chameleon	", "	Bunglon	"), 
				new WordEntry("	37	", "	Komodo	", "	Komodo	"), 
				new WordEntry("	38	", "	Grasshopper	", "	Belalang	"), 
				new WordEntry("	39	", "	Rhinoceros	", "	Badak	"), 
				new WordEntry("	40	", "	Anoa	", "	Anoa	"), 
				new WordEntry("	41	", "	Hamster	", "	Hamster	"), 
				new WordEntry("	42	", "	Squirel	", "	Tupai	"), 
				new WordEntry("	43	", "	Spider	", "	Laba-laba	"), 
				new WordEntry("	44	", "	Honey bear	", "	Beruang Madu	"), 
				new WordEntry("	45	", "	Polar bear	", "	Beruang Kutub	"), 
				new WordEntry("	46	", "	Sea dog	", "	Anjing laut	"), 
				new WordEntry("	47	", "	Seahorse	", "	Kuda laut	"), 
				new WordEntry("	48	", "	Sea urchin	", "	Bulu babi	"), 
				new WordEntry("	49	", "	Pig	", "	Babi	"), 
				new WordEntry("	50	", "	Dolphin	", "	Lumba-lumba	"), 
				new WordEntry("	51	", "	Shark	", "	Ikan Hiu	"), 
				new WordEntry("	52	", "	Whale	", "	Ikan paus	"),
				new WordEntry("	53	", "	Goldfish	", "	Ikan mas	"), 
				new WordEntry("	54	", "	Snapper	", "	Ikan kakap	"), 
				new WordEntry("	55	", "	Catfish	", "	Ikan lele	"), 
				new WordEntry("	56	", "	Sardine	", "	Ikan sarden	"), 
				new WordEntry("	57	", "	Tuna	", "	Ikan tongkol	"), 
				new WordEntry("	58	", "	Green snake	", "	Ular hijau	"), 
				new WordEntry("	59	", "	Tadpole	", "	Kecebong	"), 
				new WordEntry("	60	", "	Loahan	", "	Ikan Lohan	"), 
				new WordEntry("	61	", "	Black ant	", "	Semut hitam	"), 
				new WordEntry("	62	", "	Red ant	", "	Semut merah	"), 
				new WordEntry("	63	", "	Ant	", "	Semut	"), 
				new WordEntry("	64	", "	Phyton	", "	Ular piton	"), 
				new WordEntry("	65	", "	Leaf beetle	", "	Kumbang daun	"), 
				new WordEntry("	66	", "	Boa	", "	Ular sawah	"), 
				new WordEntry("	67	", "	Caterpillar	", "	Ulat bulu	"), 
				new WordEntry("	68	", "	Silkworm	", "	Ulat sutra	"), 
				new WordEntry("	69	", "	Pupa	", "	Kepompong	"), 
				new WordEntry("	70	", "	Butterfly	", "	Kupu-kupu	"), 
				new WordEntry("	71	", "	Cricket	", "	Jangkrik	"), 
				new WordEntry("	72	", "	Cockroach	", "	Kecoa	"), 
				new WordEntry("	73	", "	Bee	", "	Lebah	"), 
				new WordEntry("	74	", "	Firefly	", "	Kunang-kunang	"), 
				new WordEntry("	75	", "	Ladybird	", "	Kepik	"), 
				new WordEntry("	76	", "	Ostrich	", "	Burung unta	"), 
				new WordEntry("	77	", "	Camel	", "	Unta	"), 
				new WordEntry("	78	", "	Bison	", "	Bison	"), 
				new WordEntry("	79	", "	Dove	", "	Burung dara	"), 
				new WordEntry("	80	", "	Parrot	", "	Burung nuri	"), 
				new WordEntry("	81	", "	Eagle	", "	Burung elang	"), 
				new WordEntry("	82	", "	Sparrow	", "	Burung pipit/gereja	"), 
				new WordEntry("	83	", "	Pigeon	", "	Burung merpati	"), 
				new WordEntry("	84	", "	Cockatoo	", "	Burung kakaktua	"), 
				new WordEntry("	85	", "	Heron	", "	Burung bangau	"), 
				new WordEntry("	86	", "	Peacock	", "	Burung merak	"), 
				new WordEntry("	87	", "	Parrot	", "	Burung beo	"), 
				new WordEntry("	88	", "	Owl	", "	Burung hantu	"), 
				new WordEntry("	89	", "	Zebra	", "	Zebra	"), 
				new WordEntry("	90	", "	Cheetah	", "	Chetah	"), 
				new WordEntry("	91	", "	One horned rhinoceros	", "	Badak bercula satu	"), 
				new WordEntry("	92	", "	Rabbit	", "	Kelinci	"), 
				new WordEntry("	93	", "	Swan	", "	Angsa	"), 
				new WordEntry("	94	", "	Duck	", "	Bebek	"), 
				new WordEntry("	95	", "	Chicken	", "	Ayam	"), 
				new WordEntry("	96	", "	Chick	", "	Itik	"), 
				new WordEntry("	97	", "	Turkey	", "	Ayam kalkun	"), 
				new WordEntry("	98	", "	Rooster	", "	Ayam jago	"), 
				new WordEntry("	99	", "	Bantam	", "	Ayam kate	"), 
				new WordEntry("	100	", "	Cornish	", "	Ayam kampung	"), 
				new WordEntry("	101	", "	Musk duck	", "	Entok	"), 
				new WordEntry("	102	", "	Tapeworm / Cestoda	", "	Cacing pita	"), 
				new WordEntry("	103	", "	Seat worm	", "	Cacing kremi	"), 
				new WordEntry("	104	", "	Flatworm	", "	Cacing piph	"), 
				new WordEntry("	105	", "	Hookworm	", "	Cacing tambang	"), 
				new WordEntry("	106	", "	Earthworm	", "	Cacing tanah	"), 
				new WordEntry("	107	", "	Termite	", "	Rayap	"), 
				new WordEntry("	108	", "	Germ	", "	Kuman	"), 
				new WordEntry("	109	", "	Bacterial	", "	Bakteri	"), 
				new WordEntry("	110	", "	Deer	", "	Rusa	"), 
				new WordEntry("	111	", "	Chevrotain	", "	Kancil	"), 
				new WordEntry("	112	", "	Leech	", "	Lintah	"), 
				new WordEntry("	113	", "	Escargot	", "	Bekicot	"), 
				new WordEntry("	114	", "	Shrimp	", "	Udang	"), 
				new WordEntry("	115	", "	Penguin	", "	Pinguin	"), 
				new WordEntry("	116	", "	Crocodile	", "	Buaya	"), 
				new WordEntry("	117	", "	Frog	", "	Katak	"), 
				new WordEntry("	118	", "	Quail	", "	Burung puyuh	"), 
				new WordEntry("	119	", "	Ape	", "	Kera	"), 
				new WordEntry("	120	", "	Chimpanzee	", "	Simpanse	"), 
				new WordEntry("	121	", "	Gorilla	", "	Gorila	"), 
				new WordEntry("	122	", "	Armadillo	", "	Trenggiling	"), 
				new WordEntry("	123	", "	Sea cucumber	", "	Teripang	"), 
				new WordEntry("	124	", "	Centipede	", "	Lipan	"), 
				new WordEntry("	125	", "	Scorpion	", "	Kalajengking	"), 
				new WordEntry("	126	", "	Oyster	", "	Tiram	"), 
				new WordEntry("	127	", "	Mongoose	", "	Musang	"), 
				new WordEntry("	128	", "	Falcon	", "	Alap-alap	"), 
				new WordEntry("	129	", "	Bull	", "	Banteng	"), 
				new WordEntry("	130	", "	Proboscis monkey	", "	Bekantan	"), 
				new WordEntry("	131	", "	Maggot	", "	Belatung	"), 
				new WordEntry("	132	", "	Mallard	", "	Burung belibis	"), 
				new WordEntry("	133	", "	Beaver	", "	Berang-berang	"), 
				new WordEntry("	134	", "	Ape	", "	Beruk	"), 
				new WordEntry("	135	", "	Lamb	", "	Biri-biri	"), 
				new WordEntry("	136	", "	Monitor Lizard	", "	Biawak	"), 
				new WordEntry("	137	", "	Starfish	", "	Bintang laut	"), 
				new WordEntry("	138	", "	Seagull	", "	Burung camar	"), 
				new WordEntry("	139	", "	Dragonfly	", "	Capung	"), 
				new WordEntry("	140	", "	Squid	", "	Cumi-cumi	"), 
				new WordEntry("	141	", "	Dugong	", "	Ikan duyung	"), 
				new WordEntry("	142	", "	Octopus	", "	Gurita	"), 
				new WordEntry("	143	", "	Crow	", "	Burung gagak	"), 
				new WordEntry("	144	", "	Hyena	", "	Hiena	"), 
				new WordEntry("	145	", "	Starling	", "	Burung jalak	"), 
				new WordEntry("	146	", "	Kangaroo	", "	Kanguru	"), 
				new WordEntry("	147	", "	Koi carp	", "	Ikan koi	"), 
				new WordEntry("	148	", "	Cobra	", "	Ular kobra	"), 
				new WordEntry("	149	", "	Ladybug	", "	Kumbang	"), 
				new WordEntry("	150	", "	Pony	", "	Kudaponi	"), 
				new WordEntry("	151	", "	Rock fish	", "	Ikan kerapu	"), 
				new WordEntry("	152	", "	Fruit fly	", "	Lalat buah	"), 
				new WordEntry("	153	", "	Hedgehog	", "	Landak	"), 
				new WordEntry("	154	", "	Moth	", "	Laron	"), 
				new WordEntry("	155	", "	Lemur	", "	Lemur	"), 
				new WordEntry("	156	", "	Panther	", "	Macan kumbang	"), 
				new WordEntry("	157	", "	Panda	", "	Panda	"), 
				new WordEntry("	158	", "	Parakeet	", "	Burung parkit	"), 
				new WordEntry("	159	", "	Woodpecker	", "	Burung pelatuk	"), 
				new WordEntry("	160	", "	Tortoise	", "	Penyu	"), 
				new WordEntry("	161	", "	Porpoise	", "	Ikan pesut	"), 
				new WordEntry("	162	", "	Piranha	", "	Ikan piranha	"), 
				new WordEntry("	163	", "	Salmon	", "	Ikan salmon	"), 
				new WordEntry("	164	", "	Tapir	", "	Tapir	"), 
				new WordEntry("	165	", "	Tarantula	", "	Tarantula	"), 
				new WordEntry("	166	", "	Wasp	", "	Tawon	"), 
				new WordEntry("	167	", "	Anchovy	", "	Ikan teri	"), 
				new WordEntry("	168	", "	Jellyfish	", "	Ubur-ubur	"), 
				new WordEntry("	169	", "	Swallow	", "	Burung walet	"), 
				new WordEntry("	170	", "	Fox	", "	Rubah	"), 
				new WordEntry("	171	", "	Eel	", "	Belut	"), 
				new WordEntry("	172	", "	Puppy	", "	Anak anjing	"), 
				new WordEntry("	173	", "	Kitten	", "	Anak kucing	"), 
				new WordEntry("	174	", "	Boar	", "	Babi hutan	"), 
				new WordEntry("	175	", "	Sea lion	", "	Singa laut	"), 
				new WordEntry("	176	", "	Raccoon	", "	Rakun	"), 
				new WordEntry("	177	", "	Pelican	", "	Pelikan	"), 
				new WordEntry("	178	", "	Vulture	", "	Burung bangkai	"), 
				new WordEntry("	179	", "	Parrot	", "	Burung betet	"), 
				new WordEntry("	180	", "	Nightingale	", "	Burung bulbul	"), 
				new WordEntry("	181	", "	Cock	", "	Ayam jantan/jago	"), 
				new WordEntry("	182	", "	Canary	", "	Burung kenari	"), 
				new WordEntry("	183	", "	Ray fish	", "	Ikan pari	"), 
				new WordEntry("	184	", "	Cassowary	", "	Burung kasuari	") };
		
		// The application context is used so the engine does not hold this activity; it is shut
		// down in onDestroy.
		// It is ready only once Kosakata50VoiceInitListener is called back, so tts cannot be used
		// straight away.
		tts = new TextToSpeech(getApplicationContext(), new Kosakata50VoiceInitListener(this));
		
		// The listener gets the same array the adapter shows. ListView counts the header when
		// reporting positions, so entry i of phrases sits at position i + 1.
		listView.setOnItemClickListener(new Kosakata50ItemClickListener(this, phrases));
		
		final PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, phrases);
		// header
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.listview_header_hafalan, listView, false);
		((TextView) header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_50));
		// The header is added before setAdapter because older ListView versions reject
		// addHeaderView once an adapter is set.
		listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		
		// The banner has its own try, so a failure here leaves the list working and just shows no
		// banner.
		try {
			// The cast throws if R.id.adView is not a LinearLayout, and the catch absorbs that.
			LinearLayout parent = (LinearLayout) findViewById(R.id.adView);
			AdView mAdView = new AdView(this);
			// SMART_BANNER sizes the banner to the screen width.
			mAdView.setAdSize(AdSize.SMART_BANNER);
			// the ad unit id is stored AES-encrypted, keyed with the SHA-256 of banner_id
			String key = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keyBytes = key.getBytes("UTF-8");
			digest.update(keyBytes, 0, keyBytes.length);
			SecretKeySpec spec = new SecretKeySpec(digest.digest(), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			// This is a different ciphertext from the one in initAdHelper, decrypted with the
			// same key, so both must have been made from the same banner_id.
			byte[] decrypted = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			mAdView.setAdUnitId(new String(decrypted));
			// Built directly with the builder rather than through AdRequestFactory, as loadAd
			// does.
			AdRequest request = new AdRequest.Builder().build();
			mAdView.loadAd(request);
			// Added last, so any exception before this point leaves parent without a banner; the
			// banner fills the parent's width and its height wraps the ad.
			parent.addView(mAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy() {
		if (tts != null) {
			// Releases the speech engine's resources; this happens before super.onDestroy, so the
			// engine is gone before the activity is torn down.
			tts.shutdown();
		}
		super.onDestroy();
	}
}
