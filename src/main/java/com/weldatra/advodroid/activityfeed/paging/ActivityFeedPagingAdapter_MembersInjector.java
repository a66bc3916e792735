/*
 * Copies a CacheManager from a Provider into the adapter's package-visible mCacheManager field,
 * which is why that field cannot be private.
 */
package com.weldatra.advodroid.activityfeed.paging;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFeedPagingAdapter_MembersInjector
    implements MembersInjector<ActivityFeedPagingAdapter> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public ActivityFeedPagingAdapter_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<ActivityFeedPagingAdapter> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new ActivityFeedPagingAdapter_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(ActivityFeedPagingAdapter instance) {
    // Asks the provider on every injection, so whether adapters share one instance depends on how
    // the provider is bound.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(
      ActivityFeedPagingAdapter instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
