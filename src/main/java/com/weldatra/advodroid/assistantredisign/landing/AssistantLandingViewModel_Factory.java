/*
 * Builds AssistantLandingViewModel instances for the dependency graph from an AdminService
 * provider and an AssistantRepository provider. get pulls a value from each provider and hands
 * both to newInstance, which calls the constructor, so every call yields a new view model. create
 * wraps the two providers in a factory. Whether the services themselves are shared is up to the
 * providers.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantLandingViewModel_Factory implements Factory<AssistantLandingViewModel> {
  private final Provider<AdminService> adminServiceProvider;

  private final Provider<AssistantRepository> repositoryProvider;

  public AssistantLandingViewModel_Factory(Provider<AdminService> adminServiceProvider,
      Provider<AssistantRepository> repositoryProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssistantLandingViewModel get() {
    return newInstance(adminServiceProvider.get(), repositoryProvider.get());
  }

  public static AssistantLandingViewModel_Factory create(
      Provider<AdminService> adminServiceProvider,
      Provider<AssistantRepository> repositoryProvider) {
    return new AssistantLandingViewModel_Factory(adminServiceProvider, repositoryProvider);
  }

  public static AssistantLandingViewModel newInstance(AdminService adminService,
      AssistantRepository repository) {
    return new AssistantLandingViewModel(adminService, repository);
  }
}
