/*
 * Sends a like or unlike for one content card as a queued background job and reports the outcome
 * on the EventBus. Enqueuing refreshes the custom-tab remote views at once. Running the job
 * injects its services, then calls add or delete reaction depending on mLike. A success posts a
 * SUCCESS LikeContentEvent. A server error first writes the opposite like state into the stored
 * feed item and then posts a FAILURE event.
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
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.LikeContentEvent;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields other than the transient services are the job's saved state. Because the job is
 * persisted, they must hold everything onRun needs.
 */
public class LikeContentJob extends Job {
    /**
     * Despite its name, this is the group key shared by every like and unlike job. The job queue
     * runs jobs of one group one at a time, so a quick like then unlike reach the server in order.
     */
    public static final String FOLLOW_CHANNEL_ACTION = "content_like_action";

    /**
     * true selects addReactionToContent, false selects deleteReactionFromContent. It also sets the
     * LikeType carried by the events.
     */
    private boolean mLike;
    private String mCurrentChannelProgramId;
    private String mSessionId;
    private String mCardId;
    private String mFeedId;
    private String mFeed;
    private String mLocation;
    private String mProfile;
    private String mChannelId;
    /**
     * Sent as an int in LikeContentEvent but passed as a string to the custom-tab update.
     */
    private int mPosition;

    public static final String REACTION_TYPE_LIKE = "like";


    /**
     * Transient, so it is left out when the persisted job is serialized. onRun injects it again
     * before use, so it is null until then.
     */
    @Inject
    transient UserActionService mUserActionService;
    @Inject
    transient FeedRepository mFeedRepository;

    /**
     * mFeedId keys the local feed-repository write, while mCardId identifies the content to the
     * server and in events.
     */
    public LikeContentJob(String currentChannelProgramId, String sessionId, String feedId, String cardId, boolean like, String feed, int position, String location, String profile, String channelId) {
        // High priority, runs only with network, survives restarts through persistence, and is
        // serialized with other like jobs through the group.
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy(FOLLOW_CHANNEL_ACTION));
        mCurrentChannelProgramId = currentChannelProgramId;
        mLike = like;
        mSessionId = sessionId;
        mCardId = cardId;
        mFeedId = feedId;
        mFeed = feed;
        mPosition = position;
        mLocation = location;
        mProfile = profile;
        mChannelId = channelId;
    }

    @Override
    public void onAdded() {
        // Runs when the job is queued, before any network call, so the custom tab reflects the
        // action immediately.
        CustomTabBroadcastReceiver.updateCustomTabRemoteViews(mCardId,mChannelId, String.valueOf(mPosition), mLocation, mProfile);
    }

    @Override
    public void onRun () {
        // Must come first: both services are transient and are unset after the job is restored or
        // built.
        WeldaTraApplication.injector().inject(this);
        if(mLike) {
            mUserActionService.addReactionToContent(mSessionId, mCardId, mCurrentChannelProgramId, REACTION_TYPE_LIKE,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            EventBus.getDefault().post(new LikeContentEvent(mCardId, ApplicationConstants.Status.SUCCESS, mPosition, ApplicationConstants.LikeType.LIKE));
                        }
                    }, new ApiErrorListener() {
                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            super.handleServerError(errorResponse);
                            // Stores the state opposite to the request, so a failed like (mLike
                            // true) stores false and a failed unlike stores true.
                            updateLikeContentDB(!mLike);
                            EventBus.getDefault().post(new LikeContentEvent(mCardId, ApplicationConstants.Status.FAILURE, mPosition, ApplicationConstants.LikeType.LIKE));
                        }
                    });
        } else {
            mUserActionService.deleteReactionFromContent(mSessionId, mCardId, mCurrentChannelProgramId, REACTION_TYPE_LIKE,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            EventBus.getDefault().post(new LikeContentEvent(mCardId, ApplicationConstants.Status.SUCCESS, mPosition, ApplicationConstants.LikeType.UNLIKE));
                        }
                    }, new ApiErrorListener() {
                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            super.handleServerError(errorResponse);
                            updateLikeContentDB(!mLike);
                            EventBus.getDefault().post(new LikeContentEvent(mCardId, ApplicationConstants.Status.FAILURE, mPosition, ApplicationConstants.LikeType.UNLIKE));
                        }
                    });
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }

    /**
     * subscribe() with no arguments starts the repository write and ignores its result.
     */
    private void updateLikeContentDB(boolean likeStatus) {
        mFeedRepository.setLikeStatus(mFeedId, likeStatus)
                .subscribe();
    }

}
