/*
 * Checks the conversation menu, Menu3Activity: each of its 50 rows must start the matching
 * Percakapan activity, and each page must load a complete HTML document. page decodes the Base64
 * data each WebView was given, so the checks can compare plain text. The Back check uses the same
 * helper as the section menus.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The conversation menu: 50 rows, row i opening Percakapan(101 + i), a page in a WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    /**
     * Robolectric's WebView shadow records the last loadData call; this expects the data to be
     * Base64-encoded UTF-8, as PercakapanHeadingActivity sends it.
     */
    static String page(Activity conversation) {
        WebView web = conversation.findViewById(R.id.webView1);
        return new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    @Test
    public void everyRowOpensItsPage() throws Exception {
        Menu3Activity menu = Robolectric.buildActivity(Menu3Activity.class).setup().get();
        AdapterView<?> grid = menu.findViewById(R.id.listview);
        assertEquals(50, grid.getAdapter().getCount());
        TextView title = grid.getAdapter().getView(2, null, grid).findViewById(R.id.txtTitle1);
        // Row 2 holds conversation 103's title; trim tolerates padding in the row text.
        assertEquals("What's your name?", title.getText().toString().trim());
        // Row i must open Percakapan(101 + i): row 0 opens 101, row 2 opens 103, row 49 opens 150.
        for (int i = 0; i < 50; i++) {
            String name = "Percakapan" + (101 + i) + "Activity";
            assertEquals(name, SectionMenuTest.tap(menu, grid, i));
            assertTrue(name, page(SectionMenuTest.open(name)).contains("</html>"));
        }
        // Page 101 is checked for its own dialogue text, while page 103 shows only its heading,
        // whose translation the template wraps in parentheses.
        assertTrue(page(SectionMenuTest.open("Percakapan101Activity")).contains("Where Are You From?"));
        String heading = page(SectionMenuTest.open("Percakapan103Activity"));
        assertTrue(heading.contains("What's your name?"));
        assertTrue(heading.contains("(Siapa namamu?)"));
    }

    @Test
    public void backClosesAtOnceOrAfterTheReadyInterstitialIsClosed() throws Exception {
        SectionMenuTest.assertBackFollowsInterstitial("Menu3Activity");
    }
}
