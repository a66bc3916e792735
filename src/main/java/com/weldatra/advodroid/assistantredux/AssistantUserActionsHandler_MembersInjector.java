/*
 * Fills the three injected fields of an AssistantUserActionsHandler from providers. injectMembers
 * takes one value from each provider on every call, in the order event queue, job manager handler,
 * cache manager, and writes each straight into the handler's package-private field. The static
 * inject methods set a single field from a value the caller supplies, and create is just a factory
 * for the constructor.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantUserActionsHandler_MembersInjector implements MembersInjector<AssistantUserActionsHandler> {
  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<ApiJobManagerHandler> mJobManagerHandlerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public AssistantUserActionsHandler_MembersInjector(Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManagerHandler> mJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mEventQueueProvider = mEventQueueProvider;
    this.mJobManagerHandlerProvider = mJobManagerHandlerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<AssistantUserActionsHandler> create(
      Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManagerHandler> mJobManagerHandlerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new AssistantUserActionsHandler_MembersInjector(mEventQueueProvider, mJobManagerHandlerProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(AssistantUserActionsHandler instance) {
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMJobManagerHandler(instance, mJobManagerHandlerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMEventQueue(AssistantUserActionsHandler instance,
      EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMJobManagerHandler(AssistantUserActionsHandler instance,
      ApiJobManagerHandler mJobManagerHandler) {
    instance.mJobManagerHandler = mJobManagerHandler;
  }

  public static void injectMCacheManager(AssistantUserActionsHandler instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
