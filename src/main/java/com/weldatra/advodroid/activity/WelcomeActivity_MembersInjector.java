/*
 * Fills WelcomeActivity's AdminService field from a Provider. injectMembers fetches an instance on
 * each call and passes it to the static injectMAdminService, which assigns the field directly.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Queried once per injectMembers call; this class keeps no instance of its own.
   */
  private final Provider<AdminService> mAdminServiceProvider;

  public WelcomeActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<AdminService> mAdminServiceProvider) {
    return new WelcomeActivity_MembersInjector(mAdminServiceProvider);}

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  public static void injectMAdminService(WelcomeActivity instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
