/*
 * Passes a title and translation that PercakapanHeadingActivity inserts unescaped into its HTML
 * heading template.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 108: its heading only.
 */
public class Percakapan108Activity extends PercakapanHeadingActivity {

	public Percakapan108Activity() {
		super("Choosing a time to meet", "Memilih waktu tepat untuk bertemu");
	}
}
