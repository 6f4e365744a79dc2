package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 107: its heading only.
 */
public class Percakapan107Activity extends PercakapanHeadingActivity {

	public Percakapan107Activity() {
		super("That\u2019s too late", "Terlalu malam/larut");
	}
}
