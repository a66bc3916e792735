/*
 * Turns biometric prompt and fingerprint enrolment events into behavior analytics events. The two
 * event-typed track methods map the event's current stage to an event name, adding an error title
 * and a status code of -1 for failures, and every path ends in the four-argument track. That
 * method adds the advocate id from cached profile data when present, the location, a fixed touch
 * context, and the program membership and brand ids read through StateManager with the application
 * context.
 */
package com.weldatra.advodroid.analytics.tracking;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.userprofile.ProfileData;

import org.apache.commons.lang3.StringUtils;

public class BiometricAnalytics {

    public static void track(DeviceSessionGuardEvent guardEvent, String locationPage) {
        String event = null;
        // Both setup stages report the same enable event; any stage not listed leaves event null
        // and nothing is tracked.
        switch (guardEvent.mCurrentStage) {
            case KEYGUARD_LOGIN_SETUP:
            case FINGERPRINT_LOGIN_SETUP:
                event = "ADV:BiometricPrompt:enable";
                break;
            case SESSION_GUARD_NO_THANKS:
                event = "ADV:BiometricPrompt:no";
                break;
            case SESSION_GUARD_PROMPT_DISPLAY:
                event = "ADV:BiometricPrompt:display";
                break;
            case SESSION_GUARD_REMIND_LATER:
                event = "ADV:BiometricPrompt:remindlater";
                break;
        }
        if(StringUtils.isNotBlank(event)) {
            BiometricAnalytics.track(event, locationPage);
        }

    }

    public static void track(FingerprintVerificationEvent event, String locationPage) {
        // Stages not listed send nothing. Error stages pass -1 as status code, which is non-zero
        // and so is sent: a timeout gives error_title timeout and status_code -1.
        switch (event.mCurrentStage){

            case FINGERPRINT_FAIL:
                BiometricAnalytics.track("ADV:BiometricEnable:error", locationPage, "fingerprint_nomatch", -1);
                break;
            case FINGERPRINT_CANCEL:
                BiometricAnalytics.track("ADV:BiometricEnable:cancel", locationPage);
                break;
            case FINGERPRINT_LOCKOUT:
                BiometricAnalytics.track("ADV:BiometricEnable:error", locationPage, "too_many_tries", -1);
                break;
            case FINGERPRINT_SUCCESS:
                BiometricAnalytics.track("ADV:BiometricEnable:success", locationPage);
                break;
            case FINGERPRINT_TIMEOUT:
                BiometricAnalytics.track("ADV:BiometricEnable:error", locationPage, "timeout", -1);
                break;
        }
    }

    /**
     * Without an error title the chain passes null and then status code 0, so neither error_title
     * nor status_code is added.
     */
    public static void track(String event, String source) {
        track(event, source, null);
    }

    public static void track(String event, String source, String errorTitle) {
        track(event, source, errorTitle, 0);
    }

    public static void track(String event, String source, String errorTitle, int statusCode) {
        // The application context is used so callers need not pass one in.
        final Context context = WeldaTraApplication.getInstance();
        final BehaviorAnalytics.Builder builder = new BehaviorAnalytics.Builder(context);
        final String programMembershipId = StateManager.getCurrentProgramMembershipId(context);
        final String brandId = StateManager.getBrandId(context);
        final ProfileData profileData = CacheManager.instance.getProfileData();
        // A blank error title or a zero status code is left out
        if (profileData != null) {
            // advocate_id is the only key dropped when no profile is cached; location, context and
            // both ids are still put.
            builder.put("advocate_id", profileData.getId());
        }
        if (StringUtils.isNotBlank(errorTitle)) {
            builder.put("error_title", errorTitle);
        }
        if (statusCode != 0) {
            builder.put("status_code", String.valueOf(statusCode));
        }
        builder
                .put("location", source)
                .put("context", "touch")
                .put("program_membership_id", programMembershipId)
                .put("brand_id", brandId)
                .track(event);
    }
}
