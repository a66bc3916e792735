/*
 * Drives image selection for submission: launchPicker starts a gallery or camera request through
 * the ContentPickerProcessor, and handleResult dispatches on the returned request code. Gallery
 * and camera results go to the base class via setSelectedContentUri. Shared and downloaded images
 * enter processContent, which checks the type and a 10 MB limit before sending a crop request or,
 * for MULTIIMAGE, passing the URI straight on. mOutputFileUri is shared state: the camera branch
 * of launchPicker sets it, and the TAKE_PICTURE and CROP_PICTURE results read it. Errors go to the
 * MessageHandler and are also logged to analytics.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.crop.CropFragment;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.submitcontent.process.DownloadContentTask;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;

import java.io.File;

/**
 * This class provides helper methods for image content selection. Supports
 * selection of content from gallery, picture taken from device camera and
 * shared images.
 */

public class ImageContentPicker extends BaseContentPicker {

    /**
     * Request codes sent with each outgoing intent and matched in handleResult; they run 8761 to
     * 8764, distinct from the video picker's 8765 to 8767.
     */
    public static final int SELECT_IMAGE = 8761;
    public static final int TAKE_PICTURE = 8762;
    public static final int CROP_PICTURE = 8763;
    public static final int SHARE_PICTURE = 8764;
    /**
     * Only consulted in processContent, where MULTIIMAGE skips the crop step.
     */
    private SubmitContentType contentType;

    public ImageContentPicker(MessageHandler messageHandler,
                              ContentPickerProcessor contentPickerProcessor, Context context, SubmitContentType submitContentType) {
        super(messageHandler, contentPickerProcessor, context);
        contentType = submitContentType;
    }

    /**
     * Crop mode handed to the crop screen; it stays CROP_ANY until the two-argument launchPicker
     * replaces it, and a new value persists for later picks.
     */
    private ApplicationConstants.CropType mCropType = ApplicationConstants.CropType.CROP_ANY;

    @Override
    public void handleResult(int requestCode, Intent data) {
        // Request codes not listed here fall through with no effect.
        switch (requestCode) {
            case SELECT_IMAGE:
                Uri contentUri = data.getData();
                // When the result carries no data URI, the intent's action string is parsed as the
                // URI instead; if both are missing, null is passed on.
                if(contentUri==null){
                    if(data.getAction()!=null){
                        contentUri=Uri.parse(data.getAction());
                    }
                }
                setSelectedContentUri(contentUri);
                break;
            case TAKE_PICTURE:
                // mOutputFileUri is null if the camera branch of launchPicker never ran for this
                // picker or the MediaStore insert returned no row.
                if (mOutputFileUri != null) {
                    if (Util.isAndroid10OrHigher()) {
                        // Clear the pending flag on the captured image
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                        WeldaTraApplication.getInstance().getContentResolver().update(mOutputFileUri, contentValues, null, null);
                    } else {
                        // Before Android 10 the photo was written to a plain file path, so a scan
                        // broadcast asks the media scanner to index it.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(mOutputFileUri);
                        WeldaTraApplication.getInstance().sendBroadcast(mediaScanIntent);
                    }

                    // Runs after the pending-flag or scan step, so the photo is registered before
                    // it is handed to the base class.
                    setSelectedContentUri(mOutputFileUri);
                } else {
                    showError(R.string.could_not_retrieve_photo);
                }
                break;
            case CROP_PICTURE:
                Uri croppedImageUri = (Uri) data.getExtras().getParcelable(CropFragment.CROPPED_URI_KEY);
                // Without a cropped result, the error is shown and the camera output URI is
                // processed uncropped instead.
                if (croppedImageUri == null) {
                    showError(R.string.could_not_crop_picture);
                    mContentPickerProcessor.processContent(mOutputFileUri);
                } else {
                    mContentPickerProcessor.processContent(croppedImageUri);
                }
                break;
            case SHARE_PICTURE:
                // Shared images skip setSelectedContentUri and go straight to the checks in
                // processContent.
                Uri imageUri = (Uri) data.getExtras().get(Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    processContent(imageUri);
                } else {
                    showError(R.string.could_not_retrieve_photo);
                }
                break;
        }
    }

    @Override
    public void setSelectedContentUri(Uri selectedContentUri) {
        // Gallery and camera results both pass through here, so both log the same analytics event.
        BehaviorAnalytics.trackEvent("ADV:Submit:SelectPhoto:ExistingPhoto:tap");
        super.handleSelectedContentUri(selectedContentUri,
                SubmitContentType.IMAGE);
    }

