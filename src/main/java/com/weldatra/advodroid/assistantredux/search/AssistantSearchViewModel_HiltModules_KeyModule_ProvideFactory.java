/*
 * Supplies the view model key string from KeyModule and fails through Preconditions if it is null.
 * The factory holds no state, so create returns one lazily built instance held in InstanceHolder.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssistantSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
