/*
 * Supplies the view model's key string through one shared factory instance. Both get and provide
 * delegate to KeyModule.provide and reject a null result.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance the first time create is called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(AssistantExploreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
