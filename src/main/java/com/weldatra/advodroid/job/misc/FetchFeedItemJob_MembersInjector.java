/*
 * Fills FetchFeedItemJob's repository field from a Provider. create wraps the provider,
 * injectMembers asks it for an instance on each call, and the static injectMFeedRepository writes
 * the field directly, which requires the field to be visible within this package.
 */
package com.weldatra.advodroid.job.misc;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchFeedItemJob_MembersInjector implements MembersInjector<FetchFeedItemJob> {
  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public FetchFeedItemJob_MembersInjector(Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<FetchFeedItemJob> create(
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new FetchFeedItemJob_MembersInjector(mFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(FetchFeedItemJob instance) {
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMFeedRepository(FetchFeedItemJob instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
