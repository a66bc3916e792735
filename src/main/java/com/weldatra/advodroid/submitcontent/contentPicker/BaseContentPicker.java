/*
 * Shared base for content pickers. It holds the message handler, processor, context and an
 * optional download task, and sends a chosen content URI down the right path.
 * handleSelectedContentUri sorts the URI by scheme and provider prefix: listed providers go
 * through the download task to onContentDownloaded, file URIs are checked on disk, and any other
 * URI is probed with a content-resolver query. Those last paths, and a null URI, end in
 * processContent, where null means nothing usable. Subclasses supply the callbacks, the download
 * task and the launch.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.submitcontent.process.DownloadContentTask;
import com.weldatra.advodroid.util.FileUtil;

import java.io.File;

public abstract class BaseContentPicker implements ContentPicker {

    protected MessageHandler messageHandler;
    protected DownloadContentTask mDownloadContentTask;
    protected Context mContext;

    protected ContentPickerProcessor mContentPickerProcessor;
    protected Uri mOutputFileUri;

    public BaseContentPicker(MessageHandler messageHandler, ContentPickerProcessor contentPickerProcessor, Context context) {
        this.messageHandler = messageHandler;
        mContentPickerProcessor = contentPickerProcessor;
        mContext = context;
    }

    protected void galleryAddMediaContent(Uri fileUri,
                                          MediaScannerConnection.OnScanCompletedListener onMediaScanListener) {
        // Treats the URI's path as a file path and asks the media scanner to index that file with
        // no MIME type. The listener is called when the scan finishes.
        File mediaContentFile = new File(fileUri.getPath());

        MediaScannerConnection.scanFile(mContext, new String[]{mediaContentFile.toString()},
                null, onMediaScanListener);
    }

    protected void trackEvent(String event) {
        BehaviorAnalytics.trackEvent(event);
    }

    /**
     * Does nothing here. Subclasses that need result handling override it.
     */
    @Override
    public void handleResult(int requestCode, Intent data) {

    }

    @Override
    public void launchPicker(boolean isFeedEnabled) {

    }

    @Override
    public void handleSelectedContentUri(Uri selectedContentUri, SubmitContentType submitType) {

        if (selectedContentUri != null) {
            // check if the selected media content is on phone/network drive
            String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            String path = selectedContentUri.toString();
            // URIs from the older gallery provider are rewritten to the other gallery package
            // name, so they match the download branch below.
            if (path.startsWith("content://com.android.gallery3d.provider")) {
                selectedContentUri = Uri.parse(path.replace("com.android.gallery3d", "com.google.android.gallery3d"));
                path = selectedContentUri.toString();
            }

            if (path.startsWith("content://com.sec.android.gallery3d.provider")
                    || path.startsWith("content://com.google.android.gallery3d")
                    || path.startsWith("content://com.google.android.apps.photos.content")
                    || path.startsWith("content://com.android.providers.media.documents")
                    || path.startsWith("content://com.android.providers.downloads.documents")
                    || path.startsWith("content://com.google.android.apps.docs.storage")) {

                // Without a download task, onContentDownloaded still runs with null, so this
                // branch always reaches a callback.
                if (getDownloadContentTask() != null) {
                    mDownloadContentTask.setContentDownloadedCallback(this::onContentDownloaded);
                    mDownloadContentTask.execute(path);
                } else {
                    onContentDownloaded(null);
                }

            } else if (path.startsWith("file:")) {
                // The file URI is resolved to a path first. If the file is missing, processContent
                // receives null instead of a URI to nothing.
                path = FileUtil.resolveFilePath(path);
                File file = new File(path);
                if (file.exists()) {
                    selectedContentUri = Uri.fromFile(new File(path));
                    processContent(selectedContentUri);
                } else {
                    processContent(null);
                }
            } else {
                Cursor imageCursor =
                        mContext.getContentResolver().query(selectedContentUri,
                                filePathColumn,
                                null, null, null);
                // The query only tests that the resolver returns at least one row. The cursor is
                // closed at once, and the original URI is passed on.
                if (imageCursor != null && imageCursor.moveToFirst()) {
                    imageCursor.close();
                    processContent(selectedContentUri);
                } else {
                    if (imageCursor != null) {
                        imageCursor.close();
                    }
                    processContent(null);
                }
            }
        } else {
            // A null selection is forwarded as null, so the subclass handles the no-content case
            // in one place.
            processContent(null);
        }
    }
}
