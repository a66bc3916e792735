/*
 * Dagger members injector that fills the three @Inject fields of an AcknowledgeNotificationJob
 * from providers. injectMembers pulls one value from each provider and hands it to a static
 * setter, and each setter assigns its field directly. These assignments reach fields that are not
 * private, which works because this class shares the job's package. The providers are set once at
 * construction or through create, and every injectMembers call asks each of them again.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the field names mirror the job's field names.
 */
public final class AcknowledgeNotificationJob_MembersInjector implements MembersInjector<AcknowledgeNotificationJob> {
  private final Provider<FeedRepository> mFeedRepositoryProvider;

  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<FeedsActionRepository> feedRepositoryProvider;

  public AcknowledgeNotificationJob_MembersInjector(
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedsActionRepository> feedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the three providers in the same order.
   */
  public static MembersInjector<AcknowledgeNotificationJob> create(
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedsActionRepository> feedRepositoryProvider) {
    return new AcknowledgeNotificationJob_MembersInjector(mFeedRepositoryProvider, mUserActionServiceProvider, feedRepositoryProvider);
  }

  @Override
  public void injectMembers(AcknowledgeNotificationJob instance) {
    // Calls get() on each provider for every injection, so each run gets whatever instance its
    // binding supplies at that moment. Order is feed repository, action service, then actions
    // repository.
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
  }

  /**
   * Static so a field can be set on its own without building an injector.
   */
  public static void injectMFeedRepository(AcknowledgeNotificationJob instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  public static void injectMUserActionService(AcknowledgeNotificationJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectFeedRepository(AcknowledgeNotificationJob instance,
      FeedsActionRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }
}
