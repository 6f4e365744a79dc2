/*
 * Heading-only page: the base wraps the translation in parentheses beneath the English title.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 120: its heading only.
 */
public class Percakapan120Activity extends PercakapanHeadingActivity {

	public Percakapan120Activity() {
		super("Do you have any children?", "Apakah kamu punya anak?");
	}
}
