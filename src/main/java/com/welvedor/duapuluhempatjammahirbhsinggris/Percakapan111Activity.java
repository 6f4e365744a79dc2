/*
 * Its constructor fixes the heading; layout, ads and Back all come from PercakapanHeadingActivity.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 111: its heading only.
 */
public class Percakapan111Activity extends PercakapanHeadingActivity {

	public Percakapan111Activity() {
		super("Now Or Later?", "Sekarang atau nanti?");
	}
}
