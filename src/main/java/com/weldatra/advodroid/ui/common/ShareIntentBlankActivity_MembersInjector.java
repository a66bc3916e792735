/*
 * Implements Dagger's MembersInjector for ShareIntentBlankActivity by setting its
 * UserActionService field from a provider. Each injectMembers call asks the provider for an
 * instance and hands it to the static helper, which writes the field. The static create method is
 * a factory that wraps the constructor.
 */
package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.services.UserActionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareIntentBlankActivity_MembersInjector implements MembersInjector<ShareIntentBlankActivity> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  public ShareIntentBlankActivity_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  public static MembersInjector<ShareIntentBlankActivity> create(
      Provider<UserActionService> mUserActionServiceProvider) {
    return new ShareIntentBlankActivity_MembersInjector(mUserActionServiceProvider);
  }

  @Override
  public void injectMembers(ShareIntentBlankActivity instance) {
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field cannot be private.
   */
  public static void injectMUserActionService(ShareIntentBlankActivity instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
