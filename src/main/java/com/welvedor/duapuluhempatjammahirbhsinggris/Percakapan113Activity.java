/*
 * Heading-only page: the English title sits above its translation, both centred by the base.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 113: its heading only.
 */
public class Percakapan113Activity extends PercakapanHeadingActivity {

	public Percakapan113Activity() {
		super("How have you been?", "Bagaimana kabarmu");
	}
}
