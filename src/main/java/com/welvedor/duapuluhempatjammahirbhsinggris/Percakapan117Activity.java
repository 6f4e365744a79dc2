/*
 * Heading-only page whose title and translation are fixed when the activity is constructed.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 117: its heading only.
 */
public class Percakapan117Activity extends PercakapanHeadingActivity {

	public Percakapan117Activity() {
		super("Who is that woman?", "Siapa wanita itu");
	}
}
