/*
 * Dagger members injector for WebViewActivity. It holds one provider for the admin service and one
 * for the cache manager. Each injectMembers call takes a fresh value from both providers and hands
 * them to SuperActivity_MembersInjector's static setters, so both fields are written through the
 * superclass injector rather than here.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public WebViewActivity_MembersInjector(
      Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new WebViewActivity_MembersInjector(mAdminServiceProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The admin service is set before the cache manager, and each value comes from its provider on
    // every injection.
    SuperActivity_MembersInjector.injectMAdminService(instance, mAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
  }
}
