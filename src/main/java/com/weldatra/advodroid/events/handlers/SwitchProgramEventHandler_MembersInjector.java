/*
 * Fills the mAdminService and mCacheManager fields of a SwitchProgramEventHandler. The constructor
 * or create keeps two Providers. injectMembers asks each provider for a value at call time and
 * passes it to a static setter. The setters can also be called on their own with values that are
 * already built.
 */
package com.weldatra.advodroid.events.handlers;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchProgramEventHandler_MembersInjector implements MembersInjector<SwitchProgramEventHandler> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public SwitchProgramEventHandler_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<SwitchProgramEventHandler> create(
      Provider<AdminService> mAdminServiceProvider, Provider<CacheManager> mCacheManagerProvider) {
    return new SwitchProgramEventHandler_MembersInjector(mAdminServiceProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(SwitchProgramEventHandler instance) {
    // Each call asks the providers afresh, so the provider's scope decides whether handlers share
    // an instance; nothing is cached here.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible inside this
   * package.
   */
  public static void injectMAdminService(SwitchProgramEventHandler instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMCacheManager(SwitchProgramEventHandler instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
