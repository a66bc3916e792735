/*
 * Supplies ProfileDataRepository instances for dependency injection. The factory holds one
 * provider per constructor argument, and get asks each for a current value. It passes both values,
 * profile source first and remote feed source second, to newInstance, which calls the constructor.
 * create builds the factory from the two providers, and newInstance can also be called directly
 * with ready dependencies to skip the providers.
 */
package com.weldatra.advodroid.datarepository.profile;

import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDataRepository_Factory implements Factory<ProfileDataRepository> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<RemoteFeedDataSource> remoteFeedDataSourceProvider;

  public ProfileDataRepository_Factory(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<RemoteFeedDataSource> remoteFeedDataSourceProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.remoteFeedDataSourceProvider = remoteFeedDataSourceProvider;
  }

  @Override
  public ProfileDataRepository get() {
    // A new repository object is constructed on every call.
    return newInstance(profileDataSourceProvider.get(), remoteFeedDataSourceProvider.get());
  }

  public static ProfileDataRepository_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<RemoteFeedDataSource> remoteFeedDataSourceProvider) {
    return new ProfileDataRepository_Factory(profileDataSourceProvider, remoteFeedDataSourceProvider);
  }

  public static ProfileDataRepository newInstance(ProfileDataSource profileDataSource,
      RemoteFeedDataSource remoteFeedDataSource) {
    return new ProfileDataRepository(profileDataSource, remoteFeedDataSource);
  }
}
