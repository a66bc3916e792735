/*
 * Builds the inbox view model for Hilt in two steps: first constructor injection of the
 * repository, then field injection of the CacheManager through the members injector. Both
 * providers are queried on each get(), so each instance receives whatever the providers return at
 * that moment.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new view model on every get: the repository goes to the constructor, then the
 * CacheManager is set on the injected field.
 */
public final class AssistantInboxViewModel_Factory implements Factory<AssistantInboxViewModel> {
  private final Provider<AssistantRepository> repositoryProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantInboxViewModel_Factory(Provider<AssistantRepository> repositoryProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public AssistantInboxViewModel get() {
    // The field is set only after construction, in line with the view model's rule that
    // mCacheManager cannot be used in its constructor.
    AssistantInboxViewModel instance = newInstance(repositoryProvider.get());
    AssistantInboxViewModel_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    return instance;
  }

  /**
   * The static create and newInstance are entry points for the component code.
   */
  public static AssistantInboxViewModel_Factory create(
      Provider<AssistantRepository> repositoryProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new AssistantInboxViewModel_Factory(repositoryProvider, mCacheManagerProvider);
  }

  /**
   * Runs the constructor only, so the returned view model has no CacheManager until
   * injectMCacheManager is called.
   */
  public static AssistantInboxViewModel newInstance(AssistantRepository repository) {
    return new AssistantInboxViewModel(repository);
  }
}
