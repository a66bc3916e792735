/*
 * Dagger members injector that fills three fields of a BottomSheetShareDialog. injectMembers takes
 * one value from each provider, in the order event queue, job manager handler, feeds action
 * repository, and hands each to a static setter that writes the dialog's field directly. The
 * static setters can also be called alone, for example to set a single field by hand.
 */
package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetShareDialog_MembersInjector implements MembersInjector<BottomSheetShareDialog> {
  /**
   * Each provider is held for the life of this injector and queried again on every injectMembers
   * call.
   */
  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<ApiJobManagerHandler> mJobManagerHandlerProvider;

  private final Provider<FeedsActionRepository> feedsActionRepositoryProvider;

  public BottomSheetShareDialog_MembersInjector(Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManagerHandler> mJobManagerHandlerProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider) {
    this.mEventQueueProvider = mEventQueueProvider;
    this.mJobManagerHandlerProvider = mJobManagerHandlerProvider;
    this.feedsActionRepositoryProvider = feedsActionRepositoryProvider;
  }

  public static MembersInjector<BottomSheetShareDialog> create(Provider<EventQueue> mEventQueueProvider,
      Provider<ApiJobManagerHandler> mJobManagerHandlerProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider) {
    return new BottomSheetShareDialog_MembersInjector(mEventQueueProvider, mJobManagerHandlerProvider, feedsActionRepositoryProvider);
  }

  @Override
  public void injectMembers(BottomSheetShareDialog instance) {
    // Every call asks each provider anew, so whether dialogs share one instance depends on the
    // provider's scope, not on this class.
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMJobManagerHandler(instance, mJobManagerHandlerProvider.get());
    injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
  }

  public static void injectMEventQueue(BottomSheetShareDialog instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMJobManagerHandler(BottomSheetShareDialog instance,
      ApiJobManagerHandler mJobManagerHandler) {
    instance.mJobManagerHandler = mJobManagerHandler;
  }

  public static void injectFeedsActionRepository(BottomSheetShareDialog instance,
      FeedsActionRepository feedsActionRepository) {
    instance.feedsActionRepository = feedsActionRepository;
  }
}
