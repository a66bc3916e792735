/*
 * Holds one Provider per injected field of FeedsFragment and writes the values straight into the
 * fragment's fields. create() and the constructor take the providers in the same order, job
 * handler, repository, cache manager; injectMembers calls the three static setters in that order,
 * and each setter can also be called on its own for a single field.
 */
package com.weldatra.advodroid.activityfeed.filters;

import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's three injected fields, asking each provider on every injection.
 */
public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  /**
   * Providers rather than values, so each injection takes a fresh get(); whether that yields a new
   * or shared object depends on the provider's scope.
   */
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  private final Provider<FeedsCacheManager> mFeedsCacheManagerProvider;

  public FeedsFragment_MembersInjector(Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<FeedsCacheManager> mFeedsCacheManagerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
    this.mFeedsCacheManagerProvider = mFeedsCacheManagerProvider;
  }

  public static MembersInjector<FeedsFragment> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<FeedsCacheManager> mFeedsCacheManagerProvider) {
    return new FeedsFragment_MembersInjector(mApiJobManagerHandlerProvider, mFeedRepositoryProvider, mFeedsCacheManagerProvider);
  }

  @Override
  public void injectMembers(FeedsFragment instance) {
    // Each get() runs at injection time, not when this injector is built.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
    injectMFeedsCacheManager(instance, mFeedsCacheManagerProvider.get());
  }

  /**
   * Static, so it works without an injector instance; it assigns the field directly, which
   * compiles only because FeedsFragment declares the field without private in this same package.
   */
  public static void injectMApiJobManagerHandler(FeedsFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMFeedRepository(FeedsFragment instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  public static void injectMFeedsCacheManager(FeedsFragment instance,
      FeedsCacheManager mFeedsCacheManager) {
    instance.mFeedsCacheManager = mFeedsCacheManager;
  }
}
