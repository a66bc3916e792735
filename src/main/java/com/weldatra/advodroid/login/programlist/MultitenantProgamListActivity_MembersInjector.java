/*
 * Fills the five @Inject fields of MultitenantProgamListActivity from Dagger providers. The
 * constructor, or create, stores one provider per field without calling it. injectMembers then
 * asks each provider for a value and assigns it through the matching static helper, in the order
 * the fields are declared. The helpers write the activity's fields directly, so those fields must
 * stay non-private and in this package.
 */
package com.weldatra.advodroid.login.programlist;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultitenantProgamListActivity_MembersInjector implements MembersInjector<MultitenantProgamListActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<ProgramsDataRepository> mProgramsDataRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  public MultitenantProgamListActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ProgramsDataRepository> mProgramsDataRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventQueue> mEventQueueProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mProgramsDataRepositoryProvider = mProgramsDataRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  public static MembersInjector<MultitenantProgamListActivity> create(
      Provider<AdminService> mAdminServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ProgramsDataRepository> mProgramsDataRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventQueue> mEventQueueProvider) {
    // Same as calling the constructor. The providers are only stored, so no dependency is built
    // until injectMembers runs.
    return new MultitenantProgamListActivity_MembersInjector(mAdminServiceProvider, mApiJobManagerHandlerProvider, mProgramsDataRepositoryProvider, errorHandlerProvider, mEventQueueProvider);
  }

  @Override
  public void injectMembers(MultitenantProgamListActivity instance) {
    // Each get follows the provider's binding scope: a scoped binding hands back its shared
    // instance, and an unscoped one builds a new one. The injector keeps no copy.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMProgramsDataRepository(instance, mProgramsDataRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  /**
   * Each helper is a plain field assignment with no checks, so whatever value it is given ends up
   * on the instance.
   */
  public static void injectMAdminService(MultitenantProgamListActivity instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMApiJobManagerHandler(MultitenantProgamListActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMProgramsDataRepository(MultitenantProgamListActivity instance,
      ProgramsDataRepository mProgramsDataRepository) {
    instance.mProgramsDataRepository = mProgramsDataRepository;
  }

  public static void injectErrorHandler(MultitenantProgamListActivity instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectMEventQueue(MultitenantProgamListActivity instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
