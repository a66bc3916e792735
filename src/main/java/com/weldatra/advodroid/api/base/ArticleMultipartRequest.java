/*
 * Volley request that sends an article as multipart form data, with headers, boundary and bytes
 * all taken from VolleyMultipartRequest.MultipartBody. The JSON reply is parsed into a Feed
 * through the shared Gson. The caller picks the HTTP method, and execute queues the request under
 * its tag through RequestQueueManager.
 */
package com.weldatra.advodroid.api.base;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart article create/update (any method, file part optional). The server answers with the
 * article's feed item, which is delivered to the listener.
 */
public class ArticleMultipartRequest<T> extends Request<T> {

    private final Response.Listener<T> listener;
    private final VolleyMultipartRequest.MultipartBody body;

    public ArticleMultipartRequest(String url, String apiPrefix, int method, String fileName, String fieldName,
                                   String sessionId, String tag, File file, Map<String, String> params,
                                   Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // A relative url gets apiPrefix in front; a url starting with http is used as is.
        super(method, VolleyMultipartRequest.resolveUrl(url, apiPrefix), errorListener);
        this.listener = listener;
        // The body is built once here and reused for headers, content type and bytes, so all three
        // share one boundary.
        this.body = new VolleyMultipartRequest.MultipartBody(fileName, fieldName, sessionId, file, params);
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

    @SuppressWarnings("unchecked")
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is always parsed as Feed and then cast to T, so T must be Feed or a
            // supertype of it.
            T feed = (T) JsonUtil.getGson().fromJson(new String(response.data, StandardCharsets.UTF_8), Feed.class);
            return Response.success(feed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            // Malformed JSON becomes a ParseError for the error listener instead of an uncaught
            // exception.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    public void execute() {
        RequestQueueManager.getInstance(WeldaTraApplication.getInstance()).addToRequestQueue(this, (String) getTag());
    }
}
