/*
 * Sends onboarding analytics events, each tagged with the location, the current program membership
 * id, the brand id and an optional question group id.
 */
package com.weldatra.advodroid.analytics.tracking;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;

public class OnboardingAnalytics {

    public static void track(String event, String location) {
        // Passes null as the question group id, so question_id is put with a null value.
        track(null, event, location);
    }

    public static void track(String questionGroupId, String event, String location) {
        // The ids are read through the application context, so this works without an Activity.
        Context context = WeldaTraApplication.getInstance();
        String programMembershipId = StateManager.getCurrentProgramMembershipId(context);
        String brandId = StateManager.getBrandId(context);

        BehaviorAnalytics.builder()
                .put("location", location)
                .put("program_membership_id", programMembershipId)
                .put("brand_id", brandId)
                .put("question_id", questionGroupId)
                .track(event);
    }
}
