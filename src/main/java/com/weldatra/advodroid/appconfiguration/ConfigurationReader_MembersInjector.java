/*
 * Fills the cacheManager field of an existing ConfigurationReader: injectMembers takes a value
 * from the provider on each call, and the static injectCacheManager lets a caller such as the
 * factory assign a value it already holds.
 */
package com.weldatra.advodroid.appconfiguration;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationReader_MembersInjector implements MembersInjector<ConfigurationReader> {
  private final Provider<CacheManager> cacheManagerProvider;

  public ConfigurationReader_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<ConfigurationReader> create(
      Provider<CacheManager> cacheManagerProvider) {
    return new ConfigurationReader_MembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(ConfigurationReader instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectCacheManager(ConfigurationReader instance, CacheManager cacheManager) {
    // This is a direct field write, so the field must be visible to this package, and a later call
    // overwrites any earlier value.
    instance.cacheManager = cacheManager;
  }
}
