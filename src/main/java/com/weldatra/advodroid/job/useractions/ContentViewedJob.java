/*
 * Reports that a feed item was viewed, as a persistent, network-requiring, high-priority job
 * grouped under CONTENT_VIEWED_ACTION. It sends a "view" reaction. On success it parses the stored
 * feed JSON, marks it viewed, posts an UpdateFeedItemEvent with the re-serialized item, and
 * records the viewed status in the repository. Server errors produce no event and no repository
 * change.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.util.network.JsonUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ContentViewedJob extends Job {

    public static final String CONTENT_VIEWED_ACTION = "content_viewed_job";
    public static final String CONTENT_VIEWED = "view";
    private String mCurrentChannelId;
    private String mSessionId;
    private String mFeedId;
    /**
     * JSON text of the feed item, parsed back into a Feed only after the request succeeds.
     */
    private String mFeed;

    @Inject
    transient UserActionService mUserActionService;

    @Inject
    transient FeedRepository mFeedRepository;

    public ContentViewedJob(String currentChannelId,
                            String sessionId,
                            String feedId,
                            String feed) {
        // persist() lets the job outlive the process, which is why the injected fields are
        // transient and are set again in onRun.
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(CONTENT_VIEWED_ACTION));
        mCurrentChannelId = currentChannelId;
        mSessionId = sessionId;
        mFeedId = feedId;
        mFeed = feed;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        WeldaTraApplication.injector().inject(this);
        mUserActionService.addReactionToContent(mSessionId, mFeedId, mCurrentChannelId, CONTENT_VIEWED, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // If parsing yields null or the item has no attributes, nothing is posted or
                // stored even though the request succeeded.
                Feed feedItem = JsonUtil.parseJSON(mFeed, Feed.class);
                if (feedItem != null && feedItem.getAttributes() != null) {
                    feedItem.getAttributes().setIsViewed(true);
                    EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.CONTENT_VIEWED,
                            JsonUtil.objToString(feedItem), true));
                    // Uses the id read from the parsed JSON, not mFeedId, and starts the write
                    // without waiting for its result.
                    mFeedRepository.setViewedStatus(feedItem.getFeedItemId()).subscribe();
                }
            }
        }, new ApiErrorListener() {
            @Override
            protected void handleServerError(ApiErrorResponse errorResponse) {

            }
        });
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
