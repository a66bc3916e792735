/*
 * Fills eight dependency fields of a BaseSubmissionHandler from Dagger Providers. create wraps the
 * constructor, which stores one provider per dependency. injectMembers then calls get on each
 * provider in a fixed order and passes the result to a static setter that writes the field
 * directly. Because the setters assign the fields by name, those fields must be visible from this
 * package. The static setters can also be called on their own to set a single field.
 */
package com.weldatra.advodroid.submitcontent.handler;

import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one injector can fill any number of handlers. Each
 * injectMembers call asks every provider again; whether that returns a shared or a fresh object
 * depends on how the provider is scoped.
 */
public final class BaseSubmissionHandler_MembersInjector implements MembersInjector<BaseSubmissionHandler> {
  private final Provider<SubmitContentService> submitContentServiceProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<ChannelCacheManager> channelManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<FeedsActionRepository> feedsActionRepositoryProvider;

  private final Provider<ConfigurationReader> configurationReaderProvider;

  private final Provider<ApplicationDataBase> appDatabaseProvider;

  /**
   * Providers are stored without a null check, so a null provider fails only later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public BaseSubmissionHandler_MembersInjector(
      Provider<SubmitContentService> submitContentServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider,
      Provider<ConfigurationReader> configurationReaderProvider,
      Provider<ApplicationDataBase> appDatabaseProvider) {
    this.submitContentServiceProvider = submitContentServiceProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.feedsActionRepositoryProvider = feedsActionRepositoryProvider;
    this.configurationReaderProvider = configurationReaderProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Arguments go to the constructor unchanged and in the same order; a new injector is built on
   * every call.
   */
  public static MembersInjector<BaseSubmissionHandler> create(
      Provider<SubmitContentService> submitContentServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider,
      Provider<ConfigurationReader> configurationReaderProvider,
      Provider<ApplicationDataBase> appDatabaseProvider) {
    return new BaseSubmissionHandler_MembersInjector(submitContentServiceProvider, mApiJobManagerHandlerProvider, cacheManagerProvider, channelManagerProvider, mEventQueueProvider, feedsActionRepositoryProvider, configurationReaderProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(BaseSubmissionHandler instance) {
    // Fields are filled from the service down to the app database. If a provider throws, the
    // fields before it are already set and the ones after it are left untouched.
    injectSubmitContentService(instance, submitContentServiceProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
    injectChannelManager(instance, channelManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
    injectConfigurationReader(instance, configurationReaderProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectSubmitContentService(BaseSubmissionHandler instance,
      SubmitContentService submitContentService) {
    // Plain assignment with no check, so passing null clears the field and a second call replaces
    // the earlier value.
    instance.submitContentService = submitContentService;
  }

  public static void injectMApiJobManagerHandler(BaseSubmissionHandler instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectCacheManager(BaseSubmissionHandler instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectChannelManager(BaseSubmissionHandler instance,
      ChannelCacheManager channelManager) {
    instance.channelManager = channelManager;
  }

  /**
   * Like the other setters, this overwrites whatever the handler held before.
   */
  public static void injectMEventQueue(BaseSubmissionHandler instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectFeedsActionRepository(BaseSubmissionHandler instance,
      FeedsActionRepository feedsActionRepository) {
    instance.feedsActionRepository = feedsActionRepository;
  }

  public static void injectConfigurationReader(BaseSubmissionHandler instance,
      ConfigurationReader configurationReader) {
    instance.configurationReader = configurationReader;
  }

  public static void injectAppDatabase(BaseSubmissionHandler instance,
      ApplicationDataBase appDatabase) {
    // Last in the injectMembers order, so it is the final field written for each handler.
    instance.appDatabase = appDatabase;
  }
}
