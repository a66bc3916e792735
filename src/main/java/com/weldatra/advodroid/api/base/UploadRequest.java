/*
 * Volley request for a raw file upload. It overrides no getBody and instead exposes the file and
 * progress listener through getters for the HTTP stack that streams the body. execute sends it
 * through RequestQueueManager's output-stream queue. On success the response stream is closed
 * unread, and the bare NetworkResponse goes to the listener.
 */
package com.weldatra.advodroid.api.base;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.network.ProgressRequestBody;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.util.FileUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * Sends a file as the raw request body (e.g. a PUT to a pre-signed upload URL), streamed by
 * OkHttpStack through a ProgressRequestBody that reports progress to the listener. Delivers the
 * NetworkResponse itself.
 */
public class UploadRequest extends Request<NetworkResponse> {

    private final File file;
    private final ProgressRequestBody.ProgressListener progressListener;
    private final Response.Listener<NetworkResponse> listener;

    public UploadRequest(int method, String url, File file, ProgressRequestBody.ProgressListener progressListener,
                         Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.file = file;
        this.progressListener = progressListener;
        this.listener = listener;
    }

    public File getFile() {
        return file;
    }

    public ProgressRequestBody.ProgressListener getProgressListener() {
        return progressListener;
    }

    @Override
    public String getBodyContentType() {
        // Guesses the type from the file name, e.g. photo.jpg gives image/jpeg; an unknown
        // extension falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // InputStreamNetwork leaves success bodies open, and nothing reads the reply here, so the
        // stream is closed at once.
        if (response instanceof InputStreamNetworkResponse) {
            InputStream ins = ((InputStreamNetworkResponse) response).ins;
            FileUtil.closeSilently(ins);
        }
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    public void execute() {
        // Goes on the output-stream queue rather than the tagged default queue that the multipart
        // requests use.
        RequestQueueManager.getInstance(WeldaTraApplication.getInstance()).getOutputStreamRequestQueue().add(this);
    }
}
