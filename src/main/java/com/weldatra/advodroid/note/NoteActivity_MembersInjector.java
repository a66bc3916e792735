/*
 * Fills the mFeedRepository field of a NoteActivity from a held Provider. The constructor or
 * create stores the provider. On each call, injectMembers asks the provider for a
 * FeedDataRepository and passes it to the static setter, which callers can also use directly.
 */
package com.weldatra.advodroid.note;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteActivity_MembersInjector implements MembersInjector<NoteActivity> {
  private final Provider<FeedDataRepository> mFeedRepositoryProvider;

  public NoteActivity_MembersInjector(Provider<FeedDataRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  public static MembersInjector<NoteActivity> create(
      Provider<FeedDataRepository> mFeedRepositoryProvider) {
    return new NoteActivity_MembersInjector(mFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(NoteActivity instance) {
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMFeedRepository(NoteActivity instance,
      FeedDataRepository mFeedRepository) {
    // Assigns the field directly, so mFeedRepository must not be private in NoteActivity.
    instance.mFeedRepository = mFeedRepository;
  }
}
