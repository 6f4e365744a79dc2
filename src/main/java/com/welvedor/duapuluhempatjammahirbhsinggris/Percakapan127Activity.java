/*
 * The base onCreate places this title in green and the translation in yellow below it.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 127: its heading only.
 */
public class Percakapan127Activity extends PercakapanHeadingActivity {

	public Percakapan127Activity() {
		super("Where do your parents live?", "Orang tuamu tinggal dimana?");
	}
}
