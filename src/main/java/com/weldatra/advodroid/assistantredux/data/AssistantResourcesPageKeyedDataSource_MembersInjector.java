/*
 * Dagger members injector that sets the resources source's package-private feed repository field,
 * taking one value from the provider on each injectMembers call.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantResourcesPageKeyedDataSource_MembersInjector implements MembersInjector<AssistantResourcesPageKeyedDataSource> {
  private final Provider<FeedRepository> mFeedRepositoryProvider;

  public AssistantResourcesPageKeyedDataSource_MembersInjector(
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  /**
   * Wraps the provider in a new injector; the provider is not called until injectMembers runs.
   */
  public static MembersInjector<AssistantResourcesPageKeyedDataSource> create(
      Provider<FeedRepository> mFeedRepositoryProvider) {
    return new AssistantResourcesPageKeyedDataSource_MembersInjector(mFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(AssistantResourcesPageKeyedDataSource instance) {
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMFeedRepository(AssistantResourcesPageKeyedDataSource instance,
      FeedRepository mFeedRepository) {
    // A plain field write with no checks, which is why the field is package-private.
    instance.mFeedRepository = mFeedRepository;
  }
}
