/*
 * Fills a SearchViewAllListFragment's injected fields from two providers. injectMembers sets the
 * base class's cache manager first, then this class's content service and cache manager. It calls
 * get() on the cache-manager provider separately for each cache-manager field, so whether both
 * hold one object depends on the provider. The static inject methods can each set one field on
 * their own.
 */
package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.base.BaseContentListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewAllListFragment_MembersInjector
    implements MembersInjector<SearchViewAllListFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ContentService> mContentServiceProvider;

  /**
   * Keeps the providers without calling them. Lookups happen only in injectMembers.
   */
  public SearchViewAllListFragment_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider, Provider<ContentService> mContentServiceProvider) {  
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
  }

  /**
   * Static factory that hands both providers to the constructor.
   */
  public static MembersInjector<SearchViewAllListFragment> create(
      Provider<CacheManager> mCacheManagerProvider, Provider<ContentService> mContentServiceProvider) {  
      return new SearchViewAllListFragment_MembersInjector(mCacheManagerProvider, mContentServiceProvider);
  }

  /**
   * The base field is assigned before the two subclass fields. The subclass's own mCacheManager is
   * a separate field from the base one.
   */
  @Override
  public void injectMembers(SearchViewAllListFragment instance) {  
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMContentService(
      SearchViewAllListFragment instance, ContentService mContentService) {  
    instance.mContentService = mContentService;
  }

  /**
   * Writes the subclass's package-visible cache manager field directly.
   */
  public static void injectMCacheManager(
      SearchViewAllListFragment instance, CacheManager mCacheManager) {  
    instance.mCacheManager = mCacheManager;
  }
}
