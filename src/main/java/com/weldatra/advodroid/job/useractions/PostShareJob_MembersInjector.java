/*
 * Dagger members injector that fills the three @Inject fields of PostShareJob: the user action
 * service, the cache manager and the feeds action repository. injectMembers pulls one value from
 * each provider and hands it to a static helper. Each helper writes the package-visible field
 * directly.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostShareJob_MembersInjector implements MembersInjector<PostShareJob> {
  private final Provider<UserActionService> userActionServiceProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<FeedsActionRepository> feedRepositoryProvider;

  /**
   * Keeps the providers, not instances, so each injectMembers call asks each provider again.
   */
  public PostShareJob_MembersInjector(
      Provider<UserActionService> userActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<FeedsActionRepository> feedRepositoryProvider) {
    this.userActionServiceProvider = userActionServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Factory used by the generated component; it is the same as calling the constructor.
   */
  public static MembersInjector<PostShareJob> create(
      Provider<UserActionService> userActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<FeedsActionRepository> feedRepositoryProvider) {
    return new PostShareJob_MembersInjector(
        userActionServiceProvider, mCacheManagerProvider, feedRepositoryProvider);
  }

  @Override
  public void injectMembers(PostShareJob instance) {
    // Sets all three fields on every call; PostShareJob.onRun calls this before using any of them.
    injectUserActionService(instance, userActionServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
  }

  /**
   * Direct field write, possible because the field is package-private and in the same package.
   */
  public static void injectUserActionService(
      PostShareJob instance, UserActionService userActionService) {
    instance.userActionService = userActionService;
  }

  public static void injectMCacheManager(PostShareJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectFeedRepository(
      PostShareJob instance, FeedsActionRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }
}
