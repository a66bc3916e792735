/*
 * Sets the four injected fields of BaseArticleCardClickHandler from providers, and is what the
 * handler's constructor relies on when it calls inject. Each injectMembers call asks every
 * provider for a value anew, so the instance gets whatever the providers return at that moment.
 * The static inject methods set one field each by direct assignment, which works only because the
 * target fields are package-visible and this class shares their package.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArticleCardClickHandler_MembersInjector implements MembersInjector<BaseArticleCardClickHandler> {
  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  /**
   * Keeps the providers without calling them; no value is fetched until injectMembers runs.
   */
  public BaseArticleCardClickHandler_MembersInjector(Provider<EventQueue> mEventQueueProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    this.mEventQueueProvider = mEventQueueProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
  }

  /**
   * Factory taking the same four providers as the constructor, in the same order.
   */
  public static MembersInjector<BaseArticleCardClickHandler> create(
      Provider<EventQueue> mEventQueueProvider, Provider<CacheManager> mCacheManagerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    return new BaseArticleCardClickHandler_MembersInjector(mEventQueueProvider,
        mCacheManagerProvider, mApiJobManagerHandlerProvider, mChannelRepositoryProvider);
  }

  /**
   * Fills the fields in a fixed order: event queue, cache manager, API job manager handler, then
   * channel repository.
   */
  @Override
  public void injectMembers(BaseArticleCardClickHandler instance) {
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
  }

  /**
   * Overwrites the field even when a value is already present; a null argument leaves it null.
   */
  public static void injectMEventQueue(BaseArticleCardClickHandler instance,
      EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMCacheManager(BaseArticleCardClickHandler instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMApiJobManagerHandler(BaseArticleCardClickHandler instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMChannelRepository(BaseArticleCardClickHandler instance,
      ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }
}
