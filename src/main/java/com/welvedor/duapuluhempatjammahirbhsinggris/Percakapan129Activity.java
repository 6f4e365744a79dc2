/*
 * Heading-only page whose two strings become the whole visible text of its WebView.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 129: its heading only.
 */
public class Percakapan129Activity extends PercakapanHeadingActivity {

	public Percakapan129Activity() {
		super("Paying for dinner", "Membayar untuk makan malam");
	}
}
