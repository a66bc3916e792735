/*
 * Sends a profile edit to the server as a queued, persisted job and mirrors the outcome into the
 * local cache and analytics. onRun first injects its transient services. It then compares the
 * cached profile with the new one to decide whether the privacy setting changed, and calls
 * updateProfile with a success callback and an error listener. On success, the first returned
 * profile replaces the cached one, a save event is tracked and a toast is shown if the app is in
 * the foreground. Privacy success and error events are tracked only when the privacy flag changed.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.ToastUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class EditProfileJob extends Job {

    /**
     * Group key passed to groupBy. The job queue runs jobs of one group one after another, so
     * successive profile edits reach the server in the order they were added.
     */
    public static final String EDIT_PROFILE_ACTION = "profile_edit_action";

    private ProfileData profileData;

    @Inject
    transient UserActionService mUserActionService;

    @Inject
    transient CacheManager mCacheManager;

    private String advocateId;

    /**
     * Null unless onRun found that the privacy flag changed; in that case it holds the new flag.
     * The callbacks use null versus non-null to choose between privacy tracking and plain profile
     * tracking.
     */
    private AtomicBoolean shouldUpdatePrivacy;

    public EditProfileJob(ProfileData profileData, String advocateId) {
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(EDIT_PROFILE_ACTION));
        this.profileData = profileData;
        this.advocateId = advocateId;
    }

    @Override
    public void onAdded() {
    }

    private void updateProfileDB(ProfileData profile) {
        mCacheManager.updateUserProfile(profile);
    }

    @Override
    public void onRun() {
        // The service fields are transient, so they are left out of serialization and a job
        // restored from the persisted queue has them null. Injecting at the start of each run sets
        // them before they are used.
        WeldaTraApplication.injector().inject(this);
        ProfileData profileDataOld = mCacheManager.getProfileData();
        // A missing cached profile counts as a change, so an edit made with an empty cache always
        // sets shouldUpdatePrivacy. Example: cached private is false and the new private is true,
        // so shouldUpdatePrivacy holds true and the privacy-on events are used.
        if (profileDataOld == null || profileDataOld.isPrivateProfile() != profileData.isPrivateProfile()) {
            shouldUpdatePrivacy = new AtomicBoolean(profileData.isPrivateProfile());
            if (!Util.isNetworkConnected(WeldaTraApplication.getInstance())) {
                FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:error", advocateId);
                if (shouldUpdatePrivacy.get()) {
                    CommonTrackingUtil.trackPrivacyOnError(feedTrackEvent.getErrorCode(),
                            feedTrackEvent.getStatusCode());
                } else {
                    CommonTrackingUtil.trackPrivacyOffError(feedTrackEvent.getErrorCode(),
                            feedTrackEvent.getStatusCode());
                }
            }
        }

        mUserActionService.updateProfile(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                profileData, advocateId, StateManager
                        .getCurrentProgramId(WeldaTraApplication.getInstance()),
                (ProfileDataResponse response) -> {
                    // Only the first element of the returned list is used, and a null or empty
                    // list leaves the cache untouched. This local variable shadows the profileData
                    // field.
                    ProfileData profileData = response.getProfileData() != null && !response.getProfileData().isEmpty()
                            ? response.getProfileData().get(0) : null;
                    if (profileData != null) {
                        updateProfileDB(profileData);
                    }
                    FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:save", advocateId);
                    CommonTrackingUtil.personalProfileTracking(feedTrackEvent);
                    if(WeldaTraApplication.getInstance().isAppInForeground) {
                        ToastUtil.show(R.string.profile_saved);
                    }
                    // Privacy success is tracked whenever the response carries a list, even an
                    // empty one, as long as the privacy flag changed in this run.
                    if (response.getProfileData() != null && shouldUpdatePrivacy != null) {
                        if (shouldUpdatePrivacy.get()) {
                            CommonTrackingUtil.trackPrivacyOnSuccess();
                        } else {
                            CommonTrackingUtil.trackPrivacyOffSuccess();
                        }
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:error", advocateId);
                        CommonTrackingUtil.updateEventError(feedTrackEvent, errorResponse);
                        // When the privacy flag changed, only the privacy error event is sent.
                        // Otherwise the edit error goes through the general profile tracking.
                        if (shouldUpdatePrivacy != null) {
                            if (shouldUpdatePrivacy.get()) {
                                CommonTrackingUtil.trackPrivacyOnError(feedTrackEvent.getErrorCode(),
                                        feedTrackEvent.getStatusCode());
                            } else {
                                CommonTrackingUtil.trackPrivacyOffError(feedTrackEvent.getErrorCode(),
                                        feedTrackEvent.getStatusCode());
                            }
                        } else {
                            CommonTrackingUtil.personalProfileTracking(feedTrackEvent);
                        }
                        // Tracking runs first, then the base listener's own handling of the server
                        // error.
                        super.handleServerError(errorResponse);
                    }
                });
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Nothing to be done
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount,
            int maxRunCount) {
        return null;
    }
}
