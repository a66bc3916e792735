/*
 * Assigns BaseAuthorizationManager's four injected fields from Providers. The constructor and
 * create() only store the providers. injectMembers calls get() on each one at injection time and
 * passes the result to a static setter, in the order admin, authentication, user action, cache.
 * The setters write the fields directly, which works because this class shares the target's
 * package.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps Providers rather than instances, so values are resolved each time injectMembers runs, not
 * when the injector is built.
 */
public final class BaseAuthorizationManager_MembersInjector implements MembersInjector<BaseAuthorizationManager> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injection.
   */
  public BaseAuthorizationManager_MembersInjector(
      Provider<AdminService> mAdminServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<BaseAuthorizationManager> create(
      Provider<AdminService> mAdminServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new BaseAuthorizationManager_MembersInjector(
        mAdminServiceProvider,
        mAuthenticationServiceProvider,
        mUserActionServiceProvider,
        mCacheManagerProvider);
  }

  @Override
  public void injectMembers(BaseAuthorizationManager instance) {
    // Each provider's get() is called once per injection. Whether repeated injections share
    // instances depends on how each provider is scoped.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMAdminService(
      BaseAuthorizationManager instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMAuthenticationService(
      BaseAuthorizationManager instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectMUserActionService(
      BaseAuthorizationManager instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  /**
   * mCacheManager is package-private, so this same-package setter is the only path shown here that
   * assigns it.
   */
  public static void injectMCacheManager(
      BaseAuthorizationManager instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
