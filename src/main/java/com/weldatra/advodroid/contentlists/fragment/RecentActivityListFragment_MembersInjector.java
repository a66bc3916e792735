/*
 * Fills a RecentActivityListFragment's injected fields from two providers. injectMembers first
 * sets the base class's cache manager, then this class's content service and its own cache
 * manager. It calls get() on the cache-manager provider separately for each of the two fields, so
 * whether they hold the same object depends on that provider. The static inject methods each
 * assign a single field.
 */
package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.base.BaseContentListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentActivityListFragment_MembersInjector implements MembersInjector<RecentActivityListFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ContentService> mContentServiceProvider;

  /**
   * Only stores the providers. No dependency is fetched until injectMembers runs.
   */
  public RecentActivityListFragment_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider, Provider<ContentService> mContentServiceProvider) {  
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
  }

  /**
   * Static factory that passes the same two providers to the constructor.
   */
  public static MembersInjector<RecentActivityListFragment> create(
      Provider<CacheManager> mCacheManagerProvider, Provider<ContentService> mContentServiceProvider) {  
      return new RecentActivityListFragment_MembersInjector(mCacheManagerProvider, mContentServiceProvider);
  }

  /**
   * The base class field is filled before the subclass fields. The shadowing mCacheManager in the
   * subclass is set separately from it.
   */
  @Override
  public void injectMembers(RecentActivityListFragment instance) {  
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly, without going through any provider.
   */
  public static void injectMContentService(
      RecentActivityListFragment instance, ContentService mContentService) {  
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(
      RecentActivityListFragment instance, CacheManager mCacheManager) {  
    instance.mCacheManager = mCacheManager;
  }
}
