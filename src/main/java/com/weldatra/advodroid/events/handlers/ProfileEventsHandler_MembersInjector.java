/*
 * Dagger members injector that fills the package-visible apiJobManagerHandler field of
 * ProfileEventsHandler from a Provider. It is applied when the handler's constructor calls the
 * application injector.
 */
package com.weldatra.advodroid.events.handlers;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEventsHandler_MembersInjector implements MembersInjector<ProfileEventsHandler> {
  private final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

  public ProfileEventsHandler_MembersInjector(
      Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider) {
    this.apiJobManagerHandlerProvider = apiJobManagerHandlerProvider;
  }

  public static MembersInjector<ProfileEventsHandler> create(
      Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider) {
    return new ProfileEventsHandler_MembersInjector(apiJobManagerHandlerProvider);
  }

  @Override
  public void injectMembers(ProfileEventsHandler instance) {
    // provider.get() runs on every injectMembers call. Whether each handler gets a shared or a
    // fresh ApiJobManagerHandler depends on how that provider is bound.
    injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
  }

  /**
   * A static setter lets callers inject a ready instance without a provider. It must sit in the
   * same package because the field is package-private.
   */
  public static void injectApiJobManagerHandler(ProfileEventsHandler instance,
      ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }
}
