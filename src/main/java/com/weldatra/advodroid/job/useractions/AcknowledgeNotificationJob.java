/*
 * Acknowledges a notification or content item on the server as a high-priority job. It picks one
 * of three request paths by which constructor fields are set: a prebuilt Request, an api path with
 * a method type, or an api path alone. onRun injects dependencies first and then makes one call.
 * Success and failure callbacks on the two path-based routes lead to onResult, which posts an
 * AssistantEvent carrying either the acknowledgement date for the tracked feed or a plain success
 * flag, and refreshes the custom tab views when a feed id was given. The content route also writes
 * each returned item's acknowledgement to the feed repository.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class AcknowledgeNotificationJob extends BaseJob {

    /**
     * Group key passed to groupBy by every constructor, so the job queue runs these
     * acknowledgement jobs one after another rather than in parallel.
     */
    private static final String ACKNOWLEDGE_NOTIFICATION_ACTION = "acknowledge_notification_action";

    /**
     * When non-null, this wins over every path-based field in onRun and supplies the endpoint,
     * method and payload itself.
     */
    private Request mRequest;

    private String mApiPath;

    /**
     * A non-blank value selects the acknowledgeContent route; blank or null falls through to
     * acknowledgeNotification, provided mApiPath is non-blank.
     */
    private String mMethodType;
    
    /**
     * A non-empty feed id makes onResult refresh the custom tab remote views using this and the
     * channel, position, location and profile fields below.
     */
    private String mFeedId;
    private String mPosition;
    private String mLocation;
    private String mProfile;
    private String mChannelId;

    @Inject
    transient UserActionService mUserActionService;

    @Inject
    transient FeedRepository mFeedRepository;

    @Inject
    FeedsActionRepository feedRepository;

    /**
     * Type stamped on every AssistantEvent posted from onResult, so subscribers can tell which
     * result they are receiving.
     */
    private AssistantEvent.EventType eventType;

    /**
     * Only its feed item id is read, to pick the matching item out of a content response in
     * onResult.
     */
    private Feed mFeed;

    public AcknowledgeNotificationJob(String apiPath,
                                      AssistantEvent.EventType onCompleteEvent) {
        super(new Params(Priority.HIGH).groupBy(ACKNOWLEDGE_NOTIFICATION_ACTION));
        this.mApiPath = apiPath;
        this.eventType = onCompleteEvent;
    }

    public AcknowledgeNotificationJob(Request request,
                                      AssistantEvent.EventType onCompleteEvent) {
        super(new Params(Priority.HIGH).groupBy(ACKNOWLEDGE_NOTIFICATION_ACTION));
        this.mRequest = request;
        this.eventType = onCompleteEvent;
    }

    public AcknowledgeNotificationJob(String apiPath,
                                      String methodType,
                                      AssistantEvent.EventType onCompleteEvent,
                                      Feed feed) {
        super(new Params(Priority.HIGH).groupBy(ACKNOWLEDGE_NOTIFICATION_ACTION));
        this.mApiPath = apiPath;
        this.mMethodType = methodType;
        this.eventType = onCompleteEvent;
        this.mFeed = feed;
    }

    /**
     * The only constructor that sets the custom tab fields, so only jobs built here refresh the
     * custom tab after a result.
     */
    public AcknowledgeNotificationJob(String apiPath,
                                      String methodType,
                                      AssistantEvent.EventType onCompleteEvent,
                                      String feedId,
                                      String position,
                                      String location,
                                      String profile,
                                      String channelId) {
        super(new Params(Priority.HIGH).groupBy(ACKNOWLEDGE_NOTIFICATION_ACTION));
        this.mFeedId = feedId;
        this.mPosition = position;
        this.mLocation = location;
        this.mProfile = profile;
        this.mChannelId = channelId;
        this.mApiPath = apiPath;
        this.mMethodType = methodType;
        this.eventType = onCompleteEvent;
    }

    @Override
    public void onRun() {
        // Injecting at run time rather than in a constructor means the transient service fields
        // are filled on the instance that actually runs.
        WeldaTraApplication.injector().inject(this);

        // The branches are checked in order and only one runs; if mRequest is null and both
        // strings are blank, no call is made and no event is posted.
        if (mRequest != null) {
            ApiErrorListener errorListener = new ApiErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    super.onErrorResponse(error);
                    // On this route a failure is only logged: onResult is not called, so no event
                    // is posted and no custom tab refresh happens.
                    Timber.d("request error %s", error.getMessage());
                }
            };
            // Acknowledge the notification
            mUserActionService.callEndpointForMethod(mRequest.endpoint, response -> {
                // The response is read as a String, so no feed data reaches onResult and it posts
                // a Boolean event.
                onResult(true, null);

            }, errorListener, mRequest.method, String.class, null, mRequest.payload);
        } else if (StringUtils.isNotBlank(mMethodType)) {
            mUserActionService.acknowledgeContent(mApiPath, mMethodType,
                    response -> {
                        // onResult runs first so the event reflects the response; the repository
                        // writes below do not affect it.
                        onResult(true, response);
                        if (response != null && response.getFeedItems() != null) {
                            updateFeed(response.getFeedItems());
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            super.onErrorResponse(error);
                            onResult(false, null);
                        }
                    }
            );
        } else if (StringUtils.isNotBlank(mApiPath)) {
            // Acknowledge the notification
            mUserActionService.acknowledgeNotification(mApiPath, response -> {
                onResult(true, null);

            }, new ApiErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    super.onErrorResponse(error);
                    onResult(false, null);
                }
            });
        }
    }

    /**
     * Each returned item's acknowledgement is stored separately; subscribe() starts every write
     * without waiting for or checking its result.
     */
    private void updateFeed(List<Feed> feedItems) {
        for (Feed feed : feedItems) {
            mFeedRepository.setAcknowldgeStatus(feed)
                    .subscribe();
        }
    }

    /**
     * With feed items present, posts a String event holding the date, left empty when mFeed is
     * null or no item matches; otherwise posts a Boolean event with the success flag. Example:
     * items with ids "A" and "B", mFeed id "b", and B's acknowledgedAt non-blank give an event
     * carrying B's acknowledgedAt, because the ids are compared ignoring case.
     */
    private void onResult(boolean success, FeedResponse feedResponse) {
        String notificationDate = "";
        if (feedResponse != null && feedResponse.getFeedItems()!= null) {
            for (Feed feed : feedResponse.getFeedItems()) {
                if (this.mFeed != null && StringUtils.equalsIgnoreCase(feed.getFeedItemId(), this.mFeed.getFeedItemId())
                        && feed.getAttributes() != null
                        && feed.getAttributes().getAcknowledgement() != null
                        && StringUtils.isNoneBlank(feed.getAttributes().getAcknowledgement().getAcknowledgedAt())) {
                    notificationDate = feed.getAttributes().getAcknowledgement().getAcknowledgedAt();
                    // The first matching item with a non-blank date wins.
                    break;
                }
            }
            EventBus.getDefault().post(new AssistantEvent<String>(eventType, notificationDate));
        } else {
            EventBus.getDefault().post(new AssistantEvent<Boolean>(eventType, success));
        }

        // Runs after the event is posted and regardless of success, so the custom tab is refreshed
        // on failures too.
        if (StringUtils.isNoneEmpty(mFeedId)) {
            CustomTabBroadcastReceiver.updateCustomTabRemoteViews(mFeedId, mChannelId, mPosition, mLocation, mProfile);
        }
    }
}
