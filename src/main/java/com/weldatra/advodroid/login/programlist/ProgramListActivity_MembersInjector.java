/*
 * Fills ProgramListActivity's single @Inject field, mAdminService, from a Dagger provider. create
 * stores the provider, and injectMembers gets a value and assigns it through the static helper,
 * which writes the non-private field directly.
 */
package com.weldatra.advodroid.login.programlist;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramListActivity_MembersInjector implements MembersInjector<ProgramListActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  public ProgramListActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  public static MembersInjector<ProgramListActivity> create(
      Provider<AdminService> mAdminServiceProvider) {
    return new ProgramListActivity_MembersInjector(mAdminServiceProvider);
  }

  @Override
  public void injectMembers(ProgramListActivity instance) {
    // The provider is asked for a value only here, once for each injected instance.
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  public static void injectMAdminService(ProgramListActivity instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
