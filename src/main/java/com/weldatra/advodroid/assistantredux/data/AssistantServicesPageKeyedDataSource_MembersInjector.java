/*
 * Dagger members injector that writes one repository from its provider into the services source's
 * package-private field on each injectMembers call.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantServicesPageKeyedDataSource_MembersInjector implements MembersInjector<AssistantServicesPageKeyedDataSource> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AssistantServicesPageKeyedDataSource_MembersInjector(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  /**
   * Static factory that only stores the provider; no repository is fetched until injection runs.
   */
  public static MembersInjector<AssistantServicesPageKeyedDataSource> create(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    return new AssistantServicesPageKeyedDataSource_MembersInjector(mAssistantRepositoryProvider);
  }

  @Override
  public void injectMembers(AssistantServicesPageKeyedDataSource instance) {
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }

  public static void injectMAssistantRepository(AssistantServicesPageKeyedDataSource instance,
      AssistantRepository mAssistantRepository) {
    // A direct assignment with no checks; the data source reads this field in every doRequest.
    instance.mAssistantRepository = mAssistantRepository;
  }
}
