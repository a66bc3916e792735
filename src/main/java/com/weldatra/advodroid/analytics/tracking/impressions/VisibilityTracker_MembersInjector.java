/*
 * Dagger members injector that sets VisibilityTracker's cache manager field from a value fetched
 * from the provider on each injectMembers call.
 */
package com.weldatra.advodroid.analytics.tracking.impressions;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisibilityTracker_MembersInjector implements MembersInjector<VisibilityTracker> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public VisibilityTracker_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<VisibilityTracker> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new VisibilityTracker_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(VisibilityTracker instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * A direct field assignment, possible because the field is package-private and this class shares
   * its package.
   */
  public static void injectMCacheManager(VisibilityTracker instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
