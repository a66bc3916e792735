/*
 * Dagger factory for CacheContentListDataSource, which combines the cache database with a
 * CacheContentListCommunicator. get() resolves both providers and passes them to newInstance.
 * Building the communicator through its provider in turn pulls a ContentService, so one get() can
 * reach down two levels of the graph.
 */
package com.weldatra.advodroid.cache_content;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheContentListDataSource_Factory
    implements Factory<CacheContentListDataSource> {
  private final Provider<CacheApplicationDataBase> mCacheDatabaseProvider;

  /**
   * Supplies the communicator, which is itself built by its own factory from a ContentService
   * provider.
   */
  private final Provider<CacheContentListCommunicator> mCashContentListCommunicatorProvider;

  public CacheContentListDataSource_Factory(
      Provider<CacheApplicationDataBase> mCacheDatabaseProvider,
      Provider<CacheContentListCommunicator> mCashContentListCommunicatorProvider) {
    this.mCacheDatabaseProvider = mCacheDatabaseProvider;
    this.mCashContentListCommunicatorProvider = mCashContentListCommunicatorProvider;
  }

  @Override
  public CacheContentListDataSource get() {
    // The database provider is read first, then the communicator provider. Each call returns a new
    // data source.
    return newInstance(mCacheDatabaseProvider.get(), mCashContentListCommunicatorProvider.get());
  }

  public static CacheContentListDataSource_Factory create(
      Provider<CacheApplicationDataBase> mCacheDatabaseProvider,
      Provider<CacheContentListCommunicator> mCashContentListCommunicatorProvider) {
    return new CacheContentListDataSource_Factory(mCacheDatabaseProvider,
        mCashContentListCommunicatorProvider);
  }

  public static CacheContentListDataSource newInstance(
      CacheApplicationDataBase mCacheDatabase,
      CacheContentListCommunicator mCashContentListCommunicator) {
    return new CacheContentListDataSource(mCacheDatabase, mCashContentListCommunicator);
  }
}
