/*
 * Dagger member injector for NotificationCardModel. It keeps a CacheManager provider given at
 * construction, and each injectMembers call takes a value from that provider and writes it into
 * the model's mCacheManager field.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCardModel_MembersInjector
    implements MembersInjector<NotificationCardModel> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public NotificationCardModel_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<NotificationCardModel> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new NotificationCardModel_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(NotificationCardModel instance) {
    // The provider is queried on each call, so every injected model gets whatever the provider
    // returns at that moment.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(
      NotificationCardModel instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
