/*
 * Records a share of a feed item with the server as a persisted background job, then updates local
 * state and analytics. The feed and engagement request are stored as JSON strings at construction.
 * Running the job parses the feed back, reads session and program ids from StateManager, and calls
 * the engagement API. A response with at least one engagement adds the first engagement's channel
 * to the feed's shared networks and saves it. It then refreshes the custom tab, posts an
 * UpdateFeedItemEvent and tracks a share-success analytics event.
 */
package com.weldatra.advodroid.job.useractions;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.EngagementRequest;
import com.weldatra.advodroid.api.model.EngagementResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Group key, DESTINATION and similar names are analytics keys, not data sent in the share request.
 */
public class PostShareJob extends Job {

    private final static String POST_SHARE_ACTION = "post_share_action";
    private final static String CONTENT_CHANNEL_ID = "content_channel_id";
    private final static String TRACKABLE_URL = "trackable_url";
    private final static String DESTINATION = "destination";
    /**
     * JSON copy of the feed taken at construction, so later changes to the caller's Feed object do
     * not reach this job.
     */
    private  String feedData;
    /**
     * Already-serialized engagement request; it is passed to callEngagement unchanged.
     */
    private final String request;
    private final String channelId;
    private final String position;
    private final String location;
    private final String profile;

    @Inject
    UserActionService userActionService;

    @Inject
    CacheManager mCacheManager;

    @Inject
    FeedsActionRepository feedRepository;

    /**
     * Parsed in onRun and shared by processResponse and the analytics helper, which both run later
     * inside the response callback.
     */
    private transient Feed feedItem;


    public PostShareJob(Feed feed, EngagementRequest engagementRequest, String channelId, String position, String location, String profile) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy(POST_SHARE_ACTION));
        this.feedData = JsonUtil.objToString(feed);
        this.request = JsonUtil.objToString(engagementRequest);
        this.channelId = channelId;
        this.position = position;
        this.location = location;
        this.profile = profile;

    }

    @Override
    public void onAdded() {
        //Not in use.
    }

    @Override
    public void onRun() {
        WeldaTraApplication.injector().inject(this);
        Context context = WeldaTraApplication.getInstance();

        // Session and program are read when the job runs, not when it was enqueued, so a restored
        // job uses the current values.
        String sessionId = StateManager.getSessionId(context);
        String programId = StateManager.getCurrentProgramId(context);
        Feed feed = JsonUtil.parseJSON(feedData, Feed.class);
        feedItem = feed;
        // If feedData cannot be parsed to a Feed, no request is made and the job finishes
        // silently.
        if(null != feed) {
            // The errors go to a plain ApiErrorListener, so a failed share posts no event and
            // changes no local state.
            userActionService.callEngagement(sessionId, feed.getId(), programId, request, response -> processResponse(response), new ApiErrorListener());
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        //Not in use.
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runcount, int maxRunCount) {
        return null;
    }

    private void processResponse(EngagementResponse response) {
        // An empty or missing engagement list is treated as no-op; every later step reads element
        // 0, which this check guarantees exists.
        if(null != response && null != response.getEngagements() && response.getEngagements().size() > 0) {
            updateFeedItem(response, feedItem);
            // The custom-tab update uses the feed's attributes id, while the analytics use
            // feed.getId().
            CustomTabBroadcastReceiver.updateCustomTabRemoteViews(feedItem.getAttributes().getId(), channelId, position, location, profile);
            // The event carries the feed as JSON after the shared-network update, so listeners see
            // the new share channel.
            EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.SHARE, JsonUtil.objToString(feedItem), true));
            notifyAnalyticsEventShareSuccess(response);
        }
    }

    private void updateFeedItem(EngagementResponse response, Feed feedItem) {
        List<String> sharedNetworks = feedItem.getSharedToSocialNetworks();
        // Requires getSharedToSocialNetworks to return a non-null, mutable list. Only the first
        // engagement's channel is added, even if several are returned.
        sharedNetworks.add(response.getEngagements().get(0).getChannel());
        feedItem.setSharedToSocialNetworks(sharedNetworks);
        feedRepository.updateFeed(feedItem)
                .subscribe();
    }

    /**
     * Builds the ADV:ShareButton:success event. The channel id and name are added only when
     * location equals "channel" ignoring case, and profile_id is added only when
     * CommonTrackingUtil allows it.
     */
    private void notifyAnalyticsEventShareSuccess(EngagementResponse response)  {

        BehaviorAnalytics.Builder behaviorAnalyticsBuilder = BehaviorAnalytics.builder();
        behaviorAnalyticsBuilder.put("content_id", feedItem.getId());
        behaviorAnalyticsBuilder.put("feed_item_id", feedItem.getFeedItemId());
        behaviorAnalyticsBuilder.put("featured", feedItem.isFeatured());

        if(StringUtils.equalsIgnoreCase(location, "channel")) {
            String channelName = mCacheManager.getChannelName(channelId);
            behaviorAnalyticsBuilder.put(CONTENT_CHANNEL_ID, channelId);
            behaviorAnalyticsBuilder.put("content_channel_name", channelName);
        }
        if(CommonTrackingUtil.isAddAnalyticsProfileId(location, profile)) {
            behaviorAnalyticsBuilder.put("profile_id", profile);
        }
        behaviorAnalyticsBuilder.put(TRACKABLE_URL, feedItem.getShortUrl());
        behaviorAnalyticsBuilder.put(DESTINATION, response.getEngagements().get(0).getChannel());
        behaviorAnalyticsBuilder.put("location", location);

        //Position is only tracked when it is not the default value -1
        if(!StringUtils.equals(position, String.valueOf(-1))) {
            behaviorAnalyticsBuilder.put("position", position);
        }

        behaviorAnalyticsBuilder.build().track("ADV:ShareButton:success");
    }

}
