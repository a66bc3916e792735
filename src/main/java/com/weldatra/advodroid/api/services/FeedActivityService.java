/*
 * Builds and executes authenticated requests for the program feed: single items with or without
 * their full contents, filtered and paged feed lists, an unviewed-counter reset, resource pages
 * and a content item awaiting approval. Each method fills a parameter map and builds a URL from a
 * prefix supplied by the inherited mServiceInfoManager. It hands that URL to ApiRequest.Builder
 * with the response class, session id and listeners. Most methods return nothing and deliver
 * results through the caller's listeners, while fetchResources wraps the same kind of request in
 * an RxJava Single. Some methods take session and program from the caller and others read them
 * from StateManager.
 */
package com.weldatra.advodroid.api.services;

import android.content.res.Resources;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * API related to the feed.
 */
public class FeedActivityService extends BaseService {

    /**
     * filter_type value that fetchResources sends to the feed endpoint.
     */
    protected static final String API_RESOURCES = "resources";
    /**
     * Path segment appended after an item id to ask for the item together with its entire
     * contents.
     */
    protected static final String API_SHOW_CONTENTS = "show_contents";

    /**
     * Hands the manager to BaseService; the URL prefixes below all come through the inherited
     * mServiceInfoManager.
     */
    public FeedActivityService(final ServiceInfoManager sckManager) {
        setServiceInfoCacheManger(sckManager);
    }

