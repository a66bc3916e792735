package com.weldatra.advodroid.job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import timber.log.Timber;

/**
 * Base of the app's queued jobs. A job whose onRun throws is run again up to RETRY_LIMIT times in
 * all, each retry waiting twice as long as the one before (1 s, 2 s, ...); then it is cancelled.
 * Jobs report their own API failures through events, so these retries are only for unexpected
 * errors.
 */
public abstract class BaseJob extends Job {

    public static final int RETRY_LIMIT = 3;
    public static final long INITIAL_BACKOFF_MS = 1000;

    protected BaseJob(Params params) {
        super(params);
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Timber.d("Job %s cancelled (reason %d)", getId(), cancelReason);
    }

    @Override
    protected int getRetryLimit() {
        return RETRY_LIMIT;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        Timber.e(throwable, "Job %s failed (run %d of %d)", getId(), runCount, maxRunCount);
        return RetryConstraint.createExponentialBackoff(runCount, INITIAL_BACKOFF_MS);
    }
}
