/*
 * Supplies the CacheManager field of AssistantContentActivity: injectMembers takes a value from
 * the held provider on each call and passes it to injectCacheManager, which callers can also use
 * directly with a value they already have.
 */
package com.weldatra.advodroid.assistant;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistantContentActivity_MembersInjector implements MembersInjector<AssistantContentActivity> {
  private final Provider<CacheManager> cacheManagerProvider;

  public AssistantContentActivity_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<AssistantContentActivity> create(
      Provider<CacheManager> cacheManagerProvider) {
    return new AssistantContentActivity_MembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantContentActivity instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectCacheManager(AssistantContentActivity instance,
      CacheManager cacheManager) {
    // This is a direct field write, so the activity's cacheManager must not be private, and
    // repeated calls overwrite it.
    instance.cacheManager = cacheManager;
  }
}
