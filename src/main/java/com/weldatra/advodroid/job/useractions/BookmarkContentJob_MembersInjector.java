/*
 * Dagger members injector for BookmarkContentJob, filling its service and repository fields from
 * two providers. injectMembers pulls one value from each provider on every call and assigns it
 * through a static setter. The fields are not private, so this class in the same package can set
 * them directly.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkContentJob_MembersInjector implements MembersInjector<BookmarkContentJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public BookmarkContentJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BookmarkContentJob> create(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new BookmarkContentJob_MembersInjector(mUserActionServiceProvider, mFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(BookmarkContentJob instance) {
    // Service first, then repository, each taken from its provider on every injection.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMUserActionService(BookmarkContentJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMFeedRepository(BookmarkContentJob instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
