/*
 * Supplies the view model key string from KeyModule. One shared factory instance is created lazily
 * through the holder class, and each get or provide call returns the KeyModule string after
 * checking that it is not null.
 */
package com.weldatra.advodroid.assistantredux;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssistantDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
