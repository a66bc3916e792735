/*
 * Dagger members injector for ActivityFeedAdapter. injectMembers takes one CacheManager from the
 * provider and writes it through the static injectMCacheManager. ActivityFeedAdapter's constructor
 * calls that static setter directly, so it can set the package-visible field without a provider.
 */
package com.weldatra.advodroid.activityfeed;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFeedAdapter_MembersInjector implements MembersInjector<ActivityFeedAdapter> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public ActivityFeedAdapter_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<ActivityFeedAdapter> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new ActivityFeedAdapter_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(ActivityFeedAdapter instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(ActivityFeedAdapter instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
