/*
 * Supplies the AssistantRepository binding. It asks its provider for an AssistantDataRepository
 * and returns that same object under the interface type through
 * DataModule.provideAssisntantRepository.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.assistant.AssistantDataRepository;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAssisntantRepositoryFactory implements Factory<AssistantRepository> {
  private final DataModule module;

  /**
   * Source of the concrete repository. It is queried afresh on each get(), so identity across
   * calls depends on that provider's scoping.
   */
  private final Provider<AssistantDataRepository> assistantDataRepositoryProvider;

  public DataModule_ProvideAssisntantRepositoryFactory(DataModule module,
      Provider<AssistantDataRepository> assistantDataRepositoryProvider) {
    this.module = module;
    this.assistantDataRepositoryProvider = assistantDataRepositoryProvider;
  }

  @Override
  public AssistantRepository get() {
    return provideAssisntantRepository(module, assistantDataRepositoryProvider.get());
  }

  public static DataModule_ProvideAssisntantRepositoryFactory create(DataModule module,
      Provider<AssistantDataRepository> assistantDataRepositoryProvider) {
    return new DataModule_ProvideAssisntantRepositoryFactory(module, assistantDataRepositoryProvider);
  }

  public static AssistantRepository provideAssisntantRepository(DataModule instance,
      AssistantDataRepository assistantDataRepository) {
    // The static form lets the null check be applied without a factory instance. A null from the
    // module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAssisntantRepository(assistantDataRepository));
  }
}
