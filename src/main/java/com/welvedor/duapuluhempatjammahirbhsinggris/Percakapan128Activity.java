/*
 * Supplies a longer translation; the base template wraps it in parentheses on its own centred
 * line.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 128: its heading only.
 */
public class Percakapan128Activity extends PercakapanHeadingActivity {

	public Percakapan128Activity() {
		super("Can you help me find a few things?", "apakah kamu bisa membantu saya menemukan beberapa barang?");
	}
}
