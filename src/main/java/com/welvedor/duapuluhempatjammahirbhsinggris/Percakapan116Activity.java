/*
 * Passes its heading pair upward; everything the page shows is derived from these two strings.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 116: its heading only.
 */
public class Percakapan116Activity extends PercakapanHeadingActivity {

	public Percakapan116Activity() {
		super("Do you know the address?", "Apakah kamu tahu alamatnya?");
	}
}
