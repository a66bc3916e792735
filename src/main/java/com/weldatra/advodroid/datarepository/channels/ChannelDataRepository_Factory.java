/*
 * Supplies ChannelDataRepository instances for injection from two providers. get() draws a data
 * source and a card factory from their providers and constructs a new repository each time. create
 * wraps the providers in a new factory, and newInstance builds a repository directly from the two
 * dependencies, in the constructor's argument order.
 */
package com.weldatra.advodroid.datarepository.channels;

import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDataRepository_Factory implements Factory<ChannelDataRepository> {
  /**
   * The field holds the provider itself, so each get() call asks it for a current value.
   */
  private final Provider<ChannelDataSource> mChannelDataSourceProvider;

  private final Provider<CardsModelFactory> cardsModelFactoryProvider;

  public ChannelDataRepository_Factory(Provider<ChannelDataSource> mChannelDataSourceProvider,
      Provider<CardsModelFactory> cardsModelFactoryProvider) {
    this.mChannelDataSourceProvider = mChannelDataSourceProvider;
    this.cardsModelFactoryProvider = cardsModelFactoryProvider;
  }

  @Override
  public ChannelDataRepository get() {
    return newInstance(mChannelDataSourceProvider.get(), cardsModelFactoryProvider.get());
  }

  public static ChannelDataRepository_Factory create(
      Provider<ChannelDataSource> mChannelDataSourceProvider,
      Provider<CardsModelFactory> cardsModelFactoryProvider) {
    return new ChannelDataRepository_Factory(mChannelDataSourceProvider, cardsModelFactoryProvider);
  }

  public static ChannelDataRepository newInstance(ChannelDataSource mChannelDataSource,
      CardsModelFactory cardsModelFactory) {
    return new ChannelDataRepository(mChannelDataSource, cardsModelFactory);
  }
}
