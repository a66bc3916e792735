/*
 * Dagger members injector for NotificationCardItemModel: each injectMembers call asks the provider
 * for a CacheManager and writes it into the model's package-private field. The static
 * injectMCacheManager lets a caller assign a given instance directly.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCardItemModel_MembersInjector implements MembersInjector<NotificationCardItemModel> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public NotificationCardItemModel_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<NotificationCardItemModel> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new NotificationCardItemModel_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(NotificationCardItemModel instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(
      NotificationCardItemModel instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
