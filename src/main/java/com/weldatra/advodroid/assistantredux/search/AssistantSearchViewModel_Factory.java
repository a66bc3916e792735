/*
 * Dagger factory that builds AssistantSearchViewModel from three providers: repository, error
 * handler and cache manager. create wraps the providers, and newInstance is the plain constructor
 * call that get uses.
 */
package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantSearchViewModel_Factory implements Factory<AssistantSearchViewModel> {
  private final Provider<AssistantRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantSearchViewModel_Factory(Provider<AssistantRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CacheManager> cacheManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AssistantSearchViewModel get() {
    // Each provider is read at call time, not in the constructor, so every get builds a new view
    // model and any scoping is left to the providers.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get(), cacheManagerProvider.get());
  }

  public static AssistantSearchViewModel_Factory create(
      Provider<AssistantRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CacheManager> cacheManagerProvider) {
    return new AssistantSearchViewModel_Factory(repositoryProvider, errorHandlerProvider, cacheManagerProvider);
  }

  public static AssistantSearchViewModel newInstance(AssistantRepository repository,
      ErrorHandler errorHandler, CacheManager cacheManager) {
    return new AssistantSearchViewModel(repository, errorHandler, cacheManager);
  }
}
