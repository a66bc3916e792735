/*
 * Turns callback-based Volley requests on three injected services into RxJava Singles for feed
 * pages, single items, bookmarks, recent activity, followed content and submission summaries, and
 * sends like and bookmark reactions. Most methods read the session id and current program id from
 * StateManager when the request is built, then pass a success listener that calls onSuccess and an
 * ApiErrorListener that calls onError. Requests built inside Single.create are sent only when a
 * subscriber arrives, and each subscription sends a new request. Reactions go through
 * setReactionToContent, which hands the caller's listener to the service instead of returning a
 * stream.
 */
package com.weldatra.advodroid.datarepository.feeds.datasource;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

/**
 * Data source for feeds data
 */
@Singleton
public class RemoteFeedDataSource {
    /**
     * Reaction type sent by setLiked; setBookmarked sends BOOKMARK instead.
     */
    public static final String REACTION_TYPE_LIKE = "like";
    public static final String ITEM_WIDTH = "360";
    private final UserActionService mUserActionService;
    /**
     * Page size sent as a string with every fetchFeedItems request, whatever the filter or
     * channel.
     */
    public static final String PAGE_SIZE = "20";
    public static final String BOOKMARK_CONTENT = "content_bookmark_action";
    public static final String BOOKMARK = "bookmark";
    private final FeedActivityService mFeedActivityService;
    private final ContentService mContentService;
    @Inject
    public RemoteFeedDataSource(final FeedActivityService feedActivityService,
                                final UserActionService mUserActionService,
                                final ContentService contentService) {
        mFeedActivityService = feedActivityService;
        this.mUserActionService = mUserActionService;
        mContentService = contentService;
    }

