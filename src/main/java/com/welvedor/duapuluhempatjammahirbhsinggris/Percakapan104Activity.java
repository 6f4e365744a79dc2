/*
 * Supplies the title and translation that the base onCreate writes into the WebView heading.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 104: its heading only.
 */
public class Percakapan104Activity extends PercakapanHeadingActivity {

	public Percakapan104Activity() {
		super("I'm Hungry", "Saya Lapar");
	}
}
