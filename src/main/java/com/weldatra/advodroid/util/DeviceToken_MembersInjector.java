/*
 * Fills DeviceToken's injected AdminService field. Each injectMembers call takes a fresh value
 * from the provider, and the static injectMAdminService assigns the field directly, which works
 * because the field is package-visible.
 */
package com.weldatra.advodroid.util;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceToken_MembersInjector implements MembersInjector<DeviceToken> {
  private final Provider<AdminService> mAdminServiceProvider;

  public DeviceToken_MembersInjector(Provider<AdminService> mAdminServiceProvider) {  
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  public static MembersInjector<DeviceToken> create(Provider<AdminService> mAdminServiceProvider) {  
      return new DeviceToken_MembersInjector(mAdminServiceProvider);
  }

  @Override
  public void injectMembers(DeviceToken instance) {  
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  public static void injectMAdminService(DeviceToken instance, AdminService mAdminService) {  
    instance.mAdminService = mAdminService;
  }
}
