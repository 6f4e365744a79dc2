/*
 * Passes title and translation to PercakapanHeadingActivity, which renders them centred in
 * white-backed styles.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 126: its heading only.
 */
public class Percakapan126Activity extends PercakapanHeadingActivity {

	public Percakapan126Activity() {
		super("Going to the library", "Pergi ke perpustakaan");
	}
}
