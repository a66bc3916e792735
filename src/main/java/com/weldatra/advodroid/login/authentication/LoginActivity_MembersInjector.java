/*
 * Fills LoginActivity's two injected fields from providers, asking each provider for a value on
 * every injectMembers call.
 */
package com.weldatra.advodroid.login.authentication;

import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public LoginActivity_MembersInjector(Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new LoginActivity_MembersInjector(mAuthenticationServiceProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The service is set first, then the cache manager; whether get() returns a new or shared
    // instance depends on how each provider is scoped.
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * The static setters assign the fields directly, which needs them to be non-private in
   * LoginActivity.
   */
  public static void injectMAuthenticationService(LoginActivity instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectMCacheManager(LoginActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
