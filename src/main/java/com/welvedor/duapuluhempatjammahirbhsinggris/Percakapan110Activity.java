/*
 * Gives PercakapanHeadingActivity the heading pair it shows, with the same ads and Back.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 110: its heading only.
 */
public class Percakapan110Activity extends PercakapanHeadingActivity {

	public Percakapan110Activity() {
		super("Ordering Food", "memesan makanan");
	}
}
