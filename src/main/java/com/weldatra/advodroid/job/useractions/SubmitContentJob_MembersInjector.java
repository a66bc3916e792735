/*
 * Fills the three injectable fields of a SubmitContentJob from stored providers. The job's onRun
 * calls the injector before it uses any service. A value is taken from each provider only inside
 * injectMembers, and each value is assigned through a static setter.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitContentJob_MembersInjector implements MembersInjector<SubmitContentJob> {
  /**
   * Holding providers defers the creation or lookup of each service until injection time.
   */
  private final Provider<SubmitContentService> mSubmitContentServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ConfigurationReader> mConfigurationReaderProvider;

  public SubmitContentJob_MembersInjector(
      Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ConfigurationReader> mConfigurationReaderProvider) {
    this.mSubmitContentServiceProvider = mSubmitContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mConfigurationReaderProvider = mConfigurationReaderProvider;
  }

  public static MembersInjector<SubmitContentJob> create(
      Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ConfigurationReader> mConfigurationReaderProvider) {
    return new SubmitContentJob_MembersInjector(
        mSubmitContentServiceProvider, mCacheManagerProvider, mConfigurationReaderProvider);
  }

  /**
   * Sets all three fields on every call, in order. A provider that throws leaves the fields after
   * it unset.
   */
  @Override
  public void injectMembers(SubmitContentJob instance) {
    injectMSubmitContentService(instance, mSubmitContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMConfigurationReader(instance, mConfigurationReaderProvider.get());
  }

  /**
   * Direct package-level field write; it can also be used alone to set a single service.
   */
  public static void injectMSubmitContentService(
      SubmitContentJob instance, SubmitContentService mSubmitContentService) {
    instance.mSubmitContentService = mSubmitContentService;
  }

  public static void injectMCacheManager(
      SubmitContentJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  /**
   * The reader set here is passed to every submit request the job makes.
   */
  public static void injectMConfigurationReader(
      SubmitContentJob instance, ConfigurationReader mConfigurationReader) {
    instance.mConfigurationReader = mConfigurationReader;
  }
}
