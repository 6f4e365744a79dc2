/*
 * Its two constructor strings become the page's green title line and yellow translation line.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 106: its heading only.
 */
public class Percakapan106Activity extends PercakapanHeadingActivity {

	public Percakapan106Activity() {
		super("Do you want something to drink?", "Kamu mau sesuatu untuk diminum?");
	}
}
