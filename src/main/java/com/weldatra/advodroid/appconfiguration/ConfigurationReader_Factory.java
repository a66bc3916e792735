/*
 * Supplies ConfigurationReader instances to Dagger: get() builds one with the no-argument
 * constructor, then sets its cacheManager field through ConfigurationReader_MembersInjector with a
 * value taken from the held provider.
 */
package com.weldatra.advodroid.appconfiguration;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationReader_Factory implements Factory<ConfigurationReader> {
  private final Provider<CacheManager> cacheManagerProvider;

  public ConfigurationReader_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ConfigurationReader get() {
    ConfigurationReader instance = newInstance();
    // The field is set only after construction, so the constructor cannot use cacheManager, and
    // newInstance on its own returns a reader this class has not injected.
    ConfigurationReader_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  public static ConfigurationReader_Factory create(Provider<CacheManager> cacheManagerProvider) {
    return new ConfigurationReader_Factory(cacheManagerProvider);
  }

  public static ConfigurationReader newInstance() {
    return new ConfigurationReader();
  }
}
