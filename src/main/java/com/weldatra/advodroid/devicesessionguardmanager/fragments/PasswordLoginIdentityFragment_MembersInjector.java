/*
 * Dagger members injector that fills the fragment's @Inject AuthenticationService field. It holds
 * a Provider, and injectMembers fetches an instance from it and hands that to the static setter,
 * which writes the field directly. The static create method is simply a factory equivalent to the
 * constructor.
 */
package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import com.weldatra.advodroid.api.services.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginIdentityFragment_MembersInjector implements MembersInjector<PasswordLoginIdentityFragment> {
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  public PasswordLoginIdentityFragment_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  public static MembersInjector<PasswordLoginIdentityFragment> create(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    return new PasswordLoginIdentityFragment_MembersInjector(mAuthenticationServiceProvider);
  }

  @Override
  public void injectMembers(PasswordLoginIdentityFragment instance) {
    // A new get() happens on each injection; whether it returns the same service depends on the
    // provider's binding scope.
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
  }

  public static void injectMAuthenticationService(PasswordLoginIdentityFragment instance,
      AuthenticationService mAuthenticationService) {
    // The direct write compiles only because the field is package-private and this class is in the
    // same package.
    instance.mAuthenticationService = mAuthenticationService;
  }
}
