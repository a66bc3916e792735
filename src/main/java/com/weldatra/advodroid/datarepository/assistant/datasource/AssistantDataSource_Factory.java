/*
 * Dagger factory that builds AssistantDataSource from three providers. Each get call asks every
 * provider for a value and constructs a new instance from them. Whether those values are shared
 * between instances depends on how the providers are scoped.
 */
package com.weldatra.advodroid.datarepository.assistant.datasource;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantDataSource_Factory implements Factory<AssistantDataSource> {
  private final Provider<ApplicationDataBase> databaseProvider;

  private final Provider<RemoteAssistantDataSource> remoteAssistantDataSourceProvider;

  private final Provider<CacheApplicationDataBase> cacheApplicationDataBaseProvider;

  /**
   * The providers are stored as is and are not called until get runs.
   */
  public AssistantDataSource_Factory(Provider<ApplicationDataBase> databaseProvider,
      Provider<RemoteAssistantDataSource> remoteAssistantDataSourceProvider,
      Provider<CacheApplicationDataBase> cacheApplicationDataBaseProvider) {
    this.databaseProvider = databaseProvider;
    this.remoteAssistantDataSourceProvider = remoteAssistantDataSourceProvider;
    this.cacheApplicationDataBaseProvider = cacheApplicationDataBaseProvider;
  }

  @Override
  public AssistantDataSource get() {
    // The provider values are passed in the constructor's order: database, remote source, cache
    // database.
    return newInstance(databaseProvider.get(), remoteAssistantDataSourceProvider.get(), cacheApplicationDataBaseProvider.get());
  }

  public static AssistantDataSource_Factory create(
      Provider<ApplicationDataBase> databaseProvider,
      Provider<RemoteAssistantDataSource> remoteAssistantDataSourceProvider,
      Provider<CacheApplicationDataBase> cacheApplicationDataBaseProvider) {
    return new AssistantDataSource_Factory(databaseProvider, remoteAssistantDataSourceProvider, cacheApplicationDataBaseProvider);
  }

  /**
   * Builds the object directly from ready values, bypassing the providers.
   */
  public static AssistantDataSource newInstance(ApplicationDataBase database,
      RemoteAssistantDataSource remoteAssistantDataSource,
      CacheApplicationDataBase cacheApplicationDataBase) {
    return new AssistantDataSource(database, remoteAssistantDataSource, cacheApplicationDataBase);
  }
}
