/*
 * Sets the three injected fields of a FeedFragment from Dagger providers. The constructor or
 * create stores the providers. injectMembers then takes one instance from each provider, in the
 * order cache manager, event queue, feed service, and passes it to a static setter. Each setter
 * assigns a package-private field directly, so this class must stay in the fragment's package.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<FeedActivityService> mFeedActivityServiceProvider;

  public FeedFragment_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    return new FeedFragment_MembersInjector(
        mCacheManagerProvider, mEventQueueProvider, mFeedActivityServiceProvider);
  }

  /**
   * Each call asks the providers again, so whether a fragment gets a shared or a new instance
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(FeedFragment instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
  }

  /**
   * Static setters let a single field be set without building an injector instance.
   */
  public static void injectMCacheManager(
      FeedFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(FeedFragment instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMFeedActivityService(
      FeedFragment instance, FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }
}
