package com.weldatra.advodroid.submitcontent.process;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.contentPicker.MessageHandler;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import timber.log.Timber;

/**
 * Downloads content to external storage or to the cache directory
 */
public class DownloadContentTask extends AsyncTasker<File> {
    private static final String CONTENT_DIR = "SCNow";

    private Context mContext;
    private MessageHandler mMessageHandler;
    private boolean mViewInGallery = true;
    private SubmitContentType contentType;
    /**
     * Set by the download helpers from the URL or MIME type; when it is still empty, doTask falls
     * back to the content type's default extension.
     */
    private String fileExtention;

    private ContentDownloadedCallback mContentDownloadedCallback;

    public DownloadContentTask(Context context, MessageHandler handler, String message, boolean viewInGallery, SubmitContentType type) {
        super(context, message);

        mContext = context;
        mViewInGallery = viewInGallery;
        contentType = type;
        mMessageHandler = handler;
    }

    public void setContentDownloadedCallback(ContentDownloadedCallback contentDownloadedCallback) {
        mContentDownloadedCallback = contentDownloadedCallback;
    }

    /**
     * A null file means the download failed, and the callback gets null. On success in gallery
     * mode the viewer is opened and the callback is not called.
     */
    @Override
    public void onAsynTaskComplete(final File file) {
        if(file != null) {
            MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null,
                    (path, uri) -> {
                        if(mViewInGallery) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(uri);

                            mContext.startActivity(intent);
                        }
                        else if(mContentDownloadedCallback != null) {
                            mContentDownloadedCallback.contentDownloaded(Uri.fromFile(file));
                        }
                    });
        }
        else {
            if(mContentDownloadedCallback != null) {
                mContentDownloadedCallback.contentDownloaded(null);
            }
        }
    }

    @Override
    public File doTask(String... params) {
        // Only the first parameter is read, so calling with no parameters throws
        // ArrayIndexOutOfBoundsException.
        String contentUrl = params[0];

        InputStream downloadedContent = downloadContent(contentUrl);
        if (downloadedContent == null) {
            return null;
        }

        String storagePath;
        if(mViewInGallery) {
            storagePath = Environment.getExternalStorageDirectory().toString() + "/" + CONTENT_DIR;
        }
        else {
            storagePath = FileUtil.getCacheDir(mContext).getAbsolutePath();
        }

        // For example, an HTTP URL ending in "/clip" gives no extension, leaving the field empty,
        // so the content type's default is used.
        if(StringUtils.isEmpty(fileExtention)) {
            fileExtention = contentType.getDefaultExtension();
        }

        return FileUtil.storeContent(downloadedContent, storagePath, fileExtention);
    }

    private InputStream downloadContent(String urlString) {
        if(urlString.startsWith("content://")) {
            return downloadContentUri(urlString);
        }
        else {
            return downloadContentHttp(urlString);
        }
    }

    private InputStream downloadContentHttp(String urlString) {
        HttpEntity httpEntity = null;
        try {
            HttpGet httpGet = new HttpGet(urlString);

            HttpClient httpClient = new DefaultHttpClient();
            String urlExtension = MimeTypeMap.getFileExtensionFromUrl(urlString);
            fileExtention = StringUtils.isEmpty(urlExtension) ? "" : String.format(".%s", urlExtension);

            HttpResponse httpResponse = httpClient.execute(httpGet);
            int responseCode = httpResponse.getStatusLine().getStatusCode();
            // Only status 200 is accepted, so other 2xx codes such as 206 are rejected; the entity
            // is consumed so the connection is released.
            if (responseCode != 200) {
                Timber.e( "Error downloading file. Status code: " + responseCode + ", URL: " + urlString);
                WebUtils.consumeQuietly(httpResponse.getEntity());
                return null;
            }

            httpEntity = httpResponse.getEntity();
            // The returned stream is left open for FileUtil.storeContent to read.
            return httpEntity.getContent();
        }
        catch (IllegalStateException | IOException | NullPointerException e) {
            Timber.e( e,"Error downloading file from url: %s", urlString);
            WebUtils.consumeQuietly(httpEntity);
        }

        return null;
    }

    private InputStream downloadContentUri(String uriString) {
        if (uriString != null) {
            Uri uri = Uri.parse(uriString);
            try {
                ContentResolver cr = mContext.getContentResolver();
                String mimeType = cr.getType(uri);

                // If getType() returns "image", a MIME type of "image/png" passes and gives
                // ".png". A mismatched or unknown type returns null without opening a stream.
                if (mimeType != null && mimeType.startsWith(contentType.getType())) {
                    String[] mimeTypeElements = mimeType.split("/");
                    fileExtention = String.format(".%s", mimeTypeElements[1]);

                    return cr.openInputStream(uri);
                }
            } catch (FileNotFoundException e) {
                Timber.e( e,"Error downloading content from URI: %s", uriString);
            }
        }


        return null;
    }
}
