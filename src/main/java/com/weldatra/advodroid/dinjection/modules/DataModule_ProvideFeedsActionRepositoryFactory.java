/*
 * Provides FeedsActionRepository by taking a FeedRepository from its provider. It returns that
 * object unchanged, typed as its supertype, through DataModule.provideFeedsActionRepository.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFeedsActionRepositoryFactory implements Factory<FeedsActionRepository> {
  private final DataModule module;

  /**
   * Depends on the FeedRepository binding rather than on FeedDataRepository directly, so both
   * interfaces follow whichever implementation that binding chooses.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  public DataModule_ProvideFeedsActionRepositoryFactory(DataModule module,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedsActionRepository get() {
    return provideFeedsActionRepository(module, feedRepositoryProvider.get());
  }

  public static DataModule_ProvideFeedsActionRepositoryFactory create(DataModule module,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new DataModule_ProvideFeedsActionRepositoryFactory(module, feedRepositoryProvider);
  }

  public static FeedsActionRepository provideFeedsActionRepository(DataModule instance,
      FeedRepository feedRepository) {
    // A null FeedRepository yields a NullPointerException here instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedsActionRepository(feedRepository));
  }
}
