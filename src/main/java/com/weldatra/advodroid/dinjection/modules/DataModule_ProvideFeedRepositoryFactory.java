/*
 * Provides FeedRepository: get() resolves a FeedDataRepository and returns it as the interface
 * through DataModule.provideFeedRepository, with a null check on the result.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFeedRepositoryFactory implements Factory<FeedRepository> {
  private final DataModule module;

  /**
   * Resolved on each get() call rather than at construction, so building this factory does not
   * create a repository.
   */
  private final Provider<FeedDataRepository> feedsDataRepositoryProvider;

  public DataModule_ProvideFeedRepositoryFactory(DataModule module,
      Provider<FeedDataRepository> feedsDataRepositoryProvider) {
    this.module = module;
    this.feedsDataRepositoryProvider = feedsDataRepositoryProvider;
  }

  @Override
  public FeedRepository get() {
    // The FeedsActionRepository binding consumes a FeedRepository, so whatever this returns also
    // backs that interface.
    return provideFeedRepository(module, feedsDataRepositoryProvider.get());
  }

  public static DataModule_ProvideFeedRepositoryFactory create(DataModule module,
      Provider<FeedDataRepository> feedsDataRepositoryProvider) {
    return new DataModule_ProvideFeedRepositoryFactory(module, feedsDataRepositoryProvider);
  }

  public static FeedRepository provideFeedRepository(DataModule instance,
      FeedDataRepository feedsDataRepository) {
    // Fails with NullPointerException rather than passing a null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedRepository(feedsDataRepository));
  }
}
