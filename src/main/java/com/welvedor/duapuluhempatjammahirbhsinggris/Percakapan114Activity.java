/*
 * Supplies the heading strings; the base encodes them as UTF-8 before loading the page.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 114: its heading only.
 */
public class Percakapan114Activity extends PercakapanHeadingActivity {

	public Percakapan114Activity() {
		super("Buying a shirt", "Membeli kemeja");
	}
}
