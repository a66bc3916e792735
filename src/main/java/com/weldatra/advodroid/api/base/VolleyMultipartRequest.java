/*
 * Builds multipart/form-data requests. MultipartBody assembles the session headers and the whole
 * body in memory, and both this request and ArticleMultipartRequest take their headers, content
 * type and body bytes from it. resolveUrl settles the final URL before the request is created, and
 * execute queues the request on the shared queue under its tag.
 */
package com.weldatra.advodroid.api.base;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.network.RequestQueueManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * A multipart/form-data POST with the session headers: every param becomes a form field and the
 * file (when there is one) a file part named fieldName. Delivers the raw NetworkResponse.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * Multipart lines end in CRLF, as the multipart/form-data format requires.
     */
    private static final String LINE_END = "\r\n";

    private final Response.Listener<NetworkResponse> listener;
    private final MultipartBody body;

    /**
     * @param apiPrefix prepended when url is relative
     */
    public VolleyMultipartRequest(String url, String apiPrefix, String fileName, String fieldName, String sessionId,
                                  String tag, File file, Map<String, String> params,
                                  Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, resolveUrl(url, apiPrefix), errorListener);
        this.listener = listener;
        this.body = new MultipartBody(fileName, fieldName, sessionId, file, params);
        setTag(tag);
    }

    @Override
    public Map<String, String> getHeaders() {
        return body.headers();
    }

    @Override
    public String getBodyContentType() {
        return body.contentType();
    }

    @Override
    public byte[] getBody() {
        return body.bytes();
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    public void execute() {
        RequestQueueManager.getInstance(WeldaTraApplication.getInstance()).addToRequestQueue(this, (String) getTag());
    }

    static String resolveUrl(String url, String apiPrefix) {
        // Any url starting with http, https included, counts as absolute. Otherwise the prefix is
        // prepended, e.g. '/articles' with prefix P gives P + '/articles'. A null prefix leaves
        // url unchanged.
        return url.startsWith("http") || apiPrefix == null ? url : apiPrefix + url;
    }

    /** Headers and body shared by the multipart requests. */
    static class MultipartBody {
        /**
         * Taken from the current time in milliseconds and fixed for the life of this body, so the
         * content-type header and the body bytes name the same boundary.
         */
        private final String boundary = "apiclient-" + System.currentTimeMillis();
        private final String fileName;
        private final String fieldName;
        private final String sessionId;
        private final File file;
        private final Map<String, String> params;

        MultipartBody(String fileName, String fieldName, String sessionId, File file, Map<String, String> params) {
            this.fileName = fileName;
            this.fieldName = fieldName;
            this.sessionId = sessionId;
            this.file = file;
            this.params = params;
        }

        Map<String, String> headers() {
            Map<String, String> headers = new HashMap<>();
            // The session id is quoted inside the WeldaTraAuth scheme. A null id is sent as the
            // text null, by Java string concatenation.
            headers.put("Authorization", "WeldaTraAuth sessionId=\"" + sessionId + "\"");
            // Locale.toString gives forms like en_US; the same value is sent as both X-SC-Locale
            // and Accept-Language.
            headers.put("X-SC-Locale", Locale.getDefault().toString());
            headers.put("X-SC-Unique-ID", WeldaTraApplication.mUniqueId);
            headers.put("Accept-Language", Locale.getDefault().toString());
            headers.put("X-SC-Timezone", TimeZone.getDefault().getID());
            return headers;
        }

        String contentType() {
            return "multipart/form-data; boundary=" + boundary;
        }

        /**
         * Builds the whole body on every call: one part per param, then the file part if the file
         * exists, then the closing boundary. With no params and no file, the body is just the
         * closing delimiter.
         */
        byte[] bytes() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        write(out, "--" + boundary + LINE_END
                                + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END + LINE_END
                                + entry.getValue() + LINE_END);
                    }
                }
                // A missing file is skipped silently rather than failing the request.
                if (file != null && file.exists()) {
                    // fileName, when given, replaces the file's own name in both the filename
                    // field and the type guess.
                    String name = fileName != null ? fileName : file.getName();
                    String type = URLConnection.guessContentTypeFromName(name);
                    write(out, "--" + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + name + "\"" + LINE_END
                            + "Content-Type: " + (type != null ? type : "application/octet-stream") + LINE_END + LINE_END);
                    // The file is read fully into memory, so available heap limits the body size.
                    out.write(Files.readAllBytes(file.toPath()));
                    write(out, LINE_END);
                }
                // The closing delimiter carries two trailing dashes, which ends the multipart
                // body.
                write(out, "--" + boundary + "--" + LINE_END);
            } catch (IOException e) {
                Timber.e(e);
                // Read failures are logged and rethrown unchecked, because getBody cannot declare
                // IOException.
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        }

        private static void write(ByteArrayOutputStream out, String text) throws IOException {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
