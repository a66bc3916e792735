package com.weldatra.advodroid.api.base;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Volley JSON request that adds session headers, maps the body with Gson and turns error bodies
 * into ApiErrorResponse.
 */
public class ApiRequest<T> extends JsonRequest<T> {
    private final Gson gson;
    private final Class<T> mappingClass;
    private final Response.Listener<T> listener;
    private final String sessionId;
    private final String url;
    private final String tag;

    public ApiRequest(final String url,
                       final String body,
                       final Class<T> mappingClass,
                       final Gson gson,
                       final String sessionId,
                       final Response.Listener<T> listener,
                       final ApiErrorListener errorListener,
                       final int method,
                       final String tag) {
        super(method, url, body, listener, errorListener);

        this.gson = gson;
        this.mappingClass = mappingClass;
        this.listener = listener;
        this.sessionId = sessionId;
        this.url = url;
        this.tag = tag;
    }

    /**
     * Deliver a parsed response from the worker thread to the main thread.
     */
    @Override
    protected void deliverResponse(T response) {
        // The listener must be non-null. Builder leaves it null unless withListener is called.
        listener.onResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Built on every call, so the current default locale and time zone are read each time.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/vnd.api+json");
        headers.put("Authorization", "WeldaTraAuth sessionId=\"" + sessionId + "\"");
        headers.put("X-SC-Locale", Locale.getDefault().toString());
        headers.put("X-SC-Unique-ID", WeldaTraApplication.mUniqueId);
        headers.put("Accept-Language", Locale.getDefault().toString());
        headers.put("X-SC-Timezone", TimeZone.getDefault().getID());
        return headers;
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError error) {

        // Only parse it if we have data the data.
        if (error.networkResponse == null || error.networkResponse.data == null) {
            return error;
        }

        try {
            String responseString = new String(error.networkResponse.data
                    , HttpHeaderParser.parseCharset(error.networkResponse.headers));


            // A body that does not parse as an ApiErrorResponse keeps the original Volley error.
            ApiErrorResponse errorResponse = JsonUtil.parseJSON(responseString, ApiErrorResponse.class);

            if (errorResponse == null) {
                return error;
            }

            // If the server returned an error code then attach it that to what was parsed.
            errorResponse.errorCode = error.networkResponse.statusCode;
            errorResponse.endpointUrl = url;
            return errorResponse;

        } catch (Exception e) {
        }

        // Reached on any exception during decoding or parsing, so callers always get an error
        // back.
        return error;
    }

     @SuppressWarnings("unchecked")
     @Override
     protected Response<T> parseNetworkResponse(NetworkResponse response) {
         try {
             // Without withMapping on the Builder, gson and mappingClass are null and the body is
             // ignored.
             if (gson == null || mappingClass == null) {
                 return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
             }
             // The body is always decoded as UTF-8, whatever charset the headers declare.
             String json = new String(response.data, StandardCharsets.UTF_8);

             if (BuildConfig.DEBUG) {
                 Timber.d("ApiRequest : " + url);
                 Timber.d("ApiResponse : " + json);

             }

             // A String mapping returns the raw body without Gson.
             if (mappingClass == String.class) {
                 return Response.success((T) json, HttpHeaderParser.parseCacheHeaders(response));
             }

             T result;

             result = GsonInstrumentation.fromJson(gson, json,
                     mappingClass);

             // Post-parse hook. It runs on Volley's worker thread, before delivery.
             if (result instanceof Processable) {
                 ((Processable) result).process();
             }

             return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
         } catch (JsonSyntaxException e) {
             return Response.error(new ParseError(e));
         }
     }

    // Make a request by creating a queue and adding the request to the queue.
    public void execute() {
        RequestQueueManager requestQueueManager = RequestQueueManager.getInstance(WeldaTraApplication.getInstance());
        // A tagged request first cancels pending requests with the same tag, so only the newest
        // one per tag stays queued.
        if (!StringUtils.isBlank(tag)) {
            requestQueueManager.cancelPendingRequests(tag);
        }
        // Untagged requests are queued under their url.
        requestQueueManager.addToRequestQueue(this, StringUtils.isBlank(tag) ? url : tag);
    }
    // Convert the method type to a string that we can print.
    private String getMethodTypeString(int method) {
        switch (method) {
            case Request.Method.GET:
                return "GET";
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
        }
        // Returned for any value not listed above.
        return "Unknown method type";
    }

