/*
 * Provides ProgramsRepository by resolving a ProgramsDataRepository from its provider. It returns
 * that object unchanged as the interface through DataModule.provideProgramsRepository, after a
 * null check.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProgramsRepositoryFactory implements Factory<ProgramsRepository> {
  private final DataModule module;

  /**
   * Queried inside get() rather than in the constructor, so the repository is only created when
   * someone actually requests ProgramsRepository.
   */
  private final Provider<ProgramsDataRepository> programsDataRepositoryProvider;

  public DataModule_ProvideProgramsRepositoryFactory(DataModule module,
      Provider<ProgramsDataRepository> programsDataRepositoryProvider) {
    this.module = module;
    this.programsDataRepositoryProvider = programsDataRepositoryProvider;
  }

  @Override
  public ProgramsRepository get() {
    // No result is stored here; repeated calls return one shared repository only if this provider
    // reuses its object.
    return provideProgramsRepository(module, programsDataRepositoryProvider.get());
  }

  public static DataModule_ProvideProgramsRepositoryFactory create(DataModule module,
      Provider<ProgramsDataRepository> programsDataRepositoryProvider) {
    return new DataModule_ProvideProgramsRepositoryFactory(module, programsDataRepositoryProvider);
  }

  public static ProgramsRepository provideProgramsRepository(DataModule instance,
      ProgramsDataRepository programsDataRepository) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramsRepository(programsDataRepository));
  }
}
