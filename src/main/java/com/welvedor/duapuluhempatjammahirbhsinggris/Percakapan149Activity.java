package com.welvedor.duapuluhempatjammahirbhsinggris;

/**
 * Conversation 149: its heading only.
 */
public class Percakapan149Activity extends PercakapanHeadingActivity {

	public Percakapan149Activity() {
		super("Making a doctor\u2019s appointment.", "Membuat janji dengan dokter");
	}
}
