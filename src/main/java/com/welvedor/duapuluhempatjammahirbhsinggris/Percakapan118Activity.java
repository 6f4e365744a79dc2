/*
 * The title and translation given here fill the two lines of the base HTML template.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 118: its heading only.
 */
public class Percakapan118Activity extends PercakapanHeadingActivity {

	public Percakapan118Activity() {
		super("The supermarket is closed", "supermarketnya tutup");
	}
}
