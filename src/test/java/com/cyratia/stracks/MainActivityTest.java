/*
 * Robolectric tests that start MainActivity from the package's launch intent and check the jobs it
 * gets from its base class: the context it keeps, number and time formatting, counting of enabled
 * pages, slot readings switched by flags, and the dialog and keep-screen-on window flag. Each test
 * launches a fresh activity. Tests that change the default locale or time zone restore it in a
 * finally block, so later tests see the original.
 */
package com.cyratia.stracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Each job of sTracksRoot, run through MainActivity as the app's launch intent starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fails at once if the launcher entry does not name MainActivity; setup() then drives the
     * activity through create, start and resume.
     */
    private MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void start() {
        MainActivity activity = launch();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // The activity is expected to hand back the very Application object, not itself.
        assertSame(RuntimeEnvironment.getApplication(), activity.getContext());
    }

    @Test
    public void formatKeepsDecimalPointAndReportsBadPatterns() {
        MainActivity activity = launch();
        Locale locale = Locale.getDefault();
        try {
            // A German default locale would print a decimal comma, so "3.14" shows that format
            // keeps a point whatever the locale; 3.14159 with %.2f rounds to 3.14.
            Locale.setDefault(Locale.GERMANY);
            assertEquals("3.14", activity.format("%.2f", 3.14159));
        } finally {
            Locale.setDefault(locale);
        }
        // %d with a String throws IllegalFormatConversionException; format is expected to return
        // "" and show a Toast naming the exception.
        assertEquals("", activity.format("%d", "x"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("IllegalFormatConversionException"));
    }

    @Test
    public void formatTimeTakesPositiveSeconds() {
        MainActivity activity = launch();
        TimeZone zone = TimeZone.getDefault();
        try {
            // UTC pins the result to the same text on every machine. Zero and negative input give
            // "". 86400 + 3661 = 90061 seconds is one day plus 1 h 1 min 1 s after the epoch, so
            // the argument counts seconds.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            assertEquals("", activity.formatTime(0));
            assertEquals("", activity.formatTime(-1));
            assertEquals("1970/01/02 01:01:01", activity.formatTime(86400 + 3661));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void enabledPagesCountCyclically() {
        MainActivity activity = launch();
        // With pages 0, 2 and 5 enabled, the count is 3, and index 4 is expected to wrap to
        // position 1 of those three, which is page 2; a negative index is expected to give 0.
        activity.pageEnabled[0] = activity.pageEnabled[2] = activity.pageEnabled[5] = true;
        assertEquals(3, activity.getEnabledPageCount());
        assertEquals(2, activity.getEnabledPage(4));
        assertEquals(0, activity.getEnabledPage(-1));
    }

    @Test
    public void slotReadingsFollowFlagsAndChecks() {
        MainActivity activity = launch();
        activity.sumsA9 = new double[] { 7, -1, 0 };
        activity.valuesR8 = new double[] { 1, 2, -9999.0, 4 };
        // At launch values of the flags, getSumB9 and getValueT8 give 0. Clearing isSecondX9 makes
        // them give the second element (2), and clearing isFirstW9 as well gives the first (1).
        activity.sumsB9 = new double[] { 1, 2, 0 };
        activity.valuesT8 = new double[] { 1, 2, 0, 4 };
        assertEquals(7, activity.getSumA9(), 0);
        assertEquals(2, activity.getValueR8(), 0);
        assertEquals(0, activity.getSumB9(), 0);
        assertEquals(0, activity.getValueT8(), 0);
        activity.isSecondX9 = false;
        assertEquals(2, activity.getSumB9(), 0);
        assertEquals(2, activity.getValueT8(), 0);
        activity.isFirstW9 = false;
        assertEquals(1, activity.getSumB9(), 0);
        assertEquals(1, activity.getValueT8(), 0);
    }

    @Test
    public void userFacingCallsReachDialogAndWindow() {
        MainActivity activity = launch();
        activity.showMessage("Title", "Body");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Body", shadowOf(dialog).getMessage().toString());

        int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        activity.setKeepScreenOn(true);
        // Masking with the one flag ignores any other window flags that are set.
        assertEquals(flag, activity.getWindow().getAttributes().flags & flag);
        activity.setKeepScreenOn(false);
        assertEquals(0, activity.getWindow().getAttributes().flags & flag);
    }
}
