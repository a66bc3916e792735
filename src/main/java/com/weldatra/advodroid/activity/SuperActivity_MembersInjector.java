/*
 * Sets SuperActivity's two injected fields, mAdminService and mCacheManager, from their providers.
 * MainActivity_MembersInjector also calls its static setters to fill the same inherited fields on
 * a MainActivity.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperActivity_MembersInjector implements MembersInjector<SuperActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public SuperActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<SuperActivity> create(Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new SuperActivity_MembersInjector(mAdminServiceProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(SuperActivity instance) {
    // Each provider is asked once per injection.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMAdminService(SuperActivity instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  // Writes SuperActivity's own field; a subclass field with the same name is left untouched.
  public static void injectMCacheManager(SuperActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
