/*
 * Supplies title and translation; the base encodes them to Base64 before handing them over.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 136: its heading only.
 */
public class Percakapan136Activity extends PercakapanHeadingActivity {

	public Percakapan136Activity() {
		super("I ate at the hotel", "Saya makan di hotel");
	}
}
