/*
 * Heading-only page: the base renders the English question and its translation as two lines.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 148: its heading only.
 */
public class Percakapan148Activity extends PercakapanHeadingActivity {

	public Percakapan148Activity() {
		super("Did you get my message?", "Apakah anda mendapat pesan saya?");
	}
}
