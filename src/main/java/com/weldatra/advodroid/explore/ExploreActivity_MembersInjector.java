/*
 * Sets the three @Inject fields of ExploreActivity from Providers kept since construction.
 * injectMembers asks each provider for one value per call, in a fixed order: job manager handler,
 * channel repository, then error handler. Each value goes to a static setter that writes the
 * activity's package-visible field directly. The setters can also be called alone with values that
 * are already built, without going through the providers.
 */
package com.weldatra.advodroid.explore;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreActivity_MembersInjector implements MembersInjector<ExploreActivity> {
  /**
   * Each provider is kept as given and asked for a value only when injectMembers runs.
   */
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public ExploreActivity_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Does the same as the constructor; it exists as a static way to build the injector.
   */
  public static MembersInjector<ExploreActivity> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new ExploreActivity_MembersInjector(mApiJobManagerHandlerProvider, mChannelRepositoryProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ExploreActivity instance) {
    // Values are fetched at injection time and never cached, so each provider's scope decides
    // whether activities share an instance.
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMApiJobManagerHandler(ExploreActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    // Plain field assignment with no null check; a null is stored as it is.
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMChannelRepository(ExploreActivity instance,
      ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }

  public static void injectMErrorHandler(ExploreActivity instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
