/*
 * Gives the base activity its heading pair; nothing else is overridden by this page.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 131: its heading only.
 */
public class Percakapan131Activity extends PercakapanHeadingActivity {

	public Percakapan131Activity() {
		super("Putting things in order", "mengatur barang-barang");
	}
}
