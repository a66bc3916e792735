/*
 * Fills the two injectable fields of an UpdateProgramMemberShipJob from stored providers. Its
 * injectMembers takes a value from each provider and assigns it through a static setter. The job
 * needs this to run before it calls the admin service or the repository.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProgramMemberShipJob_MembersInjector implements MembersInjector<UpdateProgramMemberShipJob> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public UpdateProgramMemberShipJob_MembersInjector(
      Provider<AdminService> mAdminServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<UpdateProgramMemberShipJob> create(
      Provider<AdminService> mAdminServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new UpdateProgramMemberShipJob_MembersInjector(
        mAdminServiceProvider, mFeedRepositoryProvider);
  }

  /**
   * The admin service is set before the repository. If its provider throws, the repository field
   * stays unset.
   */
  @Override
  public void injectMembers(UpdateProgramMemberShipJob instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMAdminService(
      UpdateProgramMemberShipJob instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMFeedRepository(
      UpdateProgramMemberShipJob instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
