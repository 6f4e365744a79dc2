/*
 * Heading-only page: these two strings are the only text the base writes into HTML.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 125: its heading only.
 */
public class Percakapan125Activity extends PercakapanHeadingActivity {

	public Percakapan125Activity() {
		super("What kind of music do you like?", "Anda senang musik jenis apa?");
	}
}
