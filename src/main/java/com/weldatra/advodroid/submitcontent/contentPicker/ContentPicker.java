/*
 * Contract for a content picker. It covers launching a chooser, receiving activity results,
 * turning a selected or downloaded URI into processed content, and reporting success or failure by
 * message id. The URI callbacks are also called with null to signal that no content is usable.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.process.DownloadContentTask;

public interface ContentPicker {
    public void launchPicker(boolean fromGallery);
    public void launchPicker(boolean fromGallery, ApplicationConstants.CropType cropType);
    public void handleResult(int requestCode, Intent data);
    public DownloadContentTask getDownloadContentTask();
    public void handleSelectedContentUri(Uri selectedContentUri, SubmitContentType submitType);
    public void onContentDownloaded(Uri downloadedContentUri);
    public void processContent(Uri selectedContentUri);
    void showError(int errorMessageId);
    void showSuccess(int successMessageId);

    void setSelectedContentUri(Uri mOutputFileUri);
}
