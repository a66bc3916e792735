/*
 * Sends a program-membership change as a persisted, network-requiring job at mid priority in its
 * own group. onRun injects services, then puts the stored request. On a response it saves the
 * returned membership status when the response is not null, deletes the local feed item for the
 * "dismiss" action, and posts a feed-update event. Errors go only to the base error listener, and
 * onRun does not wait for either outcome.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class UpdateProgramMemberShipJob extends BaseJob {
    private static final String UPDATE_PROGRAM_MEMBERSHIP_ACTION = "update_program_membership_action";

    @Inject
    transient AdminService mAdminService;

    @Inject
    transient FeedRepository mFeedRepository;

    /**
     * These five strings are not transient, so a restored job resends exactly the values given at
     * construction.
     */
    private String mSessionId;
    private String mFeedId;
    private String mActionType;
    private String mRequest;
    private String mCurrentProgramMembershipId;

    public UpdateProgramMemberShipJob(String sessionId, final String feedId,
                                      final String actionType, String request,
                                      final String currentProgramMembershipId) {
        super(new Params(Priority.MID).requireNetwork().persist()
                .groupBy(UPDATE_PROGRAM_MEMBERSHIP_ACTION));

        mSessionId = sessionId;
        mFeedId = feedId;
        mRequest = request;
        mCurrentProgramMembershipId = currentProgramMembershipId;
        mActionType = actionType;
    }

    @Override
    public void onRun() {
        WeldaTraApplication.injector().inject(this);

        mAdminService.putProgramMembership(mSessionId, mCurrentProgramMembershipId, mRequest,
                responseObject -> {
                    if (responseObject != null)
                        StateManager.setProgramMembershipStatus(WeldaTraApplication.getInstance(),
                                responseObject.getProgramMembershipStatus());

                    // A null-safe comparison, so a null action type skips the delete but still
                    // posts the event.
                    if (StringUtils.equals(mActionType, "dismiss")) {
                        updateContentDB();
                    }
                    EventBus.getDefault().post(new UpdateFeedEvent(false));
                }, new ApiErrorListener());

    }

    /**
     * Removes the item by the feed id given at construction.
     */
    private void updateContentDB() {
        mFeedRepository.deleteFeed(mFeedId);
    }
}
