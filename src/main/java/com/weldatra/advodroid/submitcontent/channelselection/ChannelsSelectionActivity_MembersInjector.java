/*
 * Gives a ChannelsSelectionActivity its view-model factory. The provider is kept at construction
 * and queried only when injectMembers runs, and the result is written straight into the activity's
 * viewModelFactory field.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import com.weldatra.advodroid.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelsSelectionActivity_MembersInjector implements MembersInjector<ChannelsSelectionActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChannelsSelectionActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelsSelectionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChannelsSelectionActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(ChannelsSelectionActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns without any check, so it can set the field on its own, null included.
   */
  public static void injectViewModelFactory(ChannelsSelectionActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
