/*
 * Fills the five injectable fields of an UpdateContentJob from stored providers. The job calls it
 * at the start of onRun, after creating its latch and before sending any request, because the
 * fields are transient and empty on a restored job. injectMembers pulls one value from each
 * provider and assigns it through a static setter that writes the package-visible field. The
 * constructor's parameter order differs from the job's field order, so callers of create must
 * match this signature exactly.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateContentJob_MembersInjector implements MembersInjector<UpdateContentJob> {
  /**
   * Each provider is queried only inside injectMembers, not when this injector is built.
   */
  private final Provider<SubmitContentService> mSubmitContentServiceProvider;

  private final Provider<FeedRepository> mFeedRepositoryProvider;

  /**
   * The handler set from here is what failureEvent's retry uses to queue a new job.
   */
  private final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

  private final Provider<ConfigurationReader> configurationReaderProvider;

  private final Provider<FeedsActionRepository> feedsActionRepositoryProvider;

  public UpdateContentJob_MembersInjector(
      Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider,
      Provider<ConfigurationReader> configurationReaderProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider) {
    this.mSubmitContentServiceProvider = mSubmitContentServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
    this.apiJobManagerHandlerProvider = apiJobManagerHandlerProvider;
    this.configurationReaderProvider = configurationReaderProvider;
    this.feedsActionRepositoryProvider = feedsActionRepositoryProvider;
  }

  public static MembersInjector<UpdateContentJob> create(
      Provider<SubmitContentService> mSubmitContentServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider,
      Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider,
      Provider<ConfigurationReader> configurationReaderProvider,
      Provider<FeedsActionRepository> feedsActionRepositoryProvider) {
    return new UpdateContentJob_MembersInjector(
        mSubmitContentServiceProvider,
        mFeedRepositoryProvider,
        apiJobManagerHandlerProvider,
        configurationReaderProvider,
        feedsActionRepositoryProvider);
  }

  /**
   * Sets the fields in the order the providers were passed. A provider that throws leaves the
   * later fields unset, and the job would then fail on its first use of them.
   */
  @Override
  public void injectMembers(UpdateContentJob instance) {
    injectMSubmitContentService(instance, mSubmitContentServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
    injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
    injectConfigurationReader(instance, configurationReaderProvider.get());
    injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
  }

  /**
   * Static setters write one field each, so a single service can be supplied without providers.
   */
  public static void injectMSubmitContentService(
      UpdateContentJob instance, SubmitContentService mSubmitContentService) {
    instance.mSubmitContentService = mSubmitContentService;
  }

  public static void injectMFeedRepository(
      UpdateContentJob instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }

  public static void injectApiJobManagerHandler(
      UpdateContentJob instance, ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }

  public static void injectConfigurationReader(
      UpdateContentJob instance, ConfigurationReader configurationReader) {
    instance.configurationReader = configurationReader;
  }

  /**
   * This repository performs the local feed write whose completion releases the job's latch.
   */
  public static void injectFeedsActionRepository(
      UpdateContentJob instance, FeedsActionRepository feedsActionRepository) {
    instance.feedsActionRepository = feedsActionRepository;
  }
}