    public void cancelAllRequests() {
        RequestQueueManager requestQueueManager = RequestQueueManager.getInstance(WeldaTraApplication.getInstance());
        requestQueueManager.cancelPendingRequests(StringUtils.isBlank(tag) ? url : tag);
    }

    /**
     * This is a builder to build a request to execute
     * to the application server. A new request should be
     * built for every api to allow for the arguments to be
     * built right and to prevent invalid arguments from
     * being passed to the server.
     *
     * The constructor takes the url and the request method.
     * A mapping class can be provided with withMapping(Class).
     *
     * @param <K>            the object we are expecting to be returned if the object is an json object. This
     *                       should be null if this api
     *                       expects to return just a status code.
     */
    @SuppressWarnings("unused")
    public static class Builder<K> {
        /**
         * Fields stay null or zero until the matching with method is called.
         */
        private String url;
        private String body;
        private Map<String, String> params;
        private Gson gson;
        private Class<K> mappingClass;
        private Response.Listener<K> listener;
        private ApiErrorListener errorListener;
        private String sessionId;
        private int method;
        private RetryPolicy retryPolicy;
        private String tag;

        // Store the required values.
        public Builder(final String url, final int method) {
            this.url = url;
            this.method = method;
        }

        /**
         * @param body      - Optional body argument if we have json data to be
         *                  passed into the request the body can be provided.
         */
        public Builder<K> withBody(final String body) {
            this.body = body;
            return this;
        }

        public Builder<K> withParams(final Map<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * @param mappingClass - The mapping class that represents the json
         *                     object that is return within the data section of an wrapper.
         *                     If this isn't provided then it expects that no json object will be returned.
         */
        public Builder<K> withMapping(final Class<K> mappingClass) {
            this.mappingClass = mappingClass;
            // This is the only place gson is set, so mapping and parsing are enabled together.
            this.gson = JsonUtil.getGson();
            return this;
        }

        /**
         * @param sessionId - The session id
         */
        public Builder<K> withSessionId(final String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * @param listener The listener for the response when the
         *                 request has finished
         */
        public Builder<K> withListener(final Response.Listener<K> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * @param errorListener The listener for errors when the
         *                      request has finished
         */
        public Builder<K> withErrorListener(final ApiErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        /**
         * @param retryPolicy withRetryPolicy for a custom error policy
         */
        public Builder<K> withRetryPolicy(final RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder<K> withTag(String tag) {
            this.tag = tag;
            return this;
        }

        public ApiRequest<K> build() {
            // The url is replaced by one with the params appended before the request is created.
            String baseUrl = url;
            url = WebUtils.appendParamsToUrl(url, params);
            ApiRequest<K> apiRequest = create();
            url = baseUrl;
            // Without a custom policy the request keeps Volley's default retry policy.
            if (retryPolicy == null) {
                return apiRequest;
            }
            apiRequest.setRetryPolicy(retryPolicy);
            return apiRequest;
        }

        public ApiRequest<K> execute() {
            // Responses are not cached unless execute(true) is used.
            return execute(false);
        }

        public ApiRequest<K> execute(boolean shouldCache) {
            ApiRequest<K> request = build();
            request.setShouldCache(shouldCache);
            request.execute();
            return request;
        }

        private ApiRequest<K> create() {
            return new ApiRequest<>(url,
                    body,
                    mappingClass,
                    gson,
                    sessionId,
                    listener,
                    errorListener,
                    method ,
                    tag);
        }

    }

    /**
     * Accepts null and swallows any cancel failure after printing it.
     */
    public static void finishApiRequest(ApiRequest apiRequest) {
        try {
            if (apiRequest != null) {
                apiRequest.cancelAllRequests();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
