/*
 * Fills the injectable fields of a CommentsWebViewActivity from three providers held since
 * construction: the admin service and cache manager go through the SuperActivity injector's static
 * setters, and the job manager handler is written straight into the activity's own field. Each
 * injectMembers call asks every provider for a value again, so whether instances are shared
 * depends on how the providers are bound.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsWebViewActivity_MembersInjector implements MembersInjector<CommentsWebViewActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  public CommentsWebViewActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
  }

  public static MembersInjector<CommentsWebViewActivity> create(
      Provider<AdminService> mAdminServiceProvider, Provider<CacheManager> mCacheManagerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    return new CommentsWebViewActivity_MembersInjector(mAdminServiceProvider, mCacheManagerProvider, mApiJobManagerHandlerProvider);
  }

  // Sets the two inherited fields first, then this class's own field; each value is taken from its
  // provider at the moment of the call.
  @Override
  public void injectMembers(CommentsWebViewActivity instance) {
    SuperActivity_MembersInjector.injectMAdminService(instance, mAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
  }

  // Callable without an injector instance, as injectMembers does; it writes the field directly, so
  // the field has to stay visible from this package.
  public static void injectMApiJobManagerHandler(CommentsWebViewActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
