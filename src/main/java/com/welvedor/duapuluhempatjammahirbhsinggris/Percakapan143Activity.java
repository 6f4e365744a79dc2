/*
 * Title and translation for the heading; the base class provides the rest of the screen.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 143: its heading only.
 */
public class Percakapan143Activity extends PercakapanHeadingActivity {

	public Percakapan143Activity() {
		super("Leaving a message", "Meninggalkan pesan");
	}
}
