/*
 * Builds and launches email intents from an Activity, one for app feedback and one for a
 * personal-data export or erase request. Each method reads program and profile values from
 * StateManager, fills string resources with them, marks the intent as an email message and opens a
 * chooser. Any exception thrown along the way is caught, so callers are never told that no chooser
 * appeared. Only the feedback path records success or error through tracking.
 */
package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.userprofile.ProfileData;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class IntentUtils {

    /**
     * The body's format arguments go in a fixed order: brand name, program name, app version,
     * device model, profile id and default locale. The feedback_body placeholders must follow the
     * same order.
     */
    public static void sendFeedbackIntent(Activity activity) {
        try {
            String programName = StateManager.getProgramName(activity);
            String advocacyName = StateManager.getBrandName(activity);

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.feedback_email)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject, Util.getAppVersion(activity)));
            emailIntent.putExtra(Intent.EXTRA_TEXT,
                    activity.getString(R.string.feedback_body,
                            advocacyName,
                            programName,
                            Util.getAppVersion(activity),
                            Build.MODEL,
                            StateManager.getProfileId(activity),
                            Locale.getDefault().toString()));

            // The message/rfc822 type declares the content as an email message, so the chooser
            // offers email-capable apps rather than every text receiver.
            emailIntent.setType("message/rfc822");
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.send_feedback)));
            // This runs once startActivity returns, so success here means the chooser was
            // launched, not that an email was sent.
            CommonTrackingUtil.trackSettings("ADV:Feedback:success");
        } catch (Exception e) {
            // Reached for any exception in the block, such as no activity being able to take the
            // intent.
            CommonTrackingUtil.trackSettings("ADV:Feedback:error");
            //No Email app found
        }
    }

    /**
     * The flag picks the subject, body template and chooser title. Both templates receive the same
     * argument list.
     */
    public static void sendGdprIntent(Activity activity, boolean isExportMyDataIntent) {
        try {
            String programName = StateManager.getProgramName(activity);
            String advocateId = StateManager.getProfileId(activity);
            String membershipId = StateManager.getCurrentProgramMembershipId(activity);
            // These "n/a" defaults stay in place when the cached profile is null or when a field
            // is blank.
            String name = "n/a";
            String email = "n/a";
            String username = "n/a";
            String federatedId = "n/a";

            ProfileData userProfileData = CacheManager.instance.getProfileData();
            if(userProfileData != null) {

                // isNotBlank treats whitespace-only values as missing, so they also fall back to
                // "n/a".
                name = StringUtils.isNotBlank(UserUtils.getReadableUserName(userProfileData))
                        ? UserUtils.getReadableUserName(userProfileData) : name;
                email = StringUtils.isNotBlank(userProfileData.getEmail())
                        ? userProfileData.getEmail() : email;
                federatedId = StringUtils.isNotBlank(userProfileData.getFederatedIdentifier())
                        ? userProfileData.getFederatedIdentifier() : federatedId;
                username = StringUtils.isNotBlank(userProfileData.getUsername())
                        ? userProfileData.getUsername() : "n/a" ;
            }

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // Recipients come from StateManager rather than a string resource; EXTRA_EMAIL expects
            // them as a String array.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, StateManager.getGDPRContactEmails());

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, isExportMyDataIntent
                    ?
                    activity.getString(R.string.export_data_subject, programName)
                    :
                    activity.getString(R.string.forget_me_subject, programName));

            // programName is passed twice, as the first and sixth format arguments, so the
            // templates can use it in two places.
            emailIntent.putExtra(Intent.EXTRA_TEXT, isExportMyDataIntent ?
                        activity.getString(R.string.export_me_body, programName, name, email, username, federatedId,
                        programName, membershipId,
                        advocateId) :
                        activity.getString(R.string.forgot_me_body , programName, name, email, username, federatedId,
                                programName, membershipId,
                                advocateId));
            emailIntent.setType("message/rfc822");
            // Unlike feedback, a failure here is swallowed without any tracking event.
            activity.startActivity(Intent.createChooser(emailIntent, isExportMyDataIntent ? activity.getString(R.string.export_my_data) : activity.getString(R.string.forget_me)));
        } catch (Exception e) {
            //No Email app found
        }
    }

}
