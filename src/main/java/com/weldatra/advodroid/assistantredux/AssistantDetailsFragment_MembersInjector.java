/*
 * Fills the cacheManager field of AssistantDetailsFragment. The provider is kept from construction
 * and asked for a CacheManager only when injectMembers runs, which assigns it through
 * injectCacheManager. That static setter writes the field directly, so the field must stay visible
 * within this package.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantDetailsFragment_MembersInjector implements MembersInjector<AssistantDetailsFragment> {
  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantDetailsFragment_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<AssistantDetailsFragment> create(
      Provider<CacheManager> cacheManagerProvider) {
    return new AssistantDetailsFragment_MembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantDetailsFragment instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectCacheManager(AssistantDetailsFragment instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
