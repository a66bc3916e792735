/*
 * Dagger factory for ProfileDataCacheManager. get() takes a repository from the stored provider
 * and hands it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory.
 */
package com.weldatra.advodroid.cache;

import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDataCacheManager_Factory implements Factory<ProfileDataCacheManager> {
  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  public ProfileDataCacheManager_Factory(
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
  }

  @Override
  public ProfileDataCacheManager get() {
    // The provider is queried on every get(), so each call builds a new manager.
    return newInstance(mProfileRepositoryProvider.get());
  }

  public static ProfileDataCacheManager_Factory create(
      Provider<ProfileRepository> mProfileRepositoryProvider) {
    return new ProfileDataCacheManager_Factory(mProfileRepositoryProvider);
  }

  public static ProfileDataCacheManager newInstance(ProfileRepository mProfileRepository) {
    return new ProfileDataCacheManager(mProfileRepository);
  }
}
