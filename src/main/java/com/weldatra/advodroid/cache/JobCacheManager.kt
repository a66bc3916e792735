/*
 * Holds shared job state: the repository, tags of uploads in progress, and a flag that Java reads
 * as hasCurrentContentUpdateJob().
 */
package com.weldatra.advodroid.cache

import com.weldatra.advodroid.datarepository.jobs.JobRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages all the jobs that are created
 */
@Singleton
class JobCacheManager @Inject constructor(val jobRepository : JobRepository) {
    val currentUploadingJobsTags: MutableSet<String> = HashSet()
    @get:JvmName("hasCurrentContentUpdateJob")
    var hasCurrentContentUpdateJob = false
}
