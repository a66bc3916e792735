/*
 * Builds and runs authenticated HTTP calls to the WeldaTra API over one shared OkHttp client, and
 * assembles header maps for webviews. The GET, PUT and POST helpers each build the JSON auth
 * headers and pass them, with the url and query bundle, to buildHttpRequest. The request is then
 * built through the agent wrapper and handed to getResponse, which executes it synchronously on
 * the calling thread. A failed call comes back as null after a failure event is tracked, so
 * callers must null-check the response.
 */
package com.weldatra.advodroid.util.network;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.network.UserAgentInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Static OkHttp client plus the header builders for authenticated WeldaTra JSON calls and
 * webview loads.
 */
public class NetworkUtil {
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String AUTHORIZATION_HEADER = "Authorization";
    /**
     * Prefix of the Authorization value; both auth header builders append the session id to it
     * between double quotes.
     */
    private static final String SESSION_ID = "WeldaTraAuth sessionId=";

    /**
     * Sent as the Content-Type header of every JSON API call, while JSON below is the media type
     * given to PUT and POST bodies.
     */
    private static final String JSON_CONTENT = "application/vnd.api+json";

    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public final static int defaultTimeout = 15;

    public static final String APP_VERSION_HEADER_VALUE = "Android/4.3.4";
    public static final String USER_AGENT = "advodroid/4.3.4 (flavor_1st-up; debug)";

    /**
     * Built once in the static block and reused by every request, so all calls share its
     * connection pool and the user-agent interceptor.
     */
    private static OkHttpClient client;

    static {

        if (BuildConfig.DEBUG) {
            // debug builds use explicit timeouts
            client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new UserAgentInterceptor(USER_AGENT))
                    .connectTimeout(defaultTimeout, TimeUnit.SECONDS)
                    .readTimeout(defaultTimeout, TimeUnit.SECONDS)
                    .writeTimeout(defaultTimeout, TimeUnit.SECONDS)
                    .build();
        } else {
            // Release builds set no timeouts, so OkHttp's own default connect, read and write
            // timeouts apply.
            client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new UserAgentInterceptor(USER_AGENT))
                    .build();
        }
    }

    public static Map<String, String> buildWeldaTraWebviewHeaderWithoutAuth(Context context) {
        Map<String, String> headers = new HashMap<>();
        String appVersionHeader = context.getString(R.string.app_version_header);
        headers.put(appVersionHeader, APP_VERSION_HEADER_VALUE);
        return headers;
    }

    /**
     * Builds the headers for authenticated webview requests: app version, session authorization and locale.
     */
    public static Map<String, String> buildWeldaTraWebviewHeaderWithAuth(Context context, String sessionId) {
        Map<String, String> headers = new HashMap<>();
        String appVersionHeader = context.getString(R.string.app_version_header);
        headers.put(appVersionHeader, APP_VERSION_HEADER_VALUE);
        // The session id is wrapped in quotes, so "abc" gives: WeldaTraAuth sessionId="abc".
        headers.put(AUTHORIZATION_HEADER, SESSION_ID + "\"" + sessionId + "\"");
        headers.put("X-SC-Locale", Locale.getDefault().toString());
        headers.put("Accept-Language", Locale.getDefault().toString());
        return headers;
    }

    /**
     * Unlike the webview builder, this one adds no Accept-Language header, and it returns a list,
     * so header order is kept.
     */
    private static List<Pair<String, String>> buildWeldaTraJsonHeaderWithAuth(String sessionId) {
        List<Pair<String, String>> headers = new ArrayList<>();
        headers.add(new Pair<>(CONTENT_TYPE, JSON_CONTENT));
        headers.add(new Pair<>(AUTHORIZATION_HEADER, SESSION_ID + "\"" + sessionId + "\""));
        headers.add(new Pair<>("X-SC-Locale", Locale.getDefault().toString()));
        return headers;
    }

    /**
     * urlParams may be null for a url with no query; the analytics builder is read only when the
     * call fails.
     */
    public static Response weldaTraHttpGet(String urlString, String sessionId, Bundle urlParams, BehaviorAnalytics.Builder behaviorAnalyticsBuilder) {
        List<Pair<String, String>> headers = buildWeldaTraJsonHeaderWithAuth(sessionId);
        Request.Builder requestBuilder = buildHttpRequest(urlString, headers, urlParams).get();
        Request request = OkHttp3Instrumentation.build(requestBuilder);
        return getResponse(request, behaviorAnalyticsBuilder);
    }

    public static Response weldaTraHttpPut(String urlString, String sessionId, Bundle urlParams, String json, BehaviorAnalytics.Builder behaviorAnalyticsBuilder) {
        List<Pair<String, String>> headers = buildWeldaTraJsonHeaderWithAuth(sessionId);
        Request.Builder requestBuilder = buildHttpRequest(urlString, headers, urlParams).put(RequestBody.create(JSON, json));
        Request request = OkHttp3Instrumentation.build(requestBuilder);
        return getResponse(request, behaviorAnalyticsBuilder);
    }

    public static Response weldaTraHttpPost(String urlString, String sessionId, Bundle urlParams, String json, BehaviorAnalytics.Builder behaviorAnalyticsBuilder) {
        List<Pair<String, String>> headers = buildWeldaTraJsonHeaderWithAuth(sessionId);
        Request.Builder requestBuilder = buildHttpRequest(urlString, headers, urlParams).post(RequestBody.create(JSON, json));
        Request request = OkHttp3Instrumentation.build(requestBuilder);
        return getResponse(request, behaviorAnalyticsBuilder);
    }

    /**
     * Params are appended as key=value pairs joined by '&', with values turned into text by
     * concatenation and not URL-encoded, so keys and values must already be valid url text. For
     * example, url with {a:1, b:x} gives url?a=1&b=x, in the bundle's key-set order.
     */
    public static Request.Builder buildHttpRequest(String url, List<Pair<String, String>> headers, Bundle urlParams) {
        StringBuffer buf = new StringBuffer();
        buf.append(url);
        if (urlParams != null) {
            buf.append("?");

            for (String key : urlParams.keySet()) {
                buf.append(key);
                buf.append("=");

                buf.append(urlParams.get(key));
                buf.append("&");
            }
            // Drops the trailing '&'; for an empty bundle it drops the '?' instead, leaving the
            // url unchanged.
            buf.deleteCharAt(buf.length() - 1);
        }
        Request.Builder request = new Request.Builder().url(buf.toString());

        // A null header list gives a request with no extra headers; addHeader appends rather than
        // replaces, so duplicate names are all sent.
        if (headers != null) {
            for (Pair<String, String> pair : headers) {
                request.addHeader(pair.first, pair.second);
            }
        }
        return request;
    }

    /**
     * Only IOException is caught: the time from start to failure is recorded in seconds, so 2350
     * ms becomes 2.35, and a failure event is tracked before null is returned. A successful
     * response is returned without tracking, and its body stays open for the caller to close.
     */
    public static Response getResponse(Request request, BehaviorAnalytics.Builder behaviorAnalyticsBuilder) {
        Call call = null;
        long startTime = System.currentTimeMillis();
        try {
            call = OkHttp3Instrumentation.newCall(client, request);
                return call.execute();
        } catch (IOException e) {
            long stopTime = System.currentTimeMillis();
            behaviorAnalyticsBuilder.put("elapsed", ((stopTime - startTime) / 1000.0d));
            e.printStackTrace();
            behaviorAnalyticsBuilder.build().track("ADV:APIRequest:fail");
            return null;
        }
    }

}
