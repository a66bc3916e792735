/*
 * Field injector for PushNotificationManager. injectMembers asks the provider for an
 * ApiJobManagerHandler and assigns it to the instance's package-private field. The static
 * injectMApiJobManagerHandler performs the same assignment with a handler it is given, without
 * going through a provider.
 */
package com.weldatra.advodroid.pushnotification;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationManager_MembersInjector implements MembersInjector<PushNotificationManager> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  public PushNotificationManager_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
  }

  public static MembersInjector<PushNotificationManager> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    return new PushNotificationManager_MembersInjector(mApiJobManagerHandlerProvider);
  }

  @Override
  public void injectMembers(PushNotificationManager instance) {
    // get() is called once per injected instance; whether instances share one handler depends on
    // how the provider is scoped.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
  }

  public static void injectMApiJobManagerHandler(PushNotificationManager instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
