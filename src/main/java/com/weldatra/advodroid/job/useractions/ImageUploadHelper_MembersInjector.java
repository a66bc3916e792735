/*
 * Fills five service and repository fields of an ImageUploadHelper through Dagger's
 * MembersInjector contract. The injector holds one Provider per field. injectMembers asks each
 * Provider for a value and passes it to a matching public static method that assigns the field
 * directly. ImageUploadJob_MembersInjector also calls these static methods to fill the same fields
 * on ImageUploadJob instances, so this class serves both injectors.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUploadHelper_MembersInjector
    implements MembersInjector<ImageUploadHelper> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<ContentService> mContentServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<JobRepository> mJobRepositoryProvider;

  private final Provider<SubmitContentService> mSubmitContentServiceProvider;

  /**
   * Stores the five Providers without calling any of them. Values are fetched only when
   * injectMembers runs.
   */
  public ImageUploadHelper_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<JobRepository> mJobRepositoryProvider,
      Provider<SubmitContentService> mSubmitContentServiceProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mContentServiceProvider = mContentServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mJobRepositoryProvider = mJobRepositoryProvider;
    this.mSubmitContentServiceProvider = mSubmitContentServiceProvider;
  }

  /**
   * Static factory that builds the same object as the constructor, taking the Providers in the
   * same order.
   */
  public static MembersInjector<ImageUploadHelper> create(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ContentService> mContentServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<JobRepository> mJobRepositoryProvider,
      Provider<SubmitContentService> mSubmitContentServiceProvider) {
    return new ImageUploadHelper_MembersInjector(
        mUserActionServiceProvider,
        mContentServiceProvider,
        mCacheManagerProvider,
        mJobRepositoryProvider,
        mSubmitContentServiceProvider);
  }

  @Override
  public void injectMembers(ImageUploadHelper instance) {
    // Fields are set in a fixed order, and each Provider is asked once per call. If a get call
    // throws, the fields after it keep their earlier values.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMJobRepository(instance, mJobRepositoryProvider.get());
    injectMSubmitContentService(instance, mSubmitContentServiceProvider.get());
  }

  /**
   * Public and static because ImageUploadJob_MembersInjector calls it for ImageUploadJob
   * instances. Changing its signature or the field it writes affects that injector too.
   */
  public static void injectMUserActionService(
      ImageUploadHelper instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMContentService(
      ImageUploadHelper instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(
      ImageUploadHelper instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  /**
   * Like the other static methods, this one writes the value it is given, null included, with no
   * check.
   */
  public static void injectMJobRepository(
      ImageUploadHelper instance, JobRepository mJobRepository) {
    instance.mJobRepository = mJobRepository;
  }

  public static void injectMSubmitContentService(
      ImageUploadHelper instance, SubmitContentService mSubmitContentService) {
    instance.mSubmitContentService = mSubmitContentService;
  }
}
