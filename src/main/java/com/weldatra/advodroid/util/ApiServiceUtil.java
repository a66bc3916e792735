package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.util.network.NetworkUtil;

import java.io.IOException;

import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Encapsulates the service paths and request handling involved in making common
 * requests to the WeldaTra API.
 *
 */
public class ApiServiceUtil {

    private static final String API_BRANDS = "brands";
    private static final String API_CONTENT_CHANNELS = "content_channels";
    private static final String API_PUSH_NOTIFICATION_DEVICES = "push_notification_devices";
    private static final String API_PROGRAM_MEMBERSHIPS = "program_memberships";
    private static final String API_PROGRAMS = "programs";
    private static final String API_POLICIES = "policies";
    private static final String API_REACTIONS = "reactions";
    private static final String API_SUBMISSIONS = "submissions";

    public static final String PARAM_BODY = "body";
    public static final String PARAM_CONTENT_TYPE = "content_type";
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_DESCRIPTION = "description";
    public static final String PARAM_URL = "url";
    public static final String PARAM_QUERY = "query";
    public static final String PARAM_CHANNEL_ID_LIST = "content_channel_ids_list";
    public static final String PARAM_IS_TRANSLATABLE = "is_translatable";
    public static final String PARAM_IS_SHAREABLE = "is_shareable";
    public static final String PARAM_IS_COMMENTABLE = "is_commentable";
    public static final String PARAM_UPLOADED_VIDEO_URL = "uploaded_video_url";

    private static final String PARAM_ID = "id";
    private static final String PARAM_PERSONALIZED = "personalized";
    private static final String PARAM_APP_IDENTIFIER = "app_identifier";
    private static final String PARAM_PLATFORM = "platform";
    private static final String PARAM_BRAND = "brand";
    public static final String PARAM_PROGRAM = "program";
    public static final String PARAM_WIDTH = "width";
    public static final String PARAM_COLOR = "color";
    public static final String PARAM_THUMBNAIL_URL = "thumbnail_url";
    public static final String PUBLICATION_STATE = "publication_state";
    private static final String WELCOME_ENDPOINT = "/welcome";

    //Paths that the different requests take.  In the case that different versions are available,
    //the path will be chosen based on endpoint type.
    private static String v1ApiPath = null;
    /**
     * Both paths stay null until init runs, so init must be called before any request is built.
     */
    private static String v2ApiPath = null;

    /**
     * Initializes the api client's endpoints and version
     */
    public static void init(Context context) {
        // Each path is the base url followed directly by a version prefix. No separator is
        // inserted, so the string resources must supply it.
        String baseUrl = context.getString(R.string.server_base_url);
        v1ApiPath = baseUrl + context.getString(R.string.v1_api_prefix);
        v2ApiPath = baseUrl + context.getString(R.string.v2_api_prefix);
    }

    // Gets the appropriate version of the api for APIs that have different endpoints
    private static String getV1ApiPath() {
        return v1ApiPath;
    }
    private static String getV2ApiPath() {
        return v2ApiPath;
    }


    /**
     * Gets the remote data of the given program id
     * @param sessionId
     * @param programId
     * @param context
     * @return
     */
    public static String getProgram(Context context, String sessionId, String programId) {
        String url = getV1ApiPath() + API_PROGRAMS + "/" + programId;
        return getResponse(context,null, sessionId, url);
    }






    /**
     * Creates the URL for the two types of welcome screen
     *
     * @param welcomeUrl
     * @return
     */
    public static String getLoggedInUrl(String welcomeUrl) {
        //As long as this url is not empty and contains a welcome or ease of access path
        if (StringUtils.isEmpty(welcomeUrl)) {
            return "";
        } else if (welcomeUrl.contains(WELCOME_ENDPOINT)) {
            // The url is cut at the last occurrence, so "…/p/welcome?x=1" gives "…/p", and
            // anything after the marker is dropped. "/welcome" is checked before
            // "/ease_of_access".
            return welcomeUrl.substring(0, welcomeUrl.lastIndexOf(WELCOME_ENDPOINT));
        } else if (welcomeUrl.contains("/ease_of_access")) {
            return welcomeUrl.substring(0, welcomeUrl.lastIndexOf("/ease_of_access"));
        }
        // A non-empty url containing neither marker yields "", the same as empty input.
        return "";
    }

