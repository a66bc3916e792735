/*
 * Connects the submission screen's pick buttons and photo dialog to a ContentPicker chosen per
 * content type, logs an analytics event for each source tap, and turns failed activity results
 * into toasts. setContentType must run before any launch or result method, because mContentPicker
 * stays null until then. The factory gives the picker the processor and a MessageHandler that
 * routes the picker's error resource ids back to this class's toast helpers.
 * handleOnActivityResult passes OK results to that same picker.
 */
package com.weldatra.advodroid.submitcontent.process;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPicker;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.submitcontent.contentPicker.ImageContentPicker;
import com.weldatra.advodroid.submitcontent.contentPicker.MessageHandler;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import javax.inject.Inject;

public class ContentPickerManager {

    @Inject
    ContentPickerFactory mContentPickerFactory;
    private Context mContext;
    private ContentPickerProcessor mContentPickerProcessor;
    private ContentPicker mContentPicker;
    private SubmitContentType contentType = SubmitContentType.UNKNOWN;

    public ContentPickerManager(Context context, ContentPickerProcessor contentPickerProcessor) {
        // Fills mContentPickerFactory before setContentType can use it.
        WeldaTraApplication.injector().inject(this);
        this.mContext = context;
        this.mContentPickerProcessor = contentPickerProcessor;
    }

    public void setContentType(SubmitContentType contentType) {
        this.contentType = contentType;
        // Builds a new picker on each call and drops the previous one; a result for a launch made
        // by the old picker goes to the new one.
        mContentPicker = mContentPickerFactory.getPicker(contentType, mContentPickerProcessor, mContext, new MessageHandler() {
            @Override
            public void onErrorMessage(int resId) {
                showErrorToast(resId);
            }

            @Override
            public void onErrorMessage(int resId, Object... arg) {
                showErrorToast(resId, arg);
            }
        });
    }

    public ContentPicker getContentPicker() {
        return mContentPicker;
    }

    /**
     * The onSelect methods pass true and the onTake methods pass false to launchPicker, each after
     * logging its own event.
     */
    public void onSelectPhotoClicked() {
        trackExistingPhotoTapMetric();
        mContentPicker.launchPicker(true);
    }

    public void onTakePhotoClicked() {
        trackNewPhotoTapMetric();
        mContentPicker.launchPicker(false);
    }

    public void onSelectVideoClicked() {
        trackContentSourceTapMetric("ADV:Submit:AddVideo:SelectVideo:tap");
        mContentPicker.launchPicker(true);
    }

    public void onTakeVideoClicked() {
        trackContentSourceTapMetric("ADV:Submit:AddVideo:SelectVideoCamera:tap");
        mContentPicker.launchPicker(false);
    }

    /**
     * Items come from photo_dialog_items. Index 0 picks an existing photo, 1 takes a new one, both
     * with cropType, and 2 removes the current content.
     */
    public void showSelectImageDialog(boolean isImageSelected, ApplicationConstants.CropType cropType) {
        final AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        alertbox.setTitle(R.string.image_select);

        String[] dialogItems = mContext.getResources().getStringArray(R.array.photo_dialog_items);

        // With no image selected, only the first two items are kept, so the remove option is not
        // offered.
        if (!isImageSelected)
            dialogItems = updateMenuItems(dialogItems);

        alertbox.setItems(dialogItems, (dialog, which) -> {
            UIUtil.hideKeyboard(mContext);
            // The flag is set for every choice, removal included, before the switch runs.
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;
            switch (which) {
                case 0:
                    trackExistingPhotoTapMetric();
                    mContentPicker.launchPicker(true, cropType);
                    dialog.dismiss();
                    break;
                case 1:
                    trackNewPhotoTapMetric();
                    mContentPicker.launchPicker(false, cropType);
                    dialog.dismiss();
                    break;
                case 2:
                    trackRemovePhotoTapMetric();
                    dialog.dismiss();
                    break;
            }
        });

        // Cancelling does nothing beyond closing the dialog.
        alertbox.setOnCancelListener(dialog -> {
        });
        alertbox.show();
    }

    private String[] updateMenuItems(String[] dialogItems) {
        // Expects the resource array to hold at least two entries.
        return new String[] {dialogItems[0], dialogItems[1]};
    }

    /**
     * Every non-OK result, cancel included, ends in an error toast. A CROP_PICTURE request with
     * write permission still denied gets the permission message. Anything else gets the
     * type-specific load error.
     */
    public void  handleOnActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            mContentPicker.handleResult(requestCode, intent);
        } else {
            if (requestCode == ImageContentPicker.CROP_PICTURE
                    && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showErrorToast(R.string.write_to_external_storage_denied);
            } else {
                onContentSelectError();
            }
        }
    }

    /**
     * Shows a fixed resource string; the overload below formats the string with arguments and
     * shows it through ToastUtil.
     */
    private void showErrorToast(int errorMsgResId) {
        Toast.makeText(mContext, errorMsgResId, Toast.LENGTH_SHORT).show();
    }

    private void showErrorToast(int errorMsgResId, Object[] args) {
        ToastUtil.show(mContext, mContext.getString(errorMsgResId, args), Toast.LENGTH_SHORT);
    }

    /**
     * Video failures also log an error event before the toast.
     */
    private void onContentSelectError() {
        if (contentType == SubmitContentType.VIDEO)
            BehaviorAnalytics.trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
        showErrorToast(getLoadingContentErrorMessage());
    }

    private void trackExistingPhotoTapMetric() {
        trackContentSourceTapMetric("ADV:Submit:SelectPhoto:ExistingPhoto:tap");
    }

    private void trackNewPhotoTapMetric() {
        trackContentSourceTapMetric("ADV:Submit:AddPhoto:SelectCamera:tap");
    }

    /**
     * Logs no event; it asks the processor to remove the current content.
     */
    private void trackRemovePhotoTapMetric() {
        mContentPickerProcessor.processRemoveContent();
    }

    /**
     * The parameter is the full event name and is passed on unchanged.
     */
    private void trackContentSourceTapMetric(String selectNewPhotoOnTap) {
        BehaviorAnalytics.trackEvent(selectNewPhotoOnTap);
    }

    public int getLoadingContentErrorMessage() {
        // Types other than VIDEO and IMAGE, MULTIIMAGE and LINK among them, get the generic
        // bad-request message.
        switch (contentType) {
            case VIDEO:
                return R.string.could_not_retrieve_video;
            case IMAGE:
                return R.string.could_not_retrieve_photo;
            default:
                return R.string.common_error_bad_request;
        }
    }
}
