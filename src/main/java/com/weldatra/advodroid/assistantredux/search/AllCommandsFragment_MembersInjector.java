/*
 * Fills the injected field of AllCommandsFragment. It holds a provider of AssistantRepository, and
 * injectMembers asks it for an instance and writes that straight into the fragment's
 * package-visible field. The static create and injectMAssistantRepository methods let callers
 * build the injector, or set the field directly.
 */
package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AllCommandsFragment_MembersInjector implements MembersInjector<AllCommandsFragment> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AllCommandsFragment_MembersInjector(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  public static MembersInjector<AllCommandsFragment> create(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    return new AllCommandsFragment_MembersInjector(mAssistantRepositoryProvider);
  }

  @Override
  public void injectMembers(AllCommandsFragment instance) {
    // A fresh get call is made for each injection, so whether fragments share one repository
    // depends on the provider's scope.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }

  public static void injectMAssistantRepository(AllCommandsFragment instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }
}
