/*
 * Dagger factory for ActionDataSource, which needs the cache database, the application database
 * and the feed activity service. create() stores the three providers. get() asks each provider for
 * an instance in turn and passes them to newInstance. newInstance calls the constructor directly,
 * so callers outside the object graph can use it with instances they already hold.
 */
package com.weldatra.advodroid.cache_content;

import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionDataSource_Factory implements Factory<ActionDataSource> {
  private final Provider<CacheApplicationDataBase> mCacheDatabaseProvider;

  private final Provider<ApplicationDataBase> mAppDatabaseProvider;

  private final Provider<FeedActivityService> mFeedActivityServiceProvider;

  public ActionDataSource_Factory(Provider<CacheApplicationDataBase> mCacheDatabaseProvider,
      Provider<ApplicationDataBase> mAppDatabaseProvider,
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    this.mCacheDatabaseProvider = mCacheDatabaseProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
  }

  @Override
  public ActionDataSource get() {
    // The providers are read in constructor argument order, cache database before application
    // database. Each call asks all three providers again and returns a new ActionDataSource.
    return newInstance(mCacheDatabaseProvider.get(), mAppDatabaseProvider.get(), mFeedActivityServiceProvider.get());
  }

  public static ActionDataSource_Factory create(Provider<CacheApplicationDataBase> mCacheDatabaseProvider,
      Provider<ApplicationDataBase> mAppDatabaseProvider,
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    return new ActionDataSource_Factory(mCacheDatabaseProvider, mAppDatabaseProvider, mFeedActivityServiceProvider);
  }

  /**
   * Skips the providers entirely. The two database parameters have different types, so the
   * compiler rejects them if they are swapped.
   */
  public static ActionDataSource newInstance(CacheApplicationDataBase mCacheDatabase,
      ApplicationDataBase mAppDatabase, FeedActivityService mFeedActivityService) {
    return new ActionDataSource(mCacheDatabase, mAppDatabase, mFeedActivityService);
  }
}
