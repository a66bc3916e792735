/*
 * Builds an AssistantExploreViewModel in two steps: the repository goes through the constructor,
 * then the cache manager is set by field injection. create only stores the two providers, and get
 * takes a value from each provider on every call. newInstance covers the constructor step alone,
 * without the cache manager.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantExploreViewModel_Factory implements Factory<AssistantExploreViewModel> {
  private final Provider<AssistantRepository> repositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantExploreViewModel_Factory(Provider<AssistantRepository> repositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AssistantExploreViewModel get() {
    AssistantExploreViewModel instance = newInstance(repositoryProvider.get());
    // Because this runs after construction, cacheManager is null during the constructor.
    AssistantExploreViewModel_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  public static AssistantExploreViewModel_Factory create(
      Provider<AssistantRepository> repositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new AssistantExploreViewModel_Factory(repositoryProvider, cacheManagerProvider);
  }

  public static AssistantExploreViewModel newInstance(AssistantRepository repository) {
    return new AssistantExploreViewModel(repository);
  }
}
