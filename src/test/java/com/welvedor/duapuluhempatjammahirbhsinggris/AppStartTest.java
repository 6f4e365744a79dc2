/*
 * Starts the app the way the system does: the launcher is looked up from the package manager, not
 * named in the test. startApp builds that launcher, waits until it starts another screen, and then
 * builds that screen with the same intent. The test then checks the main menu's header row, its
 * fourteen entries and the greeting spoken by text-to-speech. ConversationTest and the other tests
 * build their screens directly, so only this test covers the hand-over from the launcher.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;


import app.listeners.MenuEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the launcher activity hands over to the main menu. Run alone, it prints what the main
 * menu shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherSplashHandsOverToMainMenuWithFourteenRows() throws Exception {
        // The screen the splash opened; it is cast to MainActivity further down, so the splash
        // must open MainActivity.
        Activity main = startApp();
        ListView list = main.findViewById(R.id.listView1);
        // Row 0 is a header view rather than a MenuEntry, so it is read through getView, and the
        // printing loop starts at 1.
        TextView header = list.getAdapter().getView(0, null, list).findViewById(R.id.judul);
        System.out.println(header.getText());
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            System.out.println(i + ". " + ((MenuEntry) list.getAdapter().getItem(i)).title);
        }
        assertEquals("24 Jam Mahir", header.getText().toString());
        // 15 rows: the header plus fourteen entries, with entry 1 the first lesson section and
        // entry 14 the conversation menu.
        assertEquals(15, list.getAdapter().getCount());
        assertEquals("Beginner 1", ((MenuEntry) list.getAdapter().getItem(1)).title);
        assertEquals("Conversation", ((MenuEntry) list.getAdapter().getItem(14)).title);
        // Row 13's title is read from its rendered view, so the adapter's binding of txtTitle1 is
        // checked as well as its data.
        TextView row = list.getAdapter().getView(13, null, list).findViewById(R.id.txtTitle1);
        assertEquals("Vocabulary", row.getText().toString());
        // Robolectric's text-to-speech shadow records the last text passed to speak.
        assertEquals("Welcome", shadowOf(((MainActivity) main).tts).getLastSpokenText());
    }

    /**
     * Starts the manifest's launcher activity, lets the splash run to its end, and starts the
     * screen that it opens.
     */
    static Activity startApp() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // This is null if the manifest has no launcher activity, and the next assertion reports
        // that.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup takes the launcher through create, start and resume, so anything it posts to the
        // main looper is queued before the polling begins.
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
        Intent next = null;
        // Up to 100 rounds 50 ms apart, about 5 s in all: the sleep lets time pass for delayed
        // work, and idle then runs whatever is due on the main looper.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", next);
        assertTrue(splash.get().isFinishing());
        // The next screen is built with the intent the splash sent, so any extras it set reach
        // that screen.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }
}
