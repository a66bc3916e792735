/*
 * Volley request that downloads a response body straight into a given file and delivers that File
 * to the listener. The constructor prepares the target directory. execute sets a 10-second retry
 * policy and queues the request on the input-stream queue. parseNetworkResponse then copies the
 * stream into the file on a Volley worker thread, and deliverResponse hands the file to the
 * listener. Response caching is off, and the raw headers are kept in responseHeaders for the
 * caller.
 */
package com.weldatra.advodroid.api.base;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.network.RequestQueueManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class InputStreamVolleyRequest extends Request<File> {

    /**
     * 10 * 1000 = 10000 ms, a 10-second socket timeout; the 1 * 1 factors leave the value
     * unchanged.
     */
    private final static int STREAM_REQUEST_SOCKET_TIMEOUT_MS = 1 * 1 * 10 * 1000;

    private Map<String, String> mParams = new HashMap<>();
    private String mUrl;
    private Response.Listener<File> mListener;
    private File mFile;
    /**
     * Set at the start of parseNetworkResponse, before the stream is read, so it holds the headers
     * even when copying later fails; null until a response arrives.
     */
    public Map<String, String> responseHeaders;

    public InputStreamVolleyRequest(int method, String url, File file, Response.Listener<File> listener,
                                    Response.ErrorListener errorListener) {
        // Passes null params, so getParams returns null, which Volley treats as no body
        // parameters.
        this(method, url, file, listener, errorListener, null);
    }

    public InputStreamVolleyRequest(int method, String url, File file, Response.Listener<File> listener,
                                    Response.ErrorListener errorListener, HashMap<String, String> params) {
        super(method, url, errorListener);
        // With caching disabled, Volley never serves this download from its cache, and each run
        // reaches the network.
        setShouldCache(false);
        mListener = listener;
        mParams = params;
        mUrl = url;
        mFile = file;
        // Creates missing parent directories so FileOutputStream can open mFile; the result of
        // mkdirs is not checked, and a failure surfaces later as an error response from
        // parseNetworkResponse.
        if (!file.getParentFile().exists()) {
            mFile.getParentFile().mkdirs();
        }
    }

    @Override
    protected Map<String, String> getParams() {
        return mParams;
    }

    @Override
    protected void deliverResponse(File response) {
        mListener.onResponse(response);
    }

    @Override
    protected Response<File> parseNetworkResponse(NetworkResponse response) {
        responseHeaders = response.headers;
        InputStream ins = null;
        FileOutputStream fout = null;
        // Only InputStreamNetworkResponse carries a stream; any other response type throws
        // IllegalStateException instead of returning an error.
        if (response instanceof InputStreamNetworkResponse) {
            try {
                ins = ((InputStreamNetworkResponse) response).ins;
                fout = new FileOutputStream(mFile);
                // Copies in 8 KB chunks until read returns -1; if every read fills the buffer, a
                // 20000-byte body takes writes of 8192, 8192 and 3616 bytes.
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = ins.read(buffer)) != -1) {
                    fout.write(buffer, 0, bytesRead);
                }
                ins.close();
                fout.close();
            } catch (Exception e) {
                Timber.e("Exception processing input stream: %s", e.getMessage());
                // Any failure while opening or copying becomes a VolleyError for the error
                // listener, and the finally block still closes both streams.
                return Response.error(new VolleyError("Unable to read inputStream contents"));
            } finally {
                if (ins != null) {
                    try {
                        ins.close();
                    } catch (IOException e) {
                    }
                }
                if (fout != null) {
                    try {
                        fout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            Timber.d("Load finished, file size: %s", mFile.length());
            // Succeeds with the same File instance the constructor received, now holding the body.
            return Response.success(mFile, HttpHeaderParser.parseCacheHeaders(response));
        } else {
            throw new IllegalStateException("InputStream not supported for this request");
        }
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {

        return super.parseNetworkError(volleyError);
    }

    /**
     * Applies the retry policy and adds this request to the shared RequestQueueManager's
     * input-stream queue; because parseNetworkResponse accepts only InputStreamNetworkResponse,
     * that queue must hand it that type.
     */
    public void execute() {
        RequestQueueManager requestQueueManager = RequestQueueManager.getInstance(WeldaTraApplication.getInstance());
        this.setRetryPolicy(new DefaultRetryPolicy(STREAM_REQUEST_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueueManager.getInputStreamRequestQueue().add(this);
    }
}
