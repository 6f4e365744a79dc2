/*
 * Heading-only page whose title and translation are passed once, at construction, to the base.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 144: its heading only.
 */
public class Percakapan144Activity extends PercakapanHeadingActivity {

	public Percakapan144Activity() {
		super("Talking about the weather", "Bicara tentang cuaca");
	}
}
