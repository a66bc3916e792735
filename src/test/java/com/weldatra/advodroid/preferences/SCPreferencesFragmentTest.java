/*
 * Opens the settings screen the way a member does, from the menu tab's "settings" preference, and
 * checks the screens it leads to. The @Before signs in against the StandInServer, builds
 * MainActivity on its menu tab, clicks the preference and builds SCPreferencesFragmentActivity
 * from the intent that click started. Tests then open the terms of service, recreate the terms
 * screen as a turn, and record and share the debug log. Robolectric starts no activity by itself,
 * so each next screen is built from the intent found through Waits.started.
 */
package com.weldatra.advodroid.preferences;

import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.Waits.pause;
import static com.weldatra.advodroid.api.Waits.started;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.util.debug.DebugSettingsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import timber.log.Timber;

/** The settings screen opened from the menu tab: the program's terms, and the debug settings' log recording. */
@RunWith(RobolectricTestRunner.class)
public class SCPreferencesFragmentTest {

    /**
     * Both fields are set in openSettings before every test.
     */
    private SCPreferencesFragment settings;
    private SCPreferencesFragmentActivity screen;

    @Before
    public void openSettings() throws Exception {
        Screens.device();
        StandInServer.start();
        SignedIn.member();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app(), "menu")).setup().get();
        pause();
        PrimarySettingsFragment menu = (PrimarySettingsFragment) find(main.getSupportFragmentManager().getFragments(), PrimarySettingsFragment.class);
        menu.findPreference("settings").performClick();
        screen = Robolectric.buildActivity(SCPreferencesFragmentActivity.class, started(SCPreferencesFragmentActivity.class)).setup().get();
        settings = (SCPreferencesFragment) find(screen.getSupportFragmentManager().getFragments(), SCPreferencesFragment.class);
        pause();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theTermsOfServiceOpenAsTheProgramWroteThem() {
        settings.findPreference("terms_of_service").performClick();
        // started returns the intent the click launched, which carries the page title as
        // "extra_title".
        Intent opened = started(WebViewActivity.class);

        assertEquals(app().getString(R.string.terms_of_service), opened.getStringExtra("extra_title"));
        // The HTML itself is read from StateManager, tags included, exactly as the program's terms
        // give it.
        assertEquals("<p>Be kind and share what you may share.</p>", StateManager.getHtmlText());
    }

    @Test
    public void theTermsStayOpenWhenTheScreenTurns() {
        settings.findPreference("terms_of_service").performClick();
        ActivityController<WebViewActivity> terms = Robolectric.buildActivity(WebViewActivity.class, started(WebViewActivity.class)).setup();

        terms.recreate();
        // A recreated terms screen must not close itself.
        assertFalse(terms.get().isFinishing());
        // a file picked while the screen turned comes back to the new screen, which holds no file request
        shadowOf(terms.get()).callOnActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
    }

    @Test
    public void debugSettingsRecordTheLogToAFileAndShareIt() throws Exception {
        // The debug entry is found by its title, searching through nested preference groups.
        find(settings.getPreferenceScreen(), "Debug Settings").performClick();
        DebugSettingsActivity debug = Robolectric.buildActivity(DebugSettingsActivity.class, started(DebugSettingsActivity.class)).setup().get();

        debug.findViewById(R.id.logRecordingText).performClick();
        // Tapping the label toggles the checkbox and stores the choice under
        // "log_recording_enabled".
        assertTrue(((CheckBox) debug.findViewById(R.id.logRecordingCheckBox)).isChecked());
        assertTrue(StateManager.getBoolean("log_recording_enabled"));
        Timber.d("recorded line");
        // The log is logs.txt in the external cache directory, or in the internal cache directory
        // when there is no external one.
        File log = new File(app().getExternalCacheDir() != null ? app().getExternalCacheDir() : app().getCacheDir(), "logs.txt");
        // The file is polled because the line may reach it after Timber.d returns.
        waitFor(() -> log.exists() && read(log).contains("recorded line"));

        debug.findViewById(R.id.shareLogFile).performClick();
        Intent chooser = shadowOf(debug).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is the log file's file Uri, wrapped in a chooser.
        assertEquals(Uri.fromFile(log), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            // A missing or unreadable file reads as empty, so the waitFor above keeps polling
            // instead of failing.
            return "";
        }
    }

    /**
     * Searches fragments and their children depth-first for the first instance of type, and
     * returns null when none matches.
     */
    private static Fragment find(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static Preference find(PreferenceGroup group, String title) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            // A missing title is compared as an empty string.
            if (title.contentEquals(p.getTitle() == null ? "" : p.getTitle())) return p;
            // A nested group is searched once to see whether it holds the title, and again to
            // return the match.
            if (p instanceof PreferenceGroup && find((PreferenceGroup) p, title) != null) return find((PreferenceGroup) p, title);
        }
        return null;
    }
}
