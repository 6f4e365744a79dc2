/*
 * Checks the vocabulary menu, Menu2Activity. Each of its 74 rows must show the string
 * menu_kosakata_NN, open KosakataNNActivity and give that lesson the header kosakata_NN. It shares
 * its tap helper and Back check with SectionMenuTest.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.TextView;

import com.noftastudio.tujuh.bisabahasainggris.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The vocabulary menu: 74 word lists, each opening its lesson under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class VocabularyTest {

    @Test
    public void everyRowOpensItsWordListUnderItsTitle() throws Exception {
        Menu2Activity menu = Robolectric.buildActivity(Menu2Activity.class).setup().get();
        // gridView is read directly, so Menu2Activity must keep that field accessible from this
        // package.
        AdapterView<?> grid = menu.gridView;
        assertEquals(74, grid.getAdapter().getCount());
        // NN is i + 1, zero-padded: row 0 uses menu_kosakata_01, opens Kosakata01Activity and
        // expects the header kosakata_01.
        for (int i = 0; i < 74; i++) {
            TextView title = grid.getAdapter().getView(i, null, grid).findViewById(R.id.txtTitle1);
            assertEquals(string(menu, "menu_kosakata_%02d", i + 1), title.getText().toString());
            String name = String.format("Kosakata%02dActivity", i + 1);
            assertEquals(name, SectionMenuTest.tap(menu, grid, i));
            Activity lesson = LessonTest.open(name);
            assertEquals(string(menu, "kosakata_%02d", i + 1), LessonTest.header(lesson));
        }
        // The loop only compares resources with one another, so one concrete value pins the
        // resource text itself.
        assertEquals("Kosakata 74 (Tanda baca)", menu.getString(R.string.kosakata_74));
    }

    /**
     * Resolves a string resource from a formatted name at run time. getIdentifier returns 0 for an
     * unknown name, and getString then throws Resources.NotFoundException.
     */
    static String string(Activity activity, String format, int number) {
        return activity.getString(activity.getResources().getIdentifier(String.format(format, number), "string",
                activity.getPackageName()));
    }

    @Test
    public void backClosesAtOnceOrAfterTheReadyInterstitialIsClosed() throws Exception {
        SectionMenuTest.assertBackFollowsInterstitial("Menu2Activity");
    }
}
