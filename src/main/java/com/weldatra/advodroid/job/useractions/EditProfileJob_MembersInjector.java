/*
 * Writes the UserActionService and CacheManager into an EditProfileJob through Dagger's
 * MembersInjector contract. injectMembers takes one value from each Provider and hands it to the
 * matching static method, which assigns the job's field directly. The static methods can also be
 * called alone, with values from any source.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileJob_MembersInjector
    implements MembersInjector<EditProfileJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  /**
   * Only stores the Providers. No value is fetched until injectMembers runs.
   */
  public EditProfileJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<EditProfileJob> create(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new EditProfileJob_MembersInjector(
        mUserActionServiceProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(EditProfileJob instance) {
    // Each Provider's get is called on every injection, so each job receives whatever the binding
    // yields at that moment, shared or new.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMUserActionService(
      EditProfileJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMCacheManager(
      EditProfileJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
