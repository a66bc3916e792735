/*
 * Fills the fragment's injected EventQueue field from a Provider. create wraps the provider in an
 * injector. injectMembers asks the provider for a value on each call and assigns it straight to
 * the package-visible field, so the fragment's field must not be private.
 */
package com.weldatra.advodroid.login.multitenant.fragments;

import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultitenantLoginRegistrationFragment_MembersInjector implements MembersInjector<MultitenantLoginRegistrationFragment> {
  private final Provider<EventQueue> mEventQueueProvider;

  public MultitenantLoginRegistrationFragment_MembersInjector(
      Provider<EventQueue> mEventQueueProvider) {
    this.mEventQueueProvider = mEventQueueProvider;
  }

  public static MembersInjector<MultitenantLoginRegistrationFragment> create(
      Provider<EventQueue> mEventQueueProvider) {
    return new MultitenantLoginRegistrationFragment_MembersInjector(mEventQueueProvider);
  }

  @Override
  public void injectMembers(MultitenantLoginRegistrationFragment instance) {
    // Whether get() returns a new or shared EventQueue depends on how the provider's binding is
    // scoped.
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  public static void injectMEventQueue(MultitenantLoginRegistrationFragment instance,
      EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
