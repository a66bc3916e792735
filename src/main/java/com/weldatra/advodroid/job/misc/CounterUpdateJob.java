/*
 * Defines a persisted, high-priority job that needs the network and asks the application's program
 * data helper to load program membership. singleInstanceBy with a fixed key lets the queue hold at
 * most one such job waiting to run, so repeated enqueues collapse into one. Any throwable from a
 * run cancels the job instead of retrying it.
 */
package com.weldatra.advodroid.job.misc;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.job.Priority;

public class CounterUpdateJob extends Job {

    private final static String ACTION = "counter_update_action";

    public CounterUpdateJob() {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .singleInstanceBy(ACTION));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        WeldaTraApplication.getInstance()
                .provideProgramDataHelper()
                .getProgramMembership();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        //this is not required
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
