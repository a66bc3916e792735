/*
 * Dagger members injector that fills the two @Inject fields of LikeContentJob. Each call to
 * injectMembers asks each provider for a value and assigns it straight to the job's
 * package-visible field. The static helpers let the same assignment be done one field at a time.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeContentJob_MembersInjector implements MembersInjector<LikeContentJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public LikeContentJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<LikeContentJob> create(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new LikeContentJob_MembersInjector(
        mUserActionServiceProvider, mFeedRepositoryProvider);
  }

  /**
   * Called from onRun through the application injector. It sets both fields on every call,
   * replacing any earlier values.
   */
  @Override
  public void injectMembers(LikeContentJob instance) {
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  /**
   * Direct field writes; this works only because the target field is package-private and in the
   * same package.
   */
  public static void injectMUserActionService(
      LikeContentJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMFeedRepository(
      LikeContentJob instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
