package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodoBoundaryCallback_MembersInjector implements MembersInjector<TodoBoundaryCallback> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public TodoBoundaryCallback_MembersInjector(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  public static MembersInjector<TodoBoundaryCallback> create(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    return new TodoBoundaryCallback_MembersInjector(mAssistantRepositoryProvider);
  }

  @Override
  public void injectMembers(TodoBoundaryCallback instance) {
    // A value is taken from the provider on every injection. Whether it is a new instance depends
    // on the binding's scope.
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }

  public static void injectMAssistantRepository(TodoBoundaryCallback instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }
}
