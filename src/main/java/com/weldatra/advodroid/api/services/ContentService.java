/*
 * Builds and starts authenticated HTTP requests for content endpoints: bookmarked, submitted and
 * followed content lists, reactions and stats for one item, submission summaries and stats, upload
 * URLs for videos and images, and paged search. Each method fills a map of query parameters and
 * joins a versioned or unversioned prefix from the inherited mServiceInfoManager with an endpoint
 * path. It passes both to an ApiRequest.Builder with the response class to map into, the session
 * id and the caller's listeners, then executes the request and returns it. Some methods take
 * session, profile and program from the caller, while the upload and search methods read them from
 * StateManager. Results arrive only through the listener or the error listener.
 */
package com.weldatra.advodroid.api.services;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.stats.model.StatsResponse;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ImageUploadUrlResponse;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.VideoUploadUrlResponse;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class ContentService extends BaseService {

    /**
     * Path segment that getSubmissionStats appends after the profile id.
     */
    protected static final String API_SUBMISSION_STATS = "submission_stats";
    /**
     * JSON key under which getImageUploadUrl sends its list of file names in the request body; it
     * is public so other code can use the same key.
     */
    public static final String URLS = "urls";

    /**
     * Hands the manager to BaseService; the request methods build their URL prefixes through the
     * inherited mServiceInfoManager.
     */
    public ContentService(final ServiceInfoManager sckManager) {
        setServiceInfoCacheManger(sckManager);
    }

    /**
     * Requests one page of the profile's bookmarked content in a program. Page size and the
     * older_than_id cursor are sent only when they are not blank per StringUtils, so null, "" or
     * whitespace all mean the server's default page size and the first page. The returned request
     * has already been executed.
     */
    public ApiRequest<FeedResponse> getBookmarks(String sessionId, String userProfileId, String programId,
                                                 String olderThanId, String pageSize, String width, String filterType, final Response.Listener<FeedResponse> listener
            , final ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        params.put("width", width);
        if (StringUtils.isNotBlank(pageSize)) {
            params.put("page_size", pageSize);
        }
        if (StringUtils.isNotBlank(olderThanId)) {
            params.put("older_than_id", olderThanId);
        }
        // Only the UNREAD filter changes the query: a filterType equal to "UNREAD" adds
        // viewed=false, while null or any other value leaves viewed out and lists all bookmarks.
        if (filterType != null && filterType.equals(ApplicationConstants.ContentListFilterType.UNREAD.name())) {
            params.put("viewed", "false");
        }
        // Example: with prefix P and profile "42", the URL is P +
        // "profiles/42/contents/bookmarked"; the tag appends the program id, so the same profile
        // in two programs gets two different tags.
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "profiles/" + userProfileId + "/contents/bookmarked";
        String tag = url + programId;
        ApiRequest<FeedResponse> request = new ApiRequest.Builder<FeedResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }

    /**
     * Follows the same paging rules as getBookmarks, but lists content the profile submitted and
     * has no unread filter.
     */
    public ApiRequest<FeedResponse> getRecentActivity(String sessionId, String userProfileId, String programId, String olderThanId, String pageSize, String width, final Response.Listener<FeedResponse> listener
            , final ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        params.put("width", width);
        if (StringUtils.isNotBlank(pageSize)) {
            params.put("page_size", pageSize);
        }
        if (StringUtils.isNotBlank(olderThanId)) {
            params.put("older_than_id", olderThanId);
        }
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "profiles/" + userProfileId + "/contents/submitted";
        String tag = url + programId;
        ApiRequest<FeedResponse> request = new ApiRequest.Builder<FeedResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }

    /**
     * Lists reactions of one kind, given by logType as the last path segment, for a content item.
     * Only program is always sent; page_size and older_than_id are added when not blank, and no
     * width is sent.
     */
    public ApiRequest<ReactionsResponse> getReactionForContent(String sessionId, String contentId, String programId, String logType, String olderThanId, String pageSize, final Response.Listener<ReactionsResponse> listener
            , final ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        if (StringUtils.isNotBlank(pageSize)) {
            params.put("page_size", pageSize);
        }
        if (StringUtils.isNotBlank(olderThanId)) {
            params.put("older_than_id", olderThanId);
        }

        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "contents/" + contentId + "/reactions/" + logType;
        // The content id is already part of the URL, so the tag ends with it a second time, e.g.
        // ".../contents/7/reactions/like" + "7".
        String tag = url + contentId;
        ApiRequest<ReactionsResponse> request = new ApiRequest.Builder<ReactionsResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(ReactionsResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }

    /**
     * Sends no query parameters: the program and content ids travel only in the path, as
     * "programs/{programId}/feed/{contentId}/stats".
     */
    public ApiRequest<StatsResponse> getStatsForContent(String sessionId, String contentId, String programId, final Response.Listener<StatsResponse> listener, final ApiErrorListener errorListener) {

        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "programs/" + programId + "/feed/" + contentId + "/stats";
        String tag = url + contentId;
        ApiRequest<StatsResponse> request = new ApiRequest.Builder<StatsResponse>(
                url,
                Request.Method.GET)
                .withMapping(StatsResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }

    /**
     * Fetches the followed-content list in one request with no paging or width parameters, only
     * the program.
     */
    public ApiRequest<FeedResponse> getFollowing(String sessionId, String userProfileId, String programId, final Response.Listener<FeedResponse> listener, final ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "profiles/" + userProfileId + "/contents/following";
        String tag = url + programId;
        ApiRequest<FeedResponse> request = new ApiRequest.Builder<FeedResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }

    /**
     * Unlike most methods here, the tag ends with the profile id rather than the program id.
     */
    public ApiRequest<SubmissionStatsResponse> getSubmissionStats(String sessionId, String userProfileId, String programId, final Response.Listener<SubmissionStatsResponse> listener, final ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "profiles/" + userProfileId + "/" + API_SUBMISSION_STATS;
        String tag = url + userProfileId;
        ApiRequest<SubmissionStatsResponse> request = new ApiRequest.Builder<SubmissionStatsResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(SubmissionStatsResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }

    /**
     * Asks for an upload URL for one video file. Session, profile and program come from
     * StateManager at call time, not from the caller. The file name is appended to the path as
     * given, and the profile id is used only in the tag.
     */
    public ApiRequest<VideoUploadUrlResponse> getVideoUploadUrl(String fileName, final Response.Listener<VideoUploadUrlResponse> listener, final ApiErrorListener errorListener) {

        String sessionId = StateManager.getSessionId();
        String userProfileId = StateManager.getProfileId();
        String programId = StateManager.getProgramId();

        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "submissions/video_upload_url/" + fileName;
        String tag = url + userProfileId;
        ApiRequest<VideoUploadUrlResponse> request = new ApiRequest.Builder<VideoUploadUrlResponse>(
                url, Request.Method.GET)
                .withParams(params)
                .withMapping(VideoUploadUrlResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }

    /**
     * Asks in one POST for upload URLs for several image files. The body is a JSON object with the
     * file names under URLS, while program still goes as a query parameter.
     */
    public ApiRequest<ImageUploadUrlResponse> getImageUploadUrl(List<String> fileNames, final Response.Listener<ImageUploadUrlResponse> listener, final ApiErrorListener errorListener) {
        // Allows 60 seconds (60000 ms) per attempt with Volley's default retry count and backoff
        // multiplier; the other requests in this class set no retry policy of their own.
        RetryPolicy retryPolicy = new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        String sessionId = StateManager.getSessionId();
        String userProfileId = StateManager.getProfileId();
        String programId = StateManager.getProgramId();

        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(URLS, JsonUtil.getJsonArray(fileNames));
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "submissions/multi_image_upload_urls";
        String tag = url + userProfileId;
        ApiRequest<ImageUploadUrlResponse> request = new ApiRequest.Builder<ImageUploadUrlResponse>(
                url, Request.Method.POST)
                .withBody(JsonUtil.objToString(jsonObject))
                .withParams(params)
                .withMapping(ImageUploadUrlResponse.class)
                .withRetryPolicy(retryPolicy)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }


    /**
     * Builds its prefix with the two-argument getServerVersionApiPrefix, passing the program id,
     * where most sibling methods pass only "v2".
     */
    public ApiRequest<SubmitSummaryResponse> getUserSubmissionSummary(String sessionId, String programId, Response.Listener<SubmitSummaryResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2", programId) + "submissions/summary";
        String tag = url + programId;

        ApiRequest<SubmitSummaryResponse> request = new ApiRequest.Builder<SubmitSummaryResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(SubmitSummaryResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }


    /**
     * summaryState becomes the last path segment, so one method serves each summary state; paging
     * follows the same not-blank rules as getBookmarks.
     */
    public ApiRequest<FeedResponse> getUserSubmissionSummaryList(String sessionId,
                                                                 String programId,
                                                                 String summaryState,
                                                                 String olderThanId,
                                                                 String pageSize,
                                                                 String width,
                                                                 Response.Listener<FeedResponse> listener,
                                                                 ApiErrorListener errorListener) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        params.put("width", width);
        if (StringUtils.isNotBlank(pageSize)) {
            params.put("page_size", pageSize);
        }
        if (StringUtils.isNotBlank(olderThanId)) {
            params.put("older_than_id", olderThanId);
        }
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2") + "submissions/summary/" + summaryState;
        String tag = url + programId;
        ApiRequest<FeedResponse> request = new ApiRequest.Builder<FeedResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }

    /**
     * endpoint is a path relative to the unversioned server prefix, so the caller chooses the
     * version. Paging is by page number rather than an older_than_id cursor, and page and width
     * are always put into the map, even when null. Session and program come from StateManager
     * through the application instance.
     */
    public ApiRequest<FeedResponse> searchContentPaged(String endpoint, String page, String width, Response.Listener<FeedResponse> listener, ApiErrorListener errorListener) {
        Context context = WeldaTraApplication.getInstance();
        String sessionId = StateManager.getSessionId(context);
        String programId = StateManager.getCurrentProgramId(context);
        String url = mServiceInfoManager.getServerApiPrefix() + endpoint;
        String tag = url + programId;
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("page", page);
        params.put("width", width);

        ApiRequest<FeedResponse> request = new ApiRequest.Builder<FeedResponse>(
                url, Request.Method.GET)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withParams(params)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
        return request;
    }
}
