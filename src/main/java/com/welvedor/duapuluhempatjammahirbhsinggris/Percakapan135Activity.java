/*
 * Heading-only page built entirely by PercakapanHeadingActivity from these two constructor
 * strings.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 135: its heading only.
 */
public class Percakapan135Activity extends PercakapanHeadingActivity {

	public Percakapan135Activity() {
		super("Geography and direction", "Geografi dan arah");
	}
}
