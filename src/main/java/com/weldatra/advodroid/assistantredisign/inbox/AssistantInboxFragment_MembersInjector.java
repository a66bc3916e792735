/*
 * Fills the ViewModelFactory field of an AssistantInboxFragment under Dagger's MembersInjector
 * contract. create wraps a provider, and each injectMembers call asks that provider for a factory
 * and passes it to the static setter.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import com.weldatra.advodroid.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantInboxFragment_MembersInjector implements MembersInjector<AssistantInboxFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AssistantInboxFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AssistantInboxFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AssistantInboxFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssistantInboxFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AssistantInboxFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it has to stay visible within this package for this
    // assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
