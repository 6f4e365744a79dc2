/*
 * Title keeps its trailing full stop; the base shows both strings exactly as passed here.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 130: its heading only.
 */
public class Percakapan130Activity extends PercakapanHeadingActivity {

	public Percakapan130Activity() {
		super("Buying a plane ticket.", "Membeli tiket pesawat terbang");
	}
}
