/*
 * Builds AssistantDataCacheManager instances for Dagger. Each get() pulls an AssistantRepository
 * from the held provider and passes it to the constructor through newInstance.
 */
package com.weldatra.advodroid.cache;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantDataCacheManager_Factory implements Factory<AssistantDataCacheManager> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  public AssistantDataCacheManager_Factory(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
  }

  @Override
  public AssistantDataCacheManager get() {
    // The provider is asked again on every get(), so whether managers share one repository depends
    // on how the repository binding is scoped.
    return newInstance(mAssistantRepositoryProvider.get());
  }

  public static AssistantDataCacheManager_Factory create(
      Provider<AssistantRepository> mAssistantRepositoryProvider) {
    return new AssistantDataCacheManager_Factory(mAssistantRepositoryProvider);
  }

  // Takes a ready repository and skips providers entirely, for callers that already hold one.
  public static AssistantDataCacheManager newInstance(AssistantRepository mAssistantRepository) {
    return new AssistantDataCacheManager(mAssistantRepository);
  }
}
