/*
 * Fills the ViewModelFactory field of an AssistantExploreFragment under Dagger's MembersInjector
 * contract. create wraps a provider, and each injectMembers call asks that provider for a factory
 * and passes it to the static setter.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import com.weldatra.advodroid.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantExploreFragment_MembersInjector implements MembersInjector<AssistantExploreFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AssistantExploreFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AssistantExploreFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AssistantExploreFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssistantExploreFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AssistantExploreFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it has to stay visible within this package for this
    // assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
