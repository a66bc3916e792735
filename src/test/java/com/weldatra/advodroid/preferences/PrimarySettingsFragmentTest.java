/*
 * Signs a member in, opens MainActivity on its menu tab, then signs out through the "signout"
 * preference and its confirmation dialog. The result is checked both in the app and on the
 * StandInServer. In the app, the activity must finish, SessionManager must report no signed-in
 * user, and LauncherActivity must be the next screen started. On the server, the old session must
 * be refused with error code 401.
 */
package com.weldatra.advodroid.preferences;

import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;
import static com.weldatra.advodroid.api.Waits.pause;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.userprofile.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The menu tab's sign-out: the session ends on the server, the app forgets it and starts over. */
@RunWith(RobolectricTestRunner.class)
public class PrimarySettingsFragmentTest {

    @Before
    public void startServer() throws Exception {
        Screens.device();
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void signingOutEndsTheSessionAndOpensTheLauncher() {
        String session = SignedIn.member();
        // The "menu" argument opens MainActivity on its menu tab. PrimarySettingsFragment may sit
        // inside another fragment there, which is why the find is recursive.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app(), "menu")).setup().get();
        PrimarySettingsFragment menu = find(main.getSupportFragmentManager());
        pause();
        menu.findPreference("signout").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(main::isFinishing);
        assertFalse(SessionManager.isUserLoggedIn(app()));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        // The queued LogoutJob ends the session on the server.
        AdminService admin = new AdminService(serviceInfo());
        // Each attempt sends a new membership request with the old session and waits for its
        // reply. A successful reply, or any error code other than 401, makes the outer wait try
        // again.
        waitFor(() -> {
            Object[] answer = new Object[1];
            admin.getProgramMembershipV2(session, PROGRAM, r -> answer[0] = r, new ApiErrorListener() {
                @Override
                protected void handleServerError(ApiErrorResponse error) {
                    answer[0] = error.errorCode;
                }
            });
            waitFor(() -> answer[0] != null);
            return Integer.valueOf(401).equals(answer[0]);
        });
    }

    private static PrimarySettingsFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof PrimarySettingsFragment) return (PrimarySettingsFragment) f;
            // getChildFragmentManager throws for a fragment that is not attached, so only added
            // fragments are searched inside. The search is depth-first and returns null when
            // nothing matches.
            PrimarySettingsFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
