/*
 * Gives PercakapanHeadingActivity the heading pair that makes up the whole page text.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 147: its heading only.
 */
public class Percakapan147Activity extends PercakapanHeadingActivity {

	public Percakapan147Activity() {
		super("Studying for exams.", "Belajar untuk ujian");
	}
}
