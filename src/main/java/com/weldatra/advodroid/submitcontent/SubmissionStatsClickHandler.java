/*
 * Routes add-content taps to the submit screen. Each tap must pass the shared event queue's click
 * gate, then records an analytics event and either opens SubmitContentActivity with the content
 * type as an extra or first asks for storage permission. Image and video go through the permission
 * request, storing the chosen type in a field so the grant callback can open the screen with it
 * later. Link, note and article open the screen directly. submitContent maps a type to the
 * matching tap handler.
 */
package com.weldatra.advodroid.submitcontent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.util.EventQueue;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SubmissionStatsClickHandler extends ShortListCardModelClickHandler {
    /**
     * Starts as UNKNOWN, and goToSubmitting ignores UNKNOWN. A permission grant arriving before
     * any photo or video tap therefore opens nothing.
     */
    private SubmitContentType submitContentType = SubmitContentType.UNKNOWN;

    public SubmissionStatsClickHandler(CacheManager cacheManager, EventQueue eventQueue) {
        super(cacheManager, eventQueue, "submission");
    }

    public void submitContent(SubmitContentType contentType, Activity callDialogActivity, Fragment callDialogFragment) {
        // Stored before dispatch. Types outside the five cases fall to default and do nothing
        // beyond this assignment.
        submitContentType = contentType;
        switch (submitContentType) {
            case IMAGE:
                onAddPhotoClick(callDialogActivity, callDialogFragment);
                break;
            case VIDEO:
                onAddVideoClick(callDialogActivity, callDialogFragment);
                break;
            case LINK:
                onAddLinkClick(callDialogActivity);
                break;
            case NOTE:
                onAddNoteClick(callDialogActivity);
                break;
            case ARTICLE:
                onAddArticleClick(callDialogActivity);
                break;
            default:
                break;
        }
    }

    public void onAddPhotoClick(Activity callDialogActivity, Fragment callDialogFragment) {
        // Nothing happens, including tracking, unless the queue's trigger returns true for this
        // click.
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            // The type must be stored before the permission request, because the grant callback
            // reads this field rather than taking the type as an argument.
            submitContentType = SubmitContentType.IMAGE;
            checkPermission(callDialogActivity, callDialogFragment);
            trackAddContentTapMetric("ADV:Submit:AddPhoto:tap");
        }
    }

    public void onAddVideoClick(Activity callDialogActivity, Fragment callDialogFragment) {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            submitContentType = SubmitContentType.VIDEO;
            checkPermission(callDialogActivity, callDialogFragment);
            trackAddContentTapMetric("ADV:Submit:AddVideo:tap");
        }
    }

    public void onAddLinkClick(Context context) {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            goToSubmitting(context, SubmitContentType.LINK);
            trackAddContentTapMetric("ADV:Submit:AddLink:tap");
        }
    }

    public void onAddNoteClick(Context context) {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            goToSubmitting(context, SubmitContentType.NOTE);
            trackAddContentTapMetric("ADV:Submit:AddNote:tap");
        }
    }

    public void onAddArticleClick(Context context) {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            goToSubmitting(context, SubmitContentType.ARTICLE);
            trackAddContentTapMetric("ADV:Submit:AddArticle:tap");
        }
    }

    /**
     * Opens the screen for whichever type was stored last by a photo or video tap.
     */
    public void onPermissionGranted(Context context) {
        goToSubmitting(context, submitContentType);
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with request code REQUEST_WRITE_EXTERNAL_STORAGE. Granting
     * opens the submit screen, and cancelling posts a snackbar event with the denial text.
     */
    private void checkPermission(Activity activity, Fragment callDialogFragment) {
        Map<String, String> permissions = new HashMap<>();
        permissions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getString(R.string.write_to_external_storage));
        PermissionManager.askPermissionCustomDialog(permissions, activity.getString(R.string.file_access),
                activity.getString(R.string.file_access_permission_description, activity.getString(R.string.app_name)),
                R.drawable.permissions_file, callDialogFragment, PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE, new PermissionManager.PermissionGrantedCallback() {
                    @Override
                    public void takeAction(int requestCode) {
                        // The activity that started the request serves as the context for
                        // launching the submit screen.
                        SubmissionStatsClickHandler.this.onPermissionGranted(activity);
                    }

                    @Override
                    public void takeCancelAction(int requestCode) {
                        EventBus.getDefault().post(new SnackBarNotificationEvent(activity.getString(R.string.write_to_external_storage_denied)));
                    }
                }, activity);
    }

    /**
     * The parameter shadows the field, so the type passed in is used, not the stored one.
     */
    private void goToSubmitting(Context context, SubmitContentType submitContentType) {
        if (submitContentType != SubmitContentType.UNKNOWN) {
            Intent intent = new Intent(context, SubmitContentActivity.class);
            // The enum travels as a Serializable extra under this key, which the receiving
            // activity must read with the same key.
            intent.putExtra("submit_content_type", submitContentType);
            context.startActivity(intent);
        }
    }

    private void trackAddContentTapMetric(String trackingName) {
        BehaviorAnalytics.trackEvent(trackingName);
    }
}
