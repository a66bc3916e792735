/*
 * Wraps UIModule.provideEventQueue as a Dagger Factory that takes no inputs. get() calls the
 * static helper, which calls the module method and throws if that method returns null instead of
 * an EventQueue.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.util.EventQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UIModule_ProvideEventQueueFactory implements Factory<EventQueue> {
  private final UIModule module;

  public UIModule_ProvideEventQueueFactory(UIModule module) {
    this.module = module;
  }

  @Override
  public EventQueue get() {
    return provideEventQueue(module);
  }

  public static UIModule_ProvideEventQueueFactory create(UIModule module) {
    return new UIModule_ProvideEventQueueFactory(module);
  }

  public static EventQueue provideEventQueue(UIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventQueue());
  }
}
