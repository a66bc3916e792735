package com.weldatra.advodroid.submitcontent.process;

import android.net.Uri;

/**
 * Receives the local Uri of downloaded content, or null when the download failed.
 */
public interface ContentDownloadedCallback {

    void contentDownloaded(Uri downloadedContentUri);
}
