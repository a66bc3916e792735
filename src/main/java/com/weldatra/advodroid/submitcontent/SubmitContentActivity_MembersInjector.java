/*
 * Fills the activity's CacheManager field from a Provider. injectMembers asks the provider for a
 * value once per call and passes it to injectMCacheManager. That method writes the field directly,
 * which works only because mCacheManager is not private and this class sits in the same package.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitContentActivity_MembersInjector implements MembersInjector<SubmitContentActivity> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public SubmitContentActivity_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<SubmitContentActivity> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new SubmitContentActivity_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(SubmitContentActivity instance) {
    // Called with an already constructed activity; nothing else on the instance is touched.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(SubmitContentActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
