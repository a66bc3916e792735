package com.weldatra.advodroid.userprofile;

import android.content.Context;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.StateManager;

import org.apache.commons.lang3.StringUtils;

/**
 * Answers what kind of session the current program has. A user is logged in while a session id
 * is stored (guests and members still registering included); the stored membership status then
 * tells an active member from a guest or one still registering.
 */
public class SessionManager {

    private SessionManager() {
    }

    public static boolean isUserLoggedIn(Context context) {
        return StringUtils.isNotBlank(StateManager.getSessionId(context));
    }

    public static boolean isSessionActive(Context context) {
        return hasStatus(context, ApplicationConstants.PROGRAM_MEMBERSHIP_STATUS_ACTIVE);
    }

    public static boolean isSessionGuest(Context context) {
        return hasStatus(context, ApplicationConstants.PROGRAM_MEMBERSHIP_STATUS_GUEST);
    }

    public static boolean isSessionRegistering(Context context) {
        return hasStatus(context, ApplicationConstants.PROGRAM_MEMBERSHIP_STATUS_REGISTERING);
    }

    private static boolean hasStatus(Context context, String status) {
        return StringUtils.equalsIgnoreCase(StateManager.getProgramMembershipStatus(context), status);
    }
}
