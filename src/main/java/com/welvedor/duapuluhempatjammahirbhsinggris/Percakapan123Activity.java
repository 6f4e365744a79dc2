/*
 * Heading pair for this page; the base class adds the banner, interstitial and Back.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 123: its heading only.
 */
public class Percakapan123Activity extends PercakapanHeadingActivity {

	public Percakapan123Activity() {
		super("Family trip", "Perjalanan keluarga");
	}
}
