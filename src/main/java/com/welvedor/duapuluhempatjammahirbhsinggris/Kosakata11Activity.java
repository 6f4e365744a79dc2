/*
 * Shows a scrollable list of table-ware, taste and dish vocabulary under a titled header.
 * Text-to-speech and a row-click listener are tied to the same entry array, and an interstitial
 * and a banner ad are loaded. onCreate sets the layout, calls initHelper (which in turn calls
 * loadAd), builds the entries, then wires speech, clicks, adapter, header and banner in that
 * order. Both ad unit ids are produced at runtime by AES decryption of Base64 constants. The key
 * is the SHA-256 hash of the banner_id string resource. The tts field is shared: onCreate creates
 * it and onDestroy releases it.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.LayoutInflater;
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
import app.listeners.TtsInitKosakata11;
import app.listeners.SpeakOnItemClickKosakata11;
import app.listeners.PhraseListAdapter;
import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kosakata11Activity extends AppCompatActivity {
	/**
	 * Stays null until onCreate reaches the TextToSpeech construction, which is why onDestroy
	 * checks it before use.
	 */
	public TextToSpeech tts;
	public ListView vocabListView;

	/**
	 * Created in initHelper; loadAd dereferences it without a check, so initHelper must have run
	 * first.
	 */
	public InterstitialAd helper;

	/**
	 * Creates the interstitial, derives its ad unit id and starts the first load through loadAd.
	 * Any failure in hashing, decoding or decryption is caught and printed. In that case helper is
	 * constructed but has no unit id, no load is requested, and onCreate carries on normally.
	 */
	public void initHelper() {
		helper = new InterstitialAd(this);

		try {
			// The ad unit id is stored AES-encrypted, keyed with the SHA-256 of the banner_id resource
			String keySource = getString(R.string.banner_id);
			// Hashing gives a 32-byte digest whatever the resource's length, so the result is a
			// usable 256-bit AES key.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// The explicit UTF-8 charset keeps the key bytes the same on every device regardless
			// of its default charset.
			byte[] keySourceBytes = keySource.getBytes("UTF-8");
			digest.update(keySourceBytes, 0, keySourceBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			// Only the algorithm is named, so mode and padding are the provider's defaults, and
			// the stored constant must match them or doFinal fails.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			// doFinal throws if the decoded bytes do not fit the key, mode or padding, jumping to
			// the catch before any unit id is set.
			byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZvaO5AxNIXmFG/w1yIS4+eNSbZBKfk2/PXYr72J4k144",
					Base64.DEFAULT));
			// The decrypted bytes become the id through the platform default charset.
			helper.setAdUnitId(new String(adUnitId));
			// Loading starts only after the id is set, because the interstitial needs a unit id
			// before it can load.
			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the request through AdRequestFactory and hands it to helper. Calling this before
	 * initHelper would throw a NullPointerException, since helper is still null then.
	 */
	public void loadAd() {
		AdRequest adRequest = AdRequestFactory.create();
		helper.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// ExitHelper.onExit runs first, then finish closes this activity. super.onBackPressed is
		// not called, so the close happens only through finish.
		ExitHelper.onExit();
		finish();
	}

	@Override
	protected void onDestroy() {
		// tts is still null if onCreate threw before creating it, so the check keeps destruction
		// from failing.
		if (tts != null) {
			// stop halts any utterance in progress before shutdown releases the engine.
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById can find listView1 and the ad container.
		setContentView(R.layout.activity_hafalan);
		// Runs before the list is built so the interstitial begins loading early. Its exceptions
		// are handled inside, so it cannot abort onCreate.
		initHelper();

		vocabListView = findViewById(R.id.listView1);
		// Single choice mode lets at most one row be checked at a time.
		vocabListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Each entry holds three tab-wrapped strings: a running number from 1 to 157, an English
		// term and its Indonesian meaning. The same array backs the adapter and the click
		// listener, so both see the same row order.
		final WordEntry[] wordEntries = {
				new WordEntry("\t1\t", "\tSpoon\t", "\tSendok\t"),
				new WordEntry("\t2\t", "\tTea spoon\t", "\tSendok teh\t"),
				new WordEntry("\t3\t", "\tCoffee spoon\t", "\tSendok Kopi\t"),
				new WordEntry("\t4\t", "\tSoup spoon\t", "\tSendok sop\t"),
				new WordEntry("\t5\t", "\tIce cream spoon\t", "\tSendok Es krim\t"),
				new WordEntry("\t6\t", "\tDemitasse spoon\t", "\tSendok selai\t"),
				new WordEntry("\t7\t", "\tLong spoon\t", "\tSendok jus\t"),
				new WordEntry("\t8\t", "\tDessert spoon\t", "\tSendok hidangan penutup\t"),
				new WordEntry("\t9\t", "\tDining room\t", "\tRuang makan\t"),
				new WordEntry("\t10\t", "\tMeals\t", "\tMakanan\t"),
				new WordEntry("\t11\t", "\tFork\t", "\tGarpu\t"),
				new WordEntry("\t12\t", "\tDessert fork\t", "\tGarpu hidangan pembuka\t"),
				new WordEntry("\t13\t", "\tDinner fork\t", "\tGarpu hidangan utama\t"),
				new WordEntry("\t14\t", "\tFish fork\t", "\tGarpu hidangan ikan\t"),
				new WordEntry("\t15\t", "\tOyster fork\t", "\tGarpu hidangan seafood\t"),
				new WordEntry("\t16\t", "\tFruit fork\t", "\tGarpu buah\t"),
				new WordEntry("\t17\t", "\tCake fork\t", "\tGarpu kue\t"),
				new WordEntry("\t18\t", "\tKnife\t", "\tPisau\t"),
				new WordEntry("\t19\t", "\tFruit knife\t", "\tPisau buah\t"),
				new WordEntry("\t20\t", "\tCake knife\t", "\tPisau kue\t"),
				new WordEntry("\t21\t", "\tDessert knife\t", "\tPisau hidangan pembuka\t"),
				new WordEntry("\t22\t", "\tDinner knife\t", "\tPisau hidangan utama\t"),
				new WordEntry("\t23\t", "\tPlate\t", "\tPiring\t"),
				new WordEntry("\t24\t", "\tBowl\t", "\tMangkuk\t"),
				new WordEntry("\t25\t", "\tSoup bowl\t", "\tMangkuk sop\t"),
				new WordEntry("\t26\t", "\tFinger bowl\t", "\tMangkuk cuci tangan\t"),
				new WordEntry("\t27\t", "\tGlass\t", "\tGelas\t"),
				new WordEntry("\t28\t", "\tMug/cup\t", "\tCangkir\t"),
				new WordEntry("\t29\t", "\tTea cup\t", "\tCangkir teh\t"),
				new WordEntry("\t30\t", "\tCoffee cup\t", "\tCangkir kopi\t"),
				new WordEntry("\t31\t", "\tWater goblet\t", "\tGelas air es\t"),
				new WordEntry("\t32\t", "\tMilkshake glass\t", "\tGelas milkshake\t"),
				new WordEntry("\t33\t", "\tBeer mug\t", "\tGelas bir\t"),
				new WordEntry("\t34\t", "\tIce tea glass\t", "\tGelas es teh\t"),
				new WordEntry("\t35\t", "\tShot glass\t", "\tGelas pengukur\t"),
				new WordEntry("\t36\t", "\tHigh ball glass\t", "\tGelas minuman ringan\t"),
				new WordEntry("\t37\t", "\tJuice glass\t", "\tGelas jus\t"),
				new WordEntry("\t38\t", "\tTea pot\t", "\t Teko teh\t"),
				new WordEntry("\t39\t", "\tRice cooker\t", "\tPenanak nasi\t"),
				new WordEntry("\t40\t", "\tTissue\t", "\tTisu\t"),
				new WordEntry("\t41\t", "\tNapkin\t", "\tSerbet\t"),
				new WordEntry("\t42\t", "\tLunch box\t", "\tKotak makan\t"),
				new WordEntry("\t43\t", "\tCoffee pot\t", "\tTeko kopi\t"),
				new WordEntry("\t44\t", "\tMilk jug\t", "\tTempat susu\t"),
				new WordEntry("\t45\t", "\tJuice jug\t", "\tTempat jus\t"),
				new WordEntry("\t46\t", "\tAshtray\t", "\tAsbak\t"),
				new WordEntry("\t47\t", "\tApron\t", "\tCelemek\t"),
				new WordEntry("\t48\t", "\tDining table\t", "\tMeja makan\t"),
				new WordEntry("\t49\t", "\tDining chair\t", "\tKursi makan\t"),
				new WordEntry("\t50\t", "\tSweet\t", "\tManis\t"),
				new WordEntry("\t51\t", "\tSweetness\t", "\tKemanisan\t"),
				new WordEntry("\t52\t", "\tSour\t", "\tAsam\t"),
				new WordEntry("\t53\t", "\tSourness\t", "\tKeasaman\t"),
				new WordEntry("\t54\t", "\tSalty\t", "\tAsin\t"),
				new WordEntry("\t55\t", "\tSo salty\t", "\tKeasinan\t"),
				new WordEntry("\t56\t", "\tBitter\t", "\tPahit\t"),
				new WordEntry("\t57\t", "\tTasteless\t", "\tHambar\t"),
				new WordEntry("\t58\t", "\tSpicy\t", "\tPedas\t"),
				new WordEntry("\t59\t", "\tSo spicy\t", "\tSangat pedas\t"),
				new WordEntry("\t60\t", "\tSmell\t", "\tBau\t"),
				new WordEntry("\t61\t", "\tFishy\t", "\tAmis\t"),
				new WordEntry("\t62\t", "\tUmami\t", "\tGurih\t"),
				new WordEntry("\t63\t", "\tFrozen\t", "\tDingin\t"),
				new WordEntry("\t64\t", "\tHot\t", "\tPanas\t"),
				new WordEntry("\t65\t", "\tWarm\t", "\tHangat\t"),
				new WordEntry("\t66\t", "\tDelicious\t", "\tEnak\t"),
				new WordEntry("\t67\t", "\tUndelicious\t", "\tTidak enak\t"),
				new WordEntry("\t68\t", "\tTasty\t", "\tNikmat\t"),
				new WordEntry("\t69\t", "\tFresh\t", "\tSegar\t"),
				new WordEntry("\t70\t", "\tCrispy\t", "\tRenyah\t"),
				new WordEntry("\t71\t", "\tSmooth\t", "\tLembut\t"),
				new WordEntry("\t72\t", "\tSpoiled\t", "\tBasi\t"),
				new WordEntry("\t73\t", "\tGreasy\t", "\tBerminyak\t"),
				new WordEntry("\t74\t", "\tBland\t", "\tTawar\t"),
				new WordEntry("\t75\t", "\tFried rice\t", "\tNasi goreng\t"),
				new WordEntry("\t76\t", "\tFried chicken\t", "\tAyam goreng\t"),
				new WordEntry("\t77\t", "\tSatay\t", "\tSate\t"),
				new WordEntry("\t78\t", "\tSoup\t", "\tSop\t"),
				new WordEntry("\t79\t", "\tChicken soup\t", "\tSop ayam\t"),
				new WordEntry("\t80\t", "\tMushroom soup\t", "\tSop jamur\t"),
				new WordEntry("\t81\t", "\tMacaroni soup\t", "\tSop makaroni\t"),
				new WordEntry("\t82\t", "\tChicken roast\t", "\tAyam bakar\t"),
				new WordEntry("\t83\t", "\tBeef roast\t", "\tDaging bakar\t"),
				new WordEntry("\t84\t", "\tFried fries\t", "\tKentang goreng\t"),
				new WordEntry("\t85\t", "\tCurry\t", "\tGulai\t"),
				new WordEntry("\t86\t", "\tChicken curry\t", "\tGulai ayam\t"),
				new WordEntry("\t87\t", "\tBeef curry\t", "\tGulai kambing\t"),
				new WordEntry("\t88\t", "\tFried noodles\t", "\tMie goreng\t"),
				new WordEntry("\t89\t", "\tFried fermented soybean cakes\t", "\tTempe goreng\t"),
				new WordEntry("\t90\t", "\tChicken satay\t", "\tSate ayam\t"),
				new WordEntry("\t91\t", "\tVegetables salad with peanut sauce\t", "\tGado-gado\t"),
				new WordEntry("\t92\t", "\tRice rolls\t", "\tLontong\t"),
				new WordEntry("\t93\t", "\tBraised chicken in Coconut milk\t", "\tOpor\t"),
				new WordEntry("\t94\t", "\tShrimp paste sauce\t", "\tSambal terasi\t"),
				new WordEntry("\t95\t", "\tSunny side up\t", "\tTelor mata sapi\t"),
				new WordEntry("\t96\t", "\tRice cooked in coconut milk\t", "\tNasi uduk\t"),
				new WordEntry("\t97\t", "\tFruit salad\t", "\tRujak\t"),
				new WordEntry("\t98\t", "\tSpicy coconut beef\t", "\tRendang\t"),
				new WordEntry("\t99\t", "\tDiced beef in black sheep\t", "\tRawon\t"),
				new WordEntry("\t100\t", "\tMeat ball\t", "\tBaskso\t"),
				new WordEntry("\t101\t", "\tWhite rice with assortment of side dishes\t", "\tNasi campur\t"),
				new WordEntry("\t102\t", "\tBeef in soy sauce\t", "\tSemur daging\t"),
				new WordEntry("\t103\t", "\tSpicy sweet chicken liver saute\t", "\tSambal goreng ati\t"),
				new WordEntry("\t104\t", "\tStuffed soybean cake\t", "\tTahu isi\t"),
				new WordEntry("\t105\t", "\tTurmeric rice\t", "\tNasi kunyit\t"),
				new WordEntry("\t106\t", "\tWhite curry jackfruit\t", "\tGudeg putih\t"),
				new WordEntry("\t107\t", "\tTofu omelet\t", "\tTahu telor\t"),
				new WordEntry("\t108\t", "\tFruit in soy sauce\t", "\tRujak manis\t"),
				new WordEntry("\t109\t", "\tTripe fried rice\t", "\tNasi goreng babat\t"),
				new WordEntry("\t110\t", "\tSteamed fish roe\t", "\tPepes telor ikan\t"),
				new WordEntry("\t111\t", "\tStuffed milk fish\t", "\tOtak-otak bandeng\t"),
				new WordEntry("\t112\t", "\tPrawns in tamarind sauce\t", "\tUdang garang asam\t"),
				new WordEntry("\t113\t", "\tSteamed dumpling bandung style\t", "\tSiomay bandung\t"),
				new WordEntry("\t114\t", "\tBaked coconut topping\t", "\tSerundeng\t"),
				new WordEntry("\t115\t", "\tShrimp fritters\t", "\tRempeyek udang\t"),
				new WordEntry("\t116\t", "\tSweet fried beef\t", "\tEmpal\t"),
				new WordEntry("\t117\t", "\tShrimp in spicy nut sauce\t", "\tPepes udang\t"),
				new WordEntry("\t118\t", "\tVegetables cooked in coconut milk\t", "\tSayur lodeh\t"),
				new WordEntry("\t119\t", "\tSweet stuffed sticky rice roll\t", "\tLemper\t"),
				new WordEntry("\t120\t", "\tFried soybean curd\t", "\tTahu goreng\t"),
				new WordEntry("\t121\t", "\tSweet and sour cucumber salad\t", "\tAsinan\t"),
				new WordEntry("\t122\t", "\tYellow rice\t", "\tNasi kuning\t"),
				new WordEntry("\t123\t", "\tFragrant rice\t", "\tNasi gurih\t"),
				new WordEntry("\t124\t", "\tSweet eggplant stew\t", "\tSemur terong\t"),
				new WordEntry("\t125\t", "\tFresh salad with peanut sauce\t", "\tKeredok\t"),
				new WordEntry("\t126\t", "\tStuffed rice rolls\t", "\tArem-arem\t"),
				new WordEntry("\t127\t", "\tBarbecued chicken in sweet soy sauce\t", "\tAyam panggang kecap\t"),
				new WordEntry("\t128\t", "\tFried beef tripe\t", "\tBabat goreng\t"),
				new WordEntry("\t129\t", "\tCabbage scramble\t", "\tOrak-arik\t"),
				new WordEntry("\t130\t", "\tCoconut milk in chicken broth garnishes\t", "\tLaksa\t"),
				new WordEntry("\t131\t", "\tBeef on a tick with peanut sauce\t", "\tSate daging\t"),
				new WordEntry("\t132\t", "\tCooked vegetables with grated coconut\t", "\tUrap\t"),
				new WordEntry("\t133\t", "\tChicken in aromatic nut sauce\t", "\tAyam panggang klaten\t"),
				new WordEntry("\t134\t", "\tIndonesian pork shrimp pancakes\t", "\tFoo Yong Hay\t"),
				new WordEntry("\t135\t", "\tDeep fried beef and vegetables wrap\t", "\tMartabak telor\t"),
				new WordEntry("\t136\t", "\tCrispy sweet rolls\t", "\tKue semprong\t"),
				new WordEntry("\t137\t", "\tBeef\t", "\tDaging sapi\t"),
				new WordEntry("\t138\t", "\tBacon\t", "\tDaging babi\t"),
				new WordEntry("\t139\t", "\tPastry\t", "\tKue kering\t"),
				new WordEntry("\t140\t", "\tWheat bread\t", "\tRoti gandum\t"),
				new WordEntry("\t141\t", "\tWaffles\t", "\tKue wafle\t"),
				new WordEntry("\t142\t", "\tToast\t", "\tDaging panggang\t"),
				new WordEntry("\t143\t", "\tPie\t", "\tKue pai\t"),
				new WordEntry("\t144\t", "\tSandwich\t", "\tRoti isi\t"),
				new WordEntry("\t145\t", "\tDough nut\t", "\tDonat\t"),
				new WordEntry("\t146\t", "\tCorn bread\t", "\tRoti jagung\t"),
				new WordEntry("\t147\t", "\tBiscuit\t", "\tBiskuit\t"),
				new WordEntry("\t148\t", "\tCheese stick\t", "\tKue keju\t"),
				new WordEntry("\t149\t", "\tPotato chips\t", "\tKeripik kentang\t"),
				new WordEntry("\t150\t", "\tPudding\t", "\tPuding\t"),
				new WordEntry("\t151\t", "\tIce cream\t", "\tEs krim\t"),
				new WordEntry("\t152\t", "\tBirthday cake\t", "\tKue ulang tahun\t"),
				new WordEntry("\t153\t", "\tCandy\t", "\tPermen\t"),
				new WordEntry("\t154\t", "\tSausage\t", "\tSosis\t"),
				new WordEntry("\t155\t", "\tOmelet\t", "\tTelur dadar\t"),
				new WordEntry("\t156\t", "\tHamburger\t", "\tRoti isi sayur\t"),
				new WordEntry("\t157\t", "\tChinese food\t", "\tMasakan china\t"),
		};

		// The engine is bound to the application context, while the init listener receives this
		// activity itself.
		tts = new TextToSpeech(getApplicationContext(), new TtsInitKosakata11(this));

		// ListView reports header rows in click positions, so once the header below is added,
		// wordEntries[0] arrives as position 1.
		vocabListView.setOnItemClickListener(new SpeakOnItemClickKosakata11(this, wordEntries));

		// Each entry is rendered with the list_item_row layout.
		PhraseListAdapter adapter = new PhraseListAdapter(this, R.layout.list_item_row, wordEntries);

		LayoutInflater layoutInflater = getLayoutInflater();
		// Inflating with the list as parent but attachToRoot false gives the header ListView
		// layout params without attaching it; addHeaderView attaches it.
		ViewGroup header = (ViewGroup) layoutInflater.inflate(R.layout.listview_header_hafalan, vocabListView, false);
		((TextView) header.findViewById(R.id.judul)).setText(getString(R.string.kosakata_11));
		// The header is added before setAdapter, an order that older Android versions require for
		// header views.
		vocabListView.addHeaderView(header);
		vocabListView.setAdapter(adapter);

		AdView adView;

		// A failure anywhere in this block is caught and printed, so the list still shows, only
		// without a banner.
		try {
			LinearLayout adContainer = findViewById(R.id.adView);
			adView = new AdView(this);
			// SMART_BANNER sizes the ad to the screen width.
			adView.setAdSize(AdSize.SMART_BANNER);
			// Same key derivation as initHelper; only the Base64 constant below differs, and it
			// yields the banner's unit id.
			String keySource = getString(R.string.banner_id);
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] keySourceBytes = keySource.getBytes("UTF-8");
			digest.update(keySourceBytes, 0, keySourceBytes.length);
			byte[] keyBytes = digest.digest();
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] adUnitId = cipher.doFinal(Base64.decode("8bYzugZ72oAEYgDG0usjZgKUISjp/KhTzaZC+haKff3lkF1Ypt5fO2j0tzgPvZZG",
					Base64.DEFAULT));
			adView.setAdUnitId(new String(adUnitId));
			// Unlike loadAd, this request is built directly with a default AdRequest.Builder
			// instead of AdRequestFactory.
			AdRequest.Builder builder = new AdRequest.Builder();
			AdRequest request = builder.build();
			adView.loadAd(request);
			// The banner is attached after its load is requested; it fills the container's width
			// and takes only the height it needs.
			adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
