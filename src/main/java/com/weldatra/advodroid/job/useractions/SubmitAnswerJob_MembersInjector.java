/*
 * Fills the three injectable fields of a SubmitAnswerJob from providers. The constructor, or the
 * static create method, stores one provider per field. injectMembers then takes a value from each
 * provider at call time and passes it to a static setter. Each setter writes the job's field
 * directly, so those fields must be visible within this package.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitAnswerJob_MembersInjector implements MembersInjector<SubmitAnswerJob> {
  /**
   * Providers are held rather than values, so a get() happens on each injectMembers call; whether
   * the same instance comes back depends on how the binding is scoped.
   */
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public SubmitAnswerJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<SubmitAnswerJob> create(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new SubmitAnswerJob_MembersInjector(
        mUserActionServiceProvider, mAuthenticationServiceProvider, mFeedRepositoryProvider);
  }

  /**
   * Each provider's get() runs once per call, in field order; if one of them throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(SubmitAnswerJob instance) {
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  /**
   * Static, so code that already holds a service can set this one field without going through a
   * provider.
   */
  public static void injectMUserActionService(
      SubmitAnswerJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMAuthenticationService(
      SubmitAnswerJob instance, AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  /**
   * Overwrites any earlier value without checking it, so injecting twice replaces all three
   * fields.
   */
  public static void injectMFeedRepository(
      SubmitAnswerJob instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
