/*
 * The base activity renders this constructor's title and translation as two centred heading lines.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 115: its heading only.
 */
public class Percakapan115Activity extends PercakapanHeadingActivity {

	public Percakapan115Activity() {
		super("Asking about location", "Bertanya tentang tempat/lokasi");
	}
}
