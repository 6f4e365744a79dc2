package app.ads;

import c.b.b.a.a.c_2;

/**
 * Builds the requests for the interstitial ads, and joins the two halves of a dialogue page.
 */
public final class AdRequestFactory {

	/**
	 * A fresh request on every call; it fits every request type the screens declare.
	 */
	public static c_2 create() {
		return new c_2.a_2().a();
	}

	public static String concat(String head, String tail) {
		return head + tail;
	}

	/**
	 * The page for loadData without base64, on versions before KitKat.
	 */
	public static String concatForLegacy(String head, String tail) {
		return head + tail;
	}
}
