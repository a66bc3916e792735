/*
 * Creates FeedDataRepository objects for Dagger from one Provider per constructor dependency.
 * Providers are kept unresolved, so no dependency is obtained until get() runs. Each get() calls
 * every provider once and builds a new repository, because the class keeps no instance of its own.
 */
package com.weldatra.advodroid.datarepository.feeds;

import com.weldatra.advodroid.cache_content.ActionDataSource;
import com.weldatra.advodroid.cache_content.CacheCardsModelFactory;
import com.weldatra.advodroid.cache_content.CacheContentListDataSource;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDataRepository_Factory implements Factory<FeedDataRepository> {
  private final Provider<FeedDataSource> feedsDataSourceProvider;

  private final Provider<CardsModelFactory> cardsModelFactoryProvider;

  private final Provider<CacheContentListDataSource> dataSourceProvider;

  private final Provider<CacheCardsModelFactory> factoryProvider;

  private final Provider<ActionDataSource> actionDataSourceProvider;

  public FeedDataRepository_Factory(Provider<FeedDataSource> feedsDataSourceProvider,
      Provider<CardsModelFactory> cardsModelFactoryProvider,
      Provider<CacheContentListDataSource> dataSourceProvider,
      Provider<CacheCardsModelFactory> factoryProvider,
      Provider<ActionDataSource> actionDataSourceProvider) {
    this.feedsDataSourceProvider = feedsDataSourceProvider;
    this.cardsModelFactoryProvider = cardsModelFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.factoryProvider = factoryProvider;
    this.actionDataSourceProvider = actionDataSourceProvider;
  }

  @Override
  public FeedDataRepository get() {
    // Argument order follows the repository constructor: feed source, card factory, content-list
    // source, cached-card factory, action source.
    return newInstance(feedsDataSourceProvider.get(), cardsModelFactoryProvider.get(), dataSourceProvider.get(), factoryProvider.get(), actionDataSourceProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved here.
   */
  public static FeedDataRepository_Factory create(
      Provider<FeedDataSource> feedsDataSourceProvider,
      Provider<CardsModelFactory> cardsModelFactoryProvider,
      Provider<CacheContentListDataSource> dataSourceProvider,
      Provider<CacheCardsModelFactory> factoryProvider,
      Provider<ActionDataSource> actionDataSourceProvider) {
    return new FeedDataRepository_Factory(feedsDataSourceProvider, cardsModelFactoryProvider, dataSourceProvider, factoryProvider, actionDataSourceProvider);
  }

  /**
   * Bypasses providers and builds the repository straight from ready values; the resources mapper
   * is not a parameter because the repository builds it.
   */
  public static FeedDataRepository newInstance(FeedDataSource feedsDataSource,
      CardsModelFactory factory, CacheContentListDataSource dataSource,
      CacheCardsModelFactory mFactory, ActionDataSource actionDataSource) {
    return new FeedDataRepository(feedsDataSource, factory, dataSource, mFactory, actionDataSource);
  }
}
