/*
 * Sets LoginBootStrapActivity's AdminService field from a stored Provider. The constructor and
 * create only keep the provider. Each injectMembers call fetches one AdminService and writes it
 * through the static setter, which can also be used alone. The field must be non-private and
 * reachable from this package.
 */
package com.weldatra.advodroid.login;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginBootStrapActivity_MembersInjector implements MembersInjector<LoginBootStrapActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  public LoginBootStrapActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  public static MembersInjector<LoginBootStrapActivity> create(
      Provider<AdminService> mAdminServiceProvider) {
    return new LoginBootStrapActivity_MembersInjector(mAdminServiceProvider);
  }

  @Override
  public void injectMembers(LoginBootStrapActivity instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  public static void injectMAdminService(LoginBootStrapActivity instance,
      AdminService mAdminService) {
    // No null check; whatever the provider returns is stored as is.
    instance.mAdminService = mAdminService;
  }
}