    public static String getProgramMembership(Context context, String sessionId, String currentProgramMembershipId) {
        StringBuffer url = new StringBuffer();
        url.append(getV1ApiPath());
        url.append(API_PROGRAM_MEMBERSHIPS);
        url.append("/");
        url.append(currentProgramMembershipId);
        return getResponse(context,null, sessionId, url.toString());
    }

    /**
     * Performs a GET request to the given API endpoint and handles the response.
     * @param sessionId
     * @param fullUrl
     * @return
     */
    private static String getResponse(Context context, Bundle params, String sessionId, String fullUrl) {
        // Every request sent through here is a GET, and the analytics entry is tagged with that
        // method.
        String methodType = "GET";
        BehaviorAnalytics.Builder logParams = getBehaviorAnalyticsProperties(methodType, fullUrl);
        Response response = NetworkUtil.weldaTraHttpGet(fullUrl, sessionId, params, logParams);
        return handleResponse(context, response);
    }


    /**
     * Reads the response body and broadcasts an unauthorized message on 401 / 403.
     *
     * @param response
     * @return
     */
    public static String handleResponse(Context context, Response response) {
        String responseBody = null;
        if (response != null) {
            try {
                // string() consumes the body, so it can be read only once. On an IOException the
                // body stays null, but the status handling below still runs.
                responseBody = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (response != null) {
            // Every code above 300 is logged, so 3xx codes are included but 300 itself is not.
            if (response.code() > 300) {
                // Log a timber statement since API errors aren't displayed on the console at INFO level
                Timber.d("api_errors, response code %d, reason %s", response.code(), responseBody);
            }
            // 401 and 403 also trigger the unauthorized broadcast; the body is still returned to
            // the caller.
            if (response.code() == 401 || response.code() == 403) {//Unauthorized / Forbidden.
                sendMessage(context, context.getString(R.string.member_unauthorized));
            }
        }
        if (responseBody != null) {
            return responseBody;
        }
        return null;
    }

    /**
     * Builds the analytics properties describing the request.
     *
     * @param methodType
     * @param fullUrl
     */
    private static BehaviorAnalytics.Builder getBehaviorAnalyticsProperties(String methodType, String fullUrl) {
        BehaviorAnalytics.Builder ba = BehaviorAnalytics.builder();
        ba.put("method", methodType);
        // Precondition: fullUrl must be at least as long as the v1 path, or substring throws. Only
        // that length is used; the prefix itself is not compared.
        String afterBaseUrl = fullUrl.substring(getV1ApiPath().length(), fullUrl.length());
        String noQueryString = afterBaseUrl;
        if (afterBaseUrl.contains("?")) {
            noQueryString = afterBaseUrl.substring(0, afterBaseUrl.indexOf("?"));
        }

        // replace all instances of "/123456" with "/:number"
        noQueryString = noQueryString.replaceAll("/\\d+", "/:number");
        ba.put("short_path", noQueryString);
        ba.put("path", afterBaseUrl);
        return ba;
    }

    // For messages based on HTTP Status Code from intercepted API Calls.
    private static void sendMessage(Context context, final String message) {
        // The broadcast is local, so it reaches only receivers registered inside this app process.
        Intent intent = new Intent(context.getString(R.string.action_unauthorized_api_request));
        // add data
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static int getMethodTypeFromString(String type) {
        int methodType;
        // The match is case-sensitive: GET maps to 0, POST to 1, PUT to 2, and anything else to
        // -1. A null type throws a NullPointerException in the switch.
        switch (type) {
            case "GET":
                methodType = 0;
                break;
            case "POST":
                methodType = 1;
                break;
            case "PUT":
                methodType = 2;
                break;
            default:
                methodType = -1;
        }
        return methodType;
    }


}
