/*
 * Fills the two dependency fields of a ContentViewedJob through Dagger's MembersInjector contract.
 * A caller builds one injector from two Providers with create or the constructor, then calls
 * injectMembers for each job. injectMembers asks each Provider for a value and passes it to a
 * static inject method, which does one direct field write. The static methods need no injector
 * instance, so they can also be called on their own.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentViewedJob_MembersInjector
    implements MembersInjector<ContentViewedJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public ContentViewedJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<ContentViewedJob> create(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new ContentViewedJob_MembersInjector(
        mUserActionServiceProvider, mFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(ContentViewedJob instance) {
    // Each Provider is asked once per injectMembers call. Whether every job gets the same service
    // or a new one depends on how the Provider's binding is scoped.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMUserActionService(
      ContentViewedJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMFeedRepository(
      ContentViewedJob instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
