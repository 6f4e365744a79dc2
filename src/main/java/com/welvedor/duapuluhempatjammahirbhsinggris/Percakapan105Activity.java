/*
 * Heading-only page: the base shows this title, then the translation inside parentheses below it.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 105: its heading only.
 */
public class Percakapan105Activity extends PercakapanHeadingActivity {

	public Percakapan105Activity() {
		super("Asking directions?", "Menanyakan arah jalan?");
	}
}
