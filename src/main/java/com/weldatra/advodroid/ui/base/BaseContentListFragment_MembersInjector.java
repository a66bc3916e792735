/*
 * Dagger members injector that fills BaseContentListFragment.mCacheManager from a provider. The
 * provider is queried on each injectMembers call, so its scoping decides whether instances are
 * shared.
 */
package com.weldatra.advodroid.ui.base;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContentListFragment_MembersInjector implements MembersInjector<BaseContentListFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public BaseContentListFragment_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<BaseContentListFragment> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new BaseContentListFragment_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(BaseContentListFragment instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to sit in the fragment's
   * package.
   */
  public static void injectMCacheManager(BaseContentListFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
