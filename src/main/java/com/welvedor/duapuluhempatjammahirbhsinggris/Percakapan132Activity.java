/*
 * Passes a short title and translation that the base renders as the page heading.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 132: its heading only.
 */
public class Percakapan132Activity extends PercakapanHeadingActivity {

	public Percakapan132Activity() {
		super("At the restaurant", "Di restoran");
	}
}
