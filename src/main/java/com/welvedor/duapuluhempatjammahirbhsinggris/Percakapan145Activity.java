/*
 * The base onCreate shows this title first, then its translation inside parentheses below it.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 145: its heading only.
 */
public class Percakapan145Activity extends PercakapanHeadingActivity {

	public Percakapan145Activity() {
		super("Meeting a friend.", "Bertemu teman");
	}
}
