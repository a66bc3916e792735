/*
 * Fills the three injectable fields of AssetsLoadingActivity (admin service, feed repository,
 * cache manager) from providers handed in at construction. injectMembers asks each provider once
 * per call and assigns the values in that order through the static inject methods. The static
 * methods write the fields directly, which works only because those fields are protected or
 * package-private and this class lives in the same package as the activity.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class AssetsLoadingActivity_MembersInjector implements MembersInjector<AssetsLoadingActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<FeedDataRepository> mFeedRepositoryProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public AssetsLoadingActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<FeedDataRepository> mFeedRepositoryProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  /**
   * Static factory that builds the same injector the constructor would, from the same three
   * providers.
   */
  public static MembersInjector<AssetsLoadingActivity> create(
      Provider<AdminService> mAdminServiceProvider,
      Provider<FeedDataRepository> mFeedRepositoryProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new AssetsLoadingActivity_MembersInjector(mAdminServiceProvider, mFeedRepositoryProvider, mCacheManagerProvider);
  }

  /**
   * Each call asks each provider again, so two injected activities receive whatever each provider
   * returns for its own call.
   */
  @Override
  public void injectMembers(AssetsLoadingActivity instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.mAdminService")
  public static void injectMAdminService(AssetsLoadingActivity instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.mFeedRepository")
  public static void injectMFeedRepository(AssetsLoadingActivity instance,
      FeedDataRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activity.AssetsLoadingActivity.mCacheManager")
  public static void injectMCacheManager(AssetsLoadingActivity instance, CacheManager mCacheManager)
      {
    instance.mCacheManager = mCacheManager;
  }
}
