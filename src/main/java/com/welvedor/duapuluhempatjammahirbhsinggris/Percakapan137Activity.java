/*
 * Title and translation given here are the two lines the base page shows centred.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 137: its heading only.
 */
public class Percakapan137Activity extends PercakapanHeadingActivity {

	public Percakapan137Activity() {
		super("Going to the movies.", "Pergi ke bioskop");
	}
}
