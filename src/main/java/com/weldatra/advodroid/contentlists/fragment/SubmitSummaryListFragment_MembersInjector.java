/*
 * Injects the fragment's two dependencies as a Dagger MembersInjector, holding one provider for
 * each. injectMembers first fills the base class's cache manager through its own injector. It then
 * sets this class's mContentService and mCacheManager fields, calling get() on the cache manager
 * provider separately for each assignment. The static inject methods write a single field each.
 */
package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.base.BaseContentListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitSummaryListFragment_MembersInjector
    implements MembersInjector<SubmitSummaryListFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ContentService> mContentServiceProvider;

  public SubmitSummaryListFragment_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
  }

  public static MembersInjector<SubmitSummaryListFragment> create(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider) {
    return new SubmitSummaryListFragment_MembersInjector(
        mCacheManagerProvider, mContentServiceProvider);
  }

  @Override
  public void injectMembers(SubmitSummaryListFragment instance) {
    // The base-class field is filled before this class's own fields.
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMContentService(
      SubmitSummaryListFragment instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(
      SubmitSummaryListFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
