/*
 * Fills the feeds cache field of a VideoPlayerActivity for Dagger. The injector keeps a provider,
 * and each injectMembers call asks it for an instance and hands that to the static setter, which
 * writes the field directly.
 */
package com.weldatra.advodroid.videoplayer.exoplayer;

import com.weldatra.advodroid.cache.FeedsCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<FeedsCacheManager> mFeedsCacheManagerProvider;

  public VideoPlayerActivity_MembersInjector(Provider<FeedsCacheManager> mFeedsCacheManagerProvider) {
    this.mFeedsCacheManagerProvider = mFeedsCacheManagerProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<FeedsCacheManager> mFeedsCacheManagerProvider) {
    return new VideoPlayerActivity_MembersInjector(mFeedsCacheManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // A get() on each call leaves it to the provider whether activities share one cache manager.
    injectMFeedsCacheManager(instance, mFeedsCacheManagerProvider.get());
  }

  public static void injectMFeedsCacheManager(VideoPlayerActivity instance,
      FeedsCacheManager mFeedsCacheManager) {
    // The field is assigned directly, so it cannot be private in the activity.
    instance.mFeedsCacheManager = mFeedsCacheManager;
  }
}
