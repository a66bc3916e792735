/*
 * Uploads a locally stored photo as the user's profile image and writes the returned avatar URL
 * into the cached profile. The job is queued with high priority, needs network, is persisted and
 * belongs to the "submit_content_action" group, so the job queue runs it one at a time with other
 * jobs in that group. onRun checks the file first, injects the service and cache, then passes the
 * upload to the service. A success callback updates the cache, and an error listener posts a
 * FAILURE UploadAvatarEvent. Results reach the rest of the app through the cache and the EventBus.
 */
package com.weldatra.advodroid.job.useractions;

import android.net.Uri;

import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.UploadAvatarEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.FileUtil;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class UploadProfileImageJob extends BaseJob {

    /**
     * Group id for the queue; jobs that share it run one after another, not in parallel.
     */
    private static final String SUBMIT_CONTENT_ACTION = "submit_content_action";
    /**
     * Set in onRun, not at construction: transient keeps it out of the persisted job, so it is
     * null after a restore until inject runs.
     */
    @Inject
    transient UserActionService mUserActionService;

    @Inject
    transient CacheManager mCacheManager;

    /**
     * Kept as a string so it survives persistence; it is parsed back to a Uri each time it is
     * used.
     */
    private String mPhotoUri;
    private String mCurrentChannelProgramId;
    private String mUserId;
    private String mSessionId;

    public UploadProfileImageJob(String photoUri, String currentChannelProgramId, String sessionId, String userId) {
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(SUBMIT_CONTENT_ACTION));
        mPhotoUri = photoUri;
        mCurrentChannelProgramId = currentChannelProgramId;
        mSessionId = sessionId;
        mUserId = userId;
    }

    @Override
    public void onRun() {

        // check whether the file exists on disk or not if not do not upload it
        final Uri photoUri = Uri.parse(mPhotoUri);

        // A Uri with no path part, or a file deleted since queueing, takes the else branch and no
        // request is made.
        if (photoUri.getPath() != null && new File(photoUri.getPath()).exists()) {
            // Must run before either injected field is used; it sits inside the branch because the
            // missing-file path uses neither.
            WeldaTraApplication.injector().inject(this);
            mUserActionService.submitProfileImage(mSessionId, mUserId, mCurrentChannelProgramId, photoUri, response -> {
                //Delete file if it exist on disk as it is already successfully uploaded
                deleteFile();
                // An empty or absent body leaves the cache untouched.
                if (response.data != null && response.data.length > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(new String(response.data));

                        // A body without avatar_url also leaves the cache as it is; only a parse
                        // failure triggers a refresh.
                        if (jsonObject.has("avatar_url")) {
                            final String avatarUrl = jsonObject.getString("avatar_url");
                            ProfileData profileData = mCacheManager.getProfileData();
                            // With no cached profile there is nothing to patch, so the URL is
                            // dropped.
                            if (profileData != null) {
                                // Reuses the existing AvatarInfo when there is one, so its other
                                // fields stay; otherwise builds one holding only the URL.
                                if (profileData.getUserAvatarInfo() != null) {
                                    profileData.getUserAvatarInfo().setUrl(avatarUrl);
                                } else {
                                    profileData.setUserAvatarInfo(new AvatarInfo(avatarUrl));
                                }

                                //Update cache
                                mCacheManager.updateUserProfile(profileData);
                            }
                        }
                    } catch (JSONException e) {
                        Timber.d(e);
                        // if there is json parsing exception hit api to refresh the server updated profile
                        mCacheManager.refreshCachedProfile();
                    }
                }
            }, new ApiErrorListener() {

                // Only timeouts and server errors post FAILURE from here; other error kinds are
                // left to ApiErrorListener and post no event.
                @Override
                protected void handleTimeOut(ApiErrorResponse error) {
                    EventBus.getDefault().post(new UploadAvatarEvent(mPhotoUri, UploadAvatarEvent.Status.FAILURE, mUserId));
                }


                @Override
                protected void handleServerError(ApiErrorResponse errorResponse) {
                    // Base handling runs first, then the failure event.
                    super.handleServerError(errorResponse);
                    EventBus.getDefault().post(new UploadAvatarEvent(mPhotoUri, UploadAvatarEvent.Status.FAILURE, mUserId));
                }
            });
        } else {
            // Uses its own status so listeners can tell a missing file from a failed upload.
            EventBus.getDefault().post(new UploadAvatarEvent(mPhotoUri, UploadAvatarEvent.Status.IMAGE_DELETED_ONDEVICE, mUserId));
        }
    }

    /**
     * Called only after a successful upload; FileUtil.deleteIfTemp decides whether the file
     * qualifies for deletion.
     */
    private void deleteFile() {
        FileUtil.deleteIfTemp(Uri.parse(mPhotoUri));
    }
}
