/*
 * Gives PercakapanHeadingActivity the heading it renders; ads and Back behaviour come from there.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 139: its heading only.
 */
public class Percakapan139Activity extends PercakapanHeadingActivity {

	public Percakapan139Activity() {
		super("Helping friend move", "Menolong teman pindah");
	}
}
