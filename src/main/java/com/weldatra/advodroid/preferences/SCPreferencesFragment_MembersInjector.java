/*
 * A Dagger MembersInjector that fills the fragment's three @Inject fields from their Providers.
 * Each injectMembers call takes one get() from every provider and assigns the results through
 * static setters, which other code can also call on their own.
 */
package com.weldatra.advodroid.preferences;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCPreferencesFragment_MembersInjector implements MembersInjector<SCPreferencesFragment> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  public SCPreferencesFragment_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  public static MembersInjector<SCPreferencesFragment> create(
      Provider<AdminService> mAdminServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    return new SCPreferencesFragment_MembersInjector(mAdminServiceProvider, mApiJobManagerHandlerProvider, mEventQueueProvider);
  }

  @Override
  public void injectMembers(SCPreferencesFragment instance) {
    // One get() is taken per provider on every call, so a provider that is not scoped gives each
    // fragment instance its own object.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  /**
   * The static setters write the fragment's package-private fields directly, which only works
   * because this class sits in the same package as the fragment.
   */
  public static void injectMAdminService(SCPreferencesFragment instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMApiJobManagerHandler(SCPreferencesFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMEventQueue(SCPreferencesFragment instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
