/*
 * Dagger members injector that sets the single @Inject service field of ResetUnviewedCounterJob
 * from its provider. The static helper writes the package-visible field directly.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.FeedActivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetUnviewedCounterJob_MembersInjector
    implements MembersInjector<ResetUnviewedCounterJob> {
  private final Provider<FeedActivityService> mFeedActivityServiceProvider;

  public ResetUnviewedCounterJob_MembersInjector(
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
  }

  public static MembersInjector<ResetUnviewedCounterJob> create(
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    return new ResetUnviewedCounterJob_MembersInjector(mFeedActivityServiceProvider);
  }

  /**
   * Asks the provider for a fresh value on every call and overwrites the field.
   */
  @Override
  public void injectMembers(ResetUnviewedCounterJob instance) {
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
  }

  public static void injectMFeedActivityService(
      ResetUnviewedCounterJob instance, FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }
}