    /**
     * Fetches a particular feed item related to the specified feedId
     */
    public void fetchFeedItem( String feedId, String sessionId, String programId, final Response.Listener<FeedResponse> listener, final ApiErrorListener errorListener) {
        // Sends the default device width from UIUtil rather than a caller value, and passes the
        // program id to the prefix builder as well as the query.
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        params.put("width", UIUtil.getDefaultDeviceWidth());
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2", programId) + "feed/" + feedId;
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Fetches a particular feed item and its entire contents related to the specified feedId
     */
    public void fetchFeedItem( String feedId, String sessionId, String programId, boolean getTranslated, final Response.Listener<FeedResponse> listener, final ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        // getTranslated becomes "true" or "false" in the query, so this parameter is always sent.
        params.put("translate", String.valueOf(getTranslated));
        params.put("width", UIUtil.getDefaultDeviceWidth());
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2", programId) + "feed/" + feedId + "/" + API_SHOW_CONTENTS;
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Fetches a particular feed item related to the specified feedId, translated
     */
    public void fetchFeedItemForUpdate( String feedId, String sessionId, String programId, final Response.Listener<FeedResponse> listener, final ApiErrorListener errorListener) {
        // Always asks for the translated item and, unlike fetchFeedItem, sends no width.
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        params.put("translate", String.valueOf(true));
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2", programId) + "feed/" + feedId;
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Fetches a particular feed item related to the specified contentId
     */
    public void fetchFeedItemUsingContentId( String contentId, String sessionId, String programId, final Response.Listener<FeedResponse> listener, final ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        params.put("width", UIUtil.getDefaultDeviceWidth());
        // Builds the same "feed/{id}/show_contents" URL as the translated fetchFeedItem overload,
        // but puts a content id in the id slot and sends no translate parameter.
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2", programId) + "feed/" + contentId+"/"+API_SHOW_CONTENTS;
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }

    /**
     * Fetches the feed without a filter type
     */
    public void fetchFeed(String sessionId,
                          String programId,
                          String olderThanId,
                          String newerThanId,
                          String contentChannel,
                          String pageSize,
                          boolean isFeatured,
                          boolean isPersonalized,
                          String width,
                          final Response.Listener<FeedResponse> listener,
                          final ApiErrorListener errorListener) {
        // Passes null as filterType, so the full overload leaves filter_type out of the query.
        fetchFeed(sessionId, programId, olderThanId, newerThanId, contentChannel, null, pageSize, isFeatured, isPersonalized, width, listener, errorListener);
    }

    public void fetchFeed(
            String sessionId,
            String programId,
            String olderThanId,
            String newerThanId,
            String contentChannel,
            String filterType,
            String pageSize,
            boolean isFeatured,
            boolean isPersonalized,
            String width,
            final Response.Listener<FeedResponse> listener,
            final ApiErrorListener errorListener) {
        // Optional values are added only when non-null, so an empty string is still sent:
        // olderThanId "" yields older_than_id= while null omits it. The two booleans add
        // featured=true and personalized=1 only when set, and width is always put into the map.
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        if (olderThanId != null)
            params.put("older_than_id", olderThanId);
        if (newerThanId != null)
            params.put("newer_than_id", newerThanId);
        if (contentChannel != null)
            params.put("content_channel", contentChannel);

        if (pageSize != null) {
            params.put("page_size", pageSize);
        }
        if (isFeatured) {
            params.put("featured", "true");
        }

        if (isPersonalized) {
            params.put("personalized", "1");
        }

        if (filterType != null) {
            params.put("filter_type", filterType);
        }

        params.put("width", width);

        // Every feed list uses the same "feed" path; filters, cursors and flags differ only in the
        // query.
        String url = mServiceInfoManager.getServerVersionApiPrefix("v2", programId) + "feed";
        String tag = url + programId;
        new ApiRequest.Builder<FeedResponse>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();

    }

    /**
     * Resets number of unviewed feeds
     */
    public void resetUnviewedFeedsCounter(String sessionId,
                                          String url,
                                          String filterType,
                                          final Response.Listener<ProgramMembershipResponse> listener,
                                          final ApiErrorListener errorListener) {
        // The body is a JSON object holding filterType under "filter_type".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("filter_type", filterType);
        // url arrives as a path relative to the unversioned server prefix, and this reassigns the
        // parameter to the full URL. The request sets no tag and no response mapping.
        url = mServiceInfoManager.getServerApiPrefix() + url;
        new ApiRequest.Builder<ProgramMembershipResponse>(
                url,
                Request.Method.POST)
                .withBody(JsonUtil.objToString(jsonObject))
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .execute();
    }

    /**
     * Fetches a page of resources
     */
    public Single<FeedResponse> fetchResources(int page){
        // The page size is read from resources once, when fetchResources is called, and not again
        // on each subscription.
        Resources resources = WeldaTraApplication.getInstance().getResources();
        int feedPageSize = resources.getInteger(R.integer.feed_per_page_size);
        // Single.create is lazy: nothing is sent until subscription, and each subscription runs
        // this block again, reading the current program and session and issuing a fresh request.
        // Example: if feed_per_page_size is 20 and page is 3, the query carries page_size=20 and
        // page=3.
        return Single.create(emitter -> {

            String programId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());
            String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
            Map<String, String> params = new HashMap<String, String>();
            params.put("program", programId);
            params.put("filter_type", API_RESOURCES);
            params.put("page_size", Integer.toString(feedPageSize));
            params.put("page", String.valueOf(page));

            String url = mServiceInfoManager.getServerVersionApiPrefix("v2", programId) + "feed";
            String tag = url + programId;
            new ApiRequest.Builder<FeedResponse>(
                    url,
                    Request.Method.GET)
                    .withMapping(FeedResponse.class)
                    .withSessionId(sessionId)
                    .withParams(params)
                    .withListener(emitter::onSuccess)
                    .withErrorListener(new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Runs the base listener's own error handling first, then fails the
                            // Single with the same VolleyError.
                            super.onErrorResponse(error);
                            emitter.onError(error);
                        }
                    })
                    .withTag(tag)
                    .execute();
        });
    }

    /**
     * Reads program and session from StateManager and uses the "v3" prefix, with the program id
     * both in the prefix call and in the path. The response is mapped to a single Feed rather than
     * a FeedResponse.
     */
    public void fetchFeedItemForApproval(String contentId, final Response.Listener<Feed> listener, final ApiErrorListener errorListener) {
        String programId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());
        String sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance());
        Map<String, String> params = new HashMap<String, String>();
        params.put("program", programId);
        params.put("width", UIUtil.getDefaultDeviceWidth());
        String url = mServiceInfoManager.getServerVersionApiPrefix("v3", programId) + "programs/" + programId + "/contents/"+ contentId ;
        String tag = url + programId;
        new ApiRequest.Builder<Feed>(
                url,
                Request.Method.GET)
                .withParams(params)
                .withMapping(Feed.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .execute();
    }
}
