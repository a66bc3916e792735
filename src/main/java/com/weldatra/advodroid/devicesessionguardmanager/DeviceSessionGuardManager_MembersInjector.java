/*
 * Gives DeviceSessionGuardManager its AdminService: injectMembers takes an instance from the
 * provider on each call and writes it into the protected field. The static injectAdminService sets
 * that field directly, without a provider.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeviceSessionGuardManager_MembersInjector implements MembersInjector<DeviceSessionGuardManager> {
  private final Provider<AdminService> adminServiceProvider;

  public DeviceSessionGuardManager_MembersInjector(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  public static MembersInjector<DeviceSessionGuardManager> create(
      Provider<AdminService> adminServiceProvider) {
    return new DeviceSessionGuardManager_MembersInjector(adminServiceProvider);
  }

  @Override
  public void injectMembers(DeviceSessionGuardManager instance) {
    // The provider is read on each injection, so whether instances are shared depends on how
    // AdminService is bound.
    injectAdminService(instance, adminServiceProvider.get());
  }

  public static void injectAdminService(
      DeviceSessionGuardManager instance, AdminService adminService) {
    instance.adminService = adminService;
  }
}
