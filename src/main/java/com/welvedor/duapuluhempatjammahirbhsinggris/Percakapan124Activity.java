/*
 * Its constructor sets the title and translation that the base page shows as heading.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 124: its heading only.
 */
public class Percakapan124Activity extends PercakapanHeadingActivity {

	public Percakapan124Activity() {
		super("I went to shopping", "saya pergi berbelanja");
	}
}
