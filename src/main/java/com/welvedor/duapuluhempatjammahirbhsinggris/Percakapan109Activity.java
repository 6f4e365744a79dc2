/*
 * Heading-only page: the base class builds the whole screen from these two strings.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 109: its heading only.
 */
public class Percakapan109Activity extends PercakapanHeadingActivity {

	public Percakapan109Activity() {
		super("When do you want to go?", "Kapan kamu mau pergi?");
	}
}
