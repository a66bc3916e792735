/*
 * Sets the cache manager field on an AssistantExploreViewModel. injectMembers takes a value from
 * the stored provider on each call. The static setter is also used by the view model factory right
 * after construction.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantExploreViewModel_MembersInjector implements MembersInjector<AssistantExploreViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantExploreViewModel_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<AssistantExploreViewModel> create(
      Provider<CacheManager> cacheManagerProvider) {
    return new AssistantExploreViewModel_MembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantExploreViewModel instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectCacheManager(AssistantExploreViewModel instance,
      CacheManager cacheManager) {
    // The field is assigned directly, so it must stay non-private in the view model.
    instance.cacheManager = cacheManager;
  }
}
