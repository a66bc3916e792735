/*
 * Dagger Factory that builds a ProfileDataSource from providers of the app database and the remote
 * profile source. Each get() pulls values from both providers and constructs a new instance; the
 * factory itself caches nothing.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProfileDataSource_Factory implements Factory<ProfileDataSource> {
  private final Provider<ApplicationDataBase> databaseProvider;

  private final Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider;

  public ProfileDataSource_Factory(Provider<ApplicationDataBase> databaseProvider,
      Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider) {
    this.databaseProvider = databaseProvider;
    this.remoteProfileDataSourceProvider = remoteProfileDataSourceProvider;
  }

  @Override
  public ProfileDataSource get() {
    // Providers are read in constructor-argument order, database first, on every call.
    return newInstance(databaseProvider.get(), remoteProfileDataSourceProvider.get());
  }

  // Holds the providers, not their values, so nothing is resolved until get() is called.
  public static ProfileDataSource_Factory create(Provider<ApplicationDataBase> databaseProvider,
      Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider) {
    return new ProfileDataSource_Factory(databaseProvider, remoteProfileDataSourceProvider);
  }

  // Static, so a caller that already holds the two dependencies can build the object without
  // creating a factory.
  public static ProfileDataSource newInstance(ApplicationDataBase database,
      RemoteProfileDataSource remoteProfileDataSource) {
    return new ProfileDataSource(database, remoteProfileDataSource);
  }
}
