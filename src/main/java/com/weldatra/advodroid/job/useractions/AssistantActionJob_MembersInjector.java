package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AssistantActionJob, setting its service and repository fields from
 * two providers. injectMembers takes a fresh value from each provider on every call and assigns it
 * through a static setter. Direct field assignment works because the fields are package-visible
 * and this class shares the package.
 */
public final class AssistantActionJob_MembersInjector implements MembersInjector<AssistantActionJob> {
  private final Provider<AssistantService> mAssistantServiceProvider;

  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AssistantActionJob_MembersInjector(
      Provider<AssistantService> mAssistantServiceProvider,
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantServiceProvider = mAssistantServiceProvider;
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<AssistantActionJob> create(
      Provider<AssistantService> mAssistantServiceProvider,
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    return new AssistantActionJob_MembersInjector(mAssistantServiceProvider, mAssistantRepositoryProvider);
  }

  @Override
  public void injectMembers(AssistantActionJob instance) {
    // Service first, then repository; both are pulled from their providers on every injection.
    injectMAssistantService(instance, mAssistantServiceProvider.get());
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
  }

  public static void injectMAssistantService(AssistantActionJob instance,
      AssistantService mAssistantService) {
    instance.mAssistantService = mAssistantService;
  }

  public static void injectMAssistantRepository(AssistantActionJob instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }
}
