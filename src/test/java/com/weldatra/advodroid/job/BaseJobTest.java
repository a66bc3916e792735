/*
 * Checks BaseJob's retry rule with a job whose onRun always throws. The first failed run asks for
 * a retry, the delay doubles from 1000 ms to 2000 ms on the second run, and the retry limit is
 * three.
 */
package com.weldatra.advodroid.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import org.junit.Test;

/** A job whose run throws is retried with a doubling delay, three runs in all. */
public class BaseJobTest {

    private static class FailingJob extends BaseJob {
        FailingJob() {
            super(new Params(Priority.HIGH).requireNetwork());
        }

        @Override
        public void onRun() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void retriesWithDoublingDelayUpToTheLimit() {
        FailingJob job = new FailingJob();
        // The middle argument is the run count; the limit passed is the job's own.
        RetryConstraint first = job.shouldReRunOnThrowable(new IllegalStateException(), 1, job.getRetryLimit());
        RetryConstraint second = job.shouldReRunOnThrowable(new IllegalStateException(), 2, job.getRetryLimit());

        assertTrue(first.shouldRetry());
        assertEquals(Long.valueOf(1000), first.getNewDelayInMs());
        assertEquals(Long.valueOf(2000), second.getNewDelayInMs());
        assertEquals(3, job.getRetryLimit());
    }
}
