/*
 * Exposes UIModule.provideProgramDrawableFactory as a Dagger Factory with no dependencies. get()
 * forwards to the static helper, which calls the module method and throws if the result is null.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.ui.ProgramDrawableFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UIModule_ProvideProgramDrawableFactoryFactory implements Factory<ProgramDrawableFactory> {
  private final UIModule module;

  public UIModule_ProvideProgramDrawableFactoryFactory(UIModule module) {
    this.module = module;
  }

  @Override
  public ProgramDrawableFactory get() {
    // Every call reaches the module method, which builds a new ProgramDrawableFactory, so two
    // calls return two separate objects.
    return provideProgramDrawableFactory(module);
  }

  public static UIModule_ProvideProgramDrawableFactoryFactory create(UIModule module) {
    return new UIModule_ProvideProgramDrawableFactoryFactory(module);
  }

  public static ProgramDrawableFactory provideProgramDrawableFactory(UIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramDrawableFactory());
  }
}
