/*
 * Dagger factory for CacheContentListCommunicator. It holds a ContentService provider and resolves
 * it inside get(), so the service is fetched only when a communicator is built.
 */
package com.weldatra.advodroid.cache_content;

import com.weldatra.advodroid.api.services.ContentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheContentListCommunicator_Factory
    implements Factory<CacheContentListCommunicator> {
  private final Provider<ContentService> mContentServiceProvider;

  public CacheContentListCommunicator_Factory(
      Provider<ContentService> mContentServiceProvider) {
    this.mContentServiceProvider = mContentServiceProvider;
  }

  @Override
  public CacheContentListCommunicator get() {
    // Builds a new communicator for each call, using whatever instance the service provider yields
    // at that moment.
    return newInstance(mContentServiceProvider.get());
  }

  public static CacheContentListCommunicator_Factory create(
      Provider<ContentService> mContentServiceProvider) {
    return new CacheContentListCommunicator_Factory(mContentServiceProvider);
  }

  public static CacheContentListCommunicator newInstance(ContentService mContentService) {
    return new CacheContentListCommunicator(mContentService);
  }
}
