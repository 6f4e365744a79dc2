package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 146: its heading only.
 */
public class Percakapan146Activity extends PercakapanHeadingActivity {

	public Percakapan146Activity() {
		super("I\u2019m a student.", "Saya seorang mahasiswa");
	}
}
