/*
 * Submits a user's answers as a background job and reports the result through EventBus events. An
 * onboarding action type goes to the authentication service; on success the stored feed item is
 * deleted and a feed refresh is requested. Every other action type, including dismiss and submit,
 * goes to the user action service, and success only requests the refresh. Offline, timeout and
 * server errors become a FAILURE SubmitAnswerEvent with a message, and onboarding server errors
 * also give per-question messages. A timeout also requests a feed refresh before the failure is
 * reported.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SubmitAnswerJob extends BaseJob {
    public static final String SUBMIT_ANSWER_ACTION_DISMISS = "dismiss";
    public static final String SUBMIT_ANSWER_ACTION_SUBMIT = "submit";
    public static final String SUBMIT_ANSWER_ACTION_SUBMIT_ONBOARDING = "submit_onboarding";
    public static final String SUBMIT_ANSWER_ACTION = "submit_answer_action";

    private String mSessionId;
    private String mFeedId;
    private String mResponses;
    private String mActionType;

    @Inject
    transient UserActionService mUserActionService;
    @Inject
    transient AuthenticationService mAuthenticationService;
    @Inject
    transient FeedRepository mFeedRepository;

    public SubmitAnswerJob(String sessionId, String contentId, String responses, String actionType) {
        // Unlike the other user-action jobs, it neither requires network nor is persisted. It is
        // only serialized with other answer submissions through the group.
        super(new Params(Priority.HIGH)
                .groupBy(SUBMIT_ANSWER_ACTION));

        mSessionId = sessionId;
        mFeedId = contentId;
        mResponses = responses;
        mActionType = actionType;
    }

    @Override
    public void onRun () {
        // Must run first: the three services are transient and are unset until injected here.
        WeldaTraApplication.injector().inject(this);

        if (StringUtils.equals(SUBMIT_ANSWER_ACTION_SUBMIT_ONBOARDING, mActionType)) {
            mAuthenticationService.submitOnboardingResponses(mSessionId, mResponses, response -> {
                // The feed item is deleted before the refresh event is posted, so the refresh no
                // longer includes the answered onboarding card.
                mFeedRepository.deleteFeed(mFeedId);
                updateFeed();
            }, new ApiErrorListener() {
                @Override
                protected void handleNoNetwork(ApiErrorResponse e) {
                    notifyError(getApplicationContext().getString(R.string.network_offline), null);
                }

                @Override
                protected void handleTimeOut(ApiErrorResponse e) {
                    notifyTimeout();
                }

                @Override
                protected void handleServerError(ApiErrorResponse errorResponse) {
                    super.handleServerError(errorResponse);

                    Map<String, String> errors = new HashMap<>();

                    if (errorResponse.hasErrors()) {
                        String errorTitle;

                        // Only the first error's details are read. For example, detail {questionId
                        // "q1", message ""} with title "Invalid" gives {q1: "Invalid"}. A repeated
                        // questionId keeps the last message.
                        for (ApiErrorResponse.Detail errorDetails : errorResponse.getErrors().get(0).getDetail()) {
                            errorTitle = StringUtils.isNotBlank(errorDetails.getMessage()) ?
                                    errorDetails.getMessage() : errorResponse.getErrors().get(0).getTitle();
                            errors.put(errorDetails.getQuestionId(), errorTitle);
                        }
                    }

                    // When field errors exist the general message is empty and the map carries the
                    // text; otherwise the map is empty and the text is the generic api_404_error
                    // string.
                    String errorText = errorResponse.hasErrors() ? "" : getApplicationContext().getString(R.string.api_404_error);
                    notifyError(errorText, errors);
                }
            });
        } else {

            mUserActionService.submitResponses(mSessionId, mResponses, response -> updateFeed(), new ApiErrorListener() {
                @Override
                protected void handleNoNetwork(ApiErrorResponse e) {
                    notifyError(getApplicationContext().getString(R.string.network_offline), null);
                }

                @Override
                protected void handleTimeOut(ApiErrorResponse e) {
                    notifyTimeout();
                }

                @Override
                protected void handleServerError(ApiErrorResponse errorResponse) {
                    super.handleServerError(errorResponse);
                    // The non-onboarding path reports only the first error's title, with no
                    // per-question map.
                    String errorText = errorResponse.hasErrors() ? errorResponse.getErrors().get(0).getTitle() : getApplicationContext().getString(R.string.api_404_error);
                    notifyError(errorText, null);
                }
            });
        }
    }


    private void notifyError(String message, Map<String, String> errors) {
        // errors is null for offline, timeout and non-onboarding errors, so listeners must handle
        // a null map.
        EventBus.getDefault().post(new SubmitAnswerEvent(mFeedId, ApplicationConstants.Status.FAILURE, mActionType, message, errors));
    }

    private void updateFeed() {
        // The two true flags are passed through as given; their meaning is defined by
        // UpdateFeedEvent.
        EventBus.getDefault().post(new UpdateFeedEvent(true, true));
    }

    private void notifyTimeout() {
        // A timeout may still have reached the server, so the feed is refreshed before the failure
        // message is posted.
        updateFeed();
        notifyError(getApplicationContext().getString(R.string.api_404_error), null);
    }
}
