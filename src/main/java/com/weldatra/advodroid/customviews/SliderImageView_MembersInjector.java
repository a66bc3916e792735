/*
 * Supplies SliderImageView's FeedDataRepository for Dagger: the provider is held at construction,
 * and injectMembers fetches one repository and assigns it to the activity's package-visible field
 * through the static setter. The field stays null until this runs, so it has to happen before
 * onCreate reads the repository.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderImageView_MembersInjector implements MembersInjector<SliderImageView> {
  private final Provider<FeedDataRepository> mFeedRepositoryProvider;

  public SliderImageView_MembersInjector(Provider<FeedDataRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<SliderImageView> create(
      Provider<FeedDataRepository> mFeedRepositoryProvider) {
    return new SliderImageView_MembersInjector(mFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(SliderImageView instance) {
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMFeedRepository(SliderImageView instance,
      FeedDataRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
