/*
 * Sets the view model's CacheManager field. injectMembers asks the provider for the value, while
 * the static injectMCacheManager takes a ready value and is the method the factory calls.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the view model's injected field, asking the provider for a CacheManager on each injection.
 */
public final class AssistantInboxViewModel_MembersInjector implements MembersInjector<AssistantInboxViewModel> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantInboxViewModel_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<AssistantInboxViewModel> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new AssistantInboxViewModel_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantInboxViewModel instance) {
    // Each call asks the provider again, so repeated injections may each receive a different
    // instance.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(AssistantInboxViewModel instance,
      CacheManager mCacheManager) {
    // Writes the package-private field directly, which requires this class to be in the view
    // model's package.
    instance.mCacheManager = mCacheManager;
  }
}
