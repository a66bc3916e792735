/*
 * Click callbacks for the profile screen, covering settings, editing the profile, viewing the
 * avatar and guest login. The settings, edit and login callbacks act only when the inherited event
 * queue accepts a CLICK trigger. The avatar callback skips that gate and instead checks the
 * activity and the image URL.
 */
package com.weldatra.advodroid.userprofile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCImageViewer;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.ToastUtil;

public class UserProfileClickHandler extends ShortListCardModelClickHandler {

    /**
     * Kept for the avatar scene transition and its finishing check; the other arguments go to the
     * superclass.
     */
    private final Activity mActivity;
    public UserProfileClickHandler(Activity activity, CacheManager cacheManager, EventQueue eventQueue, String activitySource) {
        super(cacheManager, eventQueue, activitySource);
        this.mActivity = activity;
    }

    /**
     * Open the settings screen.
     */
    public void onSettingsClicked(View view) {
        // When trigger returns false, the click is dropped silently.
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            Intent intent = new Intent(view.getContext(), SCPreferencesFragmentActivity.class);
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Start the edit activity
     */
    public void onEditProfile() {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            // The intent is always for the stored current profile id, so makeIntent returns null
            // only if that id is not recognised as the current user.
            Intent editIntent = UserProfileEditActivity.makeIntent(WeldaTraApplication.getInstance(),
                    StateManager.getProfileId(WeldaTraApplication.getInstance()), true);

            if (editIntent != null) {
                // Starting from the application context rather than an activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                editIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                WeldaTraApplication.getInstance().startActivity(editIntent);
            }
        }
    }



    /**
     * Open photo.
     */
    public void userAvatarClicked(final View view, AvatarInfo avatar, String profileId) {
        // Any failed check falls through to the error toast: no activity, a finishing activity, no
        // avatar, or an invalid URL.
        if (mActivity != null && !mActivity.isFinishing() & avatar != null && Util.isValidUrl(avatar.getUrl())) {
            final Intent intent = new Intent(view.getContext(), SCImageViewer.class);
            intent.putExtra("image_url", avatar.getUrl());
            intent.putExtra("profile_id", profileId);
            // The viewer must give its image the same transition name for the shared-element
            // animation to link the two views.
            final String transitionName = "imagedetails";
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity,
                            view, transitionName);
            view.getContext().startActivity(intent, options.toBundle());
        } else {
            ToastUtil.show(view.getContext(), view.getContext().getString(R.string.could_not_retrieve_photo), Toast.LENGTH_SHORT);
        }
    }

    public void onGuestLoginButtonClicked(View view) {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            // Gated the same way as the other clicks; the navigation itself is left to UserUtils.
            UserUtils.performUserSessionNavigation(view.getContext());
        }
    }

}
