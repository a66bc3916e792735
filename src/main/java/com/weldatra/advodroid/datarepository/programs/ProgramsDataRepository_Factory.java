/*
 * Dagger Factory that builds ProgramsDataRepository from a provider of RemoteProgramsDataSource.
 * Every get() resolves the provider and creates a new repository.
 */
package com.weldatra.advodroid.datarepository.programs;

import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProgramsDataRepository_Factory implements Factory<ProgramsDataRepository> {
  private final Provider<RemoteProgramsDataSource> remoteProgramsDataSourceProvider;

  public ProgramsDataRepository_Factory(
      Provider<RemoteProgramsDataSource> remoteProgramsDataSourceProvider) {
    this.remoteProgramsDataSourceProvider = remoteProgramsDataSourceProvider;
  }

  @Override
  public ProgramsDataRepository get() {
    // The provider is read on each call, so each repository gets whatever instance the provider
    // hands out.
    return newInstance(remoteProgramsDataSourceProvider.get());
  }

  // Stores the provider without resolving it.
  public static ProgramsDataRepository_Factory create(
      Provider<RemoteProgramsDataSource> remoteProgramsDataSourceProvider) {
    return new ProgramsDataRepository_Factory(remoteProgramsDataSourceProvider);
  }

  // Builds the repository directly from an already resolved data source.
  public static ProgramsDataRepository newInstance(
      RemoteProgramsDataSource remoteProgramsDataSource) {
    return new ProgramsDataRepository(remoteProgramsDataSource);
  }
}
