/*
 * Dagger members injector that sets the package-visible apiJobManagerHandler field of
 * SnackBarEventsHandler from a Provider. It is applied by the application injector in that
 * handler's constructor.
 */
package com.weldatra.advodroid.events.handlers;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnackBarEventsHandler_MembersInjector implements MembersInjector<SnackBarEventsHandler> {
  private final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

  public SnackBarEventsHandler_MembersInjector(
      Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider) {
    this.apiJobManagerHandlerProvider = apiJobManagerHandlerProvider;
  }

  public static MembersInjector<SnackBarEventsHandler> create(
      Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider) {
    return new SnackBarEventsHandler_MembersInjector(apiJobManagerHandlerProvider);
  }

  @Override
  public void injectMembers(SnackBarEventsHandler instance) {
    // The provider is queried on each injection, so the instance's identity depends on the
    // provider's binding.
    injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
  }

  /**
   * Static setter for injecting an existing instance directly. It must share the package because
   * the field is package-private.
   */
  public static void injectApiJobManagerHandler(SnackBarEventsHandler instance,
      ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }
}
