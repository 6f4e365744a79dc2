/*
 * Title and translation passed here are what the base onCreate places in the WebView.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 112: its heading only.
 */
public class Percakapan112Activity extends PercakapanHeadingActivity {

	public Percakapan112Activity() {
		super("Do you have enough money?", "Apakah kamu punya cukup uang");
	}
}
