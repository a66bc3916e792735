/*
 * Dagger MembersInjector that keeps four providers and, on injectMembers, takes one value from
 * each and writes it into the matching field of the fragment. The four fields are set in order:
 * cache manager, event queue, API job manager handler, content service. Static per-field methods
 * let any single field be assigned on its own.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetOverFlowMenu_MembersInjector implements MembersInjector<BottomSheetOverFlowMenu> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<ContentService> mContentServiceProvider;

  public BottomSheetOverFlowMenu_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ContentService> mContentServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mContentServiceProvider = mContentServiceProvider;
  }

  // Factory that does the same as the constructor, keeping the providers for later injectMembers
  // calls.
  public static MembersInjector<BottomSheetOverFlowMenu> create(
      Provider<CacheManager> mCacheManagerProvider, Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ContentService> mContentServiceProvider) {
    return new BottomSheetOverFlowMenu_MembersInjector(mCacheManagerProvider, mEventQueueProvider, mApiJobManagerHandlerProvider, mContentServiceProvider);
  }

  @Override
  public void injectMembers(BottomSheetOverFlowMenu instance) {
    // Each get() runs on every injectMembers call, so injecting the same fragment again writes
    // whatever the providers return at that moment.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMContentService(instance, mContentServiceProvider.get());
  }

  public static void injectMCacheManager(BottomSheetOverFlowMenu instance,
      CacheManager mCacheManager) {
    // The assignment is direct, so the fragment's field must not be private; this class sits in
    // the same package to reach it.
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(BottomSheetOverFlowMenu instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMApiJobManagerHandler(BottomSheetOverFlowMenu instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMContentService(BottomSheetOverFlowMenu instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }
}
