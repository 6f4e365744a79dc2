package app.ads;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the requests for the interstitial ads, and joins the two halves of a dialogue page.
 */
public final class AdRequestFactory {

	/**
	 * A fresh request on every call.
	 */
	public static AdRequest create() {
		return new AdRequest.Builder().build();
	}

	/**
	 * Joins with no separator; a null half becomes the text "null" rather than throwing.
	 */
	public static String concat(String head, String tail) {
		return head + tail;
	}

	/**
	 * The page for loadData without base64, on versions before KitKat.
	 */
	public static String concatForLegacy(String head, String tail) {
		// Gives the same result as concat.
		return head + tail;
	}
}
