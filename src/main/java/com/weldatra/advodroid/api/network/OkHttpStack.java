/*
 * Volley hands each request to executeRequest, which derives a per-call OkHttp client and copies
 * the headers. It then chooses the method and body through setMethodAndBody and body. Finally it
 * runs the call synchronously and wraps the status, headers and body stream into Volley's
 * HttpResponse.
 */
package com.weldatra.advodroid.api.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.weldatra.advodroid.api.base.UploadRequest;
import com.weldatra.advodroid.util.network.NetworkUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Volley's HTTP stack on OkHttp. The request's timeout applies to connect, read and write; an
 * UploadRequest streams its file with progress instead of a byte-array body.
 */
public class OkHttpStack extends BaseHttpStack {

    /**
     * A single shared base client. Each newBuilder derived from it shares its connection pool and
     * interceptors, so per-request timeouts do not create separate pools.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addNetworkInterceptor(new UserAgentInterceptor(NetworkUtil.USER_AGENT))
            .build();

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // A Volley timeout of 2500 ms becomes a separate 2500 ms limit for connecting, reading and
        // writing each, not one overall limit.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient client = CLIENT.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // The additional headers are put last, so they replace request headers with the same key.
        // Keys are compared case-sensitively in this HashMap.
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        headers.putAll(additionalHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Entries with a null key or value are skipped, because OkHttp's header() rejects
            // nulls.
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // An explicit Content-Type header wins over the request's body type (OkHttp sends the body's).
        String contentType = headers.containsKey("Content-Type") ? headers.get("Content-Type") : request.getBodyContentType();
        // The parsed media type is passed on as the type for whatever body setMethodAndBody
        // attaches.
        setMethodAndBody(builder, request, MediaType.parse(contentType));

        // Blocks the calling thread until the response headers arrive; a network failure reaches
        // Volley as an IOException.
        Response response = client.newCall(builder.build()).execute();
        List<Header> responseHeaders = new ArrayList<>();
        // Headers are copied by index, so repeated names such as several Set-Cookie lines each
        // stay a separate Header.
        for (int i = 0; i < response.headers().size(); i++) {
            responseHeaders.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        ResponseBody body = response.body();
        // Without a body, Volley gets only the status and headers.
        if (body == null) {
            return new HttpResponse(response.code(), responseHeaders);
        }
        // contentLength is -1 when the length is unknown, and that value is passed through. The
        // stream is handed over unread for Volley to consume.
        return new HttpResponse(response.code(), responseHeaders, (int) body.contentLength(), body.byteStream());
    }

    private static void setMethodAndBody(okhttp3.Request.Builder builder, Request<?> request, MediaType type) throws AuthFailureError {
        switch (request.getMethod()) {
            // The legacy method posts only when getBody returns non-null; otherwise the builder
            // keeps its default GET.
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(type, postBody));
                }
                break;
            // GET, HEAD, OPTIONS and TRACE are sent without a body, so any body the Volley request
            // holds is not sent.
            case Request.Method.GET:
                builder.get();
                break;
            // DELETE, POST, PUT and PATCH always get a body from body(), which is empty when the
            // request has none. OkHttp requires a body for POST, PUT and PATCH.
            case Request.Method.DELETE:
                builder.delete(body(request, type));
                break;
            case Request.Method.POST:
                builder.post(body(request, type));
                break;
            case Request.Method.PUT:
                builder.put(body(request, type));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(body(request, type));
                break;
            // A method code outside Volley's constants fails here, before any network call is
            // made.
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static RequestBody body(Request<?> request, MediaType type) throws AuthFailureError {
        // For upload requests getBody is never called; the file is streamed through
        // ProgressRequestBody, which reports to the upload's listener.
        if (request instanceof UploadRequest) {
            UploadRequest upload = (UploadRequest) request;
            return new ProgressRequestBody(upload.getFile(), type, upload.getProgressListener());
        }
        // A null byte body becomes a zero-length one, so a POST with no content still sends
        // Content-Length 0.
        byte[] body = request.getBody();
        return RequestBody.create(type, body != null ? body : new byte[0]);
    }
}
