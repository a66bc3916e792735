/*
 * Dagger member injector that sets the repository field of a FeedsLoadingManager from a provider,
 * asking the provider for an instance on each injectMembers call.
 */
package com.weldatra.advodroid.activityfeed.paging;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsLoadingManager_MembersInjector implements MembersInjector<FeedsLoadingManager> {
  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public FeedsLoadingManager_MembersInjector(Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<FeedsLoadingManager> create(
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new FeedsLoadingManager_MembersInjector(mFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedsLoadingManager instance) {
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMFeedRepository(FeedsLoadingManager instance,
      FeedRepository mFeedRepository) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mFeedRepository = mFeedRepository;
  }
}
