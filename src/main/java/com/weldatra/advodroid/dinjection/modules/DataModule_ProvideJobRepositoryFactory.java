/*
 * Provides JobRepository by resolving a JobDataRepository and returning it unchanged as the
 * interface through DataModule.provideJobRepository.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideJobRepositoryFactory implements Factory<JobRepository> {
  private final DataModule module;

  /**
   * Read on every get() call, not at construction, so creating this factory does not build the
   * repository.
   */
  private final Provider<JobDataRepository> jobDataRepositoryProvider;

  public DataModule_ProvideJobRepositoryFactory(DataModule module,
      Provider<JobDataRepository> jobDataRepositoryProvider) {
    this.module = module;
    this.jobDataRepositoryProvider = jobDataRepositoryProvider;
  }

  @Override
  public JobRepository get() {
    // Two get() calls return the same repository only if jobDataRepositoryProvider itself reuses
    // its object.
    return provideJobRepository(module, jobDataRepositoryProvider.get());
  }

  public static DataModule_ProvideJobRepositoryFactory create(DataModule module,
      Provider<JobDataRepository> jobDataRepositoryProvider) {
    return new DataModule_ProvideJobRepositoryFactory(module, jobDataRepositoryProvider);
  }

  public static JobRepository provideJobRepository(DataModule instance,
      JobDataRepository jobDataRepository) {
    // Throws NullPointerException when the module method returns null, so injection sites never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideJobRepository(jobDataRepository));
  }
}
