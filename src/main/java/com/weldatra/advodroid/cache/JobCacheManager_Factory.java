/*
 * Produces JobCacheManager instances, each built around the JobRepository that the stored provider
 * returns when get runs. newInstance accepts a repository directly instead of a provider.
 */
package com.weldatra.advodroid.cache;

import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobCacheManager_Factory implements Factory<JobCacheManager> {
  /**
   * Stored unresolved, so the repository is obtained only inside get, once for each
   * JobCacheManager built.
   */
  private final Provider<JobRepository> jobRepositoryProvider;

  public JobCacheManager_Factory(Provider<JobRepository> jobRepositoryProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
  }

  @Override
  public JobCacheManager get() {
    return newInstance(jobRepositoryProvider.get());
  }

  public static JobCacheManager_Factory create(
      Provider<JobRepository> jobRepositoryProvider) {
    return new JobCacheManager_Factory(jobRepositoryProvider);
  }

  public static JobCacheManager newInstance(JobRepository jobRepository) {
    return new JobCacheManager(jobRepository);
  }
}
