/*
 * Dagger member injector for UserProfileAdapter. It holds providers for CacheManager and
 * EventQueue. On injectMembers it takes one instance from each and writes it into the adapter's
 * package-private fields, which the adapter then passes into its UserProfileClickHandler.
 */
package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileAdapter_MembersInjector implements MembersInjector<UserProfileAdapter> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  public UserProfileAdapter_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  public static MembersInjector<UserProfileAdapter> create(
      Provider<CacheManager> mCacheManagerProvider, Provider<EventQueue> mEventQueueProvider) {
    return new UserProfileAdapter_MembersInjector(mCacheManagerProvider, mEventQueueProvider);
  }

  @Override
  public void injectMembers(UserProfileAdapter instance) {
    // Each call takes fresh instances from the providers; the cache manager is set before the
    // event queue, and neither depends on the other.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.UserProfileAdapter.mCacheManager")
  public static void injectMCacheManager(UserProfileAdapter instance, CacheManager mCacheManager) {
    // A plain field write, which works only because this class shares the adapter's package.
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.UserProfileAdapter.mEventQueue")
  public static void injectMEventQueue(UserProfileAdapter instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
