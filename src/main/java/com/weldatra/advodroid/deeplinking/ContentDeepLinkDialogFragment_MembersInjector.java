/*
 * Assigns the fragment's two injected fields from Dagger providers. create builds an injector
 * around a FeedActivityService provider and an ApiJobManagerHandler provider. injectMembers calls
 * get() on each and writes the result through the static inject methods, service first, then
 * handler.
 */
package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentDeepLinkDialogFragment_MembersInjector implements MembersInjector<ContentDeepLinkDialogFragment> {
  private final Provider<FeedActivityService> mFeedActivityServiceProvider;

  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  public ContentDeepLinkDialogFragment_MembersInjector(
      Provider<FeedActivityService> mFeedActivityServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
  }

  public static MembersInjector<ContentDeepLinkDialogFragment> create(
      Provider<FeedActivityService> mFeedActivityServiceProvider,
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    return new ContentDeepLinkDialogFragment_MembersInjector(mFeedActivityServiceProvider, mApiJobManagerHandlerProvider);
  }

  /**
   * Calls get() once per provider on each injection, so whether instances are shared depends on
   * the providers' bindings.
   */
  @Override
  public void injectMembers(ContentDeepLinkDialogFragment instance) {
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
  }

  /**
   * Writes the package-private field directly, which compiles because the fragment is in the same
   * package. The static form lets code other than injectMembers set this one field alone.
   */
  public static void injectMFeedActivityService(ContentDeepLinkDialogFragment instance,
      FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }

  public static void injectMApiJobManagerHandler(ContentDeepLinkDialogFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
