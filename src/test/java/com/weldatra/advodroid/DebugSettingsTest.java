/*
 * Goes from MainActivity's fourth tab through Settings to Debug Settings and checks log recording
 * end to end. Share first fails with a toast because no log file exists; Record logs turns
 * recording on. The test then backs out to MainActivity and reopens Settings and Debug Settings,
 * so the app does work while recording, checks the box is still ticked, waits until logs.txt in
 * the cache directory has content, and checks Share then starts a chooser. Timber's trees are
 * uprooted after each test.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.AppStartTest.await;
import static com.weldatra.advodroid.AppStartTest.next;
import static com.weldatra.advodroid.AppStartTest.showing;
import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.util.CacheUtil;
import com.weldatra.advodroid.util.debug.DebugSettingsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import timber.log.Timber;

/** Settings' "Debug Settings" row of a debug build: log recording turned on writes the app's log, which "Share log file" then hands on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DebugSettingsTest {

    @Rule
    public final FreshStart start = new FreshStart();

    @After
    public void stop() {
        Timber.uprootAll(); // the log trees go with the process
    }

    @Test
    public void recordedLogsAreShared() {
        Activity main = AppStartTest.signInThroughTheScreens();
        AppStartTest.tab(main, 3);
        touch(showing(main, "Settings"));
        Activity settings = next(SCPreferencesFragmentActivity.class);
        touch(showing(settings, "Debug Settings"));
        Activity debug = next(DebugSettingsActivity.class);
        touch(showing(debug, "Share log file"));
        // Without recording there is no log file yet, so Share only shows this toast and starts
        // nothing.
        assertEquals("Share file doesn't exists yet!", ShadowToast.getTextOfLatestToast());
        touch(showing(debug, "Record logs"));
        assertTrue(((CheckBox) debug.findViewById(R.id.logRecordingCheckBox)).isChecked());

        // the app used a while (Settings again, which loads its policies), recording on
        debug.onBackPressed();
        // back() returns SCPreferencesFragmentActivity once the debug screen has finished; its own
        // back press then finishes it, so the next back() lands on MainActivity.
        AppStartTest.back().onBackPressed();
        AppStartTest.back();
        touch(showing(main, "Settings"));
        touch(showing(next(SCPreferencesFragmentActivity.class), "Debug Settings"));
        Activity again = next(DebugSettingsActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.logRecordingCheckBox)).isChecked());
        // The log is written while the app runs, not at once, so the test polls the file's length
        // instead of checking it a single time.
        await(() -> new File(CacheUtil.getCacheDir(again), "logs.txt").length() > 0);
        touch(showing(again, "Share log file"));
        // Share hands the file on through the system chooser, so the started intent's action is
        // ACTION_CHOOSER.
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
    }
}
