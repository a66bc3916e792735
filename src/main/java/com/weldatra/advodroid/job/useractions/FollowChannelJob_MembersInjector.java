/*
 * Writes the UserActionService and ChannelRepository into a FollowChannelJob through Dagger's
 * MembersInjector contract. A caller makes one injector from two Providers and calls injectMembers
 * for each job. That call takes a value from each Provider and passes it to a static method that
 * assigns the job's field directly. The static methods can be used without an injector.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowChannelJob_MembersInjector
    implements MembersInjector<FollowChannelJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  /**
   * Only keeps the Providers. They are not queried until injectMembers.
   */
  public FollowChannelJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
  }

  public static MembersInjector<FollowChannelJob> create(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    return new FollowChannelJob_MembersInjector(
        mUserActionServiceProvider, mChannelRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowChannelJob instance) {
    // Both Providers are asked on every call, in this order, so a Provider that fails on get stops
    // injection before the repository is set.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
  }

  public static void injectMUserActionService(
      FollowChannelJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMChannelRepository(
      FollowChannelJob instance, ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }
}
