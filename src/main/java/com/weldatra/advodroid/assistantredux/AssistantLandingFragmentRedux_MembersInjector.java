/*
 * Fills the CacheManager field of an AssistantLandingFragmentRedux under Dagger's MembersInjector
 * contract. create wraps a provider, and each injectMembers call asks that provider for a manager
 * and passes it to the static setter.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantLandingFragmentRedux_MembersInjector implements MembersInjector<AssistantLandingFragmentRedux> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantLandingFragmentRedux_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<AssistantLandingFragmentRedux> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new AssistantLandingFragmentRedux_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantLandingFragmentRedux instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(AssistantLandingFragmentRedux instance,
      CacheManager mCacheManager) {
    // The field is assigned directly, so it has to stay visible within this package for this
    // assignment to compile.
    instance.mCacheManager = mCacheManager;
  }
}
