/*
 * Sends a follow or unfollow request for one channel program as a high-priority, network-bound,
 * persisted job grouped under FOLLOW_CHANNEL_ACTION. onRun injects the transient service and
 * repository, builds a one-entry payload from mFollowChannel, and calls followChannel with a
 * success callback and an error listener. On success it posts an UpdateFeedEvent and, when a
 * tracking event was given, records either a follow metric or a profile event. On a server error
 * it instead writes the opposite of the requested follow state into the local channel repository.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ContentChannelMembership;
import com.weldatra.advodroid.api.model.ContentChannelProgramMembership;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FollowChannelJob extends BaseJob {

    public static final String FOLLOW_CHANNEL_ACTION = "follow_channel_action";

    @Inject
    transient UserActionService mUserActionService;

    @Inject
    transient ChannelRepository mChannelRepository;

    private String mCurrentChannelProgramId;
    private String mSessionId;
    private String mProgramMembershipId;
    private boolean mFollowChannel;
    /**
     * Optional. When null, no analytics are sent after a successful request.
     */
    private FeedTrackEvent trackEvent;
    private boolean mSyncFeeds;

    public FollowChannelJob(String currentChannelProgramId, String sessionId,
                            String programMembershipId,
                            boolean followChannel, boolean syncFeed,
                            FeedTrackEvent event) {
        super(new Params(Priority.HIGH).requireNetwork().persist()
                .groupBy(FOLLOW_CHANNEL_ACTION));
        this.mCurrentChannelProgramId = currentChannelProgramId;
        this.mFollowChannel = followChannel;
        this.mSessionId = sessionId;
        this.mProgramMembershipId = programMembershipId;
        this.trackEvent = event;
        this.mSyncFeeds = syncFeed;
    }

    @Override
    public void onRun() {
        // The injected fields are transient, so a job restored from the persisted queue has them
        // null until this call sets them.
        WeldaTraApplication.injector().inject(this);
        mUserActionService.followChannel(mSessionId, mProgramMembershipId,
                mCurrentChannelProgramId, createFollowPayload(),
                (ProgramMembershipRequestResponse responseObject) -> {
                    EventBus.getDefault().post(new UpdateFeedEvent(false, mSyncFeeds));
                    if (trackEvent != null) {
                        // StringUtils.containsIgnoreCase returns false for a null location.
                        // Example: a location of "Channel_Detail" contains "channel" ignoring
                        // case, so the follow metric is sent with the channel id, name, follow
                        // flag, location, position and profile id. Any other location, or none,
                        // goes to personal profile tracking.
                        if (StringUtils.containsIgnoreCase(trackEvent.getLocation(), "channel")) {
                            CommonTrackingUtil.trackFollowChannelMetric(trackEvent.getContentChannelId(),
                                    trackEvent.getContentChannelName(), mFollowChannel, trackEvent.getLocation(),
                                    trackEvent.getPosition(), trackEvent.getProfileId() );
                        } else {
                            CommonTrackingUtil.personalProfileTracking(trackEvent);
                        }
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        super.handleServerError(errorResponse);
                        // After the base listener handles the error, the local membership is set
                        // to !mFollowChannel. For example, if a follow request (true) fails, the
                        // repository is told the channel is not followed.
                        updateChannelMembership(!mFollowChannel);
                    }
                });
    }

    private void updateChannelMembership(boolean followChannel) {
        // The subscription is not kept. Completion is ignored, and any error is only logged with
        // Timber at debug level.
        mChannelRepository.followChannel(mCurrentChannelProgramId, followChannel)
                .subscribe(() -> {},
                        Timber::d);
    }

    /**
     * Builds the request body: a single program membership carrying the follow flag, added to the
     * channel membership's list.
     */
    private ContentChannelMembership createFollowPayload() {
        ContentChannelMembership childChannelMembership = new ContentChannelMembership();
        ContentChannelProgramMembership programMembership = new ContentChannelProgramMembership();
        //Create payload for the follow request
        programMembership.setFollowing(mFollowChannel);
        childChannelMembership.getContent_channels_program_memberships().add(programMembership);
        return childChannelMembership;
    }
}
