/*
 * Fills the six dependency fields of an UploadVideoJob by taking one object from each stored
 * Provider. The constructor and create only capture the providers. Nothing is fetched until
 * injectMembers runs, which calls get() on every provider once per call and passes each result to
 * a static setter that writes the matching field directly. The static setters can also be called
 * alone to set a single field. They need the target fields to be non-private and reachable from
 * this package.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadVideoJob_MembersInjector implements MembersInjector<UploadVideoJob> {
  // Each provider is kept for the life of this injector and asked again on every injectMembers
  // call. Whether it hands back a new or a shared object depends on how its binding is scoped.
  private final Provider<SubmitContentService> mSubmitContentServiceProvider;

  private final Provider<ContentService> mContentServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<JobRepository> mJobRepositoryProvider;

  private final Provider<ChannelCacheManager> channelManagerProvider;

  private final Provider<ConfigurationReader> configurationReaderProvider;

  public UploadVideoJob_MembersInjector(Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<JobRepository> mJobRepositoryProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<ConfigurationReader> configurationReaderProvider) {
    this.mSubmitContentServiceProvider = mSubmitContentServiceProvider;
    this.mContentServiceProvider = mContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mJobRepositoryProvider = mJobRepositoryProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.configurationReaderProvider = configurationReaderProvider;
  }

  // Same as calling the constructor; it gives callers a factory that returns the MembersInjector
  // interface type.
  public static MembersInjector<UploadVideoJob> create(
      Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<JobRepository> mJobRepositoryProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<ConfigurationReader> configurationReaderProvider) {
    return new UploadVideoJob_MembersInjector(mSubmitContentServiceProvider, mContentServiceProvider, mCacheManagerProvider, mJobRepositoryProvider, channelManagerProvider, configurationReaderProvider);
  }

  @Override
  public void injectMembers(UploadVideoJob instance) {
    // The six assignments are independent of each other, so their order has no effect on the
    // result. An exception from any get() leaves the fields after it unset.
    injectMSubmitContentService(instance, mSubmitContentServiceProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMJobRepository(instance, mJobRepositoryProvider.get());
    injectChannelManager(instance, channelManagerProvider.get());
    injectConfigurationReader(instance, configurationReaderProvider.get());
  }

  // Writes the field with no null check, so a null argument leaves the job holding a null service.
  public static void injectMSubmitContentService(UploadVideoJob instance,
      SubmitContentService mSubmitContentService) {
    instance.mSubmitContentService = mSubmitContentService;
  }

  public static void injectMContentService(UploadVideoJob instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(UploadVideoJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMJobRepository(UploadVideoJob instance, JobRepository mJobRepository) {
    instance.mJobRepository = mJobRepository;
  }

  public static void injectChannelManager(UploadVideoJob instance,
      ChannelCacheManager channelManager) {
    instance.channelManager = channelManager;
  }

  public static void injectConfigurationReader(UploadVideoJob instance,
      ConfigurationReader configurationReader) {
    instance.configurationReader = configurationReader;
  }
}
