/*
 * Fills the six dependency fields of an ImageUploadJob through Dagger's MembersInjector contract.
 * Five of the fields are reached through the ImageUploadHelper type. For those, injectMembers
 * calls the static methods of ImageUploadHelper_MembersInjector rather than writing the fields
 * itself. It then sets the sixth field, the ConfigurationReader, through this class's own static
 * method. A caller builds the injector once from six Providers and calls injectMembers for each
 * job.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUploadJob_MembersInjector
    implements MembersInjector<ImageUploadJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<ContentService> mContentServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<JobRepository> mJobRepositoryProvider;

  private final Provider<SubmitContentService> mSubmitContentServiceProvider;

  /**
   * The one Provider with no counterpart in ImageUploadHelper_MembersInjector. Its value goes to a
   * field written only by this class.
   */
  private final Provider<ConfigurationReader> configurationReaderProvider;

  /**
   * Only keeps the six Providers. None is queried until injectMembers.
   */
  public ImageUploadJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<JobRepository> mJobRepositoryProvider,
      Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<ConfigurationReader> configurationReaderProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mContentServiceProvider = mContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mJobRepositoryProvider = mJobRepositoryProvider;
    this.mSubmitContentServiceProvider = mSubmitContentServiceProvider;
    this.configurationReaderProvider = configurationReaderProvider;
  }

  public static MembersInjector<ImageUploadJob> create(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<JobRepository> mJobRepositoryProvider,
      Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<ConfigurationReader> configurationReaderProvider) {
    return new ImageUploadJob_MembersInjector(
        mUserActionServiceProvider,
        mContentServiceProvider,
        mCacheManagerProvider,
        mJobRepositoryProvider,
        mSubmitContentServiceProvider,
        configurationReaderProvider);
  }

  @Override
  public void injectMembers(ImageUploadJob instance) {
    // Passing an ImageUploadJob to methods that take an ImageUploadHelper compiles only because
    // ImageUploadJob is an ImageUploadHelper. That is why the shared fields can be filled by the
    // other injector.
    ImageUploadHelper_MembersInjector.injectMUserActionService(instance, mUserActionServiceProvider.get());
    ImageUploadHelper_MembersInjector.injectMContentService(instance, mContentServiceProvider.get());
    ImageUploadHelper_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    ImageUploadHelper_MembersInjector.injectMJobRepository(instance, mJobRepositoryProvider.get());
    ImageUploadHelper_MembersInjector.injectMSubmitContentService(instance, mSubmitContentServiceProvider.get());
    // The configuration reader is set last, after all five shared fields, with one get per call
    // like the others.
    injectConfigurationReader(instance, configurationReaderProvider.get());
  }

  /**
   * Public and static, so it can be called with any ConfigurationReader value without an injector
   * instance. It writes the value, null included, with no check.
   */
  public static void injectConfigurationReader(
      ImageUploadJob instance, ConfigurationReader configurationReader) {
    instance.configurationReader = configurationReader;
  }
}