    /**
     * Requests one page of feed items, with filter, channelId, highestId and lastFeedId passed
     * through to the service; FeedDataSource always passes a null highestId. The featured flag is
     * true only when filter equals "featured". The home flag compares channelId with
     * StateManager's home channel id using StringUtils.equals, which treats two nulls as equal, so
     * a null channelId with no stored home channel id also sends true.
     */
    public Single<List<Feed>> fetchFeedItems(String filter, String channelId, String highestId, String lastFeedId){
        return Single.create(emitter -> {
            try {
                // Resolved on every subscription; an exception from the resource lookup or from
                // StateManager falls into the catch below and reaches the subscriber as onError.
                int widthPixelSize = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
                mFeedActivityService.fetchFeed(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                        lastFeedId,
                        highestId,
                        channelId,
                        filter,
                        PAGE_SIZE,
                        StringUtils.equals(filter, "featured"),
                        StringUtils.equals(channelId, StateManager.getHomeChannelId(WeldaTraApplication.getInstance())),
                        Integer.toString(widthPixelSize),
                        feedResponse -> {
                            // Drops the result once the subscriber has disposed, since the Volley
                            // callback can arrive after cancellation.
                            if(emitter != null && !emitter.isDisposed()) {
                                emitter.onSuccess(feedResponse.getFeedItems());
                            }
                        },
                        new ApiErrorListener(){
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Base ApiErrorListener handling runs before the error is
                                // forwarded.
                                super.onErrorResponse(error);
                                if(emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(error);
                                }
                            }
                        }
                );
            } catch (Exception e) {
                if(emitter != null && !emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * The request carries whatever isLiked value the feed holds right now, for example true sends
     * action 1, so a toggle has to be written to the feed before this call; feed and its
     * attributes must be non-null.
     */
    public void setLiked(String currentChannelProgramId,
                                      String sessionId,
                                      Feed feed,
                                      Response.Listener<NetworkResponse> listener) {
        setReactionToContent(currentChannelProgramId, sessionId, feed, REACTION_TYPE_LIKE, feed.getAttributes().getIsLiked(), listener);
    }

    /**
     * set bookmark on the content
     * @param currentChannelProgramId channel program Id
     * @param sessionId session id of the current user
     * @param feed feed item to bookmark
     * @param listener listener for the network response
     */
    public void setBookmarked(String currentChannelProgramId, String sessionId,
                              Feed feed, Response.Listener<NetworkResponse> listener) {
        // Same as setLiked but with the bookmark type and the isBookmarked attribute; a false
        // attribute sends action 3.
        setReactionToContent(currentChannelProgramId, sessionId, feed, BOOKMARK,feed.getAttributes().getIsBookmarked(), listener);
    }


    /**
     * Just to reuse the set reaction method for both like and bookmark
     * @param currentChannelProgramId channel program Id
     * @param sessionId session id of the current user
     * @param feed feed item the reaction is set on
     * @param requestedAction reaction type
     * @param isSet whether the reaction is added (1) or removed (3)
     * @param listener listener for the network response
     */
    public void setReactionToContent(String currentChannelProgramId, String sessionId,
                                      Feed feed, String requestedAction,
                                      boolean isSet, Response.Listener<NetworkResponse> listener) {
        int action = isSet ? 1 : 3;

        // The caller's listener is passed only as the success callback; failures reach an
        // ApiErrorListener with no overrides, so only its base handling runs.
        mUserActionService.setReactionForContent(sessionId,
                feed.getId(), currentChannelProgramId,
                requestedAction,
                action,
                listener, new ApiErrorListener() {

                }
        );
    }

    /**
     * Fetches one item by id, optionally localized, and emits the response's item list as
     * received; FeedDataSource blocks on it and treats a null or empty list as
     * NoSuchElementException.
     */
    public Single<List<Feed>> fetchFeedItem(String feedId, boolean isLocalized) {
        return Single.create(emitter -> {
            try {
                mFeedActivityService.fetchFeedItem(
                        feedId,
                        StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                        isLocalized,
                        feedResponse -> {
                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onSuccess(feedResponse.getFeedItems());
                            }
                        }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                });
            } catch (Exception e) {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * The width is read when this method is called rather than on subscription, so a resource
     * lookup failure throws to the caller instead of reaching onError. The request asks for the
     * ALL content filter.
     */
    public Single<List<Feed>> getBookmarks(String userId){
        int widthPixelSize = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        return Single.create(emitter -> mContentService.getBookmarks(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                userId,StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),null, String.valueOf(4),Integer.toString(widthPixelSize), ApplicationConstants.ContentListFilterType.ALL.name(), new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse feedResponse) {
                        // An empty response is swapped for Collections.emptyList(), which is
                        // immutable, so subscribers must copy the list before adding items.
                        if(!feedResponse.getFeedItems().isEmpty()) {
                            emitter.onSuccess(feedResponse.getFeedItems());
                        } else{
                            emitter.onSuccess(Collections.emptyList());
                        }

                    }
                },new ApiErrorListener(){
                 @Override
                 public void onErrorResponse(VolleyError error) {
                   // Runs base error handling, then forwards the error if still subscribed.
                   super.onErrorResponse(error);
                   if(emitter != null && !emitter.isDisposed()) {
                     emitter.onError(error);
                   }
                 }
               }


        )
        );
    }

    /**
     * Same request shape as getBookmarks without a content filter, with the same eager width
     * lookup and the same empty-list substitution.
     */
    public Single<List<Feed>> getRecentActivity(String userId){
        int widthPixelSize = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        return Single.create(emitter -> mContentService.getRecentActivity(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                userId,StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),null, String.valueOf(4),Integer.toString(widthPixelSize), new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse feedResponse) {
                        if(!feedResponse.getFeedItems().isEmpty()) {
                            emitter.onSuccess(feedResponse.getFeedItems());
                        } else{
                            emitter.onSuccess(Collections.emptyList());
                        }

                    }
                },new ApiErrorListener(){
            // Unlike getBookmarks, this listener skips super.onErrorResponse, so the base handling
            // does not run for these errors.
            @Override
            public void onErrorResponse(VolleyError error) {
                if(emitter != null && !emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        }
        )
        );
    }

    /**
     * Emits the response's item list as received, without swapping an empty list, scoped to the
     * current session and program.
     */
    public Single<List<Feed>> fetchFollowed(String userId){
        return Single.create(emitter -> mContentService.getFollowing(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                userId,StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()), feedResponse -> emitter.onSuccess(feedResponse.getFeedItems()),new ApiErrorListener(){
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Also skips base error handling, as in getRecentActivity.
                                if(emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(error);
                                }
                            }
                        }
        )
        );
    }


    /**
     * Emits the whole SubmitSummaryResponse unchanged, scoped to the current session and program.
     */
    public Single<SubmitSummaryResponse> getUserSubmissionSummary(){
        return Single.create(emitter -> mContentService.getUserSubmissionSummary(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                submitSummaryResponse -> emitter.onSuccess(submitSummaryResponse),new ApiErrorListener(){
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                super.onErrorResponse(error);
                                if(emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(error);

                                }
                            }
                        }
                )
        );
    }

    /**
     * Returns the service's Single directly; no StateManager values are read here, and when the
     * request starts depends on that Single.
     */
    public Single<FeedResponse> fetchResources(int page) {
        return mFeedActivityService.fetchResources(page);
    }
}
