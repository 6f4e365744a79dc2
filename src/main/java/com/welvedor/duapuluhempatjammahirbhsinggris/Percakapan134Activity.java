/*
 * The slash in the translation passes straight into the HTML, since the base escapes nothing.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 134: its heading only.
 */
public class Percakapan134Activity extends PercakapanHeadingActivity {

	public Percakapan134Activity() {
		super("Finding a convenience store", "Mencari warung / toko kecil");
	}
}
