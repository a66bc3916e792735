/*
 * Supplies RemoteFeedDataSource to Dagger from three service providers, for FeedActivityService,
 * UserActionService and ContentService. get draws one value from each provider per call and passes
 * them to newInstance, whose argument order matches the injected constructor; create is the static
 * entry point that wraps the providers.
 */
package com.weldatra.advodroid.datarepository.feeds.datasource;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteFeedDataSource_Factory implements Factory<RemoteFeedDataSource> {
  private final Provider<FeedActivityService> feedActivityServiceProvider;

  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  /**
   * Only stores the providers; nothing is requested from them until get runs.
   */
  public RemoteFeedDataSource_Factory(Provider<FeedActivityService> feedActivityServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.feedActivityServiceProvider = feedActivityServiceProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public RemoteFeedDataSource get() {
    // A new RemoteFeedDataSource is built on every get; reuse as a singleton depends on how the
    // component scopes this factory.
    return newInstance(feedActivityServiceProvider.get(), mUserActionServiceProvider.get(), contentServiceProvider.get());
  }

  public static RemoteFeedDataSource_Factory create(
      Provider<FeedActivityService> feedActivityServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    return new RemoteFeedDataSource_Factory(feedActivityServiceProvider, mUserActionServiceProvider, contentServiceProvider);
  }

  public static RemoteFeedDataSource newInstance(FeedActivityService feedActivityService,
      UserActionService mUserActionService, ContentService contentService) {
    return new RemoteFeedDataSource(feedActivityService, mUserActionService, contentService);
  }
}
