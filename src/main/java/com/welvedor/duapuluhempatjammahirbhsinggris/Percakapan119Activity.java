/*
 * Gives PercakapanHeadingActivity the strings it wraps in the styled heading of the page.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 119: its heading only.
 */
public class Percakapan119Activity extends PercakapanHeadingActivity {

	public Percakapan119Activity() {
		super("Vacation to Canada", "Berlibur ke Kanada");
	}
}
