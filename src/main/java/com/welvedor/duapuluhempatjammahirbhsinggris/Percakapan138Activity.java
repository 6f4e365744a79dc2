/*
 * Heading-only page: this constructor's strings fill the title and the parenthesised translation
 * line.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 138: its heading only.
 */
public class Percakapan138Activity extends PercakapanHeadingActivity {

	public Percakapan138Activity() {
		super("The food tastes great.", "Makanannya terasa enak sekali");
	}
}
