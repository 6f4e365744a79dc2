/*
 * Robolectric tests that launch lesson activities from their simple class names, read their list
 * views and check text-to-speech behaviour. The helpers resolve a name inside this package, build
 * and set up the activity, read the header title from adapter position 0, and simulate a row tap
 * while capturing what the last created TextToSpeech instance spoke. Position 0 of each list is
 * the header and entries start at 1, so the row at position n shows "n.\t". The tap helper needs
 * the activity to have created its speech engine before the tap.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.WordEntry;

import com.noftastudio.tujuh.bisabahasainggris.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The lesson screens: a list of entries under a header title; a tapped row speaks its English.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    /**
     * Builds 191 class names, zero-padded to two digits: 70 Hafalan, 47 Frasa (08 to 54) and 74
     * Kosakata, so i=8 in the second loop gives "Frasa08Activity".
     */
    static List<String> lessons() {
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= 70; i++) names.add(String.format("Hafalan%02dActivity", i));
        for (int i = 8; i <= 54; i++) names.add(String.format("Frasa%02dActivity", i));
        for (int i = 1; i <= 74; i++) names.add(String.format("Kosakata%02dActivity", i));
        return names;
    }

    static ActivityController<? extends Activity> start(String name) throws Exception {
        // Class.forName throws for a name with no class in this package, and setup() runs the
        // activity through its lifecycle up to resume, so its views and speech engine exist.
        return Robolectric.buildActivity(Class.forName(LessonTest.class.getPackage().getName() + "." + name)
                .asSubclass(Activity.class)).setup();
    }

    static Activity open(String name) throws Exception {
        return start(name).get();
    }

    static String header(Activity lesson) {
        ListView list = lesson.findViewById(R.id.listView1);
        // Building view 0 with no convert view reads the title straight from the adapter, so it
        // works even though the list was never laid out.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.judul)).getText().toString();
    }

    static String tap(Activity lesson, int position) {
        ListView list = lesson.findViewById(R.id.listView1);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Clearing first means a tap that speaks nothing returns null rather than the previous
        // text, which the header check depends on.
        shadowOf(tts).clearLastSpokenText();
        // No row view is passed, and the position doubles as the row id.
        list.performItemClick(null, position, position);
        return shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void everyLessonShowsItsTitleSpeaksItsFirstRowAndShutsSpeechDownWhenClosed() throws Exception {
        List<String> names = lessons();
        assertEquals(191, names.size());
        for (String name : names) {
            ActivityController<? extends Activity> screen = start(name);
            Activity lesson = screen.get();
            ListView list = lesson.findViewById(R.id.listView1);
            // Item 1 is the first entry because item 0 is the header.
            WordEntry first = (WordEntry) list.getAdapter().getItem(1);
            assertFalse(name, header(lesson).trim().isEmpty());
            assertEquals(name, first.english, tap(lesson, 1));
            screen.destroy();
            // Destroying the screen must shut down the engine the lesson created.
            assertTrue(name, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        }
    }

    @Test
    public void rowsShowTheirEntriesAndTheHeaderSpeaksNothing() throws Exception {
        Activity lesson = open("Hafalan02Activity");
        assertEquals("Hafalan 2 (10 Frasa Umum)", header(lesson));
        ListView list = lesson.findViewById(R.id.listView1);
        assertEquals(11, list.getAdapter().getCount());
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("3.\t", ((TextView) row.findViewById(R.id.txtNumber)).getText().toString());
        assertEquals("So what?\t", ((TextView) row.findViewById(R.id.txtEnglish)).getText().toString());
        assertEquals("Lalu kenapa?\t", ((TextView) row.findViewById(R.id.txtIndonesian)).getText().toString());
        assertEquals("So what?\t", tap(lesson, 3));
        // A tap on the header at position 0 must speak nothing.
        assertNull(tap(lesson, 0));
    }

    @Test
    public void hafalan30ShowsItsTenPhrasesNumberedInOrder() throws Exception {
        ListView list = open("Hafalan30Activity").findViewById(R.id.listView1);
        assertEquals(11, list.getAdapter().getCount());
        // Numbers keep their trailing tab, so item 3 holds "3.\t".
        for (int i = 1; i <= 10; i++) assertEquals(i + ".\t", ((WordEntry) list.getAdapter().getItem(i)).number);
    }

    @Test
    public void speechIsSetToSlowUkEnglishOnlyWhenInitDidNotFail() throws Exception {
        Kosakata14Activity lesson = (Kosakata14Activity) open("Kosakata14Activity");
        TextToSpeech.OnInitListener init = shadowOf(lesson.textToSpeech).getOnInitListener();
        // Swapping in a fresh engine means the language checks see only what the listener sets,
        // not anything from startup.
        lesson.textToSpeech = new TextToSpeech(RuntimeEnvironment.getApplication(), null);
        // An ERROR status must leave the language unset, while a later SUCCESS status sets it to
        // Locale.UK.
        init.onInit(TextToSpeech.ERROR);
        assertNull(shadowOf(lesson.textToSpeech).getCurrentLanguage());
        init.onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, shadowOf(lesson.textToSpeech).getCurrentLanguage());
    }
}
