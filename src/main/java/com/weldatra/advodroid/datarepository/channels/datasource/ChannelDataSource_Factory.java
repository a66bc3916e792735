/*
 * Supplies ChannelDataSource instances for injection. get() asks the database and remote source
 * providers for their current values and builds a new data source on each call. create and
 * newInstance are static helpers: one builds the factory from providers, the other builds the data
 * source straight from its two dependencies.
 */
package com.weldatra.advodroid.datarepository.channels.datasource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDataSource_Factory implements Factory<ChannelDataSource> {
  /**
   * Providers are kept unresolved, so no dependency is requested until get() runs.
   */
  private final Provider<ApplicationDataBase> applicationDataBaseProvider;

  private final Provider<RemoteChannelDataSource> remoteChannelDataSourceProvider;

  public ChannelDataSource_Factory(
      Provider<ApplicationDataBase> applicationDataBaseProvider,
      Provider<RemoteChannelDataSource> remoteChannelDataSourceProvider) {
    this.applicationDataBaseProvider = applicationDataBaseProvider;
    this.remoteChannelDataSourceProvider = remoteChannelDataSourceProvider;
  }

  @Override
  public ChannelDataSource get() {
    return newInstance(applicationDataBaseProvider.get(), remoteChannelDataSourceProvider.get());
  }

  public static ChannelDataSource_Factory create(
      Provider<ApplicationDataBase> applicationDataBaseProvider,
      Provider<RemoteChannelDataSource> remoteChannelDataSourceProvider) {
    return new ChannelDataSource_Factory(applicationDataBaseProvider, remoteChannelDataSourceProvider);
  }

  public static ChannelDataSource newInstance(ApplicationDataBase applicationDataBase,
      RemoteChannelDataSource remoteChannelDataSource) {
    return new ChannelDataSource(applicationDataBase, remoteChannelDataSource);
  }
}
