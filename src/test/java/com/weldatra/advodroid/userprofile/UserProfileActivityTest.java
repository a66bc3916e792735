package com.weldatra.advodroid.userprofile;

import static com.weldatra.advodroid.api.Screens.touch;
import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.Waits.findText;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Profiles: the member's own, opened from the menu, with its edit form; another member's as the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @Before
    public void start() throws Exception {
        AppStartTest.begin();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theOwnProfileFromTheMenuShowsTheMembersNameAndFillsTheEditForm() {
        Activity main = AppStartTest.signInThroughTheScreens();
        AppStartTest.tab(main, 3);
        touch(AppStartTest.showing(main, "Profile"));
        Activity profile = AppStartTest.next(UserProfileActivity.class);
        AppStartTest.await(() -> AppStartTest.showing(profile, "Ada Lovelace") != null && AppStartTest.showing(profile, "Field engineer") != null);

        touch(profile.findViewById(R.id.editprofile));
        Activity edit = AppStartTest.next(UserProfileEditActivity.class);
        AppStartTest.await(() -> "Ada".equals(text(edit, R.id.input_first_name)));
        assertEquals("Lovelace", text(edit, R.id.input_last_name));
        assertEquals("user@example.com", text(edit, R.id.input_email));
        assertEquals("Field engineer", text(edit, R.id.input_job_title));
    }

    @Test
    public void anotherMembersProfileShowsTheirDetailsAndChannels() {
        SignedIn.member();
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, UserProfileActivity.makeIntent(app(), "502")).setup().get();
        waitFor(() -> profile.findViewById(R.id.position_view) != null
                && "Communications".contentEquals(((TextView) profile.findViewById(R.id.position_view)).getText()));
        // The channels they follow.
        waitFor(() -> findText(profile.getWindow().getDecorView(), "News") != null);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
