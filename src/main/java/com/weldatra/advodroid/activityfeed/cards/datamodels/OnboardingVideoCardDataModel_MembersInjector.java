/*
 * Implements Dagger's MembersInjector for OnboardingVideoCardDataModel. It keeps a provider of
 * ApiJobManagerHandler and, on each injectMembers call, takes a handler from it and writes that
 * handler into the model's package-visible field.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingVideoCardDataModel_MembersInjector implements MembersInjector<OnboardingVideoCardDataModel> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  public OnboardingVideoCardDataModel_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
  }

  public static MembersInjector<OnboardingVideoCardDataModel> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    return new OnboardingVideoCardDataModel_MembersInjector(mApiJobManagerHandlerProvider);
  }

  @Override
  public void injectMembers(OnboardingVideoCardDataModel instance) {
    // The provider is asked again on every injection, so whether models share one handler depends
    // on how that provider is bound.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
  }

  public static void injectMApiJobManagerHandler(OnboardingVideoCardDataModel instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    // This direct field write works only because the field is package-private and this class is in
    // the same package.
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
