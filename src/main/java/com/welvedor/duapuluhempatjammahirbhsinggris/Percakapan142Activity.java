/*
 * Supplies the two strings that the base template places into its centred heading spans.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 142: its heading only.
 */
public class Percakapan142Activity extends PercakapanHeadingActivity {

	public Percakapan142Activity() {
		super("Ordering flowers", "Memesan bunga");
	}
}
