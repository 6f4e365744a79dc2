/*
 * Heading-only page: the English title appears above the translation, which the base puts in
 * parentheses.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 141: its heading only.
 */
public class Percakapan141Activity extends PercakapanHeadingActivity {

	public Percakapan141Activity() {
		super("Looking at vacation pictures", "Melihat foto-foto liburan");
	}
}
