/*
 * Supplies the view model key string from KeyModule.provide as a Factory, sharing one stateless
 * instance through a lazily loaded holder class. provide rejects a null key through Preconditions.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssistantLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
