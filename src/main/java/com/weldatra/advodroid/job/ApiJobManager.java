/*
 * Extends the job queue's manager so that a shared JobCacheManager knows which content uploads and
 * content-update jobs are currently queued. The constructor registers one callback that sets a
 * marker when a job is added and clears it after the job runs. Other code can then read the cache
 * instead of querying the queue. configureJobManager builds the Configuration the constructor
 * expects and routes the queue's own logging through Timber.
 */
package com.weldatra.advodroid.job;

import android.content.Context;

import com.birbit.android.jobqueue.DefaultQueueFactory;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.job.useractions.ContentUploadingJob;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class ApiJobManager extends JobManager {

    private final JobCacheManager mJobCacheManager;

    public ApiJobManager(Configuration configuration, JobCacheManager jobCacheManager) {
        super(configuration);
        mJobCacheManager = jobCacheManager;
        // Marking happens in onJobAdded and clearing in onAfterJobRun, so a job counts as current
        // from enqueue until a run ends. Upload jobs are tracked by tag and update jobs by their
        // run group.
        addCallback(new JobManagerCallback() {
            @Override
            public void onJobAdded(Job job) {
                Timber.d("onJobAdded %s", job.getId());
                if (job instanceof ContentUploadingJob && job.getTags() != null) {
                    // Only the first tag the set's iterator yields is recorded, so an upload's
                    // identifying tag must come first. An upload job with no tag set skips this
                    // branch and falls through to the run-group check.
                    mJobCacheManager.getCurrentUploadingJobsTags().add(job.getTags().iterator().next());
                } else if (StringUtils.equals(job.getRunGroupId(), "update_content_action")) {
                    mJobCacheManager.setHasCurrentContentUpdateJob(true);
                }
            }

            @Override
            public void onJobRun(Job job, int resultCode) {
                Timber.d("onJobRun %s resultCode : %d", job.getId(), resultCode);
            }

            @Override
            public void onJobCancelled(Job job, boolean byCancelRequest, Throwable throwable) {
                Timber.d("onJobCancelled %s byCancelRequest : %s throwable : %s", job.getId(), byCancelRequest,
                        throwable != null ? throwable.getMessage() : null);
            }

            @Override
            public void onDone(Job job) {
                Timber.d("onDone %s", job.getId());
            }

            @Override
            public void onAfterJobRun(Job job, int resultCode) {
                Timber.d("onAfterJobRun %s resultCode : %d", job.getId(), resultCode);
                if (job instanceof ContentUploadingJob && job.getTags() != null) {
                    // Removes the same first tag that onJobAdded recorded, keeping the set in step
                    // with the queue.
                    mJobCacheManager.getCurrentUploadingJobsTags().remove(job.getTags().iterator().next());
                } else if (StringUtils.equals(job.getRunGroupId(), "update_content_action")) {
                    mJobCacheManager.setHasCurrentContentUpdateJob(false);
                }
            }
        });
    }

    public static Configuration configureJobManager(Context context) {
        return new Configuration.Builder(context)
                .minConsumerCount(1)
                .maxConsumerCount(5)
                .loadFactor(1)
                .consumerKeepAlive(120)
                .queueFactory(new DefaultQueueFactory())
                .customLogger(new CustomLogger() {
                    @Override
                    public boolean isDebugEnabled() {
                        return BuildConfig.DEBUG;
                    }

                    @Override
                    public void d(String text, Object... args) {
                        Timber.d(text, args);
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        Timber.e(t, text, args);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        Timber.e(text, args);
                    }

                    @Override
                    public void v(String text, Object... args) {
                        Timber.v(text, args);
                    }
                })
                .build();
    }
}
