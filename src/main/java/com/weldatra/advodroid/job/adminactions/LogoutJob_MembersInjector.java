/*
 * Fills LogoutJob's AdminService field. create wraps the provider, injectMembers asks it for a
 * value on each call, and the static setter assigns the field directly, which requires the field
 * to be visible within the package.
 */
package com.weldatra.advodroid.job.adminactions;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutJob_MembersInjector implements MembersInjector<LogoutJob> {
  private final Provider<AdminService> mAdminServiceProvider;

  public LogoutJob_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  public static MembersInjector<LogoutJob> create(
      Provider<AdminService> mAdminServiceProvider) {
    return new LogoutJob_MembersInjector(mAdminServiceProvider);
  }

  @Override
  public void injectMembers(LogoutJob instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  public static void injectMAdminService(LogoutJob instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
