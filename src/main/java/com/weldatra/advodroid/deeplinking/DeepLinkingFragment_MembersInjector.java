/*
 * Dagger members injector for DeepLinkingFragment. It keeps one provider per dependency, and on
 * injectMembers it pulls a value from each provider and writes it into the fragment's fields. The
 * three fields inherited from FeedFragment are set through FeedFragment's injector. The subclass
 * then gets its own mFeedActivityService field, which hides the parent's field of the same name.
 */
package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.activityfeed.fragments.FeedFragment_MembersInjector;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkingFragment_MembersInjector implements MembersInjector<DeepLinkingFragment> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<FeedActivityService> mFeedActivityServiceProvider;

  public DeepLinkingFragment_MembersInjector(Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
  }

  public static MembersInjector<DeepLinkingFragment> create(
      Provider<CacheManager> mCacheManagerProvider, Provider<EventQueue> mEventQueueProvider,
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    return new DeepLinkingFragment_MembersInjector(mCacheManagerProvider, mEventQueueProvider, mFeedActivityServiceProvider);
  }

  /**
   * get() is called separately for each write, so whether both service fields get the same
   * instance depends on the provider's scope.
   */
  @Override
  public void injectMembers(DeepLinkingFragment instance) {
    FeedFragment_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    FeedFragment_MembersInjector.injectMEventQueue(instance, mEventQueueProvider.get());
    FeedFragment_MembersInjector.injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
    // Sets the subclass field that DeepLinkingFragment itself reads; the call above only filled
    // the hidden parent field.
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
  }

  public static void injectMFeedActivityService(DeepLinkingFragment instance,
      FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }
}
