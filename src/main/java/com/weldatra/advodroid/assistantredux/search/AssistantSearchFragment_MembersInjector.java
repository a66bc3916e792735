/*
 * Hands an AssistantSearchFragment its ViewModelFactory through Dagger's MembersInjector contract.
 * create wraps a Provider, and each injectMembers call asks that Provider for a factory and writes
 * it into the fragment's viewModelFactory field.
 */
package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantSearchFragment_MembersInjector implements MembersInjector<AssistantSearchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AssistantSearchFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AssistantSearchFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AssistantSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssistantSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller that already holds a factory can set the field without a Provider; it only
   * assigns and does no null check.
   */
  public static void injectViewModelFactory(AssistantSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
