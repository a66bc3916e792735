/*
 * Dagger Factory that creates RemoteProfileDataSource instances from a provider of
 * UserActionService. Each get() reads the provider and builds a new object.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import com.weldatra.advodroid.api.services.UserActionService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RemoteProfileDataSource_Factory implements Factory<RemoteProfileDataSource> {
  private final Provider<UserActionService> userActionServiceProvider;

  public RemoteProfileDataSource_Factory(Provider<UserActionService> userActionServiceProvider) {
    this.userActionServiceProvider = userActionServiceProvider;
  }

  @Override
  public RemoteProfileDataSource get() {
    // The service is fetched from the provider on every call, not stored.
    return newInstance(userActionServiceProvider.get());
  }

  // Wraps the given provider without resolving it.
  public static RemoteProfileDataSource_Factory create(
      Provider<UserActionService> userActionServiceProvider) {
    return new RemoteProfileDataSource_Factory(userActionServiceProvider);
  }

  // Lets a caller that already holds the service build the data source directly.
  public static RemoteProfileDataSource newInstance(UserActionService userActionService) {
    return new RemoteProfileDataSource(userActionService);
  }
}
