/*
 * Creates AssistantDetailsViewModel instances for Dagger. get resolves a CacheManager from the
 * stored provider on every call and passes it to newInstance, so each get builds a new view model.
 * newInstance can also be called directly with a CacheManager already in hand.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantDetailsViewModel_Factory implements Factory<AssistantDetailsViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantDetailsViewModel_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AssistantDetailsViewModel get() {
    return newInstance(cacheManagerProvider.get());
  }

  public static AssistantDetailsViewModel_Factory create(
      Provider<CacheManager> cacheManagerProvider) {
    return new AssistantDetailsViewModel_Factory(cacheManagerProvider);
  }

  public static AssistantDetailsViewModel newInstance(CacheManager cacheManager) {
    return new AssistantDetailsViewModel(cacheManager);
  }
}
