/*
 * Covers the twelve MenuHafalan screens from the main menu. tap clicks a row and reads which
 * activity Robolectric recorded as started, and open builds an activity of this package from its
 * simple name. ConversationTest and VocabularyTest reuse both helpers, and they reuse
 * assertBackFollowsInterstitial for their own menus. That helper finds a screen's interstitial
 * through reflection, marks it loaded and checks that Back shows it and waits for it to close.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.noftastudio.tujuh.bisabahasainggris.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The twelve section menus: opened from the main menu, they show their lessons and open them, and
 * Back shows a ready interstitial before closing.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionMenuTest {

    /**
     * Entry NN - 1 is the lesson that row 0 of MenuHafalanNN opens: index 0 is Hafalan01 and index
     * 7 is Frasa09. The numbers jump between sections, so the names are listed rather than
     * computed.
     */
    static final String[] FIRST_LESSONS = { "Hafalan01", "Hafalan11", "Hafalan21", "Hafalan31", "Hafalan41",
            "Hafalan51", "Hafalan61", "Frasa09", "Frasa19", "Frasa29", "Frasa39", "Frasa47" };

    /** Taps a row and returns the simple name of the screen it starts. */
    static String tap(Activity activity, AdapterView<?> view, int position) {
        // This fires the adapter view's item-click listener with a null view, so the tapped
        // screen's listener must not rely on that argument.
        view.performItemClick(null, position, position);
        // Robolectric records started activities instead of launching them, and this takes the
        // oldest one off that record, so each tap must be read before the next.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // Keeps what follows the last dot, so both ".Hafalan01Activity" and a fully qualified name
        // come out as "Hafalan01Activity".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * Builds and resumes a screen of this package from its simple name; an unknown name fails with
     * ClassNotFoundException.
     */
    static Activity open(String name) throws Exception {
        return Robolectric.buildActivity(Class.forName(SectionMenuTest.class.getPackage().getName() + "." + name)
                .asSubclass(Activity.class)).setup().get();
    }

    @Test
    public void mainMenuRowsOpenTheMenusWhoseRowsOpenTheirLessons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main-menu rows 1 to 12 open MenuHafalan01 to MenuHafalan12, with the number zero-padded
        // by %02d, so row 3 opens MenuHafalan03Activity.
        for (int i = 1; i <= 12; i++) {
            String name = String.format("MenuHafalan%02dActivity", i);
            assertEquals(name, tap(main, main.listView, i));
            Activity menu = open(name);
            AdapterView<?> grid = menu.findViewById(R.id.listview);
            View row = grid.getAdapter().getView(0, null, grid);
            // Every section menu labels its first row "Hafalan 1", whatever the section.
            assertEquals(name, "Hafalan 1", ((TextView) row.findViewById(R.id.txtTitle1)).getText().toString());
            // The subtitle and the icon are only required to be present; their values are not
            // pinned.
            assertFalse(name, ((TextView) row.findViewById(R.id.txtTitle2)).getText().toString().isEmpty());
            assertNotNull(name, ((ImageView) row.findViewById(R.id.iconMenu1)).getDrawable());
            assertEquals(FIRST_LESSONS[i - 1] + "Activity", tap(menu, grid, 0));
        }
        // Rows 13 and 14 open the vocabulary and conversation menus, which have their own tests.
        assertEquals("Menu2Activity", tap(main, main.listView, 13));
        assertEquals("Menu3Activity", tap(main, main.listView, 14));
    }

    @Test
    public void newMenusLabelTheirRowsFromTheirLessonsAndOpenTheLast() throws Exception {
        // Each case lists a menu, the subtitle expected on its tenth row (index 9) and the lesson
        // that row opens. For example, row 9 of MenuHafalan05 must open Hafalan50Activity.
        String[][] expected = { { "MenuHafalan05Activity", "10 Frasa Menarik", "Hafalan50Activity" },
                { "MenuHafalan06Activity", "14 Frasa Umum", "Hafalan60Activity" },
                { "MenuHafalan07Activity", "38 Frasa Menarik", "Hafalan70Activity" },
                { "MenuHafalan08Activity", "Mengatakan 'sampai jumpa'", "Frasa18Activity" },
                { "MenuHafalan09Activity", "Gerakan tubuh", "Frasa28Activity" } };
        for (String[] menuCase : expected) {
            Activity menu = open(menuCase[0]);
            AdapterView<?> grid = menu.findViewById(R.id.listview);
            // Each of these menus has exactly ten rows, so index 9 is the last.
            assertEquals(10, grid.getAdapter().getCount());
            View row = grid.getAdapter().getView(9, null, grid);
            assertEquals("Hafalan 10", ((TextView) row.findViewById(R.id.txtTitle1)).getText().toString());
            assertEquals(menuCase[1], ((TextView) row.findViewById(R.id.txtTitle2)).getText().toString());
            assertEquals(menuCase[2], tap(menu, grid, 9));
        }
    }

    @Test
    public void backClosesAtOnceOrAfterTheReadyInterstitialIsClosed() throws Exception {
        // The same check runs on all twelve menus, named by the zero-padded number.
        for (int i = 1; i <= 12; i++) {
            assertBackFollowsInterstitial(String.format("MenuHafalan%02dActivity", i));
        }
    }

    /**
     * With no interstitial ready Back closes the screen; with one made ready, Back shows it and the
     * screen closes only when it is closed.
     */
    static void assertBackFollowsInterstitial(String name) throws Exception {
        Activity screen = open(name);
        // The interstitial is left unloaded here, so Back must finish the screen at once.
        screen.onBackPressed();
        assertTrue(name, screen.isFinishing());

        // A new instance is needed because the first one is already finishing.
        screen = open(name);
        InterstitialAd ad = interstitial(screen);
        // setLoaded makes the ad count as ready without any request.
        ad.setLoaded(true);
        screen.onBackPressed();
        // With a ready ad, Back must show it and keep the screen open.
        assertFalse(name, screen.isFinishing());
        assertTrue(name, ad.showing);
        // Closing the ad must be what finishes the screen.
        ad.close();
        assertTrue(name, screen.isFinishing());
    }

    /**
     * getFields lists only public fields, inherited ones included, so the interstitial may have
     * any name but must be public. If a screen has several such fields, whichever comes first is
     * used, and that order is unspecified.
     */
    static InterstitialAd interstitial(Activity screen) throws IllegalAccessException {
        for (Field field : screen.getClass().getFields()) {
            if (InterstitialAd.class.isAssignableFrom(field.getType())) {
                return (InterstitialAd) field.get(screen);
            }
        }
        throw new AssertionError("no interstitial in " + screen);
    }
}
