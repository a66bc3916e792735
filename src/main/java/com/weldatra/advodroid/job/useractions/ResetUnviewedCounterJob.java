/*
 * Asks the server, through a persisted background job, to reset the unviewed-feeds counter for a
 * session, URL and filter type. The job injects its service at run time and fires one request.
 * Success and server errors are only logged, so the outcome reaches no other part of the app.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

public class ResetUnviewedCounterJob extends Job {

    /**
     * Group key: reset jobs in this group run one after another rather than in parallel.
     */
    final public static String CONTENT_VIEWED_ACTION = "content_viewed_job";
    private String mSessionId;
    private String mUrl;
    private String mFilterType;

    /**
     * Transient, so it is not saved with the persisted job and is injected again in onRun.
     */
    @Inject
    transient FeedActivityService mFeedActivityService;

    /**
     * Requires network and is persisted, so a reset queued while offline is sent once a connection
     * is available.
     */
    public ResetUnviewedCounterJob(String sessionId, String url, String filterType) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy(CONTENT_VIEWED_ACTION));

        mSessionId = sessionId;
        mUrl = url;
        mFilterType = filterType;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun () {
        WeldaTraApplication.injector().inject(this);
        // The three stored strings are passed unchanged. Nothing is kept locally, so running the
        // job twice just sends two resets.
        mFeedActivityService.resetUnviewedFeedsCounter(mSessionId, mUrl, mFilterType,
                response -> {
                    Timber.d("reset counter job done");
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse){
                        // The override does not call super, so this debug log is the only handling
                        // of a server error.
                        Timber.d("reset counter job error : %s", errorResponse.toString());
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
