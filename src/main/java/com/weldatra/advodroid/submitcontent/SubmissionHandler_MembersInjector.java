/*
 * Fills seven dependency fields of a SubmissionHandler from seven providers. The providers are
 * stored at construction, but none is asked for a value until injectMembers runs. That method then
 * calls each get in turn and hands the result to a static setter, which writes it straight into
 * the matching field. Because the setters assign the fields directly, those fields of
 * SubmissionHandler must stay visible to this package.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Utility class for dependency injection
 */
public final class SubmissionHandler_MembersInjector implements MembersInjector<SubmissionHandler> {
  /**
   * Each provider matches one field of SubmissionHandler. Its get is called again on every
   * injectMembers call, and whether that returns a shared or a new object depends on the provider.
   */
  private final Provider<SubmitContentService> submitContentServiceProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<ChannelCacheManager> channelManagerProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<FeedsActionRepository> feedsActionRepositoryProvider;

  private final Provider<ConfigurationReader> configurationReaderProvider;

  /**
   * Only stores the providers. A null provider is not rejected here; it fails only when
   * injectMembers calls get on it.
   */
  public SubmissionHandler_MembersInjector(
      Provider<SubmitContentService> submitContentServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider,
      Provider<ConfigurationReader> configurationReaderProvider) {
    this.submitContentServiceProvider = submitContentServiceProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.feedsActionRepositoryProvider = feedsActionRepositoryProvider;
    this.configurationReaderProvider = configurationReaderProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, taking the arguments in the
   * same order.
   */
  public static MembersInjector<SubmissionHandler> create(
      Provider<SubmitContentService> submitContentServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider,
      Provider<ConfigurationReader> configurationReaderProvider) {
    return new SubmissionHandler_MembersInjector(submitContentServiceProvider,
        mApiJobManagerHandlerProvider, cacheManagerProvider, channelManagerProvider, mEventQueueProvider, feedsActionRepositoryProvider, configurationReaderProvider);
  }

  /**
   * Sets the seven fields in declaration order, one provider at a time. If a provider's get
   * throws, the fields already written keep their values and the later ones stay unset.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(SubmissionHandler instance) {
    injectSubmitContentService(instance, submitContentServiceProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
    injectChannelManager(instance, channelManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
    injectConfigurationReader(instance, configurationReaderProvider.get());
  }

  /**
   * Writes the given value into the field with no check, so passing null clears the dependency.
   * The other static setters behave the same way.
   */
  public static void injectSubmitContentService(SubmissionHandler instance,
      SubmitContentService submitContentService) {
    instance.submitContentService = submitContentService;
  }

  public static void injectMApiJobManagerHandler(SubmissionHandler instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  public static void injectCacheManager(SubmissionHandler instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectChannelManager(SubmissionHandler instance,
      ChannelCacheManager channelManager) {
    instance.channelManager = channelManager;
  }

  public static void injectMEventQueue(SubmissionHandler instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectFeedsActionRepository(SubmissionHandler instance, FeedsActionRepository feedsActionRepository) {
    instance.feedsActionRepository = feedsActionRepository;
  }

  public static void injectConfigurationReader(SubmissionHandler instance, ConfigurationReader configurationReader) {
    instance.configurationReader = configurationReader;
  }
}
