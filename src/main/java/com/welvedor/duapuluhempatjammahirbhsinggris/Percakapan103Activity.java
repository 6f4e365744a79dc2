/*
 * Hands its English title and translation to PercakapanHeadingActivity, which renders both as this
 * page's heading.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 103: its heading only.
 */
public class Percakapan103Activity extends PercakapanHeadingActivity {

	public Percakapan103Activity() {
		super("What's your name?", "Siapa namamu?");
	}
}
