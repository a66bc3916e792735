/*
 * Supplies CardsModelFactory instances for injection. get() asks the database provider for its
 * current value and builds a new factory on every call, while create and newInstance are static
 * entry points that either wrap a provider or take the database directly.
 */
package com.weldatra.advodroid.datarepository.cardfactory;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsModelFactory_Factory implements Factory<CardsModelFactory> {
  private final Provider<ApplicationDataBase> databaseProvider;

  public CardsModelFactory_Factory(Provider<ApplicationDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CardsModelFactory get() {
    return newInstance(databaseProvider.get());
  }

  public static CardsModelFactory_Factory create(Provider<ApplicationDataBase> databaseProvider) {
    return new CardsModelFactory_Factory(databaseProvider);
  }

  public static CardsModelFactory newInstance(ApplicationDataBase database) {
    return new CardsModelFactory(database);
  }
}
