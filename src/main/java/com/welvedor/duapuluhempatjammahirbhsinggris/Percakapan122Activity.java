/*
 * Supplies the title and translation; the base onCreate turns them into the WebView's only
 * content.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 122: its heading only.
 */
public class Percakapan122Activity extends PercakapanHeadingActivity {

	public Percakapan122Activity() {
		super("Phone call at work", "panggilan telepon di tempat kerja");
	}
}
