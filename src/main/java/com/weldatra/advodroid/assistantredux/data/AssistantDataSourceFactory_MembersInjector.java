/*
 * Dagger members injector that fills the factory's package-private repository field, calling the
 * provider once on each injectMembers call.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantDataSourceFactory_MembersInjector implements MembersInjector<AssistantDataSourceFactory> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AssistantDataSourceFactory_MembersInjector(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  public static MembersInjector<AssistantDataSourceFactory> create(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    return new AssistantDataSourceFactory_MembersInjector(mAssistantRepositoryProvider);
  }

  @Override
  public void injectMembers(AssistantDataSourceFactory instance) {
    // The provider decides whether each injection receives a new repository or a shared one.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }

  public static void injectMAssistantRepository(AssistantDataSourceFactory instance,
      AssistantRepository mAssistantRepository) {
    // A direct field write, which is why the field cannot be private.
    instance.mAssistantRepository = mAssistantRepository;
  }
}
