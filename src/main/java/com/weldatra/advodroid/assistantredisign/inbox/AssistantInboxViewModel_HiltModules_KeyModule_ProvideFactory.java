/*
 * Dagger factory for KeyModule's key string. It fails on a null result, and it is shared as a
 * single instance.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssistantInboxViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built when create() first touches this class, and the JVM's
   * class initialization keeps that to one build.
   */
  private static final class InstanceHolder {
    private static final AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
