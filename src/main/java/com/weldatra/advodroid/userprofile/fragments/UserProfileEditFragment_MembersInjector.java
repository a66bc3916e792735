/*
 * Fills the three @Inject fields of UserProfileEditFragment from Dagger Provider instances.
 * injectMembers calls get() on each provider once per fragment, so whether instances are shared
 * depends on the scope of each binding. The static inject methods assign the fields directly,
 * which is why those fields are not private in the fragment.
 */
package com.weldatra.advodroid.userprofile.fragments;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers from construction and reads them only when a fragment is injected.
 */
public final class UserProfileEditFragment_MembersInjector implements MembersInjector<UserProfileEditFragment> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<UserActionService> mUserActionServiceProvider;

  public UserProfileEditFragment_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<UserActionService> mUserActionServiceProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  /**
   * Factory equivalent to the constructor; it keeps the same order of the three providers.
   */
  public static MembersInjector<UserProfileEditFragment> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<UserActionService> mUserActionServiceProvider) {
    return new UserProfileEditFragment_MembersInjector(mApiJobManagerHandlerProvider, mCacheManagerProvider, mUserActionServiceProvider);
  }

  @Override
  public void injectMembers(UserProfileEditFragment instance) {
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  /**
   * Can be called alone to replace a single dependency without touching the other fields.
   */
  public static void injectMApiJobManagerHandler(UserProfileEditFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMCacheManager(UserProfileEditFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMUserActionService(UserProfileEditFragment instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
