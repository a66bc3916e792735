/*
 * Fills the onboarding card model's two injected fields from Dagger providers. injectMembers asks
 * each provider for an instance and assigns it straight to the card's package-visible field, the
 * job handler first and then the feed repository. The static inject methods set a single field
 * directly, and create builds the injector from the two providers.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingQuestionsCardDataModel_MembersInjector implements MembersInjector<OnboardingQuestionsCardDataModel> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public OnboardingQuestionsCardDataModel_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<OnboardingQuestionsCardDataModel> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new OnboardingQuestionsCardDataModel_MembersInjector(mApiJobManagerHandlerProvider, mFeedRepositoryProvider);
  }

  /**
   * Requests an instance from each provider on every call; whether instances are shared depends on
   * how the provider is bound.
   */
  @Override
  public void injectMembers(OnboardingQuestionsCardDataModel instance) {
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMApiJobManagerHandler(OnboardingQuestionsCardDataModel instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMFeedRepository(OnboardingQuestionsCardDataModel instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
