/*
 * Fills the dependency fields of an SCActionClickHandler for Dagger. Five providers are captured
 * at construction; injectMembers then asks each one for an instance and hands it to a matching
 * static setter, which writes straight into the handler's package-visible field. The handler's
 * fields stay unset until injectMembers, or each individual setter, has been called on it.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SCActionClickHandler_MembersInjector implements MembersInjector<SCActionClickHandler> {
  // Providers are kept instead of resolved values, so each injectMembers call fetches from them
  // again; whether that yields a shared or a new instance depends on each provider's binding.
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<FeedsActionRepository> mFeedsActionRepositoryProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<FeedActivityService> serviceProvider;

  public SCActionClickHandler_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedsActionRepository> mFeedsActionRepositoryProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedActivityService> serviceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mFeedsActionRepositoryProvider = mFeedsActionRepositoryProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  // Static factory equal to the constructor; arguments must follow the same provider order.
  public static MembersInjector<SCActionClickHandler> create(
      Provider<CacheManager> mCacheManagerProvider, Provider<EventQueue> mEventQueueProvider,
      Provider<FeedsActionRepository> mFeedsActionRepositoryProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedActivityService> serviceProvider) {
    return new SCActionClickHandler_MembersInjector(mCacheManagerProvider, mEventQueueProvider, mFeedsActionRepositoryProvider, mApiJobManagerHandlerProvider, serviceProvider);
  }

  @Override
  public void injectMembers(SCActionClickHandler instance) {
    // Each provider's get() runs just before its own assignment, in this fixed order, so a
    // provider that throws leaves every field after it unassigned.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMFeedsActionRepository(instance, mFeedsActionRepositoryProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectService(instance, serviceProvider.get());
  }

  // The per-field setters are public and static so one field can be set without building the
  // injector; they do no null check, so a null argument is stored as is.
  public static void injectMCacheManager(SCActionClickHandler instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(SCActionClickHandler instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMFeedsActionRepository(SCActionClickHandler instance,
      FeedsActionRepository mFeedsActionRepository) {
    instance.mFeedsActionRepository = mFeedsActionRepository;
  }

  public static void injectMApiJobManagerHandler(SCActionClickHandler instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectService(SCActionClickHandler instance, FeedActivityService service) {
    instance.service = service;
  }
}
