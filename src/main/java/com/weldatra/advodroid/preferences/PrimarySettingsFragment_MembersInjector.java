/*
 * Sets the mApiJobManagerHandler field of a PrimarySettingsFragment from a held Provider. The
 * constructor or create stores the provider. Each injectMembers call takes a fresh value from that
 * provider and passes it to the static setter. The fragment needs this field set before signOut
 * runs, because signOut uses it to cancel and queue jobs.
 */
package com.weldatra.advodroid.preferences;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimarySettingsFragment_MembersInjector implements MembersInjector<PrimarySettingsFragment> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  public PrimarySettingsFragment_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
  }

  public static MembersInjector<PrimarySettingsFragment> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    return new PrimarySettingsFragment_MembersInjector(mApiJobManagerHandlerProvider);
  }

  @Override
  public void injectMembers(PrimarySettingsFragment instance) {
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
  }

  public static void injectMApiJobManagerHandler(PrimarySettingsFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    // A direct field write, so the field must not be private in the fragment.
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
