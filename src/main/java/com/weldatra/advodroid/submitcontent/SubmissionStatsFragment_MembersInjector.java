/*
 * Dagger field injector for SubmissionStatsFragment. It holds one Provider per @Inject field and,
 * in injectMembers, takes an instance from each provider and writes it straight into the matching
 * fragment field. That direct write works because this class shares the fragment's package, so
 * those fields must stay non-private. Providers are asked again on every injectMembers call, so
 * whether two fragments share an instance is decided by each provider, not here.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Immutable after construction, so one instance can inject any number of fragments.
 */
public final class SubmissionStatsFragment_MembersInjector implements MembersInjector<SubmissionStatsFragment> {
  private final Provider<ContentService> mContentServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<JobRepository> mJobRepositoryProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SubmissionStatsClickHandler> clickHandlerProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public SubmissionStatsFragment_MembersInjector(
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider, Provider<JobRepository> mJobRepositoryProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SubmissionStatsClickHandler> clickHandlerProvider) {
    this.mContentServiceProvider = mContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mJobRepositoryProvider = mJobRepositoryProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<SubmissionStatsFragment> create(
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider, Provider<JobRepository> mJobRepositoryProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SubmissionStatsClickHandler> clickHandlerProvider) {
    return new SubmissionStatsFragment_MembersInjector(mContentServiceProvider, mCacheManagerProvider, mJobRepositoryProvider, mApiJobManagerHandlerProvider, mProfileRepositoryProvider, errorHandlerProvider, clickHandlerProvider);
  }

  /**
   * Sets the fields in the order the fragment declares them; if a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(SubmissionStatsFragment instance) {
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMJobRepository(instance, mJobRepositoryProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectClickHandler(instance, clickHandlerProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes; each public static
   * setter can also set its one field on its own.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mContentService")
  public static void injectMContentService(SubmissionStatsFragment instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  /**
   * Writes the cache manager that the fragment later uses for channels and uploading-job tags.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mCacheManager")
  public static void injectMCacheManager(SubmissionStatsFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  /**
   * Writes the repository whose LiveData the fragment observes from onCreate.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mJobRepository")
  public static void injectMJobRepository(SubmissionStatsFragment instance,
      JobRepository mJobRepository) {
    instance.mJobRepository = mJobRepository;
  }

  /**
   * Writes the handler whose job manager queues and cancels uploads.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(SubmissionStatsFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  /**
   * Writes the repository that supplies the submission summary.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.mProfileRepository")
  public static void injectMProfileRepository(SubmissionStatsFragment instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  /**
   * Writes the handler that maps summary-loading errors to error codes.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.errorHandler")
  public static void injectErrorHandler(SubmissionStatsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes the click handler used by the adapter, the bindings and permission results.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.SubmissionStatsFragment.clickHandler")
  public static void injectClickHandler(SubmissionStatsFragment instance,
      SubmissionStatsClickHandler clickHandler) {
    instance.clickHandler = clickHandler;
  }
}
