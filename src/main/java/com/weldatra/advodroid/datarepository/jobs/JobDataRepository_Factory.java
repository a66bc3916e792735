/*
 * Builds JobDataRepository instances for dependency injection: create stores a JobDataSource
 * provider, and each get call asks that provider for a data source and passes it to newInstance,
 * which calls the constructor directly.
 */
package com.weldatra.advodroid.datarepository.jobs;

import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDataRepository_Factory implements Factory<JobDataRepository> {
  private final Provider<JobDataSource> mJobDataSourceProvider;

  public JobDataRepository_Factory(Provider<JobDataSource> mJobDataSourceProvider) {
    this.mJobDataSourceProvider = mJobDataSourceProvider;
  }

  @Override
  public JobDataRepository get() {
    // A new repository object is constructed on every call.
    return newInstance(mJobDataSourceProvider.get());
  }

  public static JobDataRepository_Factory create(Provider<JobDataSource> mJobDataSourceProvider) {
    return new JobDataRepository_Factory(mJobDataSourceProvider);
  }

  public static JobDataRepository newInstance(JobDataSource jobDataSource) {
    return new JobDataRepository(jobDataSource);
  }
}
