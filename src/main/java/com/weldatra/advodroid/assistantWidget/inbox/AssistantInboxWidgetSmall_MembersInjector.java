/*
 * Sets the repository field of an AssistantInboxWidgetSmall from a stored provider. injectMembers
 * takes one value from the provider on each call and passes it to the static setter, which can
 * also be called alone with a ready instance.
 */
package com.weldatra.advodroid.assistantWidget.inbox;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantInboxWidgetSmall_MembersInjector implements MembersInjector<AssistantInboxWidgetSmall> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AssistantInboxWidgetSmall_MembersInjector(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  public static MembersInjector<AssistantInboxWidgetSmall> create(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    return new AssistantInboxWidgetSmall_MembersInjector(mAssistantRepositoryProvider);
  }

  @Override
  public void injectMembers(AssistantInboxWidgetSmall instance) {
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }

  public static void injectMAssistantRepository(AssistantInboxWidgetSmall instance,
      AssistantRepository mAssistantRepository) {
    // The field is assigned directly, so it must be visible within this package.
    instance.mAssistantRepository = mAssistantRepository;
  }
}
