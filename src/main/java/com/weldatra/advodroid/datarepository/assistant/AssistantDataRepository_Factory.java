/*
 * A Dagger factory that builds AssistantDataRepository. get() asks the provider for a data source
 * on each call and constructs a new repository, so no instance is kept here. create wraps a
 * provider, and newInstance builds from a data source that is already resolved.
 */
package com.weldatra.advodroid.datarepository.assistant;

import com.weldatra.advodroid.datarepository.assistant.datasource.AssistantDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantDataRepository_Factory implements Factory<AssistantDataRepository> {
  private final Provider<AssistantDataSource> assistantDataSourceProvider;

  public AssistantDataRepository_Factory(Provider<AssistantDataSource> assistantDataSourceProvider) {
    this.assistantDataSourceProvider = assistantDataSourceProvider;
  }

  @Override
  public AssistantDataRepository get() {
    return newInstance(assistantDataSourceProvider.get());
  }

  public static AssistantDataRepository_Factory create(
      Provider<AssistantDataSource> assistantDataSourceProvider) {
    return new AssistantDataRepository_Factory(assistantDataSourceProvider);
  }

  public static AssistantDataRepository newInstance(AssistantDataSource assistantDataSource) {
    return new AssistantDataRepository(assistantDataSource);
  }
}
