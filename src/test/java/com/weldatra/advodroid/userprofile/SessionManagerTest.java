/*
 * Writes a session id and a membership status through StateManager, then reads SessionManager's
 * checks back in a Robolectric application context. The cases are a guest, an active member, a
 * registering member and no session at all.
 */
package com.weldatra.advodroid.userprofile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weldatra.advodroid.StateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored session id and membership status decide what the user may do. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void guestHasASessionButIsNotActive() {
        StateManager.setSessionId(context, "sid-1");
        StateManager.setProgramMembershipStatus(context, "guest");

        // A stored session id is enough to count as logged in, even when the status is guest.
        assertTrue(SessionManager.isUserLoggedIn(context));
        assertTrue(SessionManager.isSessionGuest(context));
        assertFalse(SessionManager.isSessionActive(context));
        assertFalse(SessionManager.isSessionRegistering(context));
    }

    @Test
    public void activeMemberAndRegisteringMember() {
        StateManager.setSessionId(context, "sid-1");
        StateManager.setProgramMembershipStatus(context, "active");
        assertTrue(SessionManager.isSessionActive(context));
        assertFalse(SessionManager.isSessionGuest(context));

        // Only the status changes here, with the same session id, and that alone moves the answers
        // from active to registering.
        StateManager.setProgramMembershipStatus(context, "registering");
        assertTrue(SessionManager.isSessionRegistering(context));
        assertFalse(SessionManager.isSessionActive(context));
    }

    @Test
    public void noSessionMeansNotLoggedIn() {
        // The null id is stored explicitly instead of relying on an empty store.
        StateManager.setSessionId(context, null);

        assertFalse(SessionManager.isUserLoggedIn(context));
    }
}
