/*
 * Fills the activity's two injected service fields. injectMembers takes one instance from each
 * provider, authentication service first, and writes each into its matching field through the
 * static helpers. Because the writes go straight to the fields, those fields must be non-private
 * and in the same package.
 */
package com.weldatra.advodroid.login.multitenant;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiTenantLoginActivity_MembersInjector implements MembersInjector<MultiTenantLoginActivity> {
  // Providers are kept instead of instances, so each injectMembers call asks them again. Whether
  // they return the same object depends on the binding's scope.
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<AdminService> mAdminServiceProvider;

  public MultiTenantLoginActivity_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AdminService> mAdminServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  // Static factory that behaves exactly like the constructor.
  public static MembersInjector<MultiTenantLoginActivity> create(
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AdminService> mAdminServiceProvider) {
    return new MultiTenantLoginActivity_MembersInjector(mAuthenticationServiceProvider, mAdminServiceProvider);
  }

  @Override
  public void injectMembers(MultiTenantLoginActivity instance) {
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  // Plain field assignment with no null check, so the value the provider returns is stored as it
  // is.
  @InjectedFieldSignature("com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity.mAuthenticationService")
  public static void injectMAuthenticationService(MultiTenantLoginActivity instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity.mAdminService")
  public static void injectMAdminService(MultiTenantLoginActivity instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
