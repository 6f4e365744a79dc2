/*
 * Passes its heading pair upward, where onCreate writes both into the WebView's HTML.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 140: its heading only.
 */
public class Percakapan140Activity extends PercakapanHeadingActivity {

	public Percakapan140Activity() {
		super("Visiting family.", "Mengunjungi keluarga");
	}
}
