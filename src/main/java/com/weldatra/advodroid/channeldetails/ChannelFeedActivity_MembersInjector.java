/*
 * Fills a ChannelFeedActivity's dependency fields from six providers. The constructor or create
 * stores one provider per dependency. injectMembers then calls get on each provider in turn. The
 * admin service and cache manager are handed to SuperActivity_MembersInjector, while the other
 * four go to the static inject methods here, which assign the activity's fields directly. Because
 * get is called on every injection, each call may receive fresh or shared instances, depending on
 * what each provider returns.
 */
package com.weldatra.advodroid.channeldetails;

import com.weldatra.advodroid.activity.SuperActivity_MembersInjector;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFeedActivity_MembersInjector implements MembersInjector<ChannelFeedActivity> {
  private final Provider<AdminService> mAdminServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<ChannelCacheManager> mChannelCacheManagerProvider;

  /**
   * Only stores the providers and never calls get, so no dependency is built until injectMembers
   * runs.
   */
  public ChannelFeedActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ChannelCacheManager> mChannelCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mChannelCacheManagerProvider = mChannelCacheManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers can use it without
   * naming the concrete injector type.
   */
  public static MembersInjector<ChannelFeedActivity> create(
      Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ChannelCacheManager> mChannelCacheManagerProvider) {
    return new ChannelFeedActivity_MembersInjector(mAdminServiceProvider, mCacheManagerProvider, mChannelRepositoryProvider, mErrorHandlerProvider, mApiJobManagerHandlerProvider, mChannelCacheManagerProvider);
  }

  @Override
  public void injectMembers(ChannelFeedActivity instance) {
    // The fields inherited from SuperActivity are filled through that class's own injector, then
    // the four ChannelFeedActivity fields; each provider's get is called exactly once per
    // injectMembers call.
    SuperActivity_MembersInjector.injectMAdminService(instance, mAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMChannelCacheManager(instance, mChannelCacheManagerProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field must stay non-private and this
   * class must stay in the same package.
   */
  public static void injectMChannelRepository(ChannelFeedActivity instance,
      ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }

  public static void injectMErrorHandler(ChannelFeedActivity instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApiJobManagerHandler(ChannelFeedActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectMChannelCacheManager(ChannelFeedActivity instance,
      ChannelCacheManager mChannelCacheManager) {
    instance.mChannelCacheManager = mChannelCacheManager;
  }
}