    @Override
    public void processContent(Uri uri) {
        if (uri != null) {
            // Resolves the URI to one with a file path, which the type check and the File size
            // lookup use; the crop intent still receives the original uri.
            Uri directUri = FileUtil.getUriFromPath(uri, mContext);
            if (FileUtil.isImageContent(directUri)) {
                File imageFile = new File(directUri.getPath());
                // Sizes are compared in megabytes with a strict bound: 9.9 passes, 10.0 is
                // rejected.
                if (FileUtil.getFileSizeInMB(imageFile) < 10) {
                    // Multi-image submissions hand the URI straight to the processor; all others
                    // open the crop screen, which returns through handleResult as CROP_PICTURE.
                    if (contentType != SubmitContentType.MULTIIMAGE) {
                        Intent intent = CropFragmentActivity.Companion.getIntent(mContext, uri, mCropType);
                        mContentPickerProcessor.processRequestIntent(intent, CROP_PICTURE);
                    } else {
                        mContentPickerProcessor.processContent(uri);
                    }
                } else {
                    int maxSize = 10;
                    showError(R.string.trimming_size_error, maxSize);
                    // A rejected file is removed only when FileUtil treats it as temporary.
                    FileUtil.deleteIfTemp(directUri);
                }
            } else {
                showError(R.string.wrong_content_type);
            }
        } else {
            showError(R.string.could_not_retrieve_photo);
        }

    }

    @Override
    public void showSuccess(int messageId) {
        messageHandler.onSucessMessage(messageId);
    }

    @Override
    public void showError(int errorMessageId) {
        messageHandler.onErrorMessage(errorMessageId);
        trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
    }

    /**
     * Variant that forwards format arguments, such as the size limit, to the handler and logs the
     * same event.
     */
    public void showError(int errorMessageId, Object... args) {
        messageHandler.onErrorMessage(errorMessageId, args);
        trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
    }

    @Override
    public DownloadContentTask getDownloadContentTask() {
        // Builds a new task on every call and keeps it in mDownloadContentTask; the anonymous
        // handler routes the task's messages back through this picker, and its super calls are the
        // empty MessageHandler defaults.
        mDownloadContentTask = new DownloadContentTask(mContext,
                new MessageHandler() {
                    @Override
                    public void onErrorMessage(int messageId) {
                        super.onErrorMessage(messageId);
                        showError(messageId);
                    }

                    @Override
                    public void onSucessMessage(int messageId) {
                        super.onSucessMessage(messageId);
                        showSuccess(messageId);
                    }
                }, mContext.getString(R.string.downloading_image_), false, SubmitContentType.IMAGE);
        return mDownloadContentTask;
    }

    @Override
    public void launchPicker(final boolean fromGallery) {
        Intent intent = new Intent();
        if (fromGallery) {
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            mContentPickerProcessor.processRequestIntent(intent, SELECT_IMAGE);
        } else {
            if (Util.isAndroid10OrHigher()) {
                // With currentTimeMillis 12345 the name is /user_photo_12345.jpg, used as both the
                // title and the display name.
                String filename = "/user_photo_" + System.currentTimeMillis() + ".jpg";
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.TITLE, filename);
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Documents/SC/images");
                // Creates a MediaStore row under Documents/SC/images and uses its content URI as
                // the camera's output target.
                mOutputFileUri = WeldaTraApplication.getInstance().getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);
            } else {
                // Before Android 10 the output is a file URI in the app's images directory.
                mOutputFileUri = Uri.fromFile(new File(FileUtil.getImagesContentDir() + "/user_photo_" + System.currentTimeMillis() + ".jpg"));
            }

            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputFileUri);
            // We add flags to grant read and write permissions to any app to which we pass on the URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mContentPickerProcessor.processRequestIntent(intent, TAKE_PICTURE);
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;
        }
    }

    @Override
    public void launchPicker(final boolean fromGallery, ApplicationConstants.CropType cropType) {
        // Stored before launching so that processContent can use it when the result comes back.
        mCropType = cropType;
        launchPicker(fromGallery);
    }

    @Override
    public void onContentDownloaded(Uri downloadedContentUri) {
        // A downloaded image gets the success message first, then the same validation and crop
        // path as any other image.
        if (downloadedContentUri != null) {
            showSuccess(R.string.image_downloaded);
            processContent(downloadedContentUri);
        } else {
            showError(R.string.unable_to_download_image);
        }
    }


}
