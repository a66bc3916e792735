/*
 * Supplies a BookmarkListFragment with a CacheManager and a ContentService for Dagger.
 * injectMembers first fills the base class's mCacheManager through
 * BaseContentListFragment_MembersInjector, then this class's mContentService, then its own
 * mCacheManager field.
 */
package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.base.BaseContentListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkListFragment_MembersInjector implements MembersInjector<BookmarkListFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ContentService> mContentServiceProvider;

  public BookmarkListFragment_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
  }

  public static MembersInjector<BookmarkListFragment> create(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider) {
    return new BookmarkListFragment_MembersInjector(mCacheManagerProvider, mContentServiceProvider);
  }

  @Override
  public void injectMembers(BookmarkListFragment instance) {
    // mCacheManagerProvider.get() is called once per CacheManager field, so whether both fields
    // hold the same instance depends on the provider.
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * These static setters assign without null checks and can be used with values obtained outside a
   * Provider.
   */
  public static void injectMContentService(BookmarkListFragment instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(BookmarkListFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
