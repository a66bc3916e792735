package com.weldatra.advodroid.job.useractions;

/**
 * Marks a job that uploads content; ApiJobManager records its first tag while it is queued or
 * running, so other code can tell an upload is still pending.
 */
public interface ContentUploadingJob {
}
