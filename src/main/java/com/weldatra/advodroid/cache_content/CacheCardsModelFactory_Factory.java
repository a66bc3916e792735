/*
 * Dagger factory that builds a CacheCardsModelFactory from a cache database provider. get() reads
 * the provider and calls newInstance, which invokes the constructor.
 */
package com.weldatra.advodroid.cache_content;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheCardsModelFactory_Factory implements Factory<CacheCardsModelFactory> {
  private final Provider<CacheApplicationDataBase> mDatabaseProvider;

  public CacheCardsModelFactory_Factory(Provider<CacheApplicationDataBase> mDatabaseProvider) {
    this.mDatabaseProvider = mDatabaseProvider;
  }

  @Override
  public CacheCardsModelFactory get() {
    // A new CacheCardsModelFactory comes back on every call, even when the provider returns the
    // same database.
    return newInstance(mDatabaseProvider.get());
  }

  public static CacheCardsModelFactory_Factory create(
      Provider<CacheApplicationDataBase> mDatabaseProvider) {
    return new CacheCardsModelFactory_Factory(mDatabaseProvider);
  }

  public static CacheCardsModelFactory newInstance(CacheApplicationDataBase mDatabase) {
    return new CacheCardsModelFactory(mDatabase);
  }
}
