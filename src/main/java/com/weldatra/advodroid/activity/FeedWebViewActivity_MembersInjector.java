/*
 * Injects a FeedWebViewActivity: the admin service and cache manager go to the SuperActivity
 * injector's static setters, and the feed repository is assigned to the activity's own
 * mFeedRepository field. The providers are held from construction and queried again on each
 * injectMembers call.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedWebViewActivity_MembersInjector implements MembersInjector<FeedWebViewActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<FeedDataRepository> mFeedRepositoryProvider;

  public FeedWebViewActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<FeedDataRepository> mFeedRepositoryProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<FeedWebViewActivity> create(
      Provider<AdminService> mAdminServiceProvider, Provider<CacheManager> mCacheManagerProvider,
      Provider<FeedDataRepository> mFeedRepositoryProvider) {
    return new FeedWebViewActivity_MembersInjector(mAdminServiceProvider, mCacheManagerProvider, mFeedRepositoryProvider);
  }

  // Inherited fields are filled before the subclass's repository field, each from one get() call
  // on its provider.
  @Override
  public void injectMembers(FeedWebViewActivity instance) {
    SuperActivity_MembersInjector.injectMAdminService(instance, mAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  // Assigns the field directly; the activity's onCreate runs injection first because it observes
  // the repository's live data right after.
  public static void injectMFeedRepository(FeedWebViewActivity instance,
      FeedDataRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
