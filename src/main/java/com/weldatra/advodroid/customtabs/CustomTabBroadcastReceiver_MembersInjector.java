/*
 * Fills the five injected fields of CustomTabBroadcastReceiver from Dagger providers. Its
 * providers are fixed when it is built, directly or through create. injectMembers then calls get
 * on each provider and writes the value through the matching static setter.
 */
package com.weldatra.advodroid.customtabs;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CustomTabBroadcastReceiver_MembersInjector
    implements MembersInjector<CustomTabBroadcastReceiver> {
  /**
   * Each provider is called only at injection time, so every injection takes whatever instance its
   * provider returns then.
   */
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  private final Provider<CompositeDisposable> mGlobalCompositeDisposableProvider;

  public CustomTabBroadcastReceiver_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<CompositeDisposable> mGlobalCompositeDisposableProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
    this.mGlobalCompositeDisposableProvider = mGlobalCompositeDisposableProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<CustomTabBroadcastReceiver> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<CompositeDisposable> mGlobalCompositeDisposableProvider) {
    return new CustomTabBroadcastReceiver_MembersInjector(mApiJobManagerHandlerProvider,
        mCacheManagerProvider, mEventQueueProvider, mFeedRepositoryProvider, mGlobalCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(CustomTabBroadcastReceiver instance) {
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
    injectMGlobalCompositeDisposable(instance, mGlobalCompositeDisposableProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, which is why they sit in the
   * receiver's package.
   */
  public static void injectMApiJobManagerHandler(CustomTabBroadcastReceiver instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMCacheManager(CustomTabBroadcastReceiver instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(CustomTabBroadcastReceiver instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMFeedRepository(CustomTabBroadcastReceiver instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  public static void injectMGlobalCompositeDisposable(CustomTabBroadcastReceiver instance,
      CompositeDisposable mGlobalCompositeDisposable) {
    instance.mGlobalCompositeDisposable = mGlobalCompositeDisposable;
  }
}
