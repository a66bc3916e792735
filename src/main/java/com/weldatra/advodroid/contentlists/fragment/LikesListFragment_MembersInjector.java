/*
 * Fills the injected fields of a LikesListFragment from two providers. injectMembers calls get on
 * each provider every time it runs. It sets the cache manager first, through the base fragment's
 * injector helper, and then assigns mContentService through the static injectMContentService.
 */
package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.base.BaseContentListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikesListFragment_MembersInjector implements MembersInjector<LikesListFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ContentService> mContentServiceProvider;

  public LikesListFragment_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
  }

  public static MembersInjector<LikesListFragment> create(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ContentService> mContentServiceProvider) {
    return new LikesListFragment_MembersInjector(mCacheManagerProvider, mContentServiceProvider);
  }

  @Override
  public void injectMembers(LikesListFragment instance) {
    // The base-class field is filled before the fragment's own field.
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
  }

  /**
   * Static and takes the fragment as an argument; it writes straight to the package-visible field
   * with no checks.
   */
  public static void injectMContentService(LikesListFragment instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }
}
