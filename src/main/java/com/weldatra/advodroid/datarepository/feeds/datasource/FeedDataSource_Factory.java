/*
 * Supplies FeedDataSource to Dagger from two providers, one for the database and one for the
 * remote feed source; get draws a value from each provider and passes both to newInstance, which
 * calls the injected constructor.
 */
package com.weldatra.advodroid.datarepository.feeds.datasource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDataSource_Factory implements Factory<FeedDataSource> {
  private final Provider<ApplicationDataBase> databaseProvider;

  private final Provider<RemoteFeedDataSource> remoteFeedsDataSourceProvider;

  public FeedDataSource_Factory(Provider<ApplicationDataBase> databaseProvider,
      Provider<RemoteFeedDataSource> remoteFeedsDataSourceProvider) {
    this.databaseProvider = databaseProvider;
    this.remoteFeedsDataSourceProvider = remoteFeedsDataSourceProvider;
  }

  @Override
  public FeedDataSource get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(databaseProvider.get(), remoteFeedsDataSourceProvider.get());
  }

  public static FeedDataSource_Factory create(Provider<ApplicationDataBase> databaseProvider,
      Provider<RemoteFeedDataSource> remoteFeedsDataSourceProvider) {
    return new FeedDataSource_Factory(databaseProvider, remoteFeedsDataSourceProvider);
  }

  public static FeedDataSource newInstance(ApplicationDataBase database,
      RemoteFeedDataSource remoteFeedsDataSource) {
    return new FeedDataSource(database, remoteFeedsDataSource);
  }
}
