/*
 * Injects the fragment's CacheManager field. injectMembers takes a value from the provider on each
 * call and passes it to injectMCacheManager, which writes the field directly. Because of that
 * direct write, mCacheManager must stay non-private and the fragment must stay in this package.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantLandingFragment_MembersInjector implements MembersInjector<AssistantLandingFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantLandingFragment_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<AssistantLandingFragment> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new AssistantLandingFragment_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantLandingFragment instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(AssistantLandingFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
