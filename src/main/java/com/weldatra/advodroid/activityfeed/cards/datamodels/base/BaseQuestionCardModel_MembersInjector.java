/*
 * Dependency-injection code that fills the two package-visible fields of a question card model
 * from providers. injectMembers asks each provider for a value at call time and assigns it, the
 * job manager handler first and then the feed repository. The static helpers let each field be set
 * on its own.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseQuestionCardModel_MembersInjector implements MembersInjector<BaseQuestionCardModel> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public BaseQuestionCardModel_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<BaseQuestionCardModel> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new BaseQuestionCardModel_MembersInjector(mApiJobManagerHandlerProvider, mFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseQuestionCardModel instance) {
    // Each call asks the provider again, so whether instances are shared across cards depends on
    // the provider's scope.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMApiJobManagerHandler(BaseQuestionCardModel instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMFeedRepository(BaseQuestionCardModel instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
